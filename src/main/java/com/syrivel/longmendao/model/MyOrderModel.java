/*
 * Empty implementation of the order contract's Model, declaring no members.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.MyOrderContract;

public class MyOrderModel implements MyOrderContract.Model {
}
