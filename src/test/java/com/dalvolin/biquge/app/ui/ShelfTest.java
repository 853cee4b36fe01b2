/*
 * Robolectric tests for the bookshelf tab of MainActivity and its recently-read list. Books are
 * written to the database with addBook before launch(), which builds MainActivity and picks the
 * BookShelfFragment view out of its fragment manager. Tests then check the recycler's rows, the ad
 * rows mixed into the recently-read list, and a swipe-to-delete that asks for confirmation in a
 * CommonDialog. Another test points server.url at an unreachable port to check that the local
 * shelf still shows.
 */
package com.dalvolin.biquge.app.ui;

import static com.dalvolin.biquge.app.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.TestSupport;
import com.dalvolin.biquge.app.bean.BookShelf;
import com.dalvolin.biquge.app.db.DbController;
import com.dalvolin.biquge.app.ui.activity.MainActivity;
import com.dalvolin.biquge.app.ui.event.BookShelfEvent;
import com.dalvolin.biquge.app.ui.fragment.BookShelfFragment;
import com.dalvolin.biquge.app.widget.diolog.CommonDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The bookshelf tab of the main window, against the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ShelfTest {
    private MainActivity mMain;
    private View mShelf;
    private RecyclerView mRecycler;

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @After
    public void tearDown() {
        TestSupport.idle();
    }

    /**
     * The shelf flag puts the book in the shelf list and the read flag puts it in the
     * recently-read list; insertOrRepalce lets a test write the same id twice.
     */
    private static void addBook(String id, String name, boolean shelf, boolean read) {
        BookShelf book = new BookShelf();
        book.setBookId(id);
        book.setBookName(name);
        book.setIsAddShelf(shelf);
        book.setIsReader(read);
        DbController.getInstance(RuntimeEnvironment.getApplication()).insertOrRepalce(book);
    }

    private void launch() {
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The shelf is found by fragment type, not by tag; if no BookShelfFragment exists, mShelf
        // stays null and the next line throws.
        for (Fragment fragment : mMain.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BookShelfFragment) {
                mShelf = fragment.getView();
            }
        }
        mRecycler = mShelf.findViewById(R.id.recycler);
    }

    private void recentlyRead() {
        mShelf.findViewById(R.id.ll_recently_reader).performClick();
        TestSupport.idle();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first walk of the view tree that returns true for the first TextView whose text equals
     * the given string exactly.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void shelfListsRecommendationsAndShelvedBooks() {
        addBook("5", "都市夜行者", true, false);
        launch();
        // the server recommends its three best-scored books, then the shelf follows
        TestSupport.waitFor(() -> mRecycler.getAdapter().getItemCount() == 4);
        assertEquals("白鹭巷探案集", text(row(mRecycler, 0), R.id.tv_shelf_name));
        assertEquals("都市夜行者", text(row(mRecycler, 3), R.id.tv_shelf_name));
        row(mRecycler, 3).performClick();
        assertEquals("5", shadowOf(mMain).getNextStartedActivity().getStringExtra("book_id"));

        // a book added on the detail screen
        addBook("9", "星光与你", true, false);
        // Asserted right after the post without waiting, so the list must refresh while the event
        // is delivered on this thread.
        EventBus.getDefault().post(BookShelfEvent.getInstance("add"));
        assertEquals(5, mRecycler.getAdapter().getItemCount());
        // The newer shelved book takes row 3, directly after the recommendations, pushing the
        // earlier one down to row 4.
        assertEquals("星光与你", text(row(mRecycler, 3), R.id.tv_shelf_name));
    }

    @Test
    public void serverDownStillShowsTheLocalShelf() {
        addBook("5", "都市夜行者", true, false);
        // Nothing listens on port 1, so every server request fails; the finally block calls
        // TestSupport.server() again so later tests get their server back.
        System.setProperty("server.url", "http://localhost:1/");
        try {
            launch();
            TestSupport.waitFor(() -> mRecycler.getAdapter().getItemCount() == 1);
            assertEquals("都市夜行者", text(row(mRecycler, 0), R.id.tv_shelf_name));
        } finally {
            TestSupport.server();
        }
    }

    @Test
    public void recentlyReadInterleavesAdRowsThatShowThePlaceholder() {
        for (int i = 1; i <= 4; i++) {
            // Four books marked read but not shelved, so they appear only in the recently-read
            // list.
            addBook(i + "", "书" + i, false, true);
        }
        launch();
        recentlyRead();
        RecyclerView.Adapter adapter = mRecycler.getAdapter();
        // scheme 3: an ad after the first book and after every three rows, Pangle (1) then Tencent (2)
        int[] types = {0, 1, 0, 0, 2, 0};
        assertEquals(types.length, adapter.getItemCount());
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], adapter.getItemViewType(i));
        }
        // Row 0 shows the book added last.
        assertEquals("书4", text(row(mRecycler, 0), R.id.novel_name));
        // Ad rows fill in asynchronously, so the test polls until both show the placeholder text.
        TestSupport.waitFor(() -> shows(row(mRecycler, 1), "广告") && shows(row(mRecycler, 4), "广告"));
    }

    @Test
    public void confirmingDeleteRemovesTheBook() {
        addBook("1", "书1", false, true);
        addBook("2", "书2", false, true);
        launch();
        recentlyRead();
        View first = row(mRecycler, 0);
        // The delete button is looked up before the swipe because it sits inside the row that
        // scrolls.
        View delete = first.findViewById(R.id.delete_btn);
        // swipe the row to the left: it opens and shows the delete button
        swipe(first.getTop() + 20, 300, 20);
        // After the swipe the row rests at scrollX 80, the open position that uncovers the delete
        // button.
        assertEquals(80, first.getScrollX());

        delete.performClick();
        CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要将此书删除吗？", text(dialog.getWindow().getDecorView(), R.id.tv_dialog_title));
        dialog.findViewById(R.id.btn_yes).performClick();
        // The list goes from three rows (book, ad, book) to two, with the remaining book at row 1.
        assertEquals(2, mRecycler.getAdapter().getItemCount());
        assertEquals("书1", text(row(mRecycler, 1), R.id.novel_name));
        // Confirming the dialog also removes the book's database row.
        assertNull(DbController.getInstance(mMain).searchById("2"));
    }

    /**
     * Sends a down at fromX, then moves every 40 pixels while x is still at least toX, then an up
     * at toX; from 300 to 20 that is moves at 260, 220, 180, 140, 100, 60 and 20.
     */
    private void swipe(int y, int fromX, int toX) {
        long down = SystemClock.uptimeMillis();
        mRecycler.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int x = fromX - 40; x >= toX; x -= 40) {
            mRecycler.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        mRecycler.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, toX, y, 0));
    }
}
