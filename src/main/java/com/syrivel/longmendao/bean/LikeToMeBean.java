/*
 * Models the likes that other users gave the current user. Each LikesBean ties a liker and a time
 * to the liked item. One ContentObjectBean class serves both posts and comments, so content_type
 * tells which of its fields to read, and the others are left unset.
 */
package com.syrivel.longmendao.bean;

import java.util.List;

/**
 * 别人给我的赞，GET account/notifications/likes/ 的返回（分页）。
 */
public class LikeToMeBean {

    /**
     * No initializer, so this is null unless the response sets it.
     */
    private List<LikesBean> likes;

    public List<LikesBean> getLikes() {
        return likes;
    }

    public static class LikesBean {

        private LikerBean liker;
        /**
         * The creation time is kept as the raw string and is not parsed here.
         */
        private String created;
        /** 被赞的内容："post" 为动态，"comment" 为评论 */
        private String content_type;
        private ContentObjectBean content_object;

        public LikerBean getLiker() {
            return liker;
        }

        public String getCreated() {
            return created;
        }

        public String getContent_type() {
            return content_type;
        }

        public ContentObjectBean getContent_object() {
            return content_object;
        }

        /**
         * Keeps only the display name and avatar; no account id is stored for the liker.
         */
        public static class LikerBean {

            private String nickname;
            private String avatar;

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }
        }

        /**
         * 被赞的动态（cover、title）或评论（content），都带作者。
         */
        public static class ContentObjectBean {

            private String title;
            private String cover;
            private String content;
            private AuthorBean author;

            public String getTitle() {
                return title;
            }

            public String getCover() {
                return cover;
            }

            public String getContent() {
                return content;
            }

            public AuthorBean getAuthor() {
                return author;
            }

            /**
             * Has the same two fields as LikerBean but is a separate type, so the two cannot be
             * passed to each other's methods.
             */
            public static class AuthorBean {

                private String nickname;
                private String avatar;

                public String getNickname() {
                    return nickname;
                }

                public String getAvatar() {
                    return avatar;
                }
            }
        }
    }
}
