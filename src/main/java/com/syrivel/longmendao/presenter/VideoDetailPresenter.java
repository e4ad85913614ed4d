/*
 * Creates a VideoDetailModel when constructed and stores it in model. No presenter methods are
 * declared, so nothing here sends a request.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.VideoDetailContract;
import com.syrivel.longmendao.model.VideoDetailModel;

public class VideoDetailPresenter extends BasePresenter<VideoDetailContract.View> implements VideoDetailContract.Presenter {
    private VideoDetailContract.Model model;

    public VideoDetailPresenter() {
        model = new VideoDetailModel();
    }
}
