/*
 * Models the classroom home page as an ordered list of sections, each with a display type,
 * optional extras and a list of items. Every item wraps one ContentObjectBeanX, a single flat type
 * whose fields serve all kinds of section at once. Which getters carry useful data therefore
 * depends on the enclosing section's display_type. The nested types only hold parsed values and
 * have no behavior of their own; the parsed tree is the only shared state.
 */
package com.syrivel.longmendao.bean;

import java.util.List;

/**
 * 课堂首页分区，GET lectures/home/sections/ 的返回。第 0 个分区是轮播图；其余分区按 display_type
 * 展示："item-horizontal-list" 为热门老师，"image-list" 为导读专题，其他为课程列表。
 */
public class ClassRoomIndexBean {

    /**
     * Kept in page order; index 0 is the carousel, so code that lays out sections by display_type
     * has to handle index 0 apart from the rest.
     */
    private List<SectionsBean> sections;

    public List<SectionsBean> getSections() {
        return sections;
    }

    /**
     * One block on the home page; its display_type decides how every item under it is read.
     */
    public static class SectionsBean {

        /**
         * Identifies the section for the paged GET lectures/home/sections/{section_id}/ request
         * that ClassroomMoreBean models.
         */
        private String section_id;
        private String title;
        /**
         * A section can carry a title yet keep it hidden when this is false, so check this before
         * drawing the title.
         */
        private boolean show_title;
        /**
         * Compared as a string; any value other than the two named in the class comment, null
         * included, falls into the lecture-list case.
         */
        private String display_type;
        /**
         * Only expires is read from it.
         */
        private ExtraBean extra;
        private List<ItemsBean> items;

        public String getSection_id() {
            return section_id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isShow_title() {
            return show_title;
        }

        public String getDisplay_type() {
            return display_type;
        }

        public ExtraBean getExtra() {
            return extra;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * Holds the deadline as text such as "2019-08-01T00:00:00"; it must be parsed before any
         * time comparison, and an empty value needs handling first.
         */
        public static class ExtraBean {

            /** 截止时间，如 "2019-08-01T00:00:00"，可为空 */
            private String expires;

            public String getExpires() {
                return expires;
            }
        }

        /**
         * 分区里的一项。content_object 的字段按分区类型取用：轮播图用 image、content_type 和内层
         * content_object；老师用 teacher_id、avatar、name、title、account；专题用 subject_id、
         * cover、title、subtitle；课程用 lecture_id 及 thumbnail、teacher、prices、stats 等。
         */
        public static class ItemsBean {

            /**
             * The item itself holds nothing else; all real fields sit one level down in
             * ContentObjectBeanX.
             */
            private ContentObjectBeanX content_object;

            public ContentObjectBeanX getContent_object() {
                return content_object;
            }

            /**
             * A union of every item kind: banner, teacher, subject and lecture fields live side by
             * side, and each kind reads only its own group. Fields from another group should not
             * be relied on for a given section.
             */
            public static class ContentObjectBeanX {

                /** 轮播图 */
                private String image;
                /** 轮播图指向的内容类型："lecture" 或 "subject" */
                private String content_type;
                /**
                 * Set for carousel items; content_type decides which of its two ids applies. For
                 * example, content_type "subject" means subject_id is the one to open and
                 * lecture_id is ignored.
                 */
                private ContentObjectBean content_object;
                /** 老师 */
                private String teacher_id;
                private String avatar;
                private String name;
                /**
                 * Holds a per-user flag, so subscribed reflects the account that made the request,
                 * not the teacher in general.
                 */
                private AccountBean account;
                /** 专题 */
                private String subject_id;
                private String cover;
                private String subtitle;
                /** 课程 */
                private String lecture_id;
                /**
                 * Read by teachers, subjects and lectures alike, so it belongs to no single group
                 * despite its position among the lecture fields.
                 */
                private String title;
                private String thumbnail;
                /** "video" 或 "audio" */
                private String lecture_type;
                /**
                 * Only the teacher's name is kept inside a lecture item.
                 */
                private TeacherBean teacher;
                private PricesBean prices;
                private StatsBean stats;
                /**
                 * Tag names attached to the lecture; a lecture may have none.
                 */
                private List<TagsBean> tags;

                public String getImage() {
                    return image;
                }

                public String getContent_type() {
                    return content_type;
                }

                public ContentObjectBean getContent_object() {
                    return content_object;
                }

                public String getTeacher_id() {
                    return teacher_id;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getName() {
                    return name;
                }

                public AccountBean getAccount() {
                    return account;
                }

                public String getSubject_id() {
                    return subject_id;
                }

                public String getCover() {
                    return cover;
                }

                public String getSubtitle() {
                    return subtitle;
                }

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
                 * 轮播图指向的课程或专题。
                 */
                public static class ContentObjectBean {

                    /**
                     * Only one of these two applies to a given banner, chosen by the outer
                     * content_type.
                     */
                    private String lecture_id;
                    private String subject_id;

                    public String getLecture_id() {
                        return lecture_id;
                    }

                    public String getSubject_id() {
                        return subject_id;
                    }
                }

                /**
                 * 当前用户与老师的关系。
                 */
                public static class AccountBean {

                    /**
                     * Per-user flag: true when the requesting account follows this teacher.
                     */
                    private boolean subscribed;

                    public boolean isSubscribed() {
                        return subscribed;
                    }
                }

                public static class TeacherBean {

                    private String name;

                    public String getName() {
                        return name;
                    }
                }

                /**
                 * 价格，单位为分。
                 */
                public static class PricesBean {

                    /**
                     * An integer in fen avoids rounding errors; for example, 1990 fen is 19.90
                     * yuan.
                     */
                    private int sale_price;

                    public int getSale_price() {
                        return sale_price;
                    }
                }

                public static class StatsBean {

                    /**
                     * Plain counts with no scaling: learners counts enrolled users and lessons
                     * counts lessons in the lecture.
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

                    private String name;

                    public String getName() {
                        return name;
                    }
                }
            }
        }
    }
}
