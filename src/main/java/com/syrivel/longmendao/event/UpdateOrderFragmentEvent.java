/*
 * Event carrying one int type code, set in the constructor; this class does not check its value.
 */
package com.syrivel.longmendao.event;

public class UpdateOrderFragmentEvent {

    private int type;

    public UpdateOrderFragmentEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
