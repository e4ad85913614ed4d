package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.LectureAccountBean;
import com.syrivel.longmendao.bean.LectureUrlBean;
import com.syrivel.longmendao.contract.CourseVideoLaunchContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * Serves a video course screen with four forwarding calls keyed by one id: the lecture URL, the
 * lecture stats, and adding or removing a wish-list entry. Only the URL call uses getApi(true,
 * null); the other three use the no-argument getApi().
 */
public class CourseVideoLaunchModel implements CourseVideoLaunchContract.Model {
    @Override
    public Flowable<LectureUrlBean> getLectrueUrl(String id) {
        return RetrofitClient.getInstance().getApi(true, null).getLectrueUrl(id);
    }

    @Override
    public Flowable<LectureAccountBean> getStats(String id) {
        // getStats maps onto the API's getLectureAccount, the same call ClassIntroduceModel uses
        // for lecture account data.
        return RetrofitClient.getInstance().getApi().getLectureAccount(id);
    }

    @Override
    public Flowable<Object> wishList(String id) {
        return RetrofitClient.getInstance().getApi().postWishList(id);
    }

    @Override
    public Flowable<Object> delWishList(String id) {
        return RetrofitClient.getInstance().getApi().delWishList(id);
    }
}
