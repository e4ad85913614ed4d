package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.CourseCatalogFragmentContract;

/**
 * Binds a CourseCatalogFragmentContract view to BasePresenter and adds no methods, so all its
 * behaviour comes from BasePresenter.
 */
public class CourseCatalogFragmentPresenter extends BasePresenter<CourseCatalogFragmentContract.View>
    implements
    CourseCatalogFragmentContract.Presenter {

}
