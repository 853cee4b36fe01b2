/*
 * Robolectric tests for the reading path: book detail, the ReadPreActivity step, and ReadActivity
 * with its PageView. The helpers chain these screens: detail() opens a detail screen and waits for
 * its title, book() fetches a book through RequestManager, and next() waits for the activity the
 * current one starts and builds it. Tests then turn pages with synthetic taps, change chapters,
 * and check the chapter cache and the reading position stored in DbController. The last test
 * measures a bare PageView to compare page counts across text sizes.
 */
package com.dalvolin.biquge.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.TestSupport;
import com.dalvolin.biquge.app.db.DbController;
import com.dalvolin.biquge.app.ui.entity.Chapter;
import com.dalvolin.biquge.app.ui.entity.Novel;
import com.dalvolin.biquge.app.ui.http.RequestManager;
import com.dalvolin.biquge.app.ui.listener.OnNovelListener;
import com.dalvolin.biquge.app.utils.ChapterUtils;
import com.dalvolin.biquge.app.utils.FileUtil;
import com.dalvolin.biquge.app.widget.view.PageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Book detail, pre-loading and the reader against the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ReaderTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @After
    public void tearDown() {
        TestSupport.idle();
    }

    private NovelDetailActivity detail(String id) {
        // The book id goes in as the "book_id" String extra, the key the other screens use when
        // they start the detail.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("book_id", id);
        NovelDetailActivity detail = Robolectric.buildActivity(NovelDetailActivity.class, intent).setup().get();
        TextView title = detail.findViewById(R.id.tv_novel_title);
        // The title is filled only when the detail answer arrives, so a non-empty title means the
        // screen has its data.
        TestSupport.waitFor(() -> title.getText().length() > 0);
        return detail;
    }

    private Novel.MsgBean book(String id) {
        // One-element array so the anonymous listener can hand its result back to this method.
        Novel[] novel = new Novel[1];
        RequestManager.getInstance().novelDetail(id, new OnNovelListener() {
            @Override
            public void onSuccess(Novel n) {
                novel[0] = n;
            }

            @Override
            public void onFail(String msg) {
                // A failed request fails the test at once instead of leaving waitFor to run out.
                fail(msg);
            }
        });
        TestSupport.waitFor(() -> novel[0] != null);
        return novel[0].getMsg();
    }

    /** Starts the activity that from started next, letting delayed messages run. */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        TestSupport.waitFor(() -> {
            // Each poll advances the main looper by 100 ms, so starts posted with a delay still
            // fire while waitFor polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return (started[0] = shadowOf(from).getNextStartedActivity()) != null;
        });
        // Checks the started class before building it, so a wrong target fails here instead of
        // inside setup().
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    private ReadActivity read(Novel.MsgBean bean) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadPreActivity.class).putExtra("bean", bean);
        // ReadPreActivity is built with the book bean and only serves to reach the ReadActivity it
        // starts next.
        return next(Robolectric.buildActivity(ReadPreActivity.class, intent).setup().get(), ReadActivity.class);
    }

    private static void tapRight(View view) {
        long t = SystemClock.uptimeMillis();
        // A tap 10 pixels in from the right edge at y 100, with down and up at the same time, so
        // it counts as a tap rather than a drag.
        float x = view.getWidth() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 100, 0));
    }

    private static SeekBar progress(Activity read) {
        return read.findViewById(R.id.chapter_progress);
    }

    @Test
    public void detailOpensReaderThroughPreActivity() {
        NovelDetailActivity detail = detail("1");
        detail.findViewById(R.id.btn_start_reader).performClick();
        ReadActivity read = next(next(detail, ReadPreActivity.class), ReadActivity.class);
        PageView page = read.findViewById(R.id.page_view);
        // A fresh read starts at chapter 0 on page 0, and the chapter must split into at least one
        // page.
        assertEquals(0, progress(read).getProgress());
        assertTrue(page.getPageCount() > 0);
        assertEquals(0, page.getCurPage());
    }

    @Test
    public void chapterCachedOnFirstReadOpensFromCache() {
        Novel.MsgBean bean = book("2");
        read(bean);
        Chapter first = ChapterUtils.get().get(0);
        // The cache key joins chapter id and chapter name with an underscore, both from the
        // chapter list that ChapterUtils.get() returns after the first read.
        String key = first.getChapter_id() + "_" + first.getChapter_name();
        assertTrue(FileUtil.isCacheChapter(bean.getBook_name(), key));
        // Overwrites the cached chapter with known text, so the second read can only show that
        // text if it reads the cache instead of the server.
        FileUtil.createCacheChapter(bean.getBook_name(), key, "缓存里的文字");
        assertEquals("缓存里的文字", read(bean).getIntent().getStringExtra("content"));
    }

    @Test
    public void turningPastChapterEndLoadsNextChapter() {
        ReadActivity read = read(book("3"));
        PageView page = read.findViewById(R.id.page_view);
        int pages = page.getPageCount();
        // pages - 1 taps reach the last page of chapter 0; the chapter progress must still be 0
        // there.
        for (int i = 1; i < pages; i++) {
            tapRight(page);
        }
        assertEquals(pages - 1, page.getCurPage());
        assertEquals(0, progress(read).getProgress());
        // One more tap past the last page loads chapter 1 and starts it on page 0.
        tapRight(page);
        TestSupport.waitFor(() -> progress(read).getProgress() == 1);
        assertEquals(0, page.getCurPage());
    }

    @Test
    public void leavingStoresPositionShownAsContinue() {
        NovelDetailActivity first = detail("4");
        first.findViewById(R.id.btn_start_reader).performClick();
        ReadActivity read = next(next(first, ReadPreActivity.class), ReadActivity.class);
        // Moves to chapter 1, so the position stored on leaving must be 1, not the starting 0.
        read.findViewById(R.id.next_chapter).performClick();
        TestSupport.waitFor(() -> progress(read).getProgress() == 1);
        read.findViewById(R.id.iv_on_back).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The cancel choice of the leave dialog finishes without shelving the book, yet the
        // position is still saved.
        dialog.findViewById(R.id.tv_dialog_cancel).performClick();
        assertTrue(read.isFinishing());
        DbController db = DbController.getInstance(read);
        assertEquals(1, db.searchById("4").getCurChapterPos());
        assertFalse(db.searchById("4").getIsAddShelf());
        // the detail opened before reading adds the book at the newer position
        TestSupport.idle();
        // This detail was opened before reading; adding to the shelf from it must keep position 1
        // instead of writing back the position it loaded earlier.
        first.findViewById(R.id.btn_add_shelf).performClick();
        assertEquals(1, db.searchById("4").getCurChapterPos());
        assertTrue(db.searchById("4").getIsAddShelf());

        NovelDetailActivity detail = detail("4");
        // A freshly opened detail sees the stored position and labels the start button as continue
        // reading.
        assertEquals("继续阅读", ((TextView) detail.findViewById(R.id.btn_start_reader)).getText().toString());
        detail.findViewById(R.id.btn_start_reader).performClick();
        // The reader reopens at chapter 1, the stored position.
        assertEquals(1, progress(next(next(detail, ReadPreActivity.class), ReadActivity.class)).getProgress());
    }

    @Test
    public void bookAddedFromReaderStaysOnShelfAfterAnotherChapterPick() {
        Novel.MsgBean bean = book("5");
        // Opens the chapter list directly with the bean, then reads chapter 0 through
        // ReadPreActivity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChapterListActivity.class).putExtra("bean", bean);
        ChapterListActivity list = Robolectric.buildActivity(ChapterListActivity.class, intent).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        TestSupport.waitFor(() -> recycler.getAdapter().getItemCount() > 1);
        TestSupport.row(recycler, 0).findViewById(R.id.rl_chapter).performClick();
        ReadActivity read = next(next(list, ReadPreActivity.class), ReadActivity.class);
        read.findViewById(R.id.iv_on_back).performClick();
        // The like choice of the leave dialog adds the book to the shelf before the reader
        // finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_like).performClick();
        assertTrue(read.isFinishing());
        DbController db = DbController.getInstance(read);
        // Concatenating with "" turns the id into the String key that searchById takes.
        assertTrue(db.searchById(bean.getBook_id() + "").getIsAddShelf());

        // Picking another chapter from the still-open list must not clear the shelf flag set from
        // the reader.
        TestSupport.row(recycler, 1).findViewById(R.id.rl_chapter).performClick();
        assertTrue(db.searchById(bean.getBook_id() + "").getIsAddShelf());
    }

    @Test
    public void pageViewSplitsIntoMorePagesWithLargerText() {
        PageView view = new PageView(RuntimeEnvironment.getApplication());
        // Measured and laid out at an exact 360 by 600 so the page split has a fixed area without
        // an activity.
        view.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 360, 600);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 60; i++) {
            text.append("第").append(i).append("段，少年推开木门，山风吹进小院，灯火摇了又摇。\n");
        }
        view.setContent("第一章", text.toString(), 0);
        // The page count at the default size is saved before setTextSize, so the two counts can be
        // compared.
        int small = view.getPageCount();
        view.setTextSize(30);
        assertTrue(small > 1);
        // Larger text fits less on each page, so the same 60 paragraphs must need more pages.
        assertTrue(view.getPageCount() > small);
    }
}
