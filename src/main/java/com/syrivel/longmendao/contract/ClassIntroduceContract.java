/*
 * Course detail contract covering five requests, each keyed by a lecture id: load the detail, add
 * to or remove from the wish list, load the account's state for the lecture, and place a purchase
 * order. Each Presenter method has a Model counterpart returning a Flowable and a View callback
 * for its result. The wish-list calls are typed as plain Object, and the order call yields a
 * PurchaseOrderBean.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.LectureAccountBean;
import com.syrivel.longmendao.bean.LectureDetailBean;
import com.syrivel.longmendao.bean.PurchaseOrderBean;

import io.reactivex.Flowable;

/**
 * 课程介绍的Contract
 */
public interface ClassIntroduceContract {
    interface View extends BaseView {
        void onSuccess(LectureDetailBean lectureDetailBean);

        /**
         * 加入想学成功，204时object为null
         */
        void onWishSuccess(Object object);

        /**
         * 取消想学成功，204时object为null
         */
        void onDelWishSuccess(Object object);

        void onGetLectureAccountSuccess(LectureAccountBean bean);

        void onPurchaseLectrueSuccess(PurchaseOrderBean bean);
    }

    interface Presenter {
        void getLectureDetail(String id);

        void postWishList(String id);

        void delWishList(String id);

        void getLectureAccount(String id);

        void postOrder(String id);
    }

    interface Model {
        Flowable<LectureDetailBean> getLectureDetail(String lectureId);

        Flowable<Object> postWishList(String id);

        Flowable<Object> delWishList(String id);

        Flowable<LectureAccountBean> getLectureAccount(String id);

        Flowable<PurchaseOrderBean> postOrder(String lecture_id);
    }
}
