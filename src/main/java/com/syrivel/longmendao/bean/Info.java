/*
 * Carousel item whose title and image address are set once in the constructor and only read
 * afterwards.
 */
package com.syrivel.longmendao.bean;

/**
 * 轮播图（CycleViewPager）的一项：标题和图片地址。
 */
public class Info {

    private String title;
    private String url;

    public Info(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
