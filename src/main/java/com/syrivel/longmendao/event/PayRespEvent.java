/*
 * Event wrapping one boolean success flag, set once in the constructor and read-only afterwards.
 */
package com.syrivel.longmendao.event;

public class PayRespEvent {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public PayRespEvent(boolean success) {

        this.success = success;
    }
}
