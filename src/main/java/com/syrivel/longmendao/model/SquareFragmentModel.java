/*
 * Backs the square feed: it pages cards, blocks a card with a reason, and follows or unfollows an
 * account. Each method forwards its arguments to one Api call and returns that Flowable;
 * unFollowAccount alone uses the no-argument getApi(), the others getApi(true, null).
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.CardBean;
import com.syrivel.longmendao.contract.SquareFragmentContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class SquareFragmentModel implements SquareFragmentContract.Model {

    /**
     * Num and page are forwarded unchanged to getSquareBean.
     */
    @Override
    public Flowable<CardBean> getSquareBean(int num, int page) {
        return RetrofitClient.getInstance().getApi(true, null).getSquareBean(num, page);
    }

    /**
     * Maps to the Api's blockCards, and cardId comes before reason.
     */
    @Override
    public Flowable<Object> blockCard(String cardId, String reason) {
        return RetrofitClient.getInstance().getApi(true, null).blockCards(cardId, reason);
    }

    @Override
    public Flowable<Object> followAccount(String accountId) {
        // No local record of followed accounts is kept; each call goes straight to the Api.
        return RetrofitClient.getInstance().getApi(true, null).followAccount(accountId);
    }

    @Override
    public Flowable<Object> unFollowAccount(String accountId) {
        return RetrofitClient.getInstance().getApi().unFollowAccount(accountId);
    }
}
