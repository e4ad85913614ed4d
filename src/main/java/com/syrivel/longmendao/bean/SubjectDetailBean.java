/*
 * Models one reading guide: its own title, detail and cover, plus a list of entries. Each entry
 * pairs a recommended lecture with an optional review line and its reviewer. The lecture carries
 * the teacher's name, learner and lesson counts, and sale price in nested objects.
 */
package com.syrivel.longmendao.bean;

import java.util.List;

/**
 * 导读详情（GET lectures/subjects/{subject_id}/）
 */
public class SubjectDetailBean {

    private String title;
    private String detail;
    private String cover;
    private List<SubjectLecturesBean> subject_lectures;

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getCover() {
        return cover;
    }

    public List<SubjectLecturesBean> getSubject_lectures() {
        return subject_lectures;
    }

    public static class SubjectLecturesBean {
        /**
         * 推荐语，没有时为空串
         */
        private String review;
        /**
         * reviewer goes with review. Test review with isEmpty rather than against null, because an
         * absent recommendation comes as an empty string.
         */
        private String reviewer;
        private LectureBean lecture;

        public String getReview() {
            return review;
        }

        public String getReviewer() {
            return reviewer;
        }

        public LectureBean getLecture() {
            return lecture;
        }

        public static class LectureBean {
            private String lecture_id;
            private String title;
            private String thumbnail;
            private TeacherBean teacher;
            /**
             * stats and prices are separate objects that are null when not filled, so guard them
             * before reading learners, lessons or sale_price.
             */
            private StatsBean stats;
            private PricesBean prices;

            public String getLecture_id() {
                return lecture_id;
            }

            public String getTitle() {
                return title;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public TeacherBean getTeacher() {
                return teacher;
            }

            public StatsBean getStats() {
                return stats;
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

            public static class StatsBean {
                /**
                 * These are ints, so they read 0 when not filled, and a missing count looks the
                 * same as a real zero.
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

            public static class PricesBean {
                /**
                 * This has the same shape as the prices class in OrderRecommendsBean, but it is a
                 * separate nested class, and the two are not interchangeable.
                 */
                private int sale_price;

                public int getSale_price() {
                    return sale_price;
                }
            }
        }
    }
}
