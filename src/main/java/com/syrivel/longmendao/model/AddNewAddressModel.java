/*
 * Forwards address create and update requests to the API object from the shared RetrofitClient
 * instance and returns its Flowable unchanged. Both methods pass every argument through in the
 * same order, with no validation or defaults.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.AddressBean;
import com.syrivel.longmendao.contract.AddNewAddressContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class AddNewAddressModel implements AddNewAddressContract.Model {
    @Override
    public Flowable<AddressBean.AddressesBean> updateAddress(String addressId, String receiver, String zone, String phone, String province, String city, String district, String detail, boolean isDefault) {
        // The address id comes first; the remaining arguments follow exactly the order addAddress
        // uses.
        return RetrofitClient.getInstance().getApi(true,null).updateAddress(addressId,receiver,zone,phone,province,city,district,detail,isDefault);
    }

    @Override
    public Flowable<AddressBean.AddressesBean> addAddress(String receiver, String zone, String phone, String province, String city, String district, String detail, boolean isDefault) {
        return RetrofitClient.getInstance().getApi(true,null).addAddress(receiver, zone, phone, province, city, district,detail, isDefault);
    }
}
