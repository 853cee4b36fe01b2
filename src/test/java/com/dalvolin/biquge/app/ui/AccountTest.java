/*
 * Exercises the account flows against the in-process server through real screens: register, log in
 * by password, by SMS code or by a simulated WeChat answer, show the user on the mine tab, bind a
 * phone, change the password and log out. Static helpers chain screens through the intents each
 * screen asks to start, and they fill fields by view id. They read the login state from the stored
 * user id, where an empty value means logged out. SMS codes are read back from the server once it
 * has recorded them, and phones are made unique per run from the shared counter.
 */
package com.dalvolin.biquge.app.ui;

import static com.dalvolin.biquge.app.TestSupport.idle;
import static com.dalvolin.biquge.app.TestSupport.server;
import static com.dalvolin.biquge.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ui.activity.MainActivity;
import com.dalvolin.biquge.app.ui.activity.login.BindPhoneActivity;
import com.dalvolin.biquge.app.ui.activity.login.ForgetActivity;
import com.dalvolin.biquge.app.ui.activity.login.LoginActivity;
import com.dalvolin.biquge.app.ui.activity.login.RegisterActivity;
import com.dalvolin.biquge.app.ui.activity.mine.SettingActivity;
import com.dalvolin.biquge.app.ui.activity.mine.UserDetailActivity;
import com.dalvolin.biquge.app.ui.activity.mine.UserSafeActivity;
import com.dalvolin.biquge.app.ui.fragment.BookMineFragment;
import com.dalvolin.biquge.app.utils.Constant;
import com.dalvolin.biquge.app.utils.FileUtil;
import com.dalvolin.biquge.app.utils.SharedPreUtils;
import com.dalvolin.biquge.app.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Accounts (issue 9): register, log in, the mine tab, settings, bind phone, change password, log out.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Seeds phone numbers from the clock so repeated runs against a server that keeps its data
     * don't collide; a clock ending in 1234567 gives 12345670, and the first registered phone is
     * 13912345670.
     */
    private static int sNext = (int) (System.currentTimeMillis() % 10000000) * 10;

    @Before
    public void setUp() {
        server();
    }

    @After
    public void tearDown() {
        idle();
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // `setup()` takes the activity through create, start and resume, so its views are ready on
        // return.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Builds the activity from that screen asked to start. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // The intent is taken from the screen's own shadow, so only starts made by that screen
        // count.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling after the click runs whatever the click posted to the main looper before the
        // caller asserts.
        idle();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String userId() {
        return SharedPreUtils.getInstance().getString(Constant.USER_ID);
    }

    /** Sends the SMS code from the screen and types the code the server made. */
    static void code(Activity a, String phone, int codeField) {
        click(a, R.id.tv_send_code);
        // The code request goes through the network, so the server only knows the code after it
        // has handled the request.
        waitFor(() -> server().lastCode(phone) != null);
        type(a, codeField, server().lastCode(phone));
    }

    /** Registers a new phone through the register screen. */
    static String register(String password) {
        String phone = String.format("139%08d", sNext++);
        RegisterActivity reg = start(RegisterActivity.class, null);
        type(reg, R.id.et_phone, phone);
        type(reg, R.id.et_password, password);
        code(reg, phone, R.id.et_code);
        click(reg, R.id.btn_register);
        // The register screen closes itself on success, and its success toast is checked only
        // after that.
        waitFor(reg::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        return phone;
    }

    static LoginActivity loginScreen(LoginActivity login, String phone, boolean agree) {
        type(login, R.id.et_input_phone, phone);
        ((RadioButton) login.findViewById(R.id.rb_check)).setChecked(agree);
        return login;
    }

    /** Registers and logs in by password; returns the phone. */
    static String loggedIn() {
        String phone = register("secret1");
        LoginActivity login = loginScreen(start(LoginActivity.class, null), phone, true);
        type(login, R.id.et_input_password, "secret1");
        click(login, R.id.btn_user_login);
        // A login has succeeded once a non-empty user id is stored; a failed login leaves it
        // empty.
        waitFor(() -> !userId().isEmpty());
        return phone;
    }

    private static View mineTab(MainActivity main, int id) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BookMineFragment) {
                // Returns the view from the first `BookMineFragment` among the fragments the main
                // screen has attached.
                return f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no mine tab");
    }

    private static String masked(String phone) {
        // Keeps the first three and last four digits: 13912345670 becomes 139****5670, which is
        // how the user safe screen shows a bound phone.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    @Test
    public void registerThenLoginShowsTheNameOnTheMineTab() {
        MainActivity main = start(MainActivity.class, null);
        assertEquals(View.VISIBLE, mineTab(main, R.id.tv_user_no_login).getVisibility());
        loggedIn();
        TextView name = (TextView) mineTab(main, R.id.tv_user_name);
        // The mine tab already open updates its name to "书友" plus the stored id without being
        // rebuilt.
        waitFor(() -> ("书友" + userId()).equals(name.getText().toString()));
        assertEquals(View.GONE, mineTab(main, R.id.tv_user_no_login).getVisibility());
    }

    @Test
    public void loginByTheServersCode() {
        String phone = register("secret1");
        // The controller is kept so the screen can be taken through pause, stop and destroy at the
        // end.
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = loginScreen(screen.get(), phone, true);
        click(login, R.id.ll_login_code);
        code(login, phone, R.id.et_input_code);
        // After a code is sent the button is disabled, and its text becomes a countdown that
        // starts with "剩余".
        assertFalse(login.findViewById(R.id.tv_send_code).isEnabled());
        waitFor(() -> text(login, R.id.tv_send_code).startsWith("剩余"));
        click(login, R.id.btn_user_login);
        waitFor(() -> !userId().isEmpty());
        screen.pause().stop().destroy();
    }

    @Test
    public void wrongPasswordAndNoAgreementAreRefused() {
        String phone = register("secret1");
        LoginActivity login = loginScreen(start(LoginActivity.class, null), phone, false);
        type(login, R.id.et_input_password, "wrong12");
        click(login, R.id.btn_user_login);
        // Without the agreement ticked, the login is refused with a toast before any request is
        // sent.
        assertEquals("请勾选用户协议与隐私政策", ShadowToast.getTextOfLatestToast());
        ((RadioButton) login.findViewById(R.id.rb_check)).setChecked(true);
        click(login, R.id.ll_wx_login);
        // WeChat is not installed on the test machine, so the WeChat entry only shows a toast.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        click(login, R.id.btn_user_login);
        // The wrong password is rejected by the server, so its toast arrives asynchronously.
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(userId().isEmpty());
    }

    @Test
    public void aNumberEditedAfterTypingIsNotUsed() {
        String phone = register("secret1");
        String shorter = phone.substring(0, 10);
        LoginActivity login = loginScreen(start(LoginActivity.class, null), phone, true);
        // The field is shortened to ten digits after the full number was typed; the login must
        // check the current text, not the earlier one.
        type(login, R.id.et_input_phone, shorter);
        type(login, R.id.et_input_password, "secret1");
        click(login, R.id.btn_user_login);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertTrue(userId().isEmpty());

        // send code on the forget and bind screens asks for the number again
        Activity forget = start(ForgetActivity.class, new Intent().putExtra("flg", 1));
        Activity bind = start(BindPhoneActivity.class, null);
        for (Activity screen : new Activity[] {forget, bind}) {
            type(screen, R.id.et_phone, phone);
            type(screen, R.id.et_phone, shorter);
            // Clearing the toasts ensures the message checked next comes from this click.
            ShadowToast.reset();
            click(screen, R.id.tv_send_code);
            assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
            // The refused send leaves the button enabled, with no countdown started.
            assertTrue(screen.findViewById(R.id.tv_send_code).isEnabled());
        }
    }

    /** Settings with a logged-in user, and its user safe screen. */
    private static UserSafeActivity userSafe(SettingActivity setting, String phone) {
        click(setting, R.id.rl_user_safe);
        UserSafeActivity safe = next(setting, UserSafeActivity.class);
        // The bound phone shows once the user info has loaded, masked as `masked` builds it.
        waitFor(() -> masked(phone).equals(text(safe, R.id.tv_bind_status)));
        return safe;
    }

    @Test
    public void settingsShowDetailAndBindPhoneChangesTheStatus() {
        String phone = loggedIn();
        // These extras are what the detail screen shows; a sex value of 1 is expected to appear as
        // "女".
        Intent intent = new Intent().putExtra("icon", "").putExtra("name", "书友").putExtra("sex", 1);
        SettingActivity setting = start(SettingActivity.class, intent);
        click(setting, R.id.rl_user_detail);
        UserDetailActivity detail = next(setting, UserDetailActivity.class);
        assertEquals("书友", text(detail, R.id.tv_user_name));
        assertEquals("女", text(detail, R.id.tv_user_sex));

        UserSafeActivity safe = userSafe(setting, phone);
        click(safe, R.id.rl_bind_phone);
        BindPhoneActivity bind = next(safe, BindPhoneActivity.class);
        String newPhone = String.format("138%08d", sNext++);
        type(bind, R.id.et_phone, newPhone);
        code(bind, newPhone, R.id.et_code);
        click(bind, R.id.btn_bind);
        waitFor(bind::isFinishing);
        // The user safe screen, still open behind the bind screen, must show the new phone without
        // being rebuilt.
        waitFor(() -> masked(newPhone).equals(text(safe, R.id.tv_bind_status)));
    }

    @Test
    public void changePasswordLogsOut() {
        String phone = loggedIn();
        SettingActivity setting = start(SettingActivity.class, new Intent());
        UserSafeActivity safe = userSafe(setting, phone);
        click(safe, R.id.rl_edit_pwd);
        ForgetActivity forget = next(safe, ForgetActivity.class);
        assertEquals("修改密码", text(forget, R.id.toolBar_title));
        type(forget, R.id.et_phone, phone);
        type(forget, R.id.et_password, "newpass");
        type(forget, R.id.et_again_password, "newpass");
        code(forget, phone, R.id.et_code);
        click(forget, R.id.btn_sure);
        // A changed password logs the user out by clearing the stored id.
        waitFor(() -> userId().isEmpty());
        // The forget, user safe and settings screens all close, and the forget screen then starts
        // the login screen.
        assertTrue(forget.isFinishing() && safe.isFinishing() && setting.isFinishing());
        next(forget, LoginActivity.class);
    }

    @Test
    public void logOutFromUserSafe() {
        String phone = loggedIn();
        SettingActivity setting = start(SettingActivity.class, new Intent());
        UserSafeActivity safe = userSafe(setting, phone);
        click(safe, R.id.rl_exit);
        // Logging out clears the id synchronously, so no wait is needed.
        assertTrue(userId().isEmpty());
        assertTrue(safe.isFinishing() && setting.isFinishing());
    }

    /** Plays WeChat (not on this machine): sends its answer to WXEntryActivity through the SDK's own channel. */
    private static WXEntryActivity wechatAnswers(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        // The SDK starts the entry activity from the application context, so the intent is read
        // from the application's shadow.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        return start(WXEntryActivity.class, intent);
    }

    @Test
    public void wechatLoginAsksANewAccountOnceToBindAPhone() {
        // A code not used before makes the server create a new account on first use.
        String code = "wx" + sNext++;
        WXEntryActivity entry = wechatAnswers(BaseResp.ErrCode.ERR_OK, code);
        waitFor(entry::isFinishing);
        String id = userId();
        assertFalse(id.isEmpty());
        BindPhoneActivity bind = next(entry, BindPhoneActivity.class);
        assertEquals(View.VISIBLE, bind.findViewById(R.id.toolbar_hint).getVisibility());
        assertEquals("跳过", text(bind, R.id.toolbar_hint));
        // A second bind screen built from the same intent is used to try skipping, so the first
        // one can still be used to bind.
        BindPhoneActivity skipped = start(BindPhoneActivity.class, bind.getIntent());
        click(skipped, R.id.toolbar_hint);
        assertTrue(skipped.isFinishing());

        String phone = String.format("137%08d", sNext++);
        type(bind, R.id.et_phone, phone);
        code(bind, phone, R.id.et_code);
        click(bind, R.id.btn_bind);
        waitFor(bind::isFinishing);
        userSafe(start(SettingActivity.class, new Intent()), phone);

        // Clearing the id logs out locally; logging in again with the same code must reach the
        // same account.
        SharedPreUtils.getInstance().putString(Constant.USER_ID, "");
        WXEntryActivity again = wechatAnswers(BaseResp.ErrCode.ERR_OK, code);
        waitFor(again::isFinishing);
        assertEquals(id, userId());
        // That account now has a phone, so no bind screen is started the second time.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void cancelledWechatAnswerLeavesTheUserLoggedOut() {
        WXEntryActivity entry = wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        // A cancel finishes the screen inside `onCreate`, with no request made.
        assertTrue(entry.isFinishing());
        assertEquals("已取消微信登录", ShadowToast.getTextOfLatestToast());
        assertTrue(userId().isEmpty());
    }

    @Test
    public void cleanCacheRemovesCachedChapters() {
        MainActivity main = start(MainActivity.class, null);
        // Writes a cached chapter so the clean action has something to remove.
        FileUtil.createCacheChapter("测试书", "1", "第一章");
        assertTrue(FileUtil.isCacheChapter("测试书", "1"));
        mineTab(main, R.id.rl_user_clean).performClick();
        assertFalse(FileUtil.isCacheChapter("测试书", "1"));
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
    }
}
