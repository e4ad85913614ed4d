/*
 * Lists the coupons offered at checkout, each wrapped with a flag saying whether it fits the
 * current order. The wrapper keeps that per-order verdict apart from the coupon itself. The
 * coupon's benefit_type decides which BenefitDetailBean fields matter.
 */
package com.syrivel.longmendao.bean;

import java.util.List;

/**
 * 下单时可选的优惠券（GET mall/cart/order/coupons/）
 */
public class OrderCouponsBean {

    private List<CouponsBean> coupons;

    public List<CouponsBean> getCoupons() {
        return coupons;
    }

    public static class CouponsBean {
        /**
         * 这张券能否用于本单
         */
        private boolean applicable;
        private CouponBean coupon;

        public boolean isApplicable() {
            return applicable;
        }

        public CouponBean getCoupon() {
            return coupon;
        }

        public static class CouponBean {
            private String coupon_id;
            private String title;
            /**
             * amount_off 或 percentage_off
             */
            private String benefit_type;
            /**
             * For amount_off read amount, and for percentage_off read percentage. Both are ints,
             * so the unused one reads 0.
             */
            private BenefitDetailBean benefit_detail;
            /**
             * start and end are strings kept as received; no parsing or range check happens here.
             */
            private String start;
            private String end;

            public String getCoupon_id() {
                return coupon_id;
            }

            public String getTitle() {
                return title;
            }

            public String getBenefit_type() {
                return benefit_type;
            }

            public BenefitDetailBean getBenefit_detail() {
                return benefit_detail;
            }

            public String getStart() {
                return start;
            }

            public String getEnd() {
                return end;
            }

            /**
             * 金额以分为单位；percentage 是仍需支付的百分比
             */
            public static class BenefitDetailBean {
                private int throttle;
                private int amount;
                /**
                 * Example: a percentage of 80 on a 10000-cent subtotal leaves 10000 × 80 / 100 =
                 * 8000 cents to pay, which is a 2000-cent saving.
                 */
                private int percentage;

                public int getThrottle() {
                    return throttle;
                }

                public int getAmount() {
                    return amount;
                }

                public int getPercentage() {
                    return percentage;
                }
            }
        }
    }
}
