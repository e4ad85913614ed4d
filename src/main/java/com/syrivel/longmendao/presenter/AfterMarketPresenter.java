/*
 * Presenter bound directly to AfterMarketActivity, adding nothing to BasePresenter.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.activity.AfterMarketActivity;
import com.syrivel.longmendao.base.BasePresenter;

public class AfterMarketPresenter extends BasePresenter<AfterMarketActivity> {
}
