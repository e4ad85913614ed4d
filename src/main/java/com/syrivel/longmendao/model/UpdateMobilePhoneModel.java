/*
 * Empty implementation of the update-phone contract's Model, declaring no members.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.UpdateMobilePhoneContract;

public class UpdateMobilePhoneModel implements UpdateMobilePhoneContract.Model {
}
