/*
 * Plain bean for one book_shelf row, filled and saved by DbController; its two flags let one table
 * hold both shelf books and reading history.
 */
package com.dalvolin.biquge.app.bean;

/**
 * des: 书架记录：加入书架的书和读过的书，含阅读进度
 */
public class BookShelf {
    /**
     * The row's _id, set by DbController when reading; insertOrRepalce never writes it, so a saved
     * row always gets its id from the database.
     */
    private long id;
    /**
     * Unique across rows; saving a bean whose bookId already exists replaces that row.
     */
    private String bookId;
    private String bookName;
    private String icon;
    /** 连载状态，同 book_complete：0 连载中 */
    private int isUpdate;
    /**
     * Stored as 1 or 0; DbController.searchByReader selects on it.
     */
    private boolean isReader;
    private boolean isAddShelf;
    /**
     * Saved and read back unchanged by DbController together with the chapter position.
     */
    private int curPage;
    /** 当前章节位置，-1 表示还没开始读 */
    private int curChapterPos = -1;
    private String chapterName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public boolean getIsReader() {
        return isReader;
    }

    public void setIsReader(boolean isReader) {
        this.isReader = isReader;
    }

    public boolean getIsAddShelf() {
        return isAddShelf;
    }

    public void setIsAddShelf(boolean isAddShelf) {
        this.isAddShelf = isAddShelf;
    }

    public int getCurPage() {
        return curPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public int getCurChapterPos() {
        return curChapterPos;
    }

    public void setCurChapterPos(int curChapterPos) {
        this.curChapterPos = curChapterPos;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }
}
