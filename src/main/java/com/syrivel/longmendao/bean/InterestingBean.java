/*
 * Lists every interest the user can choose, each with an id, a display name and a logo image.
 */
package com.syrivel.longmendao.bean;

import java.util.List;

/**
 * 全部兴趣，GET interests/ 的返回。
 */
public class InterestingBean {

    private List<InterestsBean> interests;

    public List<InterestsBean> getInterests() {
        return interests;
    }

    public static class InterestsBean {

        /**
         * Same string form as the ids in ChooseInterestingBean.interest_ids, so chosen entries can
         * be matched with equals.
         */
        private String interest_id;
        private String name;
        private String logo;

        public String getInterest_id() {
            return interest_id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }
    }
}
