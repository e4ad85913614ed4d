package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.AddressBean;
import com.syrivel.longmendao.contract.AddNewAddressContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class AddNewAddressModel implements AddNewAddressContract.Model {
    /**
     * The arguments are forwarded by position, and most of them are Strings, so swapping two of
     * them still compiles. Keep this order matched with the API method.
     */
    @Override
    public Flowable<AddressBean.AddressesBean> updateAddress(String id, String name, String mobile, String province, String city, String area, String detailAddress, String code, boolean isDefault) {
        return RetrofitClient.getInstance().getApi(true,null).updateAddress(id,name,mobile,province,city,area,detailAddress,code,isDefault);
    }

    /**
     * This takes the same fields as updateAddress, minus the leading id, and must keep that same
     * order.
     */
    @Override
    public Flowable<AddressBean.AddressesBean> addAddress(String name, String mobile, String province, String city, String area, String detailAddress, String code, boolean isDefault) {
        return RetrofitClient.getInstance().getApi(true,null).addAddress(name, mobile, province, city, area,detailAddress, code, isDefault);
    }
}
