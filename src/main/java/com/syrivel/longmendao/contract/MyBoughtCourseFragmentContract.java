package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.MyLectureBean;

import io.reactivex.Flowable;

/**
 * 购买过的课程的Contract
 */
public interface MyBoughtCourseFragmentContract {

    interface View extends BaseView {
        void onSuccess(MyLectureBean myLectureBean);
    }

    interface Presenter {
        /**
         * state is passed as a String along with paging. The recently-learned and want-to-study
         * contracts use the same signature.
         */
        void getMyLecture(String state, int num, int page);
    }

    interface Model {
        Flowable<MyLectureBean> getMyLecture(String state, int num, int page);
    }
}
