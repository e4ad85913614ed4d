/*
 * Holds a shared Flowable transformer that subscribes on the io scheduler and delivers results on
 * the Android main thread.
 */
package com.syrivel.longmendao.net;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava线程切换
 */
public class RxScheduler {
    /**
     * 在io线程请求，在主线程回调
     */
    public static <T> FlowableTransformer<T, T> Flo_io_main() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
