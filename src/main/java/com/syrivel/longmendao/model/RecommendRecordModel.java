/*
 * Empty implementation of the recommend-record contract's Model, declaring no members.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.RecommendRecordContract;

public class RecommendRecordModel implements RecommendRecordContract.Model {
}
