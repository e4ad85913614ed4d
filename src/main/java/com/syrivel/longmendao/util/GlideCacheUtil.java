/*
 * Reports and clears Glide's image caches. The size is the byte total of the default disk cache
 * directory under the app cache dir, walked recursively and formatted as kb, MB or GB with two
 * decimals. Clearing runs each part on the thread Glide requires: memory on the main thread, disk
 * off it.
 */
package com.syrivel.longmendao.util;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;
import java.math.BigDecimal;

/**
 * Glide 图片缓存：大小与清除
 */
public class GlideCacheUtil {

    /**
     * Created lazily on the first getInstance call; the class keeps no other state.
     */
    private static GlideCacheUtil instance;

    public static GlideCacheUtil getInstance() {
        if (instance == null) {
            instance = new GlideCacheUtil();
        }
        return instance;
    }

    /**
     * 磁盘图片缓存的大小，例如 "0kb"、"12.35kb"、"3.20MB"
     */
    public String getCacheSize(Context context) {
        return formatSize(getFolderSize(getCacheDir(context)));
    }

    /**
     * 清除内存缓存和磁盘缓存。磁盘缓存不能在主线程清，在主线程调用时另开线程清
     */
    public void clearImageAllCache(Context context) {
        final Glide glide = Glide.get(context.getApplicationContext());
        // clearMemory must run on the main thread and clearDiskCache must not, so a main-thread
        // call moves the disk part to a new thread; a call from any other thread clears only the
        // disk cache.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            glide.clearMemory();
            new Thread(glide::clearDiskCache).start();
        } else {
            glide.clearDiskCache();
        }
    }

    /**
     * Glide 默认的磁盘缓存目录 cache/image_manager_disk_cache
     */
    private File getCacheDir(Context context) {
        return new File(context.getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR);
    }

    /**
     * Adds up file lengths depth first. A missing path counts as 0, and a directory whose listing
     * fails (listFiles returns null) adds nothing.
     */
    private long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private String formatSize(long size) {
        if (size == 0) {
            return "0kb";
        }
        // Each unit divides by 1024. For example, 12646 bytes is 12.3496 kb, shown as "12.35kb",
        // and 3355443 bytes is 3276.8 kb, which is 3.2 MB, shown as "3.20MB".
        double kb = size / 1024.0;
        if (kb < 1024) {
            return round(kb) + "kb";
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return round(mb) + "MB";
        }
        return round(mb / 1024) + "GB";
    }

    private String round(double value) {
        // Rounds half-up to two places; toPlainString keeps the result out of exponent form.
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
