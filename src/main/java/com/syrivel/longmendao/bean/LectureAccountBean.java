/*
 * Carries the current user's relation to one lecture: whether it is wishlisted and whether it is
 * bought.
 */
package com.syrivel.longmendao.bean;

/**
 * 当前用户与课程的关系，GET lectures/{lecture_id}/account/ 的返回。
 */
public class LectureAccountBean {

    /** 是否在想学（收藏）列表里 */
    private boolean wishlisted;
    /** 是否已购买 */
    private boolean purchased;

    public boolean isWishlisted() {
        return wishlisted;
    }

    /**
     * Only wishlisted has a setter, so that flag can be flipped locally after a request succeeds;
     * purchased stays as loaded.
     */
    public void setWishlisted(boolean wishlisted) {
        this.wishlisted = wishlisted;
    }

    public boolean isPurchased() {
        return purchased;
    }
}
