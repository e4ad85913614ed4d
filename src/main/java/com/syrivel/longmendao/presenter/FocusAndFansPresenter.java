/*
 * Empty presenter for FocusAndFansActivity; all its behaviour comes from BasePresenter.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.activity.FocusAndFansActivity;
import com.syrivel.longmendao.base.BasePresenter;

public class FocusAndFansPresenter extends BasePresenter<FocusAndFansActivity> {
}
