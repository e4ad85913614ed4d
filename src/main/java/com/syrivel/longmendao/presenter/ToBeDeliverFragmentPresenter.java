/*
 * Typed to ToBeDeliverFragmentContract.View; it declares no members, so all behaviour comes from
 * BasePresenter.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.ToBeDeliverFragmentContract;

public class ToBeDeliverFragmentPresenter extends BasePresenter<ToBeDeliverFragmentContract.View> implements ToBeDeliverFragmentContract.Presenter {

}
