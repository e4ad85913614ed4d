package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.MySubjectsBean;

import io.reactivex.Flowable;

public interface ProjectContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable throwable);

        void onSuccess(MySubjectsBean bean);
    }

    interface Presenter {
        /**
         * Takes the same num and page pair as Model.getSubjects; results come back through
         * View.onSuccess(MySubjectsBean).
         */
        void getSubjects(int num, int page);
    }

    interface Model {
        Flowable<MySubjectsBean> getSubjects(int num, int page);
    }
}
