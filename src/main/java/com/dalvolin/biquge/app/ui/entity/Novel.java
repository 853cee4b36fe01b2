package com.dalvolin.biquge.app.ui.entity;

/**
 * The book detail reply: msg is the book with its detail fields.
 */
public class Novel {

    private MsgBean msg;

    public Novel(MsgBean msg) {
        this.msg = msg;
    }

    public MsgBean getMsg() {
        return msg;
    }

    /** Passed between the detail, chapter list and reader screens as a Serializable extra. */
    public static class MsgBean extends BookBean {
        private int book_type;
        /** 人气 */
        private String mood;
        /** 评分 */
        private String score;
        /** 最新章节名 */
        private String newest;
        /** 章节总数 */
        private String allChapter;

        public int getBook_type() {
            return book_type;
        }

        public String getMood() {
            return mood;
        }

        public String getScore() {
            return score;
        }

        public String getNewest() {
            return newest;
        }

        public String getAllChapter() {
            return allChapter;
        }
    }
}
