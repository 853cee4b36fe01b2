/*
 * Robolectric tests for the search screen, where one recycler swaps between a history adapter, a
 * match list and a detail list as the user types, picks and clears. Typing into the input alone
 * starts a search, so tests set text and then poll with TestSupport.waitFor for the adapter type
 * and row count they expect. History rows are checked both on screen and in DbController. One test
 * swaps the OkHttp client inside RequestManager by reflection to make an earlier search answer
 * after a later one.
 */
package com.dalvolin.biquge.app.ui;

import static com.dalvolin.biquge.app.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.TestSupport;
import com.dalvolin.biquge.app.bean.History;
import com.dalvolin.biquge.app.db.DbController;
import com.dalvolin.biquge.app.ui.activity.SearchActivity;
import com.dalvolin.biquge.app.ui.adapter.recycle.SearchAdapter;
import com.dalvolin.biquge.app.ui.adapter.recycle.SearchDetailAdapter;
import com.dalvolin.biquge.app.ui.adapter.recycle.SearchHistoryAdapter;
import com.dalvolin.biquge.app.ui.http.RequestManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;

import okhttp3.OkHttpClient;

/**
 * Search with history, against the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class SearchTest {
    /**
     * Set by launch(); each test calls launch() before using either field.
     */
    private SearchActivity mActivity;
    private RecyclerView mRecycler;

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @After
    public void tearDown() {
        TestSupport.idle();
    }

    private void launch() {
        // setup() takes the activity through its whole start lifecycle, so the recycler already
        // holds its first adapter when the test reads it.
        mActivity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        mRecycler = mActivity.findViewById(R.id.recycler);
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        // idle() runs the work the click queued, so asserts that follow see its result.
        mActivity.findViewById(id).performClick();
        TestSupport.idle();
    }

    @Test
    public void typingListsMatchesAndAChosenOneIsRecordedInHistory() {
        launch();
        // With no history stored yet the hint is shown; it hides once a history row exists.
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.tv_hint).getVisibility());
        ((EditText) mActivity.findViewById(R.id.et_book_name)).setText("星");
        // Both checks are needed: until the answer lands the recycler still holds the history
        // adapter, whose count could also match.
        TestSupport.waitFor(() -> mRecycler.getAdapter() instanceof SearchAdapter
                && mRecycler.getAdapter().getItemCount() == 2);
        assertEquals("星河远征", text(row(mRecycler, 0), R.id.tv_search_name));
        assertEquals("星光与你", text(row(mRecycler, 1), R.id.tv_search_name));

        // Picking a match switches to the detail adapter at once, which is why the next assert
        // does not wait.
        row(mRecycler, 1).performClick();
        assertTrue(mRecycler.getAdapter() instanceof SearchDetailAdapter);
        assertEquals("星光与你", text(row(mRecycler, 0), R.id.tv_search_name));
        assertEquals("林小雨", text(row(mRecycler, 0), R.id.tv_search_author));
        assertEquals("取消", ((TextView) mActivity.findViewById(R.id.tv_cancel)).getText().toString());
        row(mRecycler, 0).performClick();
        assertEquals("9", shadowOf(mActivity).getNextStartedActivity().getStringExtra("book_id"));

        ((EditText) mActivity.findViewById(R.id.et_book_name)).setText("");
        // Clearing the input brings back the history list, now headed by the book just picked, and
        // the hint hides because history is no longer empty.
        assertTrue(mRecycler.getAdapter() instanceof SearchHistoryAdapter);
        assertEquals("星光与你", text(row(mRecycler, 0), R.id.tv_search_name));
        assertEquals(View.INVISIBLE, mActivity.findViewById(R.id.tv_hint).getVisibility());

        // a history row searches again
        row(mRecycler, 0).performClick();
        TestSupport.waitFor(() -> mRecycler.getAdapter() instanceof SearchAdapter
                && mRecycler.getAdapter().getItemCount() == 1);
    }

    @Test
    public void deletingTheHistoryEmptiesIt() {
        History history = new History();
        history.setName("雾岛迷踪");
        // Inserted before launch() so the screen loads this row into its first history list.
        DbController.getInstance(RuntimeEnvironment.getApplication()).insert(history);
        launch();
        assertEquals(1, mRecycler.getAdapter().getItemCount());
        click(R.id.iv_delete_history);
        assertEquals(0, mRecycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.tv_hint).getVisibility());
        // Deleting must also empty the stored history, not only the list on screen.
        assertTrue(DbController.getInstance(mActivity).searAllHistory().isEmpty());
    }

    @Test
    public void searchButtonAsksForTextThenRecordsItAndThenCloses() {
        launch();
        // The same tv_cancel view serves three roles: with empty input it only toasts, with a
        // match list it records the text and shows details, and after that it closes the screen.
        click(R.id.tv_cancel);
        assertEquals("请输入要搜索的书籍或者关键字", ShadowToast.getTextOfLatestToast());
        assertFalse(mActivity.isFinishing());

        ((EditText) mActivity.findViewById(R.id.et_book_name)).setText("沈北川");
        TestSupport.waitFor(() -> mRecycler.getAdapter().getItemCount() == 1);
        click(R.id.tv_cancel);
        assertTrue(mRecycler.getAdapter() instanceof SearchDetailAdapter);
        assertEquals("星河远征", text(row(mRecycler, 0), R.id.tv_search_name));
        // The typed text, not the book name, is what gets stored in history.
        assertEquals("沈北川", DbController.getInstance(mActivity).searAllHistory().get(0).getName());
        click(R.id.tv_cancel);
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void anEarlierSearchAnsweringLateIsDropped() throws Exception {
        launch();
        // a slow network for the first search only: its answer comes after the second one's
        Field field = RequestManager.class.getDeclaredField("mClient");
        field.setAccessible(true);
        OkHttpClient client = (OkHttpClient) field.get(RequestManager.getInstance());
        // newBuilder() keeps the original client's dispatcher, so waiting on client.dispatcher()
        // below also covers calls made through the replaced client.
        field.set(RequestManager.getInstance(), client.newBuilder().addInterceptor(chain -> {
            // Only the keyword of the first search is delayed; the second search goes through at
            // once and answers first.
            if ("星".equals(chain.request().url().queryParameter("keyword"))) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
            }
            return chain.proceed(chain.request());
        }).build());
        try {
            EditText input = mActivity.findViewById(R.id.et_book_name);
            input.setText("星");
            input.setText("沈北川");
            // Waits until both calls have finished, including the delayed one, then idle()
            // delivers any callbacks still queued.
            TestSupport.waitFor(() -> client.dispatcher().runningCallsCount() == 0);
            TestSupport.idle();
            // One row from the second search proves the late answer for the first keyword was
            // dropped instead of replacing the list.
            assertEquals(1, mRecycler.getAdapter().getItemCount());
            assertEquals("星河远征", text(row(mRecycler, 0), R.id.tv_search_name));
        } finally {
            // Restored in finally so a failing assert does not leave the slow client in place for
            // later tests.
            field.set(RequestManager.getInstance(), client);
        }
    }
}
