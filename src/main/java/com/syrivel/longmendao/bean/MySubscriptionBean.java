/*
 * One shape serves two responses. The own-subscriptions call fills subscriptions and puts each
 * teacher under teacher, while the section list fills items and puts each teacher under
 * content_object. Callers must pick the list and the teacher getter that match the request they
 * made, because the other pair is left null.
 */
package com.syrivel.longmendao.bean;

import java.util.List;

/**
 * 我订阅的老师（GET account/subscriptions/，填 subscriptions，老师在 teacher 里）；
 * 课堂首页老师分区的更多列表（GET lectures/home/sections/{section_id}/，填 items，老师在 content_object 里）
 */
public class MySubscriptionBean {

    private List<SubscriptionsBean> subscriptions;
    private List<SubscriptionsBean> items;

    public List<SubscriptionsBean> getSubscriptions() {
        return subscriptions;
    }

    public List<SubscriptionsBean> getItems() {
        return items;
    }

    public static class SubscriptionsBean {
        /**
         * Read this for entries taken from subscriptions. For entries taken from items,
         * content_object holds the teacher and this field stays null.
         */
        private TeacherBean teacher;
        private TeacherBean content_object;

        public TeacherBean getTeacher() {
            return teacher;
        }

        public TeacherBean getContent_object() {
            return content_object;
        }

        public static class TeacherBean {
            private String teacher_id;
            private String name;
            private String avatar;
            private String detail;
            /**
             * This is null when the response omits it, so check it before calling isSubscribed.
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

            public String getDetail() {
                return detail;
            }

            public AccountBean getAccount() {
                return account;
            }

            /**
             * 当前用户是否已订阅这位老师
             */
            public static class AccountBean {
                /**
                 * As a primitive it reads false rather than null when it is not filled.
                 */
                private boolean subscribed;

                public boolean isSubscribed() {
                    return subscribed;
                }
            }
        }
    }
}
