package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.AccounSecurityContract;

/**
 * Empty implementation of the contract's Model interface, adding no members of its own.
 */
public class AccountSecurityModel implements AccounSecurityContract.Model {

}
