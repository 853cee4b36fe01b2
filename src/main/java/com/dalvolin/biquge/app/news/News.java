/*
 * Holds a news reply as nested beans: ResultBean wraps the item list, and each Data item carries
 * the four strings NewsAdapter shows.
 */
package com.dalvolin.biquge.app.news;

import java.util.List;

/**
 * A news reply: result.data is the list of news items of one type.
 */
public class News {

    public static class ResultBean {
        private List<Data> data;

        /**
         * Returns the list as held, or null if it was never set.
         */
        public List<Data> getData() {
            return data;
        }

        public static class Data {
            private String title;
            /** source */
            private String author_name;
            private String date;
            /** picture URL */
            private String thumbnail_pic_s;

            public String getTitle() {
                return title;
            }

            public String getAuthor_name() {
                return author_name;
            }

            public String getDate() {
                return date;
            }

            /**
             * NewsAdapter passes this straight to Glide as the image source.
             */
            public String getThumbnail_pic_s() {
                return thumbnail_pic_s;
            }
        }
    }
}
