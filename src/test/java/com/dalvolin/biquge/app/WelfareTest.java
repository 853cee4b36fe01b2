/*
 * Drives the welfare tab hosted alone in a bare activity. It checks that a verified reward video
 * stores an ad-free end time, that further videos are refused while that time lasts, and that the
 * settings screen hides its ad until then. It also checks that the floating entry opens the web
 * page served from the base URL, and that each of the four news tabs loads its own list. Each test
 * needs the in-process server, which `setUp` starts and points the app at before any request.
 */
package com.dalvolin.biquge.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalvolin.biquge.app.ad.activity.RewardVideoActivity;
import com.dalvolin.biquge.app.ad.activity.TuiaActivity;
import com.dalvolin.biquge.app.news.fragment.NewsActivity;
import com.dalvolin.biquge.app.ui.activity.mine.SettingActivity;
import com.dalvolin.biquge.app.ui.fragment.BookWelfareFragment;
import com.dalvolin.biquge.app.ui.http.RequestManager;
import com.dalvolin.biquge.app.utils.Constant;
import com.dalvolin.biquge.app.utils.SharedPreUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/**
 * The welfare page: reward video, floating ad entry and news.
 */
@RunWith(RobolectricTestRunner.class)
public class WelfareTest {

    @Before
    public void setUp() {
        // Starting or reusing the server also sets `server.url`, so it must run before any screen
        // sends a request.
        TestSupport.server();
    }

    @After
    public void tearDown() {
        TestSupport.idle();
    }

    /**
     * `commitNow` attaches the fragment synchronously, so its views can be found right after this
     * returns.
     */
    private AppCompatActivity welfare() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new BookWelfareFragment()).commitNow();
        return host;
    }

    private static Intent started(AppCompatActivity host, Class<?> expected) {
        // Taking the next started intent removes it from the shadow's queue, so a later call sees
        // only what was started after it.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void verifiedRewardRefusesNextVideoAndHidesAdsUntilEndTime() {
        AppCompatActivity host = welfare();
        host.findViewById(R.id.btn_look_video).performClick();
        Intent intent = started(host, RewardVideoActivity.class);
        long before = System.currentTimeMillis();
        RewardVideoActivity video = Robolectric.buildActivity(RewardVideoActivity.class, intent).setup().get();
        // The video screen finishes once the reward is settled, so the end time can be read after
        // this wait.
        TestSupport.waitFor(video::isFinishing);
        long end = Long.parseLong(SharedPreUtils.getInstance().getEndTime(Constant.END_TIME));
        // The end time must lie between the click time plus the ad-free span and now plus that
        // span; for example, a click at 1000 with a span of 500 allows 1500 up to (now + 500).
        assertTrue(end >= before + Constant.AD_FREE_TIME && end <= System.currentTimeMillis() + Constant.AD_FREE_TIME);

        // Lets posted main-thread work run, so the welfare page sees the new end time before the
        // second click.
        TestSupport.idle();
        host.findViewById(R.id.btn_look_video).performClick();
        assertEquals("当前免广告时间还未用完", ShadowToast.getTextOfLatestToast());
        // A null next intent proves the refused click started no video.
        assertNull(shadowOf(host).getNextStartedActivity());

        // the settings screen shows no ad until the ad-free time has passed
        assertEquals(0, settingsAd().getChildCount());
        // An end time one millisecond in the past counts as expired, so a fresh settings screen
        // loads its ad.
        SharedPreUtils.getInstance().putString(Constant.END_TIME, String.valueOf(System.currentTimeMillis() - 1));
        assertEquals(1, settingsAd().getChildCount());
    }

    private static FrameLayout settingsAd() {
        // A new `SettingActivity` is built on each call, so it reads the end time stored at that
        // moment.
        FrameLayout ad = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get().findViewById(R.id.adLayout);
        TestSupport.idle();
        return ad;
    }

    @Test
    public void floatingEntryOpensTuiaPage() {
        AppCompatActivity host = welfare();
        View entry = host.findViewById(R.id.iv_xuanfu);
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.performClick();
        Intent intent = started(host, TuiaActivity.class);

        TuiaActivity tuia = Robolectric.buildActivity(TuiaActivity.class, intent).setup().get();
        // The last URL loaded by the shadow web view shows the page reached the server's
        // `tuia.html` under the same base URL the requests use.
        String url = shadowOf((WebView) tuia.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals(RequestManager.getInstance().getBaseUrl() + "tuia.html", url);
    }

    @Test
    public void eachNewsTabListsItsItems() {
        AppCompatActivity host = welfare();
        host.findViewById(R.id.btn_look_bews).performClick();
        Intent intent = started(host, NewsActivity.class);

        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, intent).setup().get();
        TabLayout tabs = news.findViewById(R.id.tl_news);
        ViewPager pager = news.findViewById(R.id.vp_news);
        String[] names = {"头条", "娱乐", "体育", "时尚"};
        Set<String> firstTitles = new HashSet<>();
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], tabs.getTabAt(i).getText());
            tabs.getTabAt(i).select();
            // The page's root view is cast to `RecyclerView`, so the fragment's whole view is the
            // list.
            Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            // The wait ends only when the page has a view and at least one row is laid out.
            TestSupport.waitFor(() -> page.getView() != null && ((RecyclerView) page.getView()).getChildCount() > 0);
            View row = ((RecyclerView) page.getView()).getChildAt(0);
            for (int id : new int[]{R.id.tv_news_title, R.id.tv_news_source, R.id.tv_news_date}) {
                assertTrue(((TextView) row.findViewById(id)).length() > 0);
            }
            firstTitles.add(((TextView) row.findViewById(R.id.tv_news_title)).getText().toString());
        }
        // Four distinct first titles show that no two tabs showed the same list.
        assertEquals(names.length, firstTitles.size());
    }
}
