/*
 * Empty implementation of the personal home page contract's Model, declaring no members.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.PersonalHomePageContract;

public class PersonalHomePageModel implements PersonalHomePageContract.Model {
}
