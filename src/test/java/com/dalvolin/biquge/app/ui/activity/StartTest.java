/*
 * Robolectric tests drive the app from LaunchActivity to whichever screen it starts next: they
 * answer its permission request and let its delay pass, then tap through the first-run policy
 * dialog, sex choice and category choice and check the preferences written. Preferences stored by
 * one screen decide where a later launch goes, so the first test depends on the order of its
 * steps. The screenshot test renders the screen it reaches to a PNG.
 */
package com.dalvolin.biquge.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.TestSupport;
import com.dalvolin.biquge.app.utils.Constant;
import com.dalvolin.biquge.app.utils.SharedPreUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Start, first-run choices and the main window.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartTest {

    @Before
    public void setUp() {
        // Runs before each test; the screens reached after launch get their data from this server.
        TestSupport.server();
    }

    @After
    public void tearDown() {
        TestSupport.idle();
    }

    /** Launches with every permission granted and lets the launch delay pass. */
    private Activity launch() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        String[] permissions = shadowOf(launch).getLastRequestedPermission().requestedPermissions;
        // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // requested permission counts as granted.
        int[] grants = new int[permissions.length];
        launch.onRequestPermissionsResult(200, permissions, grants);
        // 2100 ms of main-looper time covers the launch delay, after which LaunchActivity starts
        // the next screen and finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertTrue(launch.isFinishing());
        return Robolectric.buildActivity(classOf(next), next).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Resolves the explicit component the Intent names; a missing class becomes an
            // AssertionError so the test fails without declaring a checked exception.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void firstStartChoosesThenLaterStartsOpenMain() {
        Activity sexChoose = launch();
        assertTrue(sexChoose instanceof SexChooseActivity);
        // Agreeing writes IS_FIRST_START; the read's default is true, so false proves a value was
        // stored.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_policy_agree).performClick();
        assertFalse(SharedPreUtils.getInstance().getBoolean(Constant.IS_FIRST_START, true));

        sexChoose.findViewById(R.id.rb_girl).performClick();
        sexChoose.findViewById(R.id.btn_next).performClick();
        // rb_girl is stored as 1; the default of 0 keeps an unwritten value from passing.
        assertEquals(1, SharedPreUtils.getInstance().getInt("sex_category", 0));
        Intent next = shadowOf(sexChoose).getNextStartedActivity();
        Activity categoryChoose = Robolectric.buildActivity(classOf(next), next).setup().get();
        assertTrue(categoryChoose instanceof CategoryChooseActivity);
        TestSupport.idle();
        categoryChoose.findViewById(R.id.cb_city).performClick();
        categoryChoose.findViewById(R.id.btn_enter).performClick();
        // Only cb_city was clicked; each read defaults to the opposite of the expected value, so
        // each flag must have been written.
        assertTrue(SharedPreUtils.getInstance().getBoolean(Constant.NOVEL_CITY, false));
        assertFalse(SharedPreUtils.getInstance().getBoolean(Constant.NOVEL_RISK, true));
        assertTrue(SharedPreUtils.getInstance().getBoolean(Constant.IS_CHOOSE_CATEGORY, false));
        assertEquals(MainActivity.class.getName(),
                shadowOf(categoryChoose).getNextStartedActivity().getComponent().getClassName());

        // With IS_FIRST_START and IS_CHOOSE_CATEGORY stored, a second launch goes straight to
        // MainActivity.
        assertTrue(launch() instanceof MainActivity);
    }

    @Test
    public void policyDisagreeClosesTheScreen() {
        Activity sexChoose = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_policy_disagree).performClick();
        // Disagreeing finishes the screen and writes nothing, so IS_FIRST_START still reads as its
        // default true.
        assertTrue(sexChoose.isFinishing());
        assertTrue(SharedPreUtils.getInstance().getBoolean(Constant.IS_FIRST_START, true));
    }

    @Test
    public void deniedPermissionOpensTheSettingsPage() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        String[] permissions = shadowOf(launch).getLastRequestedPermission().requestedPermissions;
        int[] grants = new int[permissions.length];
        // Denying only the first permission is enough to route to the system's app settings page
        // instead of the next screen.
        grants[0] = PackageManager.PERMISSION_DENIED;
        launch.onRequestPermissionsResult(200, permissions, grants);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(launch).getNextStartedActivity().getAction());
        assertTrue(launch.isFinishing());
    }

    @Test
    public void mainTabsMoveThePagerAndBackAsksTwice() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The pager opens on index 1, and selecting a tab moves it to the same index.
        assertEquals(1, main.mViewPager.getCurrentItem());
        main.mTabLayout.getTabAt(2).select();
        assertEquals(2, main.mViewPager.getCurrentItem());
        main.mTabLayout.getTabAt(0).select();
        assertEquals(0, main.mViewPager.getCurrentItem());

        // The first back press is consumed and only shows the press-again toast instead of
        // closing.
        assertTrue(main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
    }

    /** The start as a person sees it: README's start command writes target/screenshots/start.png. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startShowsTheReachedScreen() throws Exception {
        // Marks the first run as done so launch() skips the choice screens.
        SharedPreUtils.getInstance().putBoolean(Constant.IS_FIRST_START, false);
        Activity reached = launch();
        // 40 rounds of a 50 ms real sleep plus 50 ms of looper time give about two seconds for
        // answers from other threads to arrive and their posted callbacks to run.
        for (int i = 0; i < 40; i++) {
            // lets the server's answers reach the screen
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        View decor = reached.getWindow().getDecorView();
        // 360 by 640 pixels equals the configured w360dp-h640dp at mdpi, where one dp is one
        // pixel.
        decor.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 360, 640);
        Bitmap bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screenshots/start.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so quality 100 changes nothing; compress returns false if writing
            // fails.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        // Checked after the file is written, so a screenshot exists even when another screen was
        // reached.
        assertTrue(reached instanceof MainActivity);
    }
}
