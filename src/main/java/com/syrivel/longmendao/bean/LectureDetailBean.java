/*
 * Holds a lecture's full detail and makes the whole tree Parcelable so it can travel between
 * fragments and activities. Each class pairs a protected Parcel constructor with writeToParcel,
 * and the two must handle the same fields in the same order with the same types, or every later
 * field decodes wrong. Nested beans are written with writeParcelable or writeTypedList and rebuilt
 * through each type's CREATOR. The no-argument constructors leave every field at its Java default.
 */
package com.syrivel.longmendao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 课程详情，GET lectures/{lecture_id}/ 的返回。整个 bean 经 Bundle 的 "lecture" 交给
 * ClassIntroduceFragment，课时列表经 putParcelableArrayList 交给课程目录和播放页，所以它和
 * 所有内层类都是 Parcelable。
 */
public class LectureDetailBean implements Parcelable {

    private String lecture_id;
    private String title;
    private String cover;
    private String thumbnail;
    private PricesBean prices;
    private StatsBean stats;
    private TeacherBean teacher;
    private List<TagsBean> tags;
    /**
     * This list is handed on to the catalog and the player, so its element type has to stay
     * Parcelable.
     */
    private List<LessonsBean> lessons;
    /** 详情长图的地址 */
    private List<String> detail_images;

    /**
     * Used when the bean is built without a Parcel; every field starts null, 0 or false.
     */
    public LectureDetailBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: four strings, three parcelables, two typed
     * lists, then a string list. A new field has to be added at the same position in both methods.
     */
    protected LectureDetailBean(Parcel in) {
        lecture_id = in.readString();
        title = in.readString();
        cover = in.readString();
        thumbnail = in.readString();
        // The class loader lets Parcel resolve the class name that writeParcelable stored; a null
        // written there comes back as null.
        prices = in.readParcelable(PricesBean.class.getClassLoader());
        stats = in.readParcelable(StatsBean.class.getClassLoader());
        teacher = in.readParcelable(TeacherBean.class.getClassLoader());
        // Each element is rebuilt through TagsBean.CREATOR; a list written as null comes back as
        // null rather than empty.
        tags = in.createTypedArrayList(TagsBean.CREATOR);
        lessons = in.createTypedArrayList(LessonsBean.CREATOR);
        // A null detail_images list survives the round trip as null, so readers still need a null
        // check.
        detail_images = in.createStringArrayList();
    }

    /**
     * Android finds this public static field by name to rebuild the bean, so it must keep this
     * exact name and type.
     */
    public static final Creator<LectureDetailBean> CREATOR = new Creator<LectureDetailBean>() {
        @Override
        public LectureDetailBean createFromParcel(Parcel in) {
            // Delegates to the protected constructor, the one place where fields are read back.
            return new LectureDetailBean(in);
        }

        @Override
        public LectureDetailBean[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new LectureDetailBean[size];
        }
    };

    public String getLecture_id() {
        return lecture_id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public PricesBean getPrices() {
        return prices;
    }

    public StatsBean getStats() {
        return stats;
    }

    public TeacherBean getTeacher() {
        return teacher;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public List<LessonsBean> getLessons() {
        return lessons;
    }

    public List<String> getDetail_images() {
        return detail_images;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor; every nested type does the same.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order below defines the wire format and must match the Parcel constructor field for
        // field.
        dest.writeString(lecture_id);
        dest.writeString(title);
        dest.writeString(cover);
        dest.writeString(thumbnail);
        // writeParcelable also stores the class name, which readParcelable resolves through the
        // matching class loader.
        dest.writeParcelable(prices, flags);
        dest.writeParcelable(stats, flags);
        dest.writeParcelable(teacher, flags);
        // writeTypedList stores only element contents, not their class, so the reader must use the
        // same element CREATOR.
        dest.writeTypedList(tags);
        dest.writeTypedList(lessons);
        dest.writeStringList(detail_images);
    }

    /**
     * 价格，单位为分；0 为限时免费。
     */
    public static class PricesBean implements Parcelable {

        /**
         * Example: 2990 fen is shown as 29.90 yuan.
         */
        private int sale_price;

        public PricesBean() {
        }

        protected PricesBean(Parcel in) {
            // A single int in and out; order becomes a concern only once a second field is added.
            sale_price = in.readInt();
        }

        public static final Creator<PricesBean> CREATOR = new Creator<PricesBean>() {
            @Override
            public PricesBean createFromParcel(Parcel in) {
                return new PricesBean(in);
            }

            @Override
            public PricesBean[] newArray(int size) {
                return new PricesBean[size];
            }
        };

        public int getSale_price() {
            return sale_price;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(sale_price);
        }
    }

    /**
     * Carries total running time and learner count; both travel as ints in declaration order.
     */
    public static class StatsBean implements Parcelable {

        /** 总时长，单位为秒 */
        private int total_length;
        private int learners;

        public StatsBean() {
        }

        protected StatsBean(Parcel in) {
            // total_length is read first to match writeToParcel. Example: 3725 seconds is 1 h 2
            // min 5 s.
            total_length = in.readInt();
            learners = in.readInt();
        }

        public static final Creator<StatsBean> CREATOR = new Creator<StatsBean>() {
            @Override
            public StatsBean createFromParcel(Parcel in) {
                return new StatsBean(in);
            }

            @Override
            public StatsBean[] newArray(int size) {
                return new StatsBean[size];
            }
        };

        public int getTotal_length() {
            return total_length;
        }

        public int getLearners() {
            return learners;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(total_length);
            dest.writeInt(learners);
        }
    }

    /**
     * Teacher as shown on the lecture page: it has cover where the list types use avatar, and
     * nests the subscription flag as its own Parcelable.
     */
    public static class TeacherBean implements Parcelable {

        private String teacher_id;
        private String name;
        private String cover;
        private String detail;
        private AccountBean account;

        public TeacherBean() {
        }

        protected TeacherBean(Parcel in) {
            teacher_id = in.readString();
            name = in.readString();
            cover = in.readString();
            detail = in.readString();
            // Read last, after the four strings, matching writeToParcel; a null account written
            // there comes back as null.
            account = in.readParcelable(AccountBean.class.getClassLoader());
        }

        public static final Creator<TeacherBean> CREATOR = new Creator<TeacherBean>() {
            @Override
            public TeacherBean createFromParcel(Parcel in) {
                return new TeacherBean(in);
            }

            @Override
            public TeacherBean[] newArray(int size) {
                return new TeacherBean[size];
            }
        };

        public String getTeacher_id() {
            return teacher_id;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public String getDetail() {
            return detail;
        }

        public AccountBean getAccount() {
            return account;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(teacher_id);
            dest.writeString(name);
            dest.writeString(cover);
            dest.writeString(detail);
            dest.writeParcelable(account, flags);
        }

        /**
         * 当前用户是否已订阅这位老师。
         */
        public static class AccountBean implements Parcelable {

            private boolean subscribed;

            public AccountBean() {
            }

            protected AccountBean(Parcel in) {
                // Written as a byte, 1 for true and 0 for false; any non-zero byte reads back as
                // true.
                subscribed = in.readByte() != 0;
            }

            public static final Creator<AccountBean> CREATOR = new Creator<AccountBean>() {
                @Override
                public AccountBean createFromParcel(Parcel in) {
                    return new AccountBean(in);
                }

                @Override
                public AccountBean[] newArray(int size) {
                    return new AccountBean[size];
                }
            };

            public boolean isSubscribed() {
                return subscribed;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeByte((byte) (subscribed ? 1 : 0));
            }
        }
    }

    /**
     * Tags travel inside the outer bean's typed list, so only the name is written, never the class
     * name.
     */
    public static class TagsBean implements Parcelable {

        private String name;

        public TagsBean() {
        }

        protected TagsBean(Parcel in) {
            name = in.readString();
        }

        public static final Creator<TagsBean> CREATOR = new Creator<TagsBean>() {
            @Override
            public TagsBean createFromParcel(Parcel in) {
                return new TagsBean(in);
            }

            @Override
            public TagsBean[] newArray(int size) {
                return new TagsBean[size];
            }
        };

        public String getName() {
            return name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
        }
    }

    /**
     * 课时。
     */
    public static class LessonsBean implements Parcelable {

        private String lesson_id;
        private String title;
        /** 时长，单位为秒 */
        private int length;
        /** 是否可试看/试听 */
        private boolean is_trial;
        /** "audio" 为音频，其余为视频 */
        private String lesson_type;

        public LessonsBean() {
        }

        /**
         * Field order is id, title, length, trial flag and type; writeToParcel must keep the same
         * sequence.
         */
        protected LessonsBean(Parcel in) {
            lesson_id = in.readString();
            title = in.readString();
            length = in.readInt();
            // The flag travels as one byte, 1 or 0, the same scheme as AccountBean.
            is_trial = in.readByte() != 0;
            lesson_type = in.readString();
        }

        public static final Creator<LessonsBean> CREATOR = new Creator<LessonsBean>() {
            @Override
            public LessonsBean createFromParcel(Parcel in) {
                return new LessonsBean(in);
            }

            @Override
            public LessonsBean[] newArray(int size) {
                return new LessonsBean[size];
            }
        };

        public String getLesson_id() {
            return lesson_id;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Seconds; for example, 754 is 12 min 34 s.
         */
        public int getLength() {
            return length;
        }

        public boolean isIs_trial() {
            return is_trial;
        }

        /**
         * Any value other than "audio", null included, counts as video.
         */
        public String getLesson_type() {
            return lesson_type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(lesson_id);
            dest.writeString(title);
            dest.writeInt(length);
            dest.writeByte((byte) (is_trial ? 1 : 0));
            dest.writeString(lesson_type);
        }
    }
}
