package com.dalvolin.biquge.app.ui.entity;

/**
 * One banner picture of a channel home page and the book it opens.
 */
public class BannerContent {

    public static class MsgBean {
        private String ban_book;
        private String ban_img;

        public String getBan_book() {
            return ban_book;
        }

        public String getBan_img() {
            return ban_img;
        }
    }
}
