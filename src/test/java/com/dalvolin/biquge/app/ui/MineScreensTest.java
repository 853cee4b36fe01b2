/*
 * Robolectric tests that drive three user-area screens through their views: the member centre's
 * pay flow, the about screen with the web pages it opens, and the feedback form. Each test starts
 * its screen with the AccountTest helpers, presses views with click and type, and polls with
 * waitFor until asynchronous answers reach the UI. TestSupport.server() runs before every test and
 * idle() after it.
 */
package com.dalvolin.biquge.app.ui;

import static com.dalvolin.biquge.app.TestSupport.idle;
import static com.dalvolin.biquge.app.TestSupport.server;
import static com.dalvolin.biquge.app.TestSupport.waitFor;
import static com.dalvolin.biquge.app.ui.AccountTest.click;
import static com.dalvolin.biquge.app.ui.AccountTest.loggedIn;
import static com.dalvolin.biquge.app.ui.AccountTest.next;
import static com.dalvolin.biquge.app.ui.AccountTest.start;
import static com.dalvolin.biquge.app.ui.AccountTest.text;
import static com.dalvolin.biquge.app.ui.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.widget.TextView;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ui.activity.WebActivity;
import com.dalvolin.biquge.app.ui.activity.mine.AboutActivity;
import com.dalvolin.biquge.app.ui.activity.mine.IssueHelpActivity;
import com.dalvolin.biquge.app.ui.activity.mine.MemberCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Member centre and payment, about with its web pages, feedback (issue 10).
 */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    @Before
    public void setUp() {
        server();
    }

    @After
    public void tearDown() {
        idle();
    }

    @Test
    public void payLeavesTheUserANonMember() {
        loggedIn();
        MemberCenterActivity member = start(MemberCenterActivity.class, null);
        // the prices and the profile come in two answers, in either order
        waitFor(() -> member.findViewById(R.id.btn_pay).isEnabled() && !text(member, R.id.tv_expiration_date).isEmpty());
        for (int id : new int[]{R.id.tv_pay_title_day, R.id.tv_pay_title_month, R.id.tv_pay_title_year}) {
            assertFalse(text(member, id).isEmpty());
        }
        TextView cost = member.findViewById(R.id.tv_year_pay_line);
        // Masks the paint flags with STRIKE_THRU_TEXT_FLAG, so any nonzero result means the year
        // line is drawn struck through.
        assertTrue((cost.getPaint().getFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("点亮会员图标可获取免广告特权", text(member, R.id.tv_expiration_date));

        // Picks the month tier and the wx row before paying, so the pay request goes out with a
        // tier other than the one reselected afterwards.
        click(member, R.id.ll_pay_month);
        click(member, R.id.ll_pay_wx);
        click(member, R.id.btn_pay);
        // Checked straight after the click, before any answer arrives: the button stays disabled
        // while the pay request is out.
        assertFalse(member.findViewById(R.id.btn_pay).isEnabled());
        // the profile is queried again afterwards, which selects the first tier again
        waitFor(() -> member.findViewById(R.id.btn_pay).isEnabled() && member.findViewById(R.id.ll_pay_day).isSelected());
        // The same line as before paying means the user is still not a member after the pay flow.
        assertEquals("点亮会员图标可获取免广告特权", text(member, R.id.tv_expiration_date));
    }

    @Test
    public void aboutShowsTheContactAndEachWebPage() {
        AboutActivity about = start(AboutActivity.class, null);
        waitFor(() -> !text(about, R.id.tv_contact).isEmpty());
        // A filled field must also differ from the waiting text, so a real contact must have
        // arrived.
        assertNotEquals("请稍后获取", text(about, R.id.tv_contact));
        String[] titles = {"隐私声明", "用户协议", "版本声明"};
        int[] rows = {R.id.tv_privacy, R.id.tv_user, R.id.tv_version};
        for (int i = 0; i < 3; i++) {
            click(about, rows[i]);
            WebActivity web = next(about, WebActivity.class);
            assertEquals(titles[i], text(web, R.id.toolBar_title));
            assertTrue(text(web, R.id.tv_web_content).startsWith(titles[i]));
            click(web, R.id.toolBar_onBack);
            // Each pass must finish its own WebActivity through the toolbar back button; the next
            // pass then clicks the next row on the same about screen.
            assertTrue(web.isFinishing());
        }
    }

    @Test
    public void feedbackRefusesEmptyAndClearsWhenSent() {
        IssueHelpActivity help = start(IssueHelpActivity.class, null);
        click(help, R.id.btn_commit);
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        type(help, R.id.et_input_suggestion, "章节更新快一些");
        type(help, R.id.et_input_contact, "13900000000");
        // The counter follows only the suggestion: its seven characters give 7/150, and the
        // eleven-digit contact adds nothing.
        assertEquals("7/150", text(help, R.id.tv_count));
        click(help, R.id.btn_commit);
        // Sending is asynchronous, so the test waits for the suggestion to clear before checking
        // that the contact and the counter were reset too.
        waitFor(() -> text(help, R.id.et_input_suggestion).isEmpty());
        assertTrue(text(help, R.id.et_input_contact).isEmpty());
        assertEquals("0/150", text(help, R.id.tv_count));
    }
}
