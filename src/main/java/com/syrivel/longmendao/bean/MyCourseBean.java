/*
 * Models lecture lists for the user's purchased, history and wishlist views. Each lecture carries
 * its teacher, price, stats, tags and the last lesson watched. Each nested bean keeps only one or
 * two fields, so every JSON object is mapped only in part.
 */
package com.syrivel.longmendao.bean;

import java.util.List;

/**
 * 我的课程：已购（GET account/lectures/purchased/）、学习记录（GET account/lectures/history/）、
 * 想听（GET account/lectures/wishlist/）；单门课的观看进度（GET account/lectures/{lecture_id}/history/）
 * 只返回一个 LecturesBean
 */
public class MyCourseBean {

    /**
     * No initializer, so this is null until populated.
     */
    private List<LecturesBean> lectures;

    public List<LecturesBean> getLectures() {
        return lectures;
    }

    public static class LecturesBean {
        private String lecture_id;
        private String title;
        private String thumbnail;
        /**
         * video 或 audio
         */
        private String lecture_type;
        /**
         * 学习进度百分比，0~100
         */
        private int progress;
        private TeacherBean teacher;
        private PricesBean prices;
        private StatsBean stats;
        private List<TagsBean> tags;
        /**
         * Holds the id of the most recently watched lesson, and is null if it was never set.
         */
        private LastLessonBean last_lesson;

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

        /**
         * Not clamped here: 50 means half the course, and values out of range pass through
         * unchanged.
         */
        public int getProgress() {
            return progress;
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

        public LastLessonBean getLast_lesson() {
            return last_lesson;
        }

        public static class TeacherBean {
            private String name;

            public String getName() {
                return name;
            }
        }

        public static class PricesBean {
            /**
             * An integer price that is not converted in this class.
             */
            private int sale_price;

            public int getSale_price() {
                return sale_price;
            }
        }

        /**
         * Two counters, each reading 0 when unset.
         */
        public static class StatsBean {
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
            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * Keeps only the lesson id, which is the {lesson_id} that the LectureUrlBean endpoint
         * takes to return a playback address.
         */
        public static class LastLessonBean {
            private String lesson_id;

            public String getLesson_id() {
                return lesson_id;
            }
        }
    }
}
