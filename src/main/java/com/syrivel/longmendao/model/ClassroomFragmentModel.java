package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.ClassRoomIndexBean;
import com.syrivel.longmendao.contract.ClassroomFragmentContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * Loads the classroom index with one argument-free API call and returns the RetrofitClient
 * Flowable without mapping or caching.
 */
public class ClassroomFragmentModel implements ClassroomFragmentContract.Model {
    @Override
    public Flowable<ClassRoomIndexBean> getClassRoomIndex() {
        return RetrofitClient.getInstance().getApi(true, null).getClassRoomIndex();
    }
}
