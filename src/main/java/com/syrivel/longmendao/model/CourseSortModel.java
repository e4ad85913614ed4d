package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.CourseSortContract;

/**
 * Implements its contract's Model interface with no members of its own.
 */
public class CourseSortModel implements CourseSortContract.Model {

}
