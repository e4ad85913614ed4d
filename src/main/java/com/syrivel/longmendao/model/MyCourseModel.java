/*
 * Empty implementation of the course contract's Model, declaring no members.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.MyCourseContract;

public class MyCourseModel implements MyCourseContract.Model {
}
