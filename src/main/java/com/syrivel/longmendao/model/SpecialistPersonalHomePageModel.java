/*
 * Empty implementation of the specialist home page contract's Model, declaring no members.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.SpecialistPersonalHomePageContract;

public class SpecialistPersonalHomePageModel implements SpecialistPersonalHomePageContract.Model {
}
