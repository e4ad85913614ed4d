/*
 * Holds only the id of the newly created post.
 */
package com.syrivel.longmendao.bean;

/**
 * 发表图文动态的返回（POST posts/images/），即新建的动态
 */
public class PostImgAndTextDynamic {

    private String post_id;
}
