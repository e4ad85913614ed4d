/*
 * Classroom home contract. Presenter.getClassRoomIndex takes no arguments, the Model returns a
 * Flowable of ClassRoomIndexBean, and the View's onSuccess receives it.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.ClassRoomIndexBean;

import io.reactivex.Flowable;

/**
 * 课堂首页的Contract
 */
public interface ClassroomFragmentContract {
    interface View extends BaseView {
        void onSuccess(ClassRoomIndexBean bean);
    }

    interface Presenter {
        void getClassRoomIndex();
    }

    interface Model {
        Flowable<ClassRoomIndexBean> getClassRoomIndex();
    }
}
