/*
 * Holds one lesson's media type and address, which are read together to pick video or audio
 * playback.
 */
package com.syrivel.longmendao.bean;

/**
 * 课时的播放地址，GET lectures/lessons/{lesson_id}/ 的返回。
 */
public class LectureUrlBean {

    /** "video" 为视频，其余按音频处理 */
    private String type;
    private String url;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
