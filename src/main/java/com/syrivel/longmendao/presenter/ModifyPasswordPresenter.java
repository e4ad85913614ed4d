/*
 * Validates and submits a password change. checkPsd runs locally with no request and returns a
 * status code. changePsd sends old and new passwords through a ModifyPasswordModel. The request
 * uses a hand-written FlowableSubscriber, so success is signalled when the stream completes rather
 * than when an item arrives.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.ModifyPasswordContract;
import com.syrivel.longmendao.model.ModifyPasswordModel;
import com.syrivel.longmendao.net.RxScheduler;

import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscription;

public class ModifyPasswordPresenter extends BasePresenter<ModifyPasswordContract.View>
        implements ModifyPasswordContract.Presenter {
    private ModifyPasswordContract.Model model = new ModifyPasswordModel();

    /**
     * @return 0-成功，1-为空，2-不同，3-没旧密码
     */
    @Override
    public int checkPsd(String newPsd, String confirmPsd, String oldPsd) {
        // Rules run in this order and the first failure wins: blank passwords, then mismatch, then
        // old password. A whitespace-only value counts as blank.
        if (newPsd == null || "".equals(newPsd.trim()) || confirmPsd == null || "".equals(confirmPsd.trim())) {
            return 1;
        }
        // The comparison is exact and case-sensitive, with no trimming. ("abc","abd","") returns 2
        // because mismatch is tested before the old password. (" abc","abc","x") also returns 2,
        // since trim is used only for the blank test.
        if (!newPsd.equals(confirmPsd)) return 2;
        if (oldPsd == null || "".equals(oldPsd.trim())) return 3;
        return 0;
    }

    /**
     * 完成时以 null 回调成功，出错时回调错误
     */
    @Override
    public void changePsd(String old, String now) {
        // Loading is shown before the request and hidden in onError or onComplete.
        mView.showLoading();
        model.changePsd(old, now)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new FlowableSubscriber<Object>() {
                    @Override
                    public void onError(Throwable throwable) {
                        mView.onError(throwable);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.onSuccess(null);
                        mView.hideLoading();
                    }

                              // Emitted items are discarded, so no response body ever reaches the
                              // view.
                              @Override
                              public void onNext(Object o) {
                              }

                              @Override
                              public void onSubscribe(Subscription s) {
                                  // Requests everything up front so that backpressure never stalls
                                  // the stream and it can reach onComplete.
                                  s.request(Long.MAX_VALUE);
                              }
                          }
                );
    }
}
