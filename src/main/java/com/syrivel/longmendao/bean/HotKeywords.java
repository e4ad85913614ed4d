/*
 * Holds the search page's hot keywords as plain strings, in the order of the list.
 */
package com.syrivel.longmendao.bean;

import java.util.List;

/**
 * 搜索热词，GET search/hot_keywords/ 的返回。
 */
public class HotKeywords {

    private List<String> hot_keywords;

    public List<String> getHot_keywords() {
        return hot_keywords;
    }
}
