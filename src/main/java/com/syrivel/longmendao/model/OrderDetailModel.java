/*
 * Empty implementation of the order-detail contract's Model, declaring no members.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.OrderDetailContract;

public class OrderDetailModel implements OrderDetailContract.Model {
}
