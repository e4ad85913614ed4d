/*
 * Presenter for RefundServiceTypeActivity that declares no methods of its own.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.activity.RefundServiceTypeActivity;
import com.syrivel.longmendao.base.BasePresenter;

public class RefundServiceTypePresenter extends BasePresenter<RefundServiceTypeActivity> {
}
