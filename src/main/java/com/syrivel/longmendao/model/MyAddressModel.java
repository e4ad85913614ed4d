/*
 * Fetches the user's address list and deletes one address by id. Each call builds its Api through
 * RetrofitClient.getInstance().getApi(true, null) and returns that Flowable unchanged.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.AddressBean;
import com.syrivel.longmendao.contract.MyAddressContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class MyAddressModel implements MyAddressContract.Model {

    @Override
    public Flowable<AddressBean> getAddress() {
        return RetrofitClient.getInstance().getApi(true, null).getAddress();
    }

    @Override
    public Flowable<Object> delAddress(String addressId) {
        // addressId is forwarded without checks, so a null or empty id reaches the Api as given.
        return RetrofitClient.getInstance().getApi(true, null).delAddress(addressId);
    }
}
