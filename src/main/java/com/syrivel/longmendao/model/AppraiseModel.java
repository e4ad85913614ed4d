package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.AppraiseContract;

/**
 * Implements the contract's Model with an empty body and no methods of its own.
 */
public class AppraiseModel implements AppraiseContract.Model {

}
