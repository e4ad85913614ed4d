/*
 * Card feed model: a list of cards, each with an id, a content type and one shared content object
 * whose fields cover posts, products and lectures together. Nested beans hold the author, the
 * current user's follow and like flags, counters, prices, tags, the teacher and reviews.
 * AuthorBean and BestReviewsBean are Parcelable so that review lists can go into a Bundle;
 * BestReviewsBean writes its author as a nested Parcelable.
 */
package com.syrivel.longmendao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 广场卡片列表，GET home/cards/ 的返回。每张卡片按 content_type 是帖子 (post)、商品 (product)
 * 或课程 (lecture)，content_object 里只有对应类型的字段有值。
 */
public class CardBean {

    /**
     * Has no initializer, so it stays null unless the response sets it; check for null before
     * iterating.
     */
    private List<CardsBean> cards;

    public List<CardsBean> getCards() {
        return cards;
    }

    public static class CardsBean {

        private String card_id;
        /**
         * Selects which group of content_object fields is meaningful. Fields from the other groups
         * stay null or 0.
         */
        private String content_type;
        /**
         * One object type serves every content type, so readers must branch on content_type before
         * trusting a field.
         */
        private ContentObjectBean content_object;

        public String getCard_id() {
            return card_id;
        }

        public String getContent_type() {
            return content_type;
        }

        public ContentObjectBean getContent_object() {
            return content_object;
        }

        public static class ContentObjectBean {

            /** 帖子 */
            private String post_id;
            /** "video" 为视频帖，其余为图文帖 */
            private String post_type;
            private String title;
            private String content;
            /**
             * Kept as the raw string from the response; this model does not parse it.
             */
            private String created;
            private String cover;
            /**
             * The creator of the post, while account below describes the current user's relation
             * to it.
             */
            private AuthorBean author;
            private AccountBean account;
            /**
             * Shared by posts and lectures; the counters that belong to the other kind stay 0.
             */
            private StatsBean stats;
            /** 商品 */
            private String product_id;
            /**
             * name and short_description are filled for product cards.
             */
            private String name;
            private String short_description;
            /** 课程 */
            private String lecture_id;
            /**
             * Null when the card has no prices object; this getter then returns null rather than
             * zero prices.
             */
            private PricesBean prices;
            /**
             * The list fields below stay null when absent, not empty.
             */
            private List<TagsBean> tags;
            private TeacherBean teacher;
            private List<ProReviewsBean> pro_reviews;
            private List<BestReviewsBean> best_reviews;

            public String getPost_id() {
                return post_id;
            }

            public String getPost_type() {
                return post_type;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreated() {
                return created;
            }

            public String getCover() {
                return cover;
            }

            public AuthorBean getAuthor() {
                return author;
            }

            public AccountBean getAccount() {
                return account;
            }

            public StatsBean getStats() {
                return stats;
            }

            public String getProduct_id() {
                return product_id;
            }

            public String getName() {
                return name;
            }

            public String getShort_description() {
                return short_description;
            }

            public String getLecture_id() {
                return lecture_id;
            }

            public PricesBean getPrices() {
                return prices;
            }

            public List<TagsBean> getTags() {
                return tags;
            }

            public TeacherBean getTeacher() {
                return teacher;
            }

            public List<ProReviewsBean> getPro_reviews() {
                return pro_reviews;
            }

            public List<BestReviewsBean> getBest_reviews() {
                return best_reviews;
            }

            /**
             * 作者；也用作精选评论的作者，随评论一起放进 Bundle，所以是 Parcelable。
             */
            public static class AuthorBean implements Parcelable {

                private String account_id;
                private String nickname;
                private String avatar;

                /**
                 * No-arg constructor, kept alongside the Parcel constructor so instances can also
                 * be created without a Parcel.
                 */
                public AuthorBean() {
                }

                /**
                 * Reads account_id, nickname and avatar in the same order writeToParcel writes
                 * them.
                 */
                protected AuthorBean(Parcel in) {
                    account_id = in.readString();
                    nickname = in.readString();
                    avatar = in.readString();
                }

                /**
                 * Parcel and Bundle use this CREATOR to rebuild AuthorBean instances, including
                 * when BestReviewsBean reads its nested author.
                 */
                public static final Creator<AuthorBean> CREATOR = new Creator<AuthorBean>() {
                    @Override
                    public AuthorBean createFromParcel(Parcel in) {
                        return new AuthorBean(in);
                    }

                    @Override
                    public AuthorBean[] newArray(int size) {
                        return new AuthorBean[size];
                    }
                };

                public String getAccount_id() {
                    return account_id;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getAvatar() {
                    return avatar;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(account_id);
                    dest.writeString(nickname);
                    dest.writeString(avatar);
                }
            }

            /**
             * 当前用户与帖子的关系。
             */
            public static class AccountBean {

                /**
                 * Primitive flags, false unless the response sets them.
                 */
                private boolean followed;
                private boolean liked;

                public boolean isFollowed() {
                    return followed;
                }

                /**
                 * The only setter in the card model, so follow state can be changed in place on a
                 * card that is already loaded.
                 */
                public void setFollowed(boolean followed) {
                    this.followed = followed;
                }

                public boolean isLiked() {
                    return liked;
                }
            }

            /**
             * 帖子用 shares/comments/likes，课程用 learners/lessons/rate（好评率，百分数）。
             */
            public static class StatsBean {

                /**
                 * Each counter defaults to 0 when absent, which looks the same as a real zero.
                 */
                private int shares;
                private int comments;
                private int likes;
                private int learners;
                private int lessons;
                private int rate;

                public int getShares() {
                    return shares;
                }

                public int getComments() {
                    return comments;
                }

                public int getLikes() {
                    return likes;
                }

                public int getLearners() {
                    return learners;
                }

                public int getLessons() {
                    return lessons;
                }

                public int getRate() {
                    return rate;
                }
            }

            /**
             * 价格，单位为分。
             */
            public static class PricesBean {

                /**
                 * For example, a sale_price of 1990 is 19.90 yuan.
                 */
                private int sale_price;
                private int raw_price;

                public int getSale_price() {
                    return sale_price;
                }

                public int getRaw_price() {
                    return raw_price;
                }
            }

            public static class TagsBean {

                private String name;

                public String getName() {
                    return name;
                }
            }

            public static class TeacherBean {

                private String cover;
                private String title;
                private String detail;

                public String getCover() {
                    return cover;
                }

                public String getTitle() {
                    return title;
                }

                public String getDetail() {
                    return detail;
                }
            }

            /**
             * 专家点评。
             */
            public static class ProReviewsBean {

                /**
                 * The reviewer is a plain string, whereas best reviews carry a full AuthorBean.
                 */
                private String content;
                private String reviewer;

                public String getContent() {
                    return content;
                }

                public String getReviewer() {
                    return reviewer;
                }
            }

            /**
             * 精选评论。SquareLectureCommentFragment 经 Bundle 的 putParcelableArrayList 传递，所以是
             * Parcelable。
             */
            public static class BestReviewsBean implements Parcelable {

                /**
                 * May be null; writeParcelable writes a null marker and readParcelable returns
                 * null, so a missing author survives the round trip.
                 */
                private AuthorBean author;
                private String created;
                private String content;
                /**
                 * Taken as given; nothing in this class limits its range.
                 */
                private int stars;

                public BestReviewsBean() {
                }

                protected BestReviewsBean(Parcel in) {
                    // AuthorBean's class loader lets readParcelable find AuthorBean.CREATOR while
                    // unmarshalling the nested object.
                    author = in.readParcelable(AuthorBean.class.getClassLoader());
                    created = in.readString();
                    content = in.readString();
                    // The order author, created, content, stars matches writeToParcel.
                    stars = in.readInt();
                }

                /**
                 * Used when a Bundle rebuilds the list stored with putParcelableArrayList.
                 */
                public static final Creator<BestReviewsBean> CREATOR = new Creator<BestReviewsBean>() {
                    @Override
                    public BestReviewsBean createFromParcel(Parcel in) {
                        return new BestReviewsBean(in);
                    }

                    @Override
                    public BestReviewsBean[] newArray(int size) {
                        return new BestReviewsBean[size];
                    }
                };

                public AuthorBean getAuthor() {
                    return author;
                }

                public String getCreated() {
                    return created;
                }

                public String getContent() {
                    return content;
                }

                public int getStars() {
                    return stars;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // The flags are passed through to the nested author's writeToParcel.
                    dest.writeParcelable(author, flags);
                    dest.writeString(created);
                    dest.writeString(content);
                    dest.writeInt(stars);
                }
            }
        }
    }
}
