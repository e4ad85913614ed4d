/*
 * Holds the id and text of the newly created reply. Neither field has a getter.
 */
package com.syrivel.longmendao.bean;

/**
 * 回复评论的返回（POST comments/{comment_id}/replies/），即新建的回复
 */
public class ReplyCommentBean {

    private String reply_id;
    private String content;
}
