/*
 * Holds one post together with its author, attachments, counters and the current user's relation
 * to it. post_type decides how attachments are read: a video post takes the video of its first
 * attachment, while an image post shows every attachment's image. Only AccountBean has setters, so
 * the favorite, like and follow flags can be flipped locally after a successful request.
 * Everything else stays exactly as loaded.
 */
package com.syrivel.longmendao.bean;

import java.util.List;

/**
 * 动态（帖子）详情，GET posts/{post_id}/ 的返回。
 */
public class DynamicDetailBean {

    /**
     * Fills the post-specific paths, such as posts/{post_id}/comments/ and
     * posts/{post_id}/favorites/.
     */
    private String post_id;
    /** "video" 为视频帖，其余为图文帖 */
    private String post_type;
    private String title;
    private String content;
    private String created;
    private String cover;
    /**
     * Public profile of the poster: account id, nickname and avatar.
     */
    private AuthorBean author;
    /** 图文帖每张图一项；视频帖第一项是视频 */
    private List<AttachmentsBean> attachments;
    /**
     * StatsBean has no setters, so flipping liked or favorited through AccountBean leaves these
     * numbers unchanged; any count shown beside a flag has to be adjusted outside this object.
     */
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

    public String getCreated() {
        return created;
    }

    public String getCover() {
        return cover;
    }

    public AuthorBean getAuthor() {
        return author;
    }

    public List<AttachmentsBean> getAttachments() {
        return attachments;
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
     * A video post with an empty attachment list has nothing at index 0, so check the list size
     * before reading its video.
     */
    public static class AttachmentsBean {

        private String image;
        private String video;

        public String getImage() {
            return image;
        }

        public String getVideo() {
            return video;
        }
    }

    /**
     * Read-only counters taken from the response.
     */
    public static class StatsBean {

        private int likes;
        private int shares;
        private int comments;

        public int getLikes() {
            return likes;
        }

        public int getShares() {
            return shares;
        }

        public int getComments() {
            return comments;
        }
    }

    /**
     * 当前用户与这条动态的关系，收藏、点赞、关注成功后在本地改写。
     */
    public static class AccountBean {

        private boolean favorited;
        private boolean liked;
        private boolean followed;

        public boolean isFavorited() {
            return favorited;
        }

        public void setFavorited(boolean favorited) {
            this.favorited = favorited;
        }

        public boolean isLiked() {
            return liked;
        }

        public void setLiked(boolean liked) {
            this.liked = liked;
        }

        public boolean isFollowed() {
            return followed;
        }

        public void setFollowed(boolean followed) {
            this.followed = followed;
        }
    }
}
