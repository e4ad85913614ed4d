package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.MainContract;

/**
 * Empty Model implementation that declares no methods of its own.
 */
public class MainModel implements MainContract.Model {

}
