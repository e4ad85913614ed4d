/*
 * Backs a square feed fragment that loads pages of cards and sends block, follow and unfollow
 * requests through the model. Each method returns early when isViewAttached() is false. It then
 * composes the model's Flowable with RxScheduler.Flo_io_main() and bindAutoDispose(). The position
 * argument of block, follow and unfollow is never sent to the model, and is only passed back in
 * the success callback so the view can update the matching row.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.SquareFragmentContract;
import com.syrivel.longmendao.model.SquareFragmentModel;
import com.syrivel.longmendao.net.RxScheduler;

public class SquareFragmentPresenter extends BasePresenter<SquareFragmentContract.View> implements SquareFragmentContract.Presenter {

    private SquareFragmentContract.Model model;

    public SquareFragmentPresenter() {
        model = new SquareFragmentModel();
    }

    @Override
    public void getSquareBean(int num, int page) {
        if (!isViewAttached())
            return;

        model.getSquareBean(num, page)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        bean -> {
                            mView.onSuccess(bean);
                            mView.hideLoading();
                        },
                        e -> {
                            mView.onError(e);
                            mView.hideLoading();
                        }
                );
    }

    @Override
    public void blockCard(int position, String cardId, String reason) {
        if (!isViewAttached())
            return;

        // Only cardId and reason reach the model, and position is returned unchanged to
        // onBlockCardSuccess.
        model.blockCard(cardId, reason)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        o -> {
                            mView.onBlockCardSuccess(position);
                            mView.hideLoading();
                        },
                        e -> {
                            mView.onError(e);
                            mView.hideLoading();
                        }
                );
    }

    /**
     * Only accountId is sent. position is echoed to onFollowSuccess unchanged.
     */
    @Override
    public void followAccount(int position, String accountId) {
        if (!isViewAttached())
            return;

        model.followAccount(accountId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        o -> {
                            mView.onFollowSuccess(position);
                            mView.hideLoading();
                        },
                        e -> {
                            mView.onError(e);
                            mView.hideLoading();
                        }
                );
    }

    /**
     * 返回的数据可能是空的（HTTP 204），这样就会解析出错，导致走onError，所以按成功处理
     */
    @Override
    public void unFollowAccount(int position, String accountId) {
        if (!isViewAttached())
            return;

        model.unFollowAccount(accountId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        o -> {
                            // Any emitted item counts as success, and its value is ignored.
                            mView.onUnFollowSuccess(position);
                            mView.hideLoading();
                        },
                        e -> {
                            // The check is on the message prefix, so an error whose message is
                            // null or starts with anything else, such as "HTTP 500", still goes to
                            // onError.
                            if (e.getMessage() != null && e.getMessage().startsWith("HTTP 204")){
                                mView.onUnFollowSuccess(position);
                                mView.hideLoading();
                            }else {
                                mView.onError(e);
                                mView.hideLoading();
                            }
                        }
                );

    }
}
