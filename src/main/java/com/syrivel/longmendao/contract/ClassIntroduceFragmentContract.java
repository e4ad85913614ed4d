/*
 * Contract for the course intro tab, which loads the lecture road map and pages of comments.
 * getLectureComment takes a page size num and a page number page. The View's comment callback also
 * receives a currentSize int alongside the bean.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.LectureCommentBean;
import com.syrivel.longmendao.bean.LectureRoadMapBean;

import io.reactivex.Flowable;

/**
 * 课程介绍页（简介/评论）的Contract
 */
public interface ClassIntroduceFragmentContract {
    interface View extends BaseView {
        void onSuccess(LectureRoadMapBean lectureRoadMapBean);

        void onGetCommentSuccess(LectureCommentBean lectureCommentBean, int currentSize);
    }

    interface Presenter {
        void getLectureRoadMap(String lecture_id);

        void getLectureComment(String lecture_id, int num, int page);
    }

    interface Model {
        Flowable<LectureRoadMapBean> getLectureRoadMap(String id);

        Flowable<LectureCommentBean> getLectureComment(String lectureId, int num, int page);
    }
}
