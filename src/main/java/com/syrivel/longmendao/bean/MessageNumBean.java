/*
 * Three unread counters for the message centre. Each is an int that reads 0 when unset, which
 * looks the same as nothing unread.
 */
package com.syrivel.longmendao.bean;

/**
 * 消息中心未读数量（GET account/notifications/）
 */
public class MessageNumBean {

    private int comments_count;
    private int likes_count;
    private int messages_count;

    public int getComments_count() {
        return comments_count;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public int getMessages_count() {
        return messages_count;
    }
}
