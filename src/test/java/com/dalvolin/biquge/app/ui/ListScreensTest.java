/*
 * Tests the list screens that channel pages open (finished, ranking, look more, category and your
 * like) against the server's fixed book data. Each screen starts with `sex_category` and `key`
 * extras. The tall screen qualifier lets every row be laid out, so the attached child rows equal
 * the adapter's items and their titles can be read in order. Clicks, pulls, title reading and
 * started-intent checks come from `MallTest`.
 */
package com.dalvolin.biquge.app.ui;

import static com.dalvolin.biquge.app.TestSupport.idle;
import static com.dalvolin.biquge.app.TestSupport.server;
import static com.dalvolin.biquge.app.TestSupport.waitFor;
import static com.dalvolin.biquge.app.ui.MallTest.click;
import static com.dalvolin.biquge.app.ui.MallTest.next;
import static com.dalvolin.biquge.app.ui.MallTest.pull;
import static com.dalvolin.biquge.app.ui.MallTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ui.activity.CategoryActivity;
import com.dalvolin.biquge.app.ui.activity.FinishActivity;
import com.dalvolin.biquge.app.ui.activity.LookMoreActivity;
import com.dalvolin.biquge.app.ui.activity.NovelDetailActivity;
import com.dalvolin.biquge.app.ui.activity.RankActivity;
import com.dalvolin.biquge.app.ui.activity.YourLikeActivity;
import com.dalvolin.biquge.app.ui.http.RequestManager;
import com.dalvolin.biquge.app.utils.Constant;
import com.dalvolin.biquge.app.utils.SharedPreUtils;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/**
 * The list screens a channel page opens: finished, ranking, look more, category, your like (issue 5).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class ListScreensTest {

    @Before
    public void setUp() {
        server();
    }

    @After
    public void tearDown() {
        idle();
    }

    private static <T extends Activity> T start(Class<T> cls, int sex, int key) {
        // The intent names the class explicitly, so `next` can match its component when a row
        // opens a book.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("sex_category", sex).putExtra("key", key);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The titles once the list shows count rows. */
    private static List<String> rows(Activity a, int count) {
        RecyclerView recycler = a.findViewById(R.id.recycler);
        // Waits on both counts: the adapter may hold the items before layout has attached the
        // rows.
        waitFor(() -> recycler.getAdapter().getItemCount() == count && recycler.getChildCount() == count);
        return titles(recycler);
    }

    private static String openRow(Activity a, int position) {
        ((RecyclerView) a.findViewById(R.id.recycler)).getChildAt(position).performClick();
        // The opened book's id comes from the extra put on the started detail intent.
        return next(NovelDetailActivity.class).getStringExtra("book_id");
    }

    private static String hint(Activity a) {
        // Returns null while the empty-data hint is hidden, so a wait on it fails until the hint
        // appears.
        return a.findViewById(R.id.ll_data_hint).getVisibility() == View.VISIBLE
                ? ((TextView) a.findViewById(R.id.tv_data_hint)).getText().toString() : null;
    }

    @Test
    public void finishListsTheChannelsFinishedBooks() {
        FinishActivity finish = start(FinishActivity.class, 15, 0);
        assertEquals(Arrays.asList("铁血边关", "白鹭巷探案集"), rows(finish, 2));
        RecyclerView recycler = finish.findViewById(R.id.recycler);
        // The finished list is a grid of four columns.
        assertEquals(4, ((GridLayoutManager) recycler.getLayoutManager()).getSpanCount());
        assertEquals("6", openRow(finish, 1));
    }

    @Test
    public void rankSwitchesBetweenItsTwoTypes() {
        RankActivity rank = start(RankActivity.class, 15, 0);
        assertEquals("星河远征", rows(rank, 7).get(0));
        // The decor view is passed because `MallTest.click` looks up ids under a view.
        click(rank.getWindow().getDecorView(), R.id.ll_popularity_reader);
        // Switching the type reloads the list, so the wait lasts until the first title changes.
        waitFor(() -> titles(rank.findViewById(R.id.recycler)).get(0).equals("白鹭巷探案集"));
        assertTrue(rank.findViewById(R.id.tv_popularity_reader).isSelected());
        assertEquals("6", openRow(rank, 0));
    }

    @Test
    public void lookMoreListsHotOrSerializingBooks() {
        // `HOT_KEY_WORD` and `SERIALIZE_KEY_WORD` choose the list; the toolbar title follows the
        // key.
        LookMoreActivity hot = start(LookMoreActivity.class, 1, Constant.HOT_KEY_WORD);
        assertEquals(Arrays.asList("凤栖梧桐", "星光与你", "一梦千年", "晚风知我意", "江湖旧友记"), rows(hot, 5));
        assertEquals("热门小说", ((TextView) hot.findViewById(R.id.toolBar_title)).getText().toString());
        LookMoreActivity serialize = start(LookMoreActivity.class, 1, Constant.SERIALIZE_KEY_WORD);
        assertEquals(Arrays.asList("凤栖梧桐", "星光与你", "晚风知我意", "江湖旧友记"), rows(serialize, 4));
        assertEquals("11", openRow(serialize, 2));
    }

    @Test
    public void categoryFiltersAndPages() throws Exception {
        CategoryActivity category = start(CategoryActivity.class, 15, 0);
        View root = category.getWindow().getDecorView();
        assertTrue(category.findViewById(R.id.tv_category_boy).isSelected());
        // Seven rows are shown first, for the channel that is selected at start.
        rows(category, 7);
        // all channels: a full first page, then the second page, then no more
        click(root, R.id.ll_category_all);
        rows(category, 10);
        // A negative distance drags upward, which asks for the next page: ten rows become twelve,
        // and a further pull adds none.
        pull(category.findViewById(R.id.refreshLayout), -400);
        rows(category, 12);
        pull(category.findViewById(R.id.refreshLayout), -400);
        rows(category, 12);

        // two filters tapped without waiting: once both answers are in, the list is the second's
        click(root, R.id.tv_novel_guyan);
        click(root, R.id.tv_novel_dushi);
        // The HTTP client is read by reflection, so the wait can last until both filter requests
        // have returned.
        Field client = RequestManager.class.getDeclaredField("mClient");
        client.setAccessible(true);
        Dispatcher calls = ((OkHttpClient) client.get(RequestManager.getInstance())).dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0);
        // With both answers in, only the second filter's result may remain.
        assertEquals(Arrays.asList("都市夜行者"), rows(category, 1));

        click(root, R.id.tv_novel_all);
        click(root, R.id.tv_status_finish);
        assertEquals(Arrays.asList("铁血边关", "一梦千年", "白鹭巷探案集"), rows(category, 3));
        assertEquals("6", openRow(category, 2));
    }

    @Test
    public void yourLikeListsTheTickedCategories() {
        SharedPreUtils prefs = SharedPreUtils.getInstance();
        // Two categories are ticked before the first start, but they are not used until
        // `IS_CHOOSE_CATEGORY` is set.
        prefs.putBoolean(Constant.NOVEL_XIANYAN, true);
        prefs.putBoolean(Constant.NOVEL_XUANYI, true);
        // not ticked at first run: every category
        rows(start(YourLikeActivity.class, 1, 0), 5);
        prefs.putBoolean(Constant.IS_CHOOSE_CATEGORY, true);
        // With the choice flag set, sex 0 lists the books of the ticked categories.
        YourLikeActivity all = start(YourLikeActivity.class, 0, 0);
        assertEquals(Arrays.asList("星光与你", "第十三封信", "晚风知我意"), rows(all, 3));
        assertEquals("9", openRow(all, 0));
        prefs.putBoolean(Constant.NOVEL_XIANYAN, false);
        YourLikeActivity none = start(YourLikeActivity.class, 1, 0);
        // With one category unticked and sex 1, nothing matches and the no-data hint shows.
        waitFor(() -> "暂无数据".equals(hint(none)));
    }
}
