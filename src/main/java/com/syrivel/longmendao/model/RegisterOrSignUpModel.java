/*
 * Empty implementation of the register-or-sign-up contract's Model, declaring no members.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.RegisterOrSignUpActivityContract;

public class RegisterOrSignUpModel implements RegisterOrSignUpActivityContract.Model {
}
