/*
 * Wraps one string field, rules, and parses no structure from it.
 */
package com.syrivel.longmendao.bean;

/**
 * 邀请规则（GET account/referrals/rules/），rules 是整段规则文字
 */
public class RulesBean {

    private String rules;

    public String getRules() {
        return rules;
    }
}
