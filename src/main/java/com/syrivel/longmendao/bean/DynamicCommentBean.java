package com.syrivel.longmendao.bean;

/**
 * 评论动态的返回，POST posts/{post_id}/comments/：新建的那条评论，与评论列表里的
 * {@link DynamicDetailComments.CommentsBean} 是同一个东西。
 */
public class DynamicCommentBean extends DynamicDetailComments.CommentsBean {
}
