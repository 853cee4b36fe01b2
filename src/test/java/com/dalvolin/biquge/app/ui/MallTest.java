/*
 * Tests the mall pager in the main screen: its four pages and their titles, the search entry, each
 * channel page's recommendations, hot list and banner, and where their clicks lead. A page counts
 * as loaded once its three editor picks are non-empty; a test can clear one and wait for it to
 * come back. The static helpers `next`, `click`, `pull` and `titles` are also used by
 * `ListScreensTest`. The tall screen qualifier lets every list row be laid out.
 */
package com.dalvolin.biquge.app.ui;

import static com.dalvolin.biquge.app.TestSupport.idle;
import static com.dalvolin.biquge.app.TestSupport.server;
import static com.dalvolin.biquge.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ui.activity.LookMoreActivity;
import com.dalvolin.biquge.app.ui.activity.MainActivity;
import com.dalvolin.biquge.app.ui.activity.NovelDetailActivity;
import com.dalvolin.biquge.app.ui.activity.RankActivity;
import com.dalvolin.biquge.app.ui.activity.SearchActivity;
import com.dalvolin.biquge.app.ui.adapter.MineFragmentAdapter;
import com.dalvolin.biquge.app.ui.fragment.BookWelfareFragment;
import com.dalvolin.biquge.app.ui.fragment.BoyFragment;
import com.dalvolin.biquge.app.ui.fragment.ChoicenessFragment;
import com.dalvolin.biquge.app.ui.fragment.GirlFragment;
import com.dalvolin.biquge.app.utils.SharedPreUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The book mall tab and its channel pages (issue 4). A tall screen lays out every row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MallTest {

    @Before
    public void setUp() {
        server();
    }

    @After
    public void tearDown() {
        idle();
    }

    /** The next activity started, checked to be of class cls. */
    static Intent next(Class<?> cls) {
        // Intents are read from the application's shadow, so starts made by fragments and adapters
        // are found as well as starts made by an activity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Idles after the click, so a start or load posted by the click has run before the next
        // check.
        idle();
    }

    /** Drags the finger from the middle of v by dy pixels (down > 0) and lets go. */
    static void pull(View v, float dy) {
        // The finger goes down at the centre and moves half the distance, then the full distance,
        // then lifts there. With a view 1000 high and dy 400, the y positions are 500, 700, 900
        // and 900, ten milliseconds apart.
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        float y = v.getHeight() / 2f;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // `Math.min(i, 2) / 2` gives 0, 0.5, 1 and 1 for the four events, and `dy` is a float,
            // so no integer division occurs.
            MotionEvent e = MotionEvent.obtain(t, t + i * 10, actions[i], x, y + dy * Math.min(i, 2) / 2, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
        idle();
    }

    /** The titles of the rows a list shows. */
    static List<String> titles(RecyclerView recycler) {
        List<String> titles = new ArrayList<>();
        // Only attached rows are read, so rows scrolled out of view would be missing.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            titles.add(((TextView) recycler.getChildAt(i).findViewById(R.id.item_novel_title)).getText().toString());
        }
        return titles;
    }

    private static List<String> slots(View page, int... ids) {
        List<String> names = new ArrayList<>();
        for (int id : ids) {
            names.add(((TextView) page.findViewById(id)).getText().toString());
        }
        return names;
    }

    private static List<String> editorPicks(View page) {
        return slots(page, R.id.tv_editor_recommend_one, R.id.tv_editor_recommend_two, R.id.tv_editor_recommend_three);
    }

    /** The mall's pager, from the main window (the mall is its middle tab). */
    private static ViewPager mall() {
        // Idling after setup lets the main screen attach its tabs before the pager is looked up.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main.findViewById(R.id.vp_mall);
    }

    /** The page's view once its recommendations are shown. */
    private static View loaded(ViewPager pager, int position) {
        Fragment page = ((MineFragmentAdapter) pager.getAdapter()).getItem(position);
        // The picks are empty until the page's data arrives, so a page with any empty pick is not
        // yet loaded.
        waitFor(() -> page.getView() != null && !editorPicks(page.getView()).contains(""));
        return page.getView();
    }

    @Test
    public void mallHasFourPagesAndASearchEntry() {
        ViewPager pager = mall();
        Class<?>[] pages = {ChoicenessFragment.class, BoyFragment.class, GirlFragment.class, BookWelfareFragment.class};
        String[] titles = {"精选", "男生", "女生", "福利"};
        assertEquals(4, pager.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            // Selecting the page and idling lets the pager resume it and show it before the check.
            pager.setCurrentItem(i);
            idle();
            assertEquals(titles[i], pager.getAdapter().getPageTitle(i));
            Fragment page = ((MineFragmentAdapter) pager.getAdapter()).getItem(i);
            assertEquals(pages[i], page.getClass());
            assertTrue(page.isResumed() && page.getView().isShown());
        }
        // The search entry sits in the pager's parent, not in any page.
        click((View) pager.getParent(), R.id.tv_mall_search);
        next(SearchActivity.class);
    }

    @Test
    public void channelPagesShowTheirBooksAndOpenThem() {
        ViewPager pager = mall();
        // 精选 with no stored sex: all books; 男生 and 女生 their own channel
        assertEquals(Arrays.asList("白鹭巷探案集", "星河远征", "凤栖梧桐"), editorPicks(loaded(pager, 0)));
        // The girl page is loaded before the boy page, and each page's picks must match its own
        // channel.
        assertEquals(Arrays.asList("凤栖梧桐", "星光与你", "一梦千年"), editorPicks(loaded(pager, 2)));
        View boy = loaded(pager, 1);
        assertEquals(Arrays.asList("白鹭巷探案集", "星河远征", "长安旧梦录"), editorPicks(boy));
        assertEquals(Arrays.asList("星河远征", "都市夜行者", "长安旧梦录"), slots(boy, R.id.tv_serialize_recommend_one,
                R.id.tv_serialize_recommend_two, R.id.tv_serialize_recommend_three));
        RecyclerView hot = boy.findViewById(R.id.recycler);
        assertEquals(Arrays.asList("星河远征", "都市夜行者", "铁血边关", "长安旧梦录"), titles(hot));
        ViewGroup banner = boy.findViewById(R.id.banner);
        // The banner holds three children; a click on the banner itself opens book 1.
        assertEquals(3, banner.getChildCount());

        click(boy, R.id.ll_editor_recommend_one);
        assertEquals("6", next(NovelDetailActivity.class).getStringExtra("book_id"));
        click(boy, R.id.ll_serialize_recommend_three);
        assertEquals("3", next(NovelDetailActivity.class).getStringExtra("book_id"));
        hot.getChildAt(2).performClick();
        assertEquals("2", next(NovelDetailActivity.class).getStringExtra("book_id"));
        banner.performClick();
        assertEquals("1", next(NovelDetailActivity.class).getStringExtra("book_id"));

        click(boy, R.id.tv_more_hot);
        Intent more = next(LookMoreActivity.class);
        // The hot list's more link passes sex 15 and key 1 to the look-more screen.
        assertEquals(15, more.getIntExtra("sex_category", 0));
        assertEquals(1, more.getIntExtra("key", 0));
    }

    @Test
    public void featuredPageUsesTheStoredSex() {
        // With a stored sex of 1, the featured page shows the same picks as the girl page.
        SharedPreUtils.getInstance().putInt("sex_category", 1);
        ViewPager pager = mall();
        View featured = loaded(pager, 0);
        assertEquals(Arrays.asList("凤栖梧桐", "星光与你", "一梦千年"), editorPicks(featured));
        click(featured, R.id.ll_novel_rank_list);
        assertEquals(1, next(RankActivity.class).getIntExtra("sex_category", 0));
    }

    @Test
    public void pullDownReloadsThePage() {
        View boy = loaded(mall(), 1);
        TextView first = boy.findViewById(R.id.tv_editor_recommend_one);
        // Clearing the first pick makes the reload visible: only a new load puts the title back.
        first.setText("");
        // A positive distance drags downward, which triggers the refresh.
        pull(boy.findViewById(R.id.refreshLayout), 400);
        waitFor(() -> first.getText().toString().equals("白鹭巷探案集"));
    }
}
