/*
 * Runs the requests behind a lecture introduction screen: the detail, wish-list add and remove,
 * account and order purchase. Each method asks the model for one flowable and schedules it with
 * RxScheduler.Flo_io_main. It ties the flowable to the view's lifecycle through bindAutoDispose
 * and forwards the result or the error to a matching view callback. Wish-list add and remove treat
 * an error whose message starts with "HTTP 204" as a success with a null payload.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.ClassIntroduceContract;
import com.syrivel.longmendao.model.ClassIntroduceModel;
import com.syrivel.longmendao.net.RxScheduler;

public class ClassIntroducePresenter extends BasePresenter<ClassIntroduceContract.View> implements
    ClassIntroduceContract.Presenter {

    /**
     * Created once per presenter and shared by all five requests.
     */
    private ClassIntroduceContract.Model model = new ClassIntroduceModel();

    @Override
    public void getLectureDetail(String id) {
        // With no attached view the method returns at once, so no request is made and no callback
        // fires.
        if (!isViewAttached()) {
            return;
        }
        model.getLectureDetail(id)
            .compose(RxScheduler.Flo_io_main())
            .as(mView.bindAutoDispose())
            .subscribe(lectureDetailBean -> {
                mView.onSuccess(lectureDetailBean);
                mView.hideLoading();
            }, throwable -> {
                // The detail request never shows loading, and on error it calls only onError, not
                // hideLoading.
                mView.onError(throwable);

            });
    }

    @Override
    public void postWishList(String id) {
        // This method and delWishList have no attached-view check, so each must be called only
        // while mView is set.
        mView.showLoading();
        model.postWishList(id)
            .compose(RxScheduler.Flo_io_main())
            .as(mView.bindAutoDispose())
            .subscribe(data -> {
                mView.onWishSuccess(data);
                mView.hideLoading();
            }, throwable -> {
                // an empty 204 response still counts as success
                if (throwable.getMessage() != null && throwable.getMessage().startsWith("HTTP 204")) {
                    // The view receives null instead of a response body, so onWishSuccess must
                    // accept a null argument.
                    mView.onWishSuccess(null);
                } else {
                    mView.onError(throwable);
                }
                // Called after either branch, so the indicator shown above is cleared whatever the
                // error is.
                mView.hideLoading();
            });
    }

    @Override
    public void delWishList(String id) {
        mView.showLoading();
        model.delWishList(id)
            .compose(RxScheduler.Flo_io_main())
            .as(mView.bindAutoDispose())
            .subscribe(data -> {
                mView.onDelWishSuccess(data);
                mView.hideLoading();
            }, throwable -> {
                if (throwable.getMessage() != null && throwable.getMessage().startsWith("HTTP 204")) {
                    // Same 204 handling as postWishList, so onDelWishSuccess may receive null.
                    mView.onDelWishSuccess(null);
                } else {
                    mView.onError(throwable);
                }
                mView.hideLoading();
            });
    }

    @Override
    public void getLectureAccount(String id) {
        if (!isViewAttached()) {
            return;
        }
        // Shown only after the attached-view check passes, and hidden again in both the success
        // and the error branch.
        mView.showLoading();
        model.getLectureAccount(id)
            .compose(RxScheduler.Flo_io_main())
            .as(mView.bindAutoDispose())
            .subscribe(bean -> {
                mView.onGetLectureAccountSuccess(bean);
                mView.hideLoading();
            }, throwable -> {
                mView.onError(throwable);
                mView.hideLoading();
            });
    }

    @Override
    public void postOrder(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.postOrder(id)
            .compose(RxScheduler.Flo_io_main())
            .as(mView.bindAutoDispose())
            .subscribe(bean -> {
                // A successful order goes to onPurchaseLectrueSuccess; errors share the generic
                // onError callback.
                mView.onPurchaseLectrueSuccess(bean);
                mView.hideLoading();
            }, throwable -> {
                mView.onError(throwable);
                mView.hideLoading();
            });
    }
}
