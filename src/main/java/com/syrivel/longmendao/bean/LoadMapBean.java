/*
 * Read-only model of a page of reading roadmaps. Each roadmap has summary counts in StatsBean and
 * the current user's progress in AccountBean.
 */
package com.syrivel.longmendao.bean;

import java.util.List;

/**
 * 导读路线列表，GET lectures/roadmaps/ 的返回（分页）。
 */
public class LoadMapBean {

    /**
     * No initializer, so this is null until populated.
     */
    private List<RoadmapsBean> roadmaps;

    public List<RoadmapsBean> getRoadmaps() {
        return roadmaps;
    }

    public static class RoadmapsBean {

        private String roadmap_id;
        private String title;
        private String detail;
        private String thumbnail;
        private StatsBean stats;
        private AccountBean account;

        public String getRoadmap_id() {
            return roadmap_id;
        }

        public String getTitle() {
            return title;
        }

        public String getDetail() {
            return detail;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public StatsBean getStats() {
            return stats;
        }

        public AccountBean getAccount() {
            return account;
        }

        /**
         * Aggregate counts for one roadmap. Each is an int that is 0 when unset, so 0 cannot be
         * told apart from a missing count.
         */
        public static class StatsBean {

            private int learners;
            private int lectures;
            private int lessons;

            public int getLearners() {
                return learners;
            }

            public int getLectures() {
                return lectures;
            }

            public int getLessons() {
                return lessons;
            }
        }

        /**
         * 当前用户的学习进度，百分数 0~100。
         */
        public static class AccountBean {

            /**
             * A plain int with no range check here, so values outside 0 to 100 pass through
             * unchanged. A missing progress also reads as 0.
             */
            private int progress;

            public int getProgress() {
                return progress;
            }
        }
    }
}
