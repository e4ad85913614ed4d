/*
 * Typed to ToBeReceiptFragmentContract.View; it declares no members, so all behaviour comes from
 * BasePresenter.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.ToBeReceiptFragmentContract;

public class ToBeReceiptFragmentPresenter extends BasePresenter<ToBeReceiptFragmentContract.View> implements ToBeReceiptFragmentContract.Presenter {
}
