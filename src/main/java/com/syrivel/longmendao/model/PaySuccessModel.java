/*
 * Empty implementation of the pay-success contract's Model, declaring no members.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.PaySuccessContract;

public class PaySuccessModel implements PaySuccessContract.Model {
}
