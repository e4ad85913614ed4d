/*
 * Empty implementation of the coupon contract's Model, declaring no members.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.MyCouponContract;

public class MyCouponModel implements MyCouponContract.Model {
}
