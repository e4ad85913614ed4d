package com.syrivel.longmendao.bean;

/**
 * 签到信息，GET/POST account/checkins/ 的返回。
 */
public class CheckinsBean {

    /** 连续签到天数 */
    private int days;
    /** 最近一次签到时间，以 "yyyy-MM-dd" 开头，如 "2019-08-01T09:30:00" */
    private String last_checkin;

    public int getDays() {
        return days;
    }

    public String getLast_checkin() {
        return last_checkin;
    }
}
