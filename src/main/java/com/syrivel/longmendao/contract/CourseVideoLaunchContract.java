/*
 * Contract for the course video player. The Presenter declares requests for the lecture URL and
 * for adding to or removing from the wish list. The Model also declares getStats, returning the
 * LectureAccountBean type that the View's onGetStatsSuccess takes. The wish-list Model calls
 * return Flowable<Object>, while their View callbacks take no argument.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.LectureAccountBean;
import com.syrivel.longmendao.bean.LectureUrlBean;
import com.syrivel.longmendao.bean.MyCourseBean;

import io.reactivex.Flowable;

/**
 * 课程视频播放的Contract
 */
public interface CourseVideoLaunchContract {
    interface View extends BaseView {
        void onSuccess(LectureUrlBean bean);

        void onGetStatsSuccess(LectureAccountBean stats);

        void onWishSuccess();

        void onDelWishSuccess();

        void onGetHistorySuccess(MyCourseBean.LecturesBean lecturesBean);
    }

    interface Presenter {
        void getLectrueUrl(String id);

        void wishList(String id);

        void delWishList(String id);
    }

    interface Model {
        Flowable<LectureUrlBean> getLectrueUrl(String id);

        Flowable<LectureAccountBean> getStats(String id);

        Flowable<Object> wishList(String id);

        Flowable<Object> delWishList(String id);
    }
}
