package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.AfterMarketContract;

/**
 * Contract Model implementation with no members, so it supplies no data calls.
 */
public class AfterMarketModel implements AfterMarketContract.Model {

}
