/*
 * Lists the device's videos from MediaStore as VideoMediaEntity objects, newest first. One query
 * reads the path, display name and duration of each row. formatDuration turns each duration into
 * clock text, which is stored next to the raw milliseconds.
 */
package com.syrivel.longmendao.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.syrivel.longmendao.bean.VideoMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地媒体文件
 */
public class MediaUtils {

    /**
     * 从 MediaStore 读取本机所有视频，最新添加的在前。耗时操作，需在子线程调用
     */
    public static List<VideoMediaEntity> getAllVideoInfos(Context context) {
        List<VideoMediaEntity> videos = new ArrayList<>();
        String[] projection = {
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DURATION
        };
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        // A null cursor gives an empty list instead of an error.
        if (cursor == null) {
            return videos;
        }
        try {
            while (cursor.moveToNext()) {
                long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                VideoMediaEntity entity = new VideoMediaEntity();
                entity.setPath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)));
                entity.setTitle(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)));
                // Both forms are kept: the raw milliseconds here and the formatted text on the
                // next line.
                entity.setNumDuration(duration);
                entity.setDuration(formatDuration(duration));
                videos.add(entity);
            }
        } finally {
            // Closing in finally releases the cursor even when a column lookup throws.
            cursor.close();
        }
        return videos;
    }

    /**
     * 毫秒转 "mm:ss"，满一小时为 "HH:mm:ss"
     */
    private static String formatDuration(long millis) {
        // Integer division drops leftover milliseconds. For example, 3725000 ms is 3725 s, which
        // gives hour 1, minute 2, second 5 and "01:02:05", while 95000 ms gives "01:35".
        long seconds = millis / 1000;
        long hour = seconds / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        if (hour > 0) {
            return String.format("%02d:%02d:%02d", hour, minute, second);
        }
        return String.format("%02d:%02d", minute, second);
    }
}
