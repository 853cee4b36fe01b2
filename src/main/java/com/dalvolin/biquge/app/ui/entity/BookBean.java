package com.dalvolin.biquge.app.ui.entity;

import java.io.Serializable;

/**
 * The book fields every book list of the server shares (Gson names = getter suffix).
 * The MsgBean of each list entity extends it.
 */
public class BookBean implements Serializable {

    private int book_id;
    private String book_name;
    private String book_author;
    private String book_cover;
    private String book_brief;
    private String book_category;
    /** 0 连载中, 1 已完结 */
    private int book_complete;

    public int getBook_id() {
        return book_id;
    }

    public String getBook_name() {
        return book_name;
    }

    public String getBook_author() {
        return book_author;
    }

    public String getBook_cover() {
        return book_cover;
    }

    public String getBook_brief() {
        return book_brief;
    }

    public String getBook_category() {
        return book_category;
    }

    public int getBook_complete() {
        return book_complete;
    }
}
