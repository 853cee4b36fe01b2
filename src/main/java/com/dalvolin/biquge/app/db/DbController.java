/*
 * Keeps shelf records and search history in a local SQLite database through one shared instance
 * tied to the application context. The first open creates both tables, and each query and write
 * then goes straight to the open writable database on the calling thread. Shelf rows are keyed by
 * book_id: saving a book replaces any row with the same id, and every shelf list comes back newest
 * first by _id.
 */
package com.dalvolin.biquge.app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalvolin.biquge.app.bean.BookShelf;
import com.dalvolin.biquge.app.bean.History;

import java.util.ArrayList;
import java.util.List;

/**
 * des: 数据库：书架记录（book_shelf）和搜索历史（history）
 */
public class DbController {
    private static DbController sInstance;
    private final Context mContext;
    private final SQLiteDatabase mDb;

    private DbController(Context context) {
        mContext = context;
        // getWritableDatabase creates the file and runs onCreate on first open, so the tables
        // exist before any method below runs.
        mDb = new SQLiteOpenHelper(context, "biquge.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // book_id is UNIQUE, which is what makes the replace in insertOrRepalce work per
                // book; booleans are stored as INTEGER 1 or 0.
                db.execSQL("CREATE TABLE book_shelf (_id INTEGER PRIMARY KEY AUTOINCREMENT, book_id TEXT UNIQUE,"
                        + " book_name TEXT, icon TEXT, is_update INTEGER, is_reader INTEGER, is_add_shelf INTEGER,"
                        + " cur_page INTEGER, cur_chapter_pos INTEGER, chapter_name TEXT)");
                db.execSQL("CREATE TABLE history (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    public static synchronized DbController getInstance(Context context) {
        // one database per application (a new application, as in a new process, opens it anew)
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            // Storing the application context avoids holding on to whatever activity called first.
            sInstance = new DbController(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * 按书 id 查记录，没有时返回 null
     */
    public BookShelf searchById(String bookId) {
        List<BookShelf> list = queryShelf("book_id = ?", bookId);
        // book_id is unique, so the list holds at most one entry.
        return list.isEmpty() ? null : list.get(0);
    }

    public void insertOrRepalce(BookShelf book) {
        ContentValues values = new ContentValues();
        values.put("book_id", book.getBookId());
        values.put("book_name", book.getBookName());
        values.put("icon", book.getIcon());
        values.put("is_update", book.getIsUpdate());
        values.put("is_reader", book.getIsReader() ? 1 : 0);
        values.put("is_add_shelf", book.getIsAddShelf() ? 1 : 0);
        values.put("cur_page", book.getCurPage());
        values.put("cur_chapter_pos", book.getCurChapterPos());
        values.put("chapter_name", book.getChapterName());
        // CONFLICT_REPLACE deletes the old row for this book_id and inserts a new one, so the row
        // gets a new _id. Example: a book saved as _id 3, saved again after rows up to 7 exist,
        // comes back as _id 8 and moves to the top of the newest-first lists.
        mDb.insertWithOnConflict("book_shelf", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public List<BookShelf> searchByAdd(boolean isAddShelf) {
        return queryShelf("is_add_shelf = ?", isAddShelf ? "1" : "0");
    }

    public List<BookShelf> searchByReader(boolean isReader) {
        return queryShelf("is_reader = ?", isReader ? "1" : "0");
    }

    public void delete(String bookId) {
        mDb.delete("book_shelf", "book_id = ?", new String[]{bookId});
    }

    /**
     * bookId becomes its decimal string to match the TEXT column; if no row has that id, update
     * changes nothing.
     */
    public void updateShelfStatus(int bookId, boolean isAddShelf) {
        ContentValues values = new ContentValues();
        values.put("is_add_shelf", isAddShelf ? 1 : 0);
        mDb.update("book_shelf", values, "book_id = ?", new String[]{String.valueOf(bookId)});
    }

    private List<BookShelf> queryShelf(String selection, String arg) {
        List<BookShelf> list = new ArrayList<>();
        // try-with-resources closes the cursor even if a column lookup throws; ordering by _id
        // DESC puts the most recently inserted or replaced row first.
        try (Cursor c = mDb.query("book_shelf", null, selection, new String[]{arg}, null, null, "_id DESC")) {
            while (c.moveToNext()) {
                BookShelf book = new BookShelf();
                book.setId(c.getLong(c.getColumnIndexOrThrow("_id")));
                book.setBookId(c.getString(c.getColumnIndexOrThrow("book_id")));
                book.setBookName(c.getString(c.getColumnIndexOrThrow("book_name")));
                book.setIcon(c.getString(c.getColumnIndexOrThrow("icon")));
                book.setIsUpdate(c.getInt(c.getColumnIndexOrThrow("is_update")));
                book.setIsReader(c.getInt(c.getColumnIndexOrThrow("is_reader")) == 1);
                book.setIsAddShelf(c.getInt(c.getColumnIndexOrThrow("is_add_shelf")) == 1);
                book.setCurPage(c.getInt(c.getColumnIndexOrThrow("cur_page")));
                book.setCurChapterPos(c.getInt(c.getColumnIndexOrThrow("cur_chapter_pos")));
                book.setChapterName(c.getString(c.getColumnIndexOrThrow("chapter_name")));
                list.add(book);
            }
        }
        return list;
    }

    /**
     * 全部搜索历史，最新的在前
     */
    public List<History> searAllHistory() {
        List<History> list = new ArrayList<>();
        try (Cursor c = mDb.query("history", new String[]{"name"}, null, null, null, null, "_id DESC")) {
            while (c.moveToNext()) {
                History history = new History();
                // Column 0 is name, the only column requested.
                history.setName(c.getString(0));
                list.add(history);
            }
        }
        return list;
    }

    public void insert(History history) {
        ContentValues values = new ContentValues();
        values.put("name", history.getName());
        // No check for an existing name is made, so repeated searches add repeated entries.
        mDb.insert("history", null, values);
    }

    public void deleteAllHistory() {
        // A null where-clause deletes every history row.
        mDb.delete("history", null, null);
    }
}
