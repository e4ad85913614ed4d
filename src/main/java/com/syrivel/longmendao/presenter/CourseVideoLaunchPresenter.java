/*
 * Serves a lecture video screen: fetching the lecture URL and its stats, adding to and removing
 * from the wish list, and saving and reading playback history. The URL, stats and wish-list calls
 * go through the model, while the history calls use the Retrofit API directly. Every request is
 * scheduled with RxScheduler and disposed with the view's lifecycle. The wish-list calls use full
 * FlowableSubscriber objects, so success is signalled when the stream completes, not when an item
 * arrives.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.CourseVideoLaunchContract;
import com.syrivel.longmendao.model.CourseVideoLaunchModel;
import com.syrivel.longmendao.net.RetrofitClient;
import com.syrivel.longmendao.net.RxScheduler;

import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscription;

public class CourseVideoLaunchPresenter extends BasePresenter<CourseVideoLaunchContract.View>
    implements
    CourseVideoLaunchContract.Presenter {

    private CourseVideoLaunchContract.Model model = new CourseVideoLaunchModel();

    @Override
    public void getLectrueUrl(String id) {
        if (!isViewAttached()) {
            return;
        }
        model.getLectrueUrl(id)
            .compose(RxScheduler.Flo_io_main())
            .as(mView.bindAutoDispose())
            .subscribe(url -> {
                // Loading is hidden after the URL or the error is delivered, though this method
                // never shows it.
                mView.onSuccess(url);
                mView.hideLoading();
            }, throwable -> {
                mView.onError(throwable);
                mView.hideLoading();
            });
    }

    @Override
    public void wishList(String id) {
        if (!isViewAttached()) {
            return;
        }
        model.wishList(id)
            .compose(RxScheduler.Flo_io_main())
            .as(mView.bindAutoDispose())
            .subscribe(new FlowableSubscriber<Object>() {
                @Override
                public void onSubscribe(Subscription s) {
                    // Asks for an unbounded number of items so the upstream is never held back
                    // waiting for demand.
                    s.request(Long.MAX_VALUE);
                }

                @Override
                public void onNext(Object o) {

                }

                @Override
                public void onError(Throwable t) {
                    mView.onError(t);
                }

                @Override
                public void onComplete() {
                    mView.onWishSuccess();
                }
            });
    }

    @Override
    public void delWishList(String id) {
        if (!isViewAttached()) {
            return;
        }
        // Mirrors wishList, reporting completion through onDelWishSuccess instead.
        model.delWishList(id)
            .compose(RxScheduler.Flo_io_main())
            .as(mView.bindAutoDispose())
            .subscribe(new FlowableSubscriber<Object>() {
                @Override
                public void onSubscribe(Subscription s) {
                    s.request(Long.MAX_VALUE);
                }

                @Override
                public void onNext(Object o) {

                }

                @Override
                public void onError(Throwable t) {
                    mView.onError(t);
                }

                @Override
                public void onComplete() {
                    mView.onDelWishSuccess();
                }
            });
    }

    public void getStats(String id) {
        if (!isViewAttached()) {
            return;
        }
        // Within this class only getStats shows loading; it hides it after either outcome.
        mView.showLoading();
        model.getStats(id)
            .compose(RxScheduler.Flo_io_main())
            .as(mView.bindAutoDispose())
            .subscribe(bean -> {
                mView.onGetStatsSuccess(bean);
                mView.hideLoading();
            }, throwable -> {
                mView.onError(throwable);
                mView.hideLoading();
            });
    }

    public void putHistory(String lectureId, String lessonId, long position) {
        // Saves the playback position for a lesson. Both the result and any error are dropped, so
        // a failed save produces no callback.
        RetrofitClient.getInstance().getApi().putHistory(lectureId, lessonId, position)
            .compose(RxScheduler.Flo_io_main())
            .as(mView.bindAutoDispose())
            .subscribe(s -> {

            }, throwable -> {

            });
    }

    public void getHistory(String id) {
        // Reads the saved position and passes it to onGetHistorySuccess. It never touches the
        // loading indicator.
        RetrofitClient.getInstance().getApi().getHistory(id)
            .compose(RxScheduler.Flo_io_main())
            .as(mView.bindAutoDispose())
            .subscribe(stagePosition -> mView.onGetHistorySuccess(stagePosition),
                throwable -> mView.onError(throwable));
    }
}
