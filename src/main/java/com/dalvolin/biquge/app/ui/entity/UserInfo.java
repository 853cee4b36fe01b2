/*
 * Read-only holder for a user's profile and membership; only the nested MsgBean carries data, and
 * it is Serializable so it can be put in an Intent extra.
 */
package com.dalvolin.biquge.app.ui.entity;

import java.io.Serializable;

/**
 * A user's profile and membership.
 */
public class UserInfo {

    public static class MsgBean implements Serializable {
        private String user_id;
        private String user_name;
        private String user_img;
        /** 15 男, 1 女 */
        private int user_sex;
        /** 1 会员, 0 非会员 */
        private int user_member;
        /** 会员到期时间 "yyyy-MM-dd HH:mm:ss" */
        private String end_date;
        /** "" when no phone is bound */
        private String user_phone;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_img() {
            return user_img;
        }

        public int getUser_sex() {
            return user_sex;
        }

        public int getUser_member() {
            return user_member;
        }

        public String getEnd_date() {
            return end_date;
        }

        /**
         * Per the field note, an unbound phone comes as an empty string, so a null check alone
         * does not detect it.
         */
        public String getUser_phone() {
            return user_phone;
        }

        /**
         * Lists id, name, membership flag, end date and phone; user_img and user_sex are left out.
         */
        @Override
        public String toString() {
            return "MsgBean{user_id=" + user_id + ", user_name=" + user_name + ", user_member="
                    + user_member + ", end_date=" + end_date + ", user_phone=" + user_phone + "}";
        }
    }
}
