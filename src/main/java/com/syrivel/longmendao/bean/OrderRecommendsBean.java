/*
 * Wraps the courses suggested after payment. An extra object level, recommends, sits between the
 * response and its lectures list. Callers read getRecommends().getLectures() and must allow either
 * step to be null when it is not filled.
 */
package com.syrivel.longmendao.bean;

import java.util.List;

/**
 * 支付成功后的推荐课程（GET account/orders/{order_no}/recommends/）
 */
public class OrderRecommendsBean {

    private RecommendsBean recommends;

    public RecommendsBean getRecommends() {
        return recommends;
    }

    public static class RecommendsBean {
        private List<LecturesBean> lectures;

        public List<LecturesBean> getLectures() {
            return lectures;
        }

        public static class LecturesBean {
            private String title;
            private String short_description;
            private String thumbnail;
            /**
             * Only the teacher's name is kept.
             */
            private TeacherBean teacher;
            private PricesBean prices;

            public String getTitle() {
                return title;
            }

            public String getShort_description() {
                return short_description;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public TeacherBean getTeacher() {
                return teacher;
            }

            public PricesBean getPrices() {
                return prices;
            }

            public static class TeacherBean {
                private String name;

                public String getName() {
                    return name;
                }
            }

            public static class PricesBean {
                /**
                 * An int read as given. As a primitive it is 0 rather than null when absent, so a
                 * zero price and a missing price look alike.
                 */
                private int sale_price;

                public int getSale_price() {
                    return sale_price;
                }
            }
        }
    }
}
