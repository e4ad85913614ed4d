/*
 * Holds a post's comment list; each comment carries its author, text, time, a like block and a
 * reply count. Setters on the reply count, the like count and my_like_id let one row be updated in
 * place without fetching the list again. DynamicCommentBean extends CommentsBean, so a comment
 * returned from posting can join this list without conversion.
 */
package com.syrivel.longmendao.bean;

import java.util.List;

/**
 * 动态的评论列表，GET posts/{post_id}/comments/ 的返回。
 */
public class DynamicDetailComments {

    private List<CommentsBean> comments;

    public List<CommentsBean> getComments() {
        return comments;
    }

    /**
     * 一条评论。回复、点赞成功后在本地改写回复数和点赞状态。
     */
    public static class CommentsBean {

        /**
         * Identifies this comment among the post's comments.
         */
        private String comment_id;
        private AuthorBean author;
        private String created;
        private String content;
        private LikesBean likes;
        /** 回复数 */
        private int replies;

        public String getComment_id() {
            return comment_id;
        }

        public AuthorBean getAuthor() {
            return author;
        }

        public String getCreated() {
            return created;
        }

        public String getContent() {
            return content;
        }

        public LikesBean getLikes() {
            return likes;
        }

        public int getReplies() {
            return replies;
        }

        /**
         * Lets a row show a new reply count, for example going from 3 to 4 after one reply,
         * without reloading the list.
         */
        public void setReplies(int replies) {
            this.replies = replies;
        }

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

        public static class LikesBean {

            private int count;
            /** 当前用户的点赞 id，没赞过为 null */
            private String my_like_id;

            public int getCount() {
                return count;
            }

            /**
             * Changes only the number; the like state itself lives in my_like_id.
             */
            public void setCount(int count) {
                this.count = count;
            }

            public String getMy_like_id() {
                return my_like_id;
            }

            /**
             * Paired with setCount: setting an id without raising count, or clearing it to null
             * without lowering count, leaves the row showing a like state and a number that
             * disagree.
             */
            public void setMy_like_id(String my_like_id) {
                this.my_like_id = my_like_id;
            }
        }
    }
}
