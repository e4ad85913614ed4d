/*
 * Callback given an int position; the interface enforces no range on that index.
 */
package com.syrivel.longmendao.listener;

public interface IOnDelBabyListener {
    void delBaby(int position);
}
