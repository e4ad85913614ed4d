/*
 * Describes a learning roadmap: a cover, summary stats and an ordered list of phases. Each phase
 * has its own titled list of lectures carrying the user's progress.
 */
package com.syrivel.longmendao.bean;

import java.util.List;

/**
 * 学习路线详情（GET lectures/roadmaps/{roadmap_id}/），按阶段列出课程
 */
public class RoadMapDetail {

    private String cover;
    private StatsBean stats;
    private List<PhasesBean> phases;

    public String getCover() {
        return cover;
    }

    public StatsBean getStats() {
        return stats;
    }

    public List<PhasesBean> getPhases() {
        return phases;
    }

    public static class StatsBean {
        private int lessons;
        /**
         * length is a plain int, and this code states no unit for it.
         */
        private int length;
        private int lectures;
        private int learners;

        public int getLessons() {
            return lessons;
        }

        public int getLength() {
            return length;
        }

        public int getLectures() {
            return lectures;
        }

        public int getLearners() {
            return learners;
        }
    }

    public static class PhasesBean {
        private String title;
        private String subtitle;
        /**
         * The list order is kept as received; nothing here sorts lectures or phases.
         */
        private List<LecturesBean> lectures;

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public List<LecturesBean> getLectures() {
            return lectures;
        }

        public static class LecturesBean {
            private String lecture_id;
            private String title;
            /**
             * 学习进度百分比，0~100
             */
            private int progress;

            public String getLecture_id() {
                return lecture_id;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Example: 45 means 45 of 100, so a progress bar with a max of 100 can take it
             * unchanged. Nothing here clamps values that fall outside 0 to 100.
             */
            public int getProgress() {
                return progress;
            }
        }
    }
}
