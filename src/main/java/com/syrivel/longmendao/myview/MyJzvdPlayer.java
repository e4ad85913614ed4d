/*
 * Extends the standard JZVideo player so that playing, pausing and reaching the end are forwarded
 * to one optional OnVideoPlayListener. Each override runs the player's own state handling first
 * and then notifies the listener.
 */
package com.syrivel.longmendao.myview;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * 课程播放器：在饺子播放器的基础上，把开始播放、暂停、播放完成通知给 OnVideoPlayListener
 */
public class MyJzvdPlayer extends JZVideoPlayerStandard {

    /**
     * Null until set. Every callback checks it, so with no listener there are simply no
     * notifications.
     */
    private OnVideoPlayListener onVideoPlayListener;

    public interface OnVideoPlayListener {
        /** 进入播放状态（开始或暂停后继续） */
        void onVideoStart();

        /** 播放到结尾 */
        void onComplete();

        /** 暂停 */
        void onVideoPause();
    }

    public MyJzvdPlayer(Context context) {
        super(context);
    }

    public MyJzvdPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any previous listener; passing null stops notifications.
     */
    public void setOnVideoPlayListener(OnVideoPlayListener onVideoPlayListener) {
        this.onVideoPlayListener = onVideoPlayListener;
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (onVideoPlayListener != null) {
            onVideoPlayListener.onVideoStart();
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (onVideoPlayListener != null) {
            onVideoPlayListener.onVideoPause();
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (onVideoPlayListener != null) {
            onVideoPlayListener.onComplete();
        }
    }
}
