/*
 * Presenter bound to the organization certification contract; it adds no behaviour of its own
 * beyond BasePresenter.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.OrganizationCertificationFragmentContract;

public class OrganizationCertificationFragmentPresenter extends BasePresenter<OrganizationCertificationFragmentContract.View> implements OrganizationCertificationFragmentContract.Presenter {
}
