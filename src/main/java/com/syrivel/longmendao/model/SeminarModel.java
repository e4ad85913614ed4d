/*
 * Empty implementation of the seminar contract's Model, declaring no members.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.SeminarContract;

public class SeminarModel implements SeminarContract.Model {
}
