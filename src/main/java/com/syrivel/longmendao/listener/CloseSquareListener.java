/*
 * Single-method callback with no arguments and no result; each implementer decides what it does.
 */
package com.syrivel.longmendao.listener;

public interface CloseSquareListener {
    void closeSquare();
}
