/*
 * One class serves both the followers and the followings endpoints. Each response fills one of the
 * two lists, and the other stays unset. FollowersBean is the element type for both lists.
 */
package com.syrivel.longmendao.bean;

import java.util.List;

/**
 * 我的粉丝（GET account/followers/，填 followers）和我的关注（GET account/followings/，填 followings）
 */
public class MyFollowersBean {

    private List<FollowersBean> followers;
    private List<FollowersBean> followings;

    public List<FollowersBean> getFollowers() {
        return followers;
    }

    public List<FollowersBean> getFollowings() {
        return followings;
    }

    public static class FollowersBean {
        private String account_id;
        private String nickname;
        private String avatar;
        private String detail;
        /**
         * 是否互相关注
         */
        private boolean is_mutual;

        public String getAccount_id() {
            return account_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getDetail() {
            return detail;
        }

        public boolean isIs_mutual() {
            return is_mutual;
        }

        /**
         * The only setter here, so is_mutual is the one field that can change after the list is
         * loaded.
         */
        public void setIs_mutual(boolean is_mutual) {
            this.is_mutual = is_mutual;
        }
    }
}
