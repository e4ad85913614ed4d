/*
 * Holds the account's chosen interest ids as strings, the same shape the request body sends.
 */
package com.syrivel.longmendao.bean;

import java.util.List;

/**
 * 账户已选的兴趣，GET/POST account/interests/ 的返回；提交的请求体也是 {"interest_ids":[...]}。
 */
public class ChooseInterestingBean {

    private List<String> interest_ids;

    public List<String> getInterest_ids() {
        return interest_ids;
    }
}
