/*
 * Read-only counters for the profile page, with order counts grouped by status in OrdersBean.
 */
package com.syrivel.longmendao.bean;

/**
 * “我的”页面的各项数量（GET account/me/）。wallets 是钱包余额，以分为单位
 */
public class MyNumData {

    /**
     * Example: 12345 cents reads as 123.45.
     */
    private int wallets;
    private int shells;
    private int coupons;
    private int followers;
    private int followings;
    private int posts;
    /**
     * Null if never set, in which case getOrders().getPaid() throws NullPointerException.
     */
    private OrdersBean orders;

    public int getWallets() {
        return wallets;
    }

    public int getShells() {
        return shells;
    }

    public int getCoupons() {
        return coupons;
    }

    public int getFollowers() {
        return followers;
    }

    public int getFollowings() {
        return followings;
    }

    public int getPosts() {
        return posts;
    }

    public OrdersBean getOrders() {
        return orders;
    }

    /**
     * 各状态的订单数
     */
    public static class OrdersBean {
        /**
         * Each status has its own int that reads 0 when unset. There is no total field, so a total
         * is the sum of all five.
         */
        private int placed;
        private int paid;
        private int shipped;
        private int finished;
        private int servicing;

        public int getPlaced() {
            return placed;
        }

        public int getPaid() {
            return paid;
        }

        public int getShipped() {
            return shipped;
        }

        public int getFinished() {
            return finished;
        }

        public int getServicing() {
            return servicing;
        }
    }
}
