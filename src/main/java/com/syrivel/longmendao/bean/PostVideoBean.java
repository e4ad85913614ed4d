/*
 * Holds only the id of the newly created video post.
 */
package com.syrivel.longmendao.bean;

/**
 * 发表视频动态的返回（POST posts/videos/），即新建的动态
 */
public class PostVideoBean {

    private String post_id;
}
