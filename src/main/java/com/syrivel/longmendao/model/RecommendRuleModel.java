/*
 * Empty implementation of the recommend-rule contract's Model, declaring no members.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.RecommendRuleContract;

public class RecommendRuleModel implements RecommendRuleContract.Model {
}
