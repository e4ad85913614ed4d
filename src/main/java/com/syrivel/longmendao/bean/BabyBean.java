/*
 * Baby list whose entries are Parcelable and also derive picker labels from the birthday string.
 * The year, month and day getters each re-split birthday through birthdayParts, so a change made
 * with setBirthday shows up at once. The Parcel constructor must read the fields in the same order
 * that writeToParcel writes them.
 */
package com.syrivel.longmendao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 宝宝列表，GET/POST account/info/babies/ 的返回；提交时的请求体也是 {"babies":[...]}。
 */
public class BabyBean {

    private List<BabiesBean> babies;

    public List<BabiesBean> getBabies() {
        return babies;
    }

    /**
     * 单个宝宝。birthday 为 "yyyy-MM-dd"，gender 为 "boy" 或 "girl"。编辑时经 Intent 的 "baby"
     * 传给 UpdateCompleteDataActivity，所以是 Parcelable。
     */
    public static class BabiesBean implements Parcelable {

        private String baby_id;
        private String nickname;
        private String gender;
        private String birthday;

        /**
         * No-arg constructor for creating an entry whose fields are filled in later through the
         * setters.
         */
        public BabiesBean() {
        }

        /**
         * Reads baby_id, nickname, gender and birthday in exactly the order writeToParcel writes
         * them; reordering either side would swap field values.
         */
        protected BabiesBean(Parcel in) {
            baby_id = in.readString();
            nickname = in.readString();
            gender = in.readString();
            birthday = in.readString();
        }

        public static final Creator<BabiesBean> CREATOR = new Creator<BabiesBean>() {
            @Override
            public BabiesBean createFromParcel(Parcel in) {
                return new BabiesBean(in);
            }

            @Override
            public BabiesBean[] newArray(int size) {
                return new BabiesBean[size];
            }
        };

        public String getBaby_id() {
            return baby_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        /**
         * 生日的年，写成选择器的标签，如 "2005年"；生日无法解析时为 null。
         */
        public String getYear() {
            String[] parts = birthdayParts();
            // parseInt drops leading zeros; for example, "2005-07-16" gives "2005年".
            return parts == null ? null : Integer.parseInt(parts[0]) + "年";
        }

        /**
         * 生日的月，写成选择器的标签，不补零，如 "7月"。
         */
        public String getMonth() {
            String[] parts = birthdayParts();
            // For "2005-07-16", the second part "07" parses to 7, which gives "7月".
            return parts == null ? null : Integer.parseInt(parts[1]) + "月";
        }

        /**
         * 生日的日，写成选择器的标签，不补零，如 "16日"。
         */
        public String getDay() {
            String[] parts = birthdayParts();
            return parts == null ? null : Integer.parseInt(parts[2]) + "日";
        }

        /**
         * 性别标记，与页面的 flag 一致：男孩为 1，其余为 2。
         */
        public int getFlag() {
            // Null gender and any value other than "boy", including "girl", map to 2.
            return "boy".equals(gender) ? 1 : 2;
        }

        /**
         * 取出生日里的年、月、日三段数字。"2000-07-16" 和未提交前的 "2000年7月16日" 都可解析。
         */
        private String[] birthdayParts() {
            if (birthday == null) {
                return null;
            }
            // Splitting on runs of non-digits leaves just the digit groups. "2000-07-16" gives
            // ["2000","07","16"], and "2000年7月16日" gives ["2000","7","16"] because split drops the
            // trailing empty string after "日".
            String[] parts = birthday.trim().split("\\D+");
            // A leading non-digit, as in "x2000-07-16", produces an empty first part, and fewer
            // than three groups, as in "2000-07", is too short; both return null. Any groups after
            // the third are ignored.
            if (parts.length < 3 || parts[0].isEmpty()) {
                return null;
            }
            return parts;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so the content flags are 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order must match the Parcel constructor.
            dest.writeString(baby_id);
            dest.writeString(nickname);
            dest.writeString(gender);
            dest.writeString(birthday);
        }
    }
}
