/*
 * Empty implementation of the refund-service-type contract's Model, declaring no members.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.RefundServiceTypeContract;

public class RefundServiceTypeModel implements RefundServiceTypeContract.Model {
}
