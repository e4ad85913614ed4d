/*
 * Event holding one boolean outcome, fixed at construction and read back through isSuccess.
 */
package com.syrivel.longmendao.event;

public class LoginEvent {

    private boolean isSuccess;

    public boolean isSuccess() {
        return isSuccess;
    }

    public LoginEvent(boolean isSuccess) {

        this.isSuccess = isSuccess;
    }
}
