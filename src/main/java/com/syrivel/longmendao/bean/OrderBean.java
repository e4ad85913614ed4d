/*
 * Models one page of the order list, where each order is either a goods order or a course order as
 * given by order_type. Goods orders put their lines in products and course orders put them in
 * lectures. Both lists hold ProductsBean, so one row type can render either kind, and which nested
 * beans are filled depends on the list. Amounts are plain ints with no conversion here.
 */
package com.syrivel.longmendao.bean;

import java.util.List;

/**
 * 订单列表（GET account/orders/）
 */
public class OrderBean {

    private List<OrdersBean> orders;

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public static class OrdersBean {
        private String order_no;
        /**
         * products 或 lectures
         */
        private String order_type;
        /**
         * Placed、Paid、Shipped、Finished、Reviewed、Servicing、Cancelled
         */
        private String order_state;
        /**
         * This is ready-to-show text paired with the machine value in order_state; switch on
         * order_state and show this.
         */
        private String order_state_display;
        /**
         * The order total as an int; any formatting into currency is left to the caller.
         */
        private int order_amount;
        private List<ProductsBean> products;
        /**
         * 课程订单的条目，与商品条目同一个类型，只填 lecture 和 price
         */
        private List<ProductsBean> lectures;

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

        public int getOrder_amount() {
            return order_amount;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public List<ProductsBean> getLectures() {
            return lectures;
        }

        /**
         * One order line. In goods orders price, quantity, store, product and variant are used and
         * lecture stays null. In course orders quantity reads 0 and store, product and variant are
         * null.
         */
        public static class ProductsBean {
            private int price;
            private int quantity;
            private StoreBean store;
            private ProductBean product;
            private VariantBean variant;
            private LectureBean lecture;

            public int getPrice() {
                return price;
            }

            public int getQuantity() {
                return quantity;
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

            public LectureBean getLecture() {
                return lecture;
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
                private String sku_no;
                /**
                 * Spec values of the chosen variant, in list order. Each entry carries only a
                 * value string and no spec name.
                 */
                private List<SpecsBean> specs;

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

            public static class LectureBean {
                private String lecture_id;
                private String title;
                private String thumbnail;

                public String getLecture_id() {
                    return lecture_id;
                }

                public String getTitle() {
                    return title;
                }

                public String getThumbnail() {
                    return thumbnail;
                }
            }
        }
    }
}
