package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.ApplyRefundContract;

/**
 * Empty Model implementation: it declares nothing beyond the contract it implements.
 */
public class ApplyRefundModel implements ApplyRefundContract.Model {

}
