package com.dalvolin.biquge.app.ui.entity;

/**
 * One chapter of a book's chapter list.
 */
public class Chapter {

    /** unique id, part of the cache key */
    private int chapter_id;
    private int chapter_bookid;
    /** number of the chapter in its book, from 1 */
    private int chapter_chapterId;
    private int chapter_type;
    /** 0 免费, 1 VIP */
    private int chapter_free;
    private String chapter_name;

    public int getChapter_id() {
        return chapter_id;
    }

    public int getChapter_bookid() {
        return chapter_bookid;
    }

    public int getChapter_chapterId() {
        return chapter_chapterId;
    }

    public int getChapter_type() {
        return chapter_type;
    }

    public int getChapter_free() {
        return chapter_free;
    }

    public String getChapter_name() {
        return chapter_name;
    }
}
