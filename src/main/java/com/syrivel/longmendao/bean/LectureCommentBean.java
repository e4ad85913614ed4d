/*
 * Holds one page of lecture reviews. The same ReviewsBean type parses the response to posting a
 * review, so a new review can join the list without conversion.
 */
package com.syrivel.longmendao.bean;

import java.util.List;

/**
 * 课程评价列表，GET lectures/{lecture_id}/reviews/ 的返回（分页）。ReviewsBean 也是发表评价
 * POST lectures/{lecture_id}/reviews/ 的返回。
 */
public class LectureCommentBean {

    private List<ReviewsBean> reviews;

    public List<ReviewsBean> getReviews() {
        return reviews;
    }

    /**
     * 一条评价。列表行（ClassIntroduceCommentAdapter）显示作者头像、昵称、时间、内容和星级。
     */
    public static class ReviewsBean {

        /**
         * Reviewer's public profile: nickname and avatar only.
         */
        private AuthorBean author;
        /** 如 "2019-08-01T09:30:00" */
        private String created;
        private String content;
        /** 星级 1~5 */
        private int stars;

        public AuthorBean getAuthor() {
            return author;
        }

        public String getCreated() {
            return created;
        }

        public String getContent() {
            return content;
        }

        /**
         * Not clamped here; a value outside 1 to 5 passes through unchanged, and display code
         * should bound it.
         */
        public int getStars() {
            return stars;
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
    }
}
