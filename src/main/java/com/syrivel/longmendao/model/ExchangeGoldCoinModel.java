package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.ExchangeGoldCoinContract;

/**
 * Contract Model implementation that has no fields or methods.
 */
public class ExchangeGoldCoinModel implements ExchangeGoldCoinContract.Model {

}
