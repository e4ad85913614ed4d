package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.LectureCategoryDetailBean;
import com.syrivel.longmendao.bean.LectureRelatedProductBean;
import com.syrivel.longmendao.bean.SubcriptionBean;
import com.syrivel.longmendao.contract.LecturerContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * Gathers a teacher's data and follow actions: one page of that teacher's lectures, the teacher
 * record, and subscribe and unsubscribe calls. Each method forwards its arguments to the
 * RetrofitClient API and returns the Flowable, though getTeacher and unSubscriptionTeacher use the
 * no-argument getApi().
 */
public class LecturerModel implements LecturerContract.Model {

    /**
     * Num and page pass straight through for this teacher's lectures.
     */
    @Override
    public Flowable<LectureRelatedProductBean> getTeacherLecture(String teacherId, int num, int page) {
        return RetrofitClient.getInstance().getApi(true, null).getTeacherLecture(teacherId, num, page);
    }

    @Override
    public Flowable<LectureCategoryDetailBean.LecturesBean.TeacherBean> getTeacher(String id) {
        return RetrofitClient.getInstance().getApi().getTeacher(id);
    }

    @Override
    public Flowable<SubcriptionBean> subscriptionTeacher(String id) {
        return RetrofitClient.getInstance().getApi(true, null).subscriptionTeacher(id);
    }

    /**
     * Unsubscribing goes through the API's cancelFocus call rather than a teacher-named one, and
     * its result is an untyped Object.
     */
    @Override
    public Flowable<Object> unSubscriptionTeacher(String id) {
        return RetrofitClient.getInstance().getApi().cancelFocus(id);
    }
}
