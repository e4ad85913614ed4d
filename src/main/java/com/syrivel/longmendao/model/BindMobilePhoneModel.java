package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.BindMobilePhoneContract;

/**
 * Empty Model implementation that adds no fields or methods to its contract.
 */
public class BindMobilePhoneModel implements BindMobilePhoneContract.Model {

}
