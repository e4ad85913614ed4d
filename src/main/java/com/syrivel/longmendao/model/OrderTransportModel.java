/*
 * Empty implementation of the order-transport contract's Model, declaring no members.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.OrderTransportContract;

public class OrderTransportModel implements OrderTransportContract.Model {
}
