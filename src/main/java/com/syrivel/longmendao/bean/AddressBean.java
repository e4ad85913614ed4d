/*
 * Address list plus a lookup of the default address. Each entry is Serializable, so a single
 * address can travel as an Intent extra.
 */
package com.syrivel.longmendao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址列表，GET account/addresses/ 的返回。
 */
public class AddressBean {

    private List<AddressesBean> addresses;

    public List<AddressesBean> getAddresses() {
        return addresses;
    }

    /**
     * 默认地址：列表中 is_default 为 true 的第一条，没有则为 null。
     */
    public AddressesBean getDefaultAddress() {
        // A missing list returns null, the same result as a list with no default entry.
        if (addresses != null) {
            for (AddressesBean address : addresses) {
                // Null entries are skipped. If several entries are marked default, the earliest in
                // list order wins; for example, [A(false), B(true), C(true)] returns B.
                if (address != null && address.isIs_default()) {
                    return address;
                }
            }
        }
        return null;
    }

    /**
     * 单条地址。编辑时经 Intent 的 "address" 传给 AddNewAddressActivity，所以是 Serializable。
     */
    public static class AddressesBean implements Serializable {

        private String address_id;
        private String receiver;
        private String phone;
        private String province;
        private String city;
        private String district;
        private String detail;
        private boolean is_default;

        public String getAddress_id() {
            return address_id;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getDetail() {
            return detail;
        }

        /**
         * A primitive, so an entry whose flag was never set counts as not default.
         */
        public boolean isIs_default() {
            return is_default;
        }
    }
}
