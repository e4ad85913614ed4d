/*
 * Shows, cancels and deletes a lecture order. Cancel and delete post UpdateOrderFragmentEvent on
 * the default EventBus so other subscribers can refresh. After that, cancel reloads this order,
 * while delete closes the screen.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.activity.LectureOrderDetailActivity;
import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.event.UpdateOrderFragmentEvent;
import com.syrivel.longmendao.net.RetrofitClient;
import com.syrivel.longmendao.net.RxScheduler;

import org.greenrobot.eventbus.EventBus;

public class LectureOrderDetailPresenter extends BasePresenter<LectureOrderDetailActivity> {
    /**
     * Fetches without loading indicators; cancelOrder also calls this after a successful cancel.
     */
    public void getOrderDetail(String oid) {
        RetrofitClient.getInstance().getApi().getOrderDetail(oid).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.onError(throwable);
                });
    }

    public void cancelOrder(String oid) {
        mView.showLoading();
        RetrofitClient.getInstance().getApi().cancelOrder(oid).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose()).subscribe(o -> {
            // The toast confirms the cancel before the update events are posted.
            mView.showToast("取消订单成功");
            // A cancel posts two events, with 0 and with 1, while a delete posts only 0.
            EventBus.getDefault().post(new UpdateOrderFragmentEvent(0));
            EventBus.getDefault().post(new UpdateOrderFragmentEvent(1));
            // The reload runs asynchronously, so the hideLoading below fires before the refreshed
            // detail arrives.
            getOrderDetail(oid);
            mView.hideLoading();
        }, throwable -> {
            mView.onError(throwable);
            mView.hideLoading();
        });
    }

    public void deleteOrder(String oid) {
        mView.showLoading();
        RetrofitClient.getInstance().getApi().deleteOrder(oid).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose()).subscribe(o -> {
            mView.showToast("删除订单成功");
            EventBus.getDefault().post(new UpdateOrderFragmentEvent(0));
            mView.hideLoading();
            mView.finish();
        }, throwable -> {
            // An "HTTP 204" failure is handled as a successful delete: same toast, event and
            // finish, with hideLoading called before finish.
            if (throwable.getMessage() != null && throwable.getMessage().startsWith("HTTP 204")) {
                mView.showToast("删除订单成功");
                mView.hideLoading();
                EventBus.getDefault().post(new UpdateOrderFragmentEvent(0));
                mView.finish();
            } else {
                mView.onError(throwable);
                mView.hideLoading();
            }
        });
    }
}
