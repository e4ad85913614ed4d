/*
 * Loads one road-map detail by id, forwarding the id unchanged and returning the API's Flowable of
 * RoadMapDetail.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.RoadMapDetail;
import com.syrivel.longmendao.contract.LearningRoadMapDetailContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class LearningLoadMapDetailModel implements LearningRoadMapDetailContract.Model {

    @Override
    public Flowable<RoadMapDetail> getRoadMapDetail(String id) {
        return RetrofitClient.getInstance().getApi(true, null).getRoadMapDetail(id);
    }
}
