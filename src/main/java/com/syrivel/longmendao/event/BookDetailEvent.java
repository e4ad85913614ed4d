/*
 * Event carrying one String id, set in the constructor and only read afterwards.
 */
package com.syrivel.longmendao.event;

public class BookDetailEvent {
    private String id;

    public BookDetailEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
