package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.ConfirmOrderContract;

/**
 * Empty Model implementation whose body declares no methods or fields.
 */
public class ConfirmOrderModel implements ConfirmOrderContract.Model {

}
