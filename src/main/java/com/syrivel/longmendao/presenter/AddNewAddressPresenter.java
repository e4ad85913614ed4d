/*
 * Validates address form input and sends add or update address requests through
 * AddNewAddressModel. Each request shows loading first, ties its subscription to the view through
 * bindAutoDispose, and hides loading on both success and error. The two requests report success
 * differently: an update calls edtAddressSuccess with no data, while an add passes the response
 * bean to onSuccess.
 */
package com.syrivel.longmendao.presenter;

import android.text.TextUtils;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.AddNewAddressContract;
import com.syrivel.longmendao.model.AddNewAddressModel;
import com.syrivel.longmendao.net.RxScheduler;
import com.syrivel.longmendao.util.CheckUtil;

public class AddNewAddressPresenter extends BasePresenter<AddNewAddressContract.View> implements AddNewAddressContract.Presenter {
    private AddNewAddressContract.Model model;

    public AddNewAddressPresenter() {
        model = new AddNewAddressModel();
    }

    /**
     * Returns the first failing field: 1 empty name, 2 mobile rejected by CheckUtil.isMobileNO, 3
     * empty city, 4 empty detail, 0 all pass. Province and district are not checked.
     */
    @Override
    public int checkContent(String name, String mobile, String city, String detail) {
        if (TextUtils.isEmpty(name)){
            return 1;
        }
        if(!CheckUtil.isMobileNO(mobile)){
            return 2;
        }
        if(TextUtils.isEmpty(city)){
            return 3;
        }
        if(TextUtils.isEmpty(detail)){
            return 4;
        }
        return 0;
    }

    @Override
    public void updateAddress(String addressId, String receiver, String zone, String phone, String province, String city, String district, String detail, boolean isDefault) {
        // Loading is shown before subscribing; each callback below hides it after notifying the
        // view.
        mView.showLoading();
        model.updateAddress(addressId,receiver,zone,phone,province,city,district,detail,isDefault).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    // The response bean is not passed on; the view only learns that the edit
                    // succeeded.
                    mView.edtAddressSuccess();
                    mView.hideLoading();
                },e -> {
                    mView.onError(e);
                    mView.hideLoading();
                });
    }

    @Override
    public void addAddress(String receiver, String zone, String phone, String province, String city, String district, String detail, boolean isDefault) {
        mView.showLoading();
        model.addAddress(receiver,zone,phone,province,city,district,detail,isDefault).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    // Unlike updateAddress, the created address response is handed to the view.
                    mView.onSuccess(bean);
                    mView.hideLoading();
                },e -> {
                    mView.onError(e);
                    mView.hideLoading();
                });
    }

}
