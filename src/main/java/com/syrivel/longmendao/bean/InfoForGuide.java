/*
 * Guide page whose title and resource id are fixed at construction; the image comes from app
 * resources, not from the network.
 */
package com.syrivel.longmendao.bean;

/**
 * 引导页的一页：标题和本地图片资源 id。
 */
public class InfoForGuide {

    private String title;
    private int resId;

    public InfoForGuide(String title, int resId) {
        this.title = title;
        this.resId = resId;
    }

    public String getTitle() {
        return title;
    }

    public int getResId() {
        return resId;
    }
}
