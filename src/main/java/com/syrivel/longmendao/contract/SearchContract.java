/*
 * Fetches hot search keywords: the presenter's no-argument getHotKeywords mirrors a model Flowable
 * of HotKeywords, which the view takes through onSuccess.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.HotKeywords;

import io.reactivex.Flowable;

public interface SearchContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable throwable);

        void onSuccess(HotKeywords hotKeywords);

    }

    interface Presenter {
        void getHotKeywords();

    }

    interface Model {
        Flowable<HotKeywords> getHotKeywords();
    }
}
