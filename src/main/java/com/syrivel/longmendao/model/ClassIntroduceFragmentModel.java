/*
 * Supplies a lecture's road map and a page of its comments, each by forwarding the lecture id to
 * the RetrofitClient API and returning the resulting Flowable.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.LectureCommentBean;
import com.syrivel.longmendao.bean.LectureRoadMapBean;
import com.syrivel.longmendao.contract.ClassIntroduceFragmentContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class ClassIntroduceFragmentModel implements ClassIntroduceFragmentContract.Model {
    @Override
    public Flowable<LectureRoadMapBean> getLectureRoadMap(String id) {
        // The id passes through unchanged, so an empty or null id is not caught at this layer.
        return RetrofitClient.getInstance().getApi(true, null).getLectureRoadMap(id);
    }

    /**
     * Num and page pass straight through, with no bounds checks or defaults applied here.
     */
    @Override
    public Flowable<LectureCommentBean> getLectureComment(String lectureId, int num, int page) {
        return RetrofitClient.getInstance().getApi(true, null).getLectureComment(lectureId, num, page);
    }
}
