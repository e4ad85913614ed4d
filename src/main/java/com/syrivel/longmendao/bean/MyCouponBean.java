/*
 * Describes coupons as a benefit_type name plus a BenefitDetailBean whose relevant fields depend
 * on that type, with start and end kept as raw strings.
 */
package com.syrivel.longmendao.bean;

import java.util.List;

/**
 * 我的优惠券（GET account/coupons/），新人优惠券（GET coupons/freshman/）
 */
public class MyCouponBean {

    /**
     * No initializer, so this is null until populated.
     */
    private List<CouponsBean> coupons;

    public List<CouponsBean> getCoupons() {
        return coupons;
    }

    public static class CouponsBean {
        private String coupon_id;
        private String title;
        /**
         * 券的类型名：满减券、折扣券、包邮券、试用券
         */
        private String benefit_type;
        private BenefitDetailBean benefit_detail;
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
         * 金额以分为单位；percentage 是仍需支付的百分比；days 是试用天数
         */
        public static class BenefitDetailBean {
            /**
             * In cents, so 500 means 5.00. It reads 0 when the coupon type sends no amount.
             */
            private int amount;
            private int throttle;
            /**
             * Example: percentage 80 on a 10000-cent order leaves 10000 × 80 / 100 = 8000 cents to
             * pay.
             */
            private int percentage;
            private int days;

            public int getAmount() {
                return amount;
            }

            public int getThrottle() {
                return throttle;
            }

            public int getPercentage() {
                return percentage;
            }

            public int getDays() {
                return days;
            }
        }
    }
}
