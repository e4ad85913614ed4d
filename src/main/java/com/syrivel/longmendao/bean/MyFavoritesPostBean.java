/*
 * Models favourited posts. Each favourite wraps a post in content_object, which has the same field
 * names as MyDynamicBean's PostsBean. The nested classes are separate, and here the author avatar
 * is typed Object, so the two post types cannot be passed to the same method without converting.
 */
package com.syrivel.longmendao.bean;

import java.util.List;

/**
 * 我收藏的动态（GET account/favorites/?type=post）
 */
public class MyFavoritesPostBean {

    /**
     * No initializer, so this is null until populated.
     */
    private List<FavoritesBean> favorites;

    public List<FavoritesBean> getFavorites() {
        return favorites;
    }

    public static class FavoritesBean {
        private ContentObjectBean content_object;

        public ContentObjectBean getContent_object() {
            return content_object;
        }

        public static class ContentObjectBean {
            private String post_id;
            /**
             * Takes the same values as post_type in MyDynamicBean, which documents them as images
             * or video.
             */
            private String post_type;
            private String title;
            private String content;
            private String cover;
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

            public static class AuthorBean {
                private String account_id;
                private String nickname;
                /**
                 * Typed Object, unlike the String avatars elsewhere in this package, so a caller
                 * must cast it or call toString before using it as an address.
                 */
                private Object avatar;

                public String getAccount_id() {
                    return account_id;
                }

                public String getNickname() {
                    return nickname;
                }

                public Object getAvatar() {
                    return avatar;
                }
            }

            /**
             * Counts as received. There are no setters, so they change only when a new response
             * replaces the bean.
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
             * The current user's relation to the favourited post.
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
                 * Only followed can be changed after loading; liked keeps the value it was loaded
                 * with.
                 */
                public void setFollowed(boolean followed) {
                    this.followed = followed;
                }
            }
        }
    }
}
