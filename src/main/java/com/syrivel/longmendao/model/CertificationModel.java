package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.CertificationContract;

/**
 * Model implementation with no members beyond what its contract interface declares.
 */
public class CertificationModel implements CertificationContract.Model {

}
