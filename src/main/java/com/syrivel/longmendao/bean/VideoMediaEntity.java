/*
 * Mutable holder for one local video's path, name and duration. The duration is stored twice, as
 * display text and as milliseconds. The two are set through separate setters, and nothing here
 * checks that they agree.
 */
package com.syrivel.longmendao.bean;

/**
 * 媒体库里的一个本地视频，由 MediaUtils.getAllVideoInfos 读出
 */
public class VideoMediaEntity {

    private String path;
    /**
     * 文件名
     */
    private String title;
    /**
     * 时长文字，例如 "01:05"
     */
    private String duration;
    /**
     * 时长，毫秒
     */
    private long numDuration;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public long getNumDuration() {
        return numDuration;
    }

    public void setNumDuration(long numDuration) {
        this.numDuration = numDuration;
    }
}
