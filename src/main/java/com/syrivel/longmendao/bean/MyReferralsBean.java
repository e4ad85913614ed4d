/*
 * Summarises referrals: the bonus total and the referral count at the top level, plus one
 * ReferralsBean per referred user with an avatar, phone and activation flag.
 */
package com.syrivel.longmendao.bean;

import java.util.List;

/**
 * 我的推荐记录（GET account/referrals/）
 */
public class MyReferralsBean {

    /**
     * 推荐所得贝壳
     */
    private int bonuses;
    /**
     * Sent separately and not derived from referrals.size(), so the two values can differ.
     */
    private int count_of_referrals;
    private List<ReferralsBean> referrals;

    public int getBonuses() {
        return bonuses;
    }

    public int getCount_of_referrals() {
        return count_of_referrals;
    }

    public List<ReferralsBean> getReferrals() {
        return referrals;
    }

    public static class ReferralsBean {
        private String avatar;
        private String phone;
        private boolean activated;

        public String getAvatar() {
            return avatar;
        }

        public String getPhone() {
            return phone;
        }

        public boolean isActivated() {
            return activated;
        }
    }
}
