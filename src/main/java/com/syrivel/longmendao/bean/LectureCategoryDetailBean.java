/*
 * Holds a flat list of lectures, the item shape shared by category, search and section lists. Each
 * LecturesBean groups a teacher, a price, stats and tags. Its nested TeacherBean holds more fields
 * than a lecture needs because the same type also parses a teacher's page, where avatar, title,
 * detail, subscriptions and account are present.
 */
package com.syrivel.longmendao.bean;

import java.util.List;

/**
 * 课程列表：GET lectures/categories/{category_id}/（分类详情）和 GET search/（搜索结果）的返回。
 * LecturesBean 也是课堂分区“更多”列表里的课程，TeacherBean 也是 GET lectures/teachers/{teacher_id}/
 * 的返回。
 */
public class LectureCategoryDetailBean {

    /**
     * Page order is kept; an empty list means no lectures matched.
     */
    private List<LecturesBean> lectures;

    public List<LecturesBean> getLectures() {
        return lectures;
    }

    /**
     * Has the same shape as the lecture fields of ClassRoomIndexBean's ContentObjectBeanX but is a
     * separate class, so values move between the two only by copying fields.
     */
    public static class LecturesBean {

        /**
         * Key for the lecture's own requests, such as its detail, reviews and account state.
         */
        private String lecture_id;
        private String title;
        private String thumbnail;
        /** "video" 或 "audio" */
        private String lecture_type;
        private TeacherBean teacher;
        private PricesBean prices;
        private StatsBean stats;
        private List<TagsBean> tags;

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

        public TeacherBean getTeacher() {
            return teacher;
        }

        public PricesBean getPrices() {
            return prices;
        }

        public StatsBean getStats() {
            return stats;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        /**
         * 老师。课程里只用到 name；老师主页还用头像、头衔、简介、订阅数和当前用户是否已订阅。
         */
        public static class TeacherBean {

            private String teacher_id;
            private String name;
            private String avatar;
            private String title;
            private String detail;
            /** 订阅人数 */
            private int subscriptions;
            /**
             * Holds a per-user flag, so subscribed reflects the account that made the request.
             */
            private AccountBean account;

            public String getTeacher_id() {
                return teacher_id;
            }

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getTitle() {
                return title;
            }

            public String getDetail() {
                return detail;
            }

            public int getSubscriptions() {
                return subscriptions;
            }

            public AccountBean getAccount() {
                return account;
            }

            public static class AccountBean {

                /**
                 * True when the requesting account follows this teacher.
                 */
                private boolean subscribed;

                public boolean isSubscribed() {
                    return subscribed;
                }
            }
        }

        /**
         * 价格，单位为分。
         */
        public static class PricesBean {

            /**
             * Example: 4900 fen is 49.00 yuan; divide by 100 and show two decimals to format it.
             */
            private int sale_price;

            public int getSale_price() {
                return sale_price;
            }
        }

        public static class StatsBean {

            /**
             * Plain counts with no scaling: learners counts enrolled users and lessons counts
             * lessons.
             */
            private int learners;
            private int lessons;

            public int getLearners() {
                return learners;
            }

            public int getLessons() {
                return lessons;
            }
        }

        public static class TagsBean {

            /**
             * Tag text, shown as it is.
             */
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
