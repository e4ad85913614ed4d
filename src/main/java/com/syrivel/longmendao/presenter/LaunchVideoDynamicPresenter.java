/*
 * Presenter for the video-dynamic launch screen; it only creates a LaunchVideoDynamicModel and
 * defines no methods beyond BasePresenter.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.LaunchVideoDynamicContract;
import com.syrivel.longmendao.model.LaunchVideoDynamicModel;

public class LaunchVideoDynamicPresenter extends BasePresenter<LaunchVideoDynamicContract.View>
        implements LaunchVideoDynamicContract.Presenter {
    private LaunchVideoDynamicContract.Model model = new LaunchVideoDynamicModel();
}
