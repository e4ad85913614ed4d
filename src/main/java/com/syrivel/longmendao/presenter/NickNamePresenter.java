/*
 * Updates the account's nickname, gender and detail text, and reads the account info back, both
 * through the model. The update uses a FlowableSubscriber, so an emitted item and plain completion
 * both reach the view's onSuccess. Both streams use Flo_io_main and bindAutoDispose.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.NickNameContract;
import com.syrivel.longmendao.model.NickNameModel;
import com.syrivel.longmendao.net.RxScheduler;

import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscription;

public class NickNamePresenter extends BasePresenter<NickNameContract.View> implements NickNameContract.Presenter {

    private NickNameContract.Model model=new NickNameModel();

    @Override
    public void updateAccountInfo(String nickname, String gender, String detail) {
        // No isViewAttached check is made before showLoading, so a view must already be attached.
        mView.showLoading();
        model.updateAccountInfo(nickname,gender,detail)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new FlowableSubscriber<Object>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // All items are requested, so onNext and onComplete can both be delivered.
                        s.request(Long.MAX_VALUE);

                    }

                    @Override
                    public void onNext(Object o) {
                        // Each item is reported with loading hidden. A stream that emits one item
                        // and then completes calls onSuccess twice: first with the item, then with
                        // null from onComplete.
                        mView.onSuccess(o);
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.onError(t);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Completion without data gives onSuccess(null), so the view must accept
                        // null.
                        mView.onSuccess(null);
                        mView.hideLoading();
                    }
                });

    }

    @Override
    public void getAccountInfo() {
        // Returns without a request when no view is attached; in that case nothing is shown or
        // hidden.
        if (!isViewAttached()) {
            return;
        }
        // The result goes to getAccountInfoSuccess. Loading is hidden on both outcomes, though
        // this method never shows it.
        model.getAccountInfo()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean->{mView.getAccountInfoSuccess(bean);mView.hideLoading();},e->{mView.onError(e);mView.hideLoading();});
    }

}
