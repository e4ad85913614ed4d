/*
 * Backs a lecture detail screen: it loads the lecture's details and account stats, adds or removes
 * the lecture on a wish list, and places a purchase order. Every method forwards its single id
 * argument to the RetrofitClient API and returns that call's Flowable.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.LectureAccountBean;
import com.syrivel.longmendao.bean.LectureDetailBean;
import com.syrivel.longmendao.bean.PurchaseOrderBean;
import com.syrivel.longmendao.contract.ClassIntroduceContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class ClassIntroduceModel implements ClassIntroduceContract.Model {


    @Override
    public Flowable<LectureDetailBean> getLectureDetail(String lectureId) {
        return RetrofitClient.getInstance().getApi(true, null).getLectureDetail(lectureId);
    }

    /**
     * postWishList and delWishList form a pair keyed by the same id; neither checks the current
     * wish-list state first.
     */
    @Override
    public Flowable<Object> postWishList(String id) {
        return RetrofitClient.getInstance().getApi(true, null).postWishList(id);
    }

    @Override
    public Flowable<Object> delWishList(String id) {
        return RetrofitClient.getInstance().getApi(true, null).delWishList(id);
    }

    @Override
    public Flowable<LectureAccountBean> getLectureAccount(String id) {
        return RetrofitClient.getInstance().getApi(true, null).getLectureAccount(id);
    }

    /**
     * The lecture_id is sent as is, and the created order comes back as a PurchaseOrderBean.
     */
    @Override
    public Flowable<PurchaseOrderBean> postOrder(String lecture_id) {
        return RetrofitClient.getInstance().getApi(true, null).postOrder(lecture_id);
    }
}
