/*
 * Typed to ToBePayFragmentContract.View; it declares no members, so BasePresenter supplies
 * everything.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.ToBePayFragmentContract;

public class ToBePayFragmentPresenter extends BasePresenter<ToBePayFragmentContract.View> implements ToBePayFragmentContract.Presenter {

}
