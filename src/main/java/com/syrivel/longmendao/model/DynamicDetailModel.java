package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.DynamicDetailContract;

/**
 * Model implementation with an empty body, adding nothing to its contract.
 */
public class DynamicDetailModel implements DynamicDetailContract.Model {

}
