package com.dalvolin.biquge.app.ui.entity;

/**
 * The login reply: the id of the user logged in.
 */
public class Login {

    public static class MsgBean {
        private String user_id;

        public String getUser_id() {
            return user_id;
        }
    }
}
