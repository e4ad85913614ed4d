/*
 * Models the full detail of one order, covering both goods and course orders. order_type says
 * whether products or lectures holds the lines, and the other list is null when the response
 * leaves it out. Money fields are ints in cents, and adjustments carries the lines that sit
 * between the subtotal and the paid amount. Address, contact and timestamps are kept as received,
 * with no formatting or checks here.
 */
package com.syrivel.longmendao.bean;

import java.util.List;

/**
 * 订单详情（GET account/orders/{order_no}/）。商品订单填 products，课程订单填 lectures
 */
public class ProductsOrderDetailBean {

    private String order_no;
    /**
     * products 或 lectures
     */
    private String order_type;
    /**
     * This is the machine state code; compare it against the values listed on OrderBean's
     * order_state and show order_state_display to users.
     */
    private String order_state;
    private String order_state_display;
    /**
     * 商品总价，以分为单位
     */
    private int order_subtotal;
    /**
     * 实付金额，以分为单位
     */
    private int order_amount;
    /**
     * created, paid_time and shipping_time are unparsed strings. A missing one reads null, so
     * check it before formatting.
     */
    private String created;
    private String paid_time;
    private String shipping_time;
    /**
     * payment_type is an unparsed string, and this code defines no set of allowed values for it.
     */
    private String payment_type;
    private ContactBean contact;
    private AddressBean address;
    /**
     * Each line has a name and a signed cent amount; for example, a coupon line of −2000 takes
     * 20.00 off. Nothing here adds the lines up or checks them against order_subtotal and
     * order_amount.
     */
    private List<AdjustmentsBean> adjustments;
    /**
     * Filled for goods orders. For course orders it is null when left out, so test order_type or
     * null before iterating.
     */
    private List<ProductsBean> products;
    private List<LecturesBean> lectures;

    public String getOrder_no() {
        return order_no;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getOrder_state() {
        return order_state;
    }

    public String getOrder_state_display() {
        return order_state_display;
    }

    public int getOrder_subtotal() {
        return order_subtotal;
    }

    public int getOrder_amount() {
        return order_amount;
    }

    public String getCreated() {
        return created;
    }

    public String getPaid_time() {
        return paid_time;
    }

    public String getShipping_time() {
        return shipping_time;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public ContactBean getContact() {
        return contact;
    }

    public AddressBean getAddress() {
        return address;
    }

    public List<AdjustmentsBean> getAdjustments() {
        return adjustments;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public List<LecturesBean> getLectures() {
        return lectures;
    }

    /**
     * 客服联系方式
     */
    public static class ContactBean {
        /**
         * The support phone number, which is null when the response has none.
         */
        private String phone;

        public String getPhone() {
            return phone;
        }
    }

    /**
     * 收货地址
     */
    public static class AddressBean {
        /**
         * The address parts are kept separate, and nothing here joins province, city, district and
         * detail into one line.
         */
        private String receiver;
        private String phone;
        private String province;
        private String city;
        private String district;
        private String detail;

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
    }

    /**
     * 价格调整（运费、优惠券等），amount 以分为单位，减价为负数
     */
    public static class AdjustmentsBean {
        private String name;
        private int amount;

        public String getName() {
            return name;
        }

        public int getAmount() {
            return amount;
        }
    }

    /**
     * One goods line. price and quantity are kept as separate ints, and nothing here multiplies
     * them into a line total.
     */
    public static class ProductsBean {
        private int price;
        private int quantity;
        /**
         * 是否已评价
         */
        private boolean reviewed;
        private StoreBean store;
        private ProductBean product;
        private VariantBean variant;

        public int getPrice() {
            return price;
        }

        public int getQuantity() {
            return quantity;
        }

        public boolean isReviewed() {
            return reviewed;
        }

        public StoreBean getStore() {
            return store;
        }

        public ProductBean getProduct() {
            return product;
        }

        public VariantBean getVariant() {
            return variant;
        }

        public static class StoreBean {
            private String name;

            public String getName() {
                return name;
            }
        }

        public static class ProductBean {
            private String name;
            private String thumbnail;

            public String getName() {
                return name;
            }

            public String getThumbnail() {
                return thumbnail;
            }
        }

        public static class VariantBean {
            /**
             * This matches the variant_id field that ReturnBodyBean carries into a return request.
             */
            private String variant_id;
            private String sku_no;
            private List<SpecsBean> specs;

            public String getVariant_id() {
                return variant_id;
            }

            public String getSku_no() {
                return sku_no;
            }

            public List<SpecsBean> getSpecs() {
                return specs;
            }

            public static class SpecsBean {
                private String value;

                public String getValue() {
                    return value;
                }
            }
        }
    }

    /**
     * One course line. It has only price, reviewed and the nested lecture, with no quantity, store
     * or variant.
     */
    public static class LecturesBean {
        private int price;
        /**
         * Same meaning as reviewed on goods lines; it reads false when not filled.
         */
        private boolean reviewed;
        private LectureBean lecture;

        public int getPrice() {
            return price;
        }

        public boolean isReviewed() {
            return reviewed;
        }

        public LectureBean getLecture() {
            return lecture;
        }

        public static class LectureBean {
            private String lecture_id;
            private String title;
            private String thumbnail;
            /**
             * video 或 audio
             */
            private String lecture_type;

            public String getLecture_id() {
                return lecture_id;
            }

            public String getTitle() {
                return title;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getLecture_type() {
                return lecture_type;
            }
        }
    }
}
