/*
 * Read-only model of the roadmaps a lecture belongs to. Each roadmap carries ordered phases, and a
 * phase's is_current flag marks where the lecture sits.
 */
package com.syrivel.longmendao.bean;

import java.util.List;

/**
 * 课程所在的导读路线，GET lectures/{lecture_id}/roadmaps/ 的返回。
 */
public class LectureRoadMapBean {

    /**
     * No initializer, so this is null until a response sets it.
     */
    private List<RoadmapsBean> roadmaps;

    public List<RoadmapsBean> getRoadmaps() {
        return roadmaps;
    }

    public static class RoadmapsBean {

        private String roadmap_id;
        private String title;
        private String detail;
        /** 路线的各个阶段，至少一个 */
        private List<PhasesBean> phases;

        public String getRoadmap_id() {
            return roadmap_id;
        }

        public String getTitle() {
            return title;
        }

        public String getDetail() {
            return detail;
        }

        public List<PhasesBean> getPhases() {
            return phases;
        }

        /**
         * One stage of a roadmap. is_current is a primitive boolean, so it reads false when the
         * value was never set, and its getter repeats the is_ prefix.
         */
        public static class PhasesBean {

            private String title;
            private String subtitle;
            /** 这门课程是否在此阶段 */
            private boolean is_current;

            public String getTitle() {
                return title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public boolean isIs_current() {
                return is_current;
            }
        }
    }
}
