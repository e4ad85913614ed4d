/*
 * Models the user's own posts. Each PostsBean holds the content fields, the author, interaction
 * counts in StatsBean and the current user's relation in AccountBean. AccountBean's followed flag
 * is the only value in the file that has a setter.
 */
package com.syrivel.longmendao.bean;

import java.util.List;

/**
 * 我的动态（GET account/posts/）
 */
public class MyDynamicBean {

    private List<PostsBean> posts;

    public List<PostsBean> getPosts() {
        return posts;
    }

    public static class PostsBean {
        private String post_id;
        /**
         * images 或 video
         */
        private String post_type;
        private String title;
        private String content;
        private String cover;
        /**
         * The creation time is kept as an unparsed string.
         */
        private String created;
        private AuthorBean author;
        private StatsBean stats;
        private AccountBean account;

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

        public String getCover() {
            return cover;
        }

        public String getCreated() {
            return created;
        }

        public AuthorBean getAuthor() {
            return author;
        }

        public StatsBean getStats() {
            return stats;
        }

        public AccountBean getAccount() {
            return account;
        }

        /**
         * Unlike the author types in LikeToMeBean, this one carries account_id along with the
         * nickname and avatar.
         */
        public static class AuthorBean {
            private String account_id;
            private String nickname;
            private String avatar;

            public String getAccount_id() {
                return account_id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }
        }

        /**
         * Has no setters, so these counts change only when a new response replaces the bean.
         */
        public static class StatsBean {
            private int shares;
            private int comments;
            private int likes;

            public int getShares() {
                return shares;
            }

            public int getComments() {
                return comments;
            }

            public int getLikes() {
                return likes;
            }
        }

        /**
         * 当前用户与这条动态的关系
         */
        public static class AccountBean {
            private boolean liked;
            private boolean followed;

            public boolean isLiked() {
                return liked;
            }

            public boolean isFollowed() {
                return followed;
            }

            /**
             * The only setter in the file, so followed can be changed in place after loading,
             * while liked keeps the value it was loaded with.
             */
            public void setFollowed(boolean followed) {
                this.followed = followed;
            }
        }
    }
}
