/*
 * Groups the three roles of the address form. The Presenter declares checkContent for validation
 * plus an add and an update request. Each matching Model method returns a Flowable of the saved
 * address. The View declares separate success callbacks for a new address and for an edit.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.AddressBean;

import io.reactivex.Flowable;

/**
 * 新增/编辑收货地址的Contract
 */
public interface AddNewAddressContract {
    interface View extends BaseView {
        /**
         * 新增地址成功
         */
        void onSuccess(AddressBean.AddressesBean bean);

        /**
         * 编辑地址成功
         */
        void edtAddressSuccess();
    }

    interface Presenter {
        /**
         * 校验输入，返回0表示通过
         */
        int checkContent(String name, String mobile, String city, String detail);

        /**
         * Takes the same fields as addAddress, with the id of the address being edited in front.
         */
        void updateAddress(String addressId, String receiver, String zone, String phone, String province, String city, String district, String detail, boolean isDefault);

        void addAddress(String receiver, String zone, String phone, String province, String city, String district, String detail, boolean isDefault);
    }

    interface Model {
        Flowable<AddressBean.AddressesBean> updateAddress(String addressId, String receiver, String zone, String phone, String province, String city, String district, String detail, boolean isDefault);

        Flowable<AddressBean.AddressesBean> addAddress(String receiver, String zone, String phone, String province, String city, String district, String detail, boolean isDefault);
    }
}
