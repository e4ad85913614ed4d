/*
 * Drives a paged card feed along with follow, unfollow and block actions. The presenter takes a
 * position with each action, but the model calls take only the account or card id, so the
 * presenter holds the position across the Flowable to pass it back through the matching view
 * callback.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.CardBean;

import io.reactivex.Flowable;

public interface SquareFragmentContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable throwable);

        void onSuccess(CardBean bean);

        /**
         * Follow, unfollow and block callbacks carry back the number the view passed in (its
         * pending card), not the account id.
         */
        void onFollowSuccess(int position);

        void onUnFollowSuccess(int position);

        void onBlockCardSuccess(int position);
    }

    interface Presenter {
        void getSquareBean(int num, int page);

        void followAccount(int position, String accountId);

        void unFollowAccount(int position, String accountId);

        /**
         * Blocking sends a reason string along with the card id.
         */
        void blockCard(int position, String cardId, String reason);
    }

    interface Model {
        /**
         * num and page pick one page of the feed, returned as a CardBean for the view's onSuccess.
         */
        Flowable<CardBean> getSquareBean(int num, int page);

        Flowable<Object> followAccount(String accountId);

        Flowable<Object> unFollowAccount(String accountId);

        Flowable<Object> blockCard(String cardId, String reason);
    }
}
