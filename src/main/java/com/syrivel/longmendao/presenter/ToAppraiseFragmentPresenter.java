/*
 * Typed to ToBeAppraiseFragmentContract.View; it holds no model and adds nothing to BasePresenter.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.ToBeAppraiseFragmentContract;

public class ToAppraiseFragmentPresenter extends BasePresenter<ToBeAppraiseFragmentContract.View> implements ToBeAppraiseFragmentContract.Presenter {

}
