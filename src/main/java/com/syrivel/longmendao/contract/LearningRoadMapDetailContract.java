/*
 * Loads one road map's detail by its String id. Presenter.getRoadMapDetail mirrors
 * Model.getRoadMapDetail, and the RoadMapDetail that call emits goes to View.onSuccess.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.RoadMapDetail;

import io.reactivex.Flowable;

/**
 * 学习路线图详情Contract
 */
public interface LearningRoadMapDetailContract {

    interface View extends BaseView {
        void onSuccess(RoadMapDetail roadMapDetail);
    }

    interface Presenter {
        void getRoadMapDetail(String id);
    }

    interface Model {
        Flowable<RoadMapDetail> getRoadMapDetail(String id);
    }
}
