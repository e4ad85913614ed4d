/*
 * One-method callback given a String id; it validates nothing and returns nothing.
 */
package com.syrivel.longmendao.listener;

public interface ICancelFocus {
    void cancelFocus(String id);
}
