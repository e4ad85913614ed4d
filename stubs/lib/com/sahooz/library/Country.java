/*
 * Stand-in for the country picker library (com.sahooz.library.Country), which no registry serves
 * for android.support. Written from the app's callers only: it holds just the members the app uses
 * (code, name, fromJson, destroy), plus the list and toJson that PickActivity needs.
 */
package com.sahooz.library;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 国家或地区及其电话区号。PickActivity 把选中的一项用 toJson 放进结果，调用方用 fromJson 读回。
 */
public class Country {

    /** 电话区号，如 86 */
    public int code;
    /** 名称，如 中国 */
    public String name;

    private static ArrayList<Country> countries;

    public Country(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * 可选的国家和地区（第一次用时建立）
     */
    static List<Country> getAll() {
        if (countries == null) {
            countries = new ArrayList<>();
            countries.add(new Country(86, "中国"));
            countries.add(new Country(852, "中国香港"));
            countries.add(new Country(853, "中国澳门"));
            countries.add(new Country(886, "中国台湾"));
            countries.add(new Country(1, "美国"));
            countries.add(new Country(44, "英国"));
            countries.add(new Country(81, "日本"));
            countries.add(new Country(82, "韩国"));
            countries.add(new Country(65, "新加坡"));
            countries.add(new Country(61, "澳大利亚"));
        }
        return countries;
    }

    /**
     * 释放 getAll 建立的列表
     */
    public static void destroy() {
        countries = null;
    }

    String toJson() {
        try {
            return new JSONObject().put("code", code).put("name", name).toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * 从 toJson 的结果读回；读不出时返回 null
     */
    public static Country fromJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            return new Country(object.getInt("code"), object.getString("name"));
        } catch (JSONException e) {
            return null;
        }
    }
}
