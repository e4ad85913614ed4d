/*
 * Stand-in for ImageSelector (com.donkingliang.imageselector.utils.ImageSelector), which no registry
 * serves for android.support. Written from the app's callers only (LaunchImageTextDynamicActivity):
 * it holds just the builder calls the app makes. The picking itself is handed to the device's
 * image picker through ImageSelectorActivity.
 */
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

import java.util.ArrayList;

/**
 * 图片选择：builder() 设置选项，start 打开选择，结果 Intent 的 SELECT_RESULT 里是选中图片的路径
 * （ArrayList&lt;String&gt;，多选时包括 setSelected 传入的已选图片）。
 */
public class ImageSelector {

    /** 结果里选中图片路径的 key */
    public static final String SELECT_RESULT = "select_result";

    public static final String USE_CAMERA = "is_camera";
    public static final String IS_SINGLE = "is_single";
    public static final String MAX_SELECT_COUNT = "max_select_count";
    public static final String SELECTED = "selected";

    public static ImageSelectorBuilder builder() {
        return new ImageSelectorBuilder();
    }

    public static class ImageSelectorBuilder {
        private boolean useCamera = true;
        private boolean isSingle = false;
        private int maxSelectCount = 0;
        private ArrayList<String> selected;

        /** 是否可以拍照 */
        public ImageSelectorBuilder useCamera(boolean useCamera) {
            this.useCamera = useCamera;
            return this;
        }

        /** 是否单选 */
        public ImageSelectorBuilder setSingle(boolean isSingle) {
            this.isSingle = isSingle;
            return this;
        }

        /**
         * 是否可以点开预览图片。系统的图片选择器自带预览，这里不另做
         */
        public ImageSelectorBuilder setViewImage(boolean isViewImage) {
            return this;
        }

        /** 最多选几张，0 为不限 */
        public ImageSelectorBuilder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        /** 已经选中的图片 */
        public ImageSelectorBuilder setSelected(ArrayList<String> selected) {
            this.selected = selected;
            return this;
        }

        /**
         * 打开图片选择，结果回到 activity 的 onActivityResult(requestCode, ...)
         */
        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ImageSelectorActivity.class);
            intent.putExtra(USE_CAMERA, useCamera);
            intent.putExtra(IS_SINGLE, isSingle);
            intent.putExtra(MAX_SELECT_COUNT, maxSelectCount);
            intent.putStringArrayListExtra(SELECTED, selected);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
