/*
 * Shows the user's profile panel and a menu of account actions. At creation and on every
 * MessageEvent, receiverBus reads the stored user id. With no id it shows the logged-out panel.
 * Otherwise it shows the logged-in panel and asks RequestManager for the profile, which comes back
 * through onUserInfoSuccess or onUserInfoFail. onUserInfoSuccess fills the isLogin flag and the
 * cached name, icon and sex that onViewClicked uses to open the member center or settings. It also
 * sets the process-wide Constant.isMember flag.
 */
package com.dalvolin.biquge.app.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ui.activity.login.LoginActivity;
import com.dalvolin.biquge.app.ui.activity.mine.AboutActivity;
import com.dalvolin.biquge.app.ui.activity.mine.IssueHelpActivity;
import com.dalvolin.biquge.app.ui.activity.mine.MemberCenterActivity;
import com.dalvolin.biquge.app.ui.activity.mine.SettingActivity;
import com.dalvolin.biquge.app.ui.base.BaseFragment;
import com.dalvolin.biquge.app.ui.entity.UserInfo;
import com.dalvolin.biquge.app.ui.event.MessageEvent;
import com.dalvolin.biquge.app.ui.http.RequestManager;
import com.dalvolin.biquge.app.ui.listener.OnUserInfoListener;
import com.dalvolin.biquge.app.utils.Constant;
import com.dalvolin.biquge.app.utils.FileUtil;
import com.dalvolin.biquge.app.utils.LogUtils;
import com.dalvolin.biquge.app.utils.SharedPreUtils;
import com.dalvolin.biquge.app.utils.Tool;
import com.dalvolin.biquge.app.widget.view.RoundImageView;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookMineFragment extends BaseFragment implements OnUserInfoListener {

	/**
	 * Assigned in initData just after the EventBus registration and read on every receiverBus
	 * call.
	 */
	private SharedPreUtils sharedPreUtils;
	/**
	 * True only after a profile load succeeds, and cleared when receiverBus finds no stored user
	 * id; a failed load leaves it unchanged.
	 */
	private boolean isLogin;
    /**
     * The last profile from onUserInfoSuccess, passed to the member center as the "bean" extra;
     * null until the first successful load.
     */
    private UserInfo.MsgBean mUserBean;

    @Override
    protected int getContentId() {
        return R.layout.fragment_book_mine;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Paired with the guarded unregister in onDestroy; the subscriber uses ThreadMode.MAIN, so
        // the handler can update views directly.
        EventBus.getDefault().register(this);
	    sharedPreUtils = SharedPreUtils.getInstance();
    }

    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
		// Calls the event handler directly so the panel matches the stored login state at
		// creation, before any event is posted; the handler never reads the event's content.
		receiverBus(new MessageEvent(""));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded so unregister runs only when this fragment is registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverBus(MessageEvent event) {
        LogUtils.e("receiverBus--- ");
        // An empty or missing id is the only sign of being logged out that is checked here.
        String userId = sharedPreUtils.getString(Constant.USER_ID);
        if (TextUtils.isEmpty(userId)) {
	        LogUtils.e("TextUtils.isEmpty(userId)");
            // Reset so a previous session's flags cannot survive a logout event.
            isLogin = false;
            Constant.isMember = false;
            Glide.with(this).load(R.drawable.icon_default).into(mUserIcon);
            mUserNoLogin.setVisibility(View.VISIBLE);
            mUserLogin.setVisibility(View.GONE);

        } else {
            // The logged-in panel appears before the profile arrives, so until onUserInfoSuccess
            // runs it shows whatever name and icons it last held. The query answers through this
            // fragment's OnUserInfoListener methods.
            mUserLogin.setVisibility(View.VISIBLE);
            mUserNoLogin.setVisibility(View.GONE);
            //获取用户信息

            RequestManager.getInstance().queryUserInfo(userId, this);
        }
    }


    //用户 头像
    @BindView(R.id.iv_user_icon)
    RoundImageView mUserIcon;
    //请登录
    @BindView(R.id.tv_user_no_login)
    TextView mUserNoLogin;
    //登录用户名
    @BindView(R.id.tv_user_name)
    TextView mUserName;
    //登录用户 性别
    @BindView(R.id.iv_user_sex)
    ImageView mUserSex;
    //登录用户信息
    @BindView(R.id.ll_user_login)
    LinearLayout mUserLogin;
    //会员中心
    @BindView(R.id.ll_member_center)
    LinearLayout mMemberCenter;
    //帮助反馈
    @BindView(R.id.rl_user_issue)
    RelativeLayout mUserIssue;
    //清理缓存
    @BindView(R.id.rl_user_clean)
    RelativeLayout mUserClean;
    //关于我们
    @BindView(R.id.rl_user_about)
    RelativeLayout mUserAbout;
    //用户设置
    @BindView(R.id.rl_user_setting)
    RelativeLayout mUserSetting;
    //用户 是否是会员
	@BindView(R.id.iv_member)
	ImageView mIvMember;


    /**
     * One handler for all six clickable views, told apart by view id.
     */
    @OnClick({R.id.tv_user_no_login, R.id.ll_member_center, R.id.rl_user_issue, R.id.rl_user_clean, R.id.rl_user_about, R.id.rl_user_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_user_no_login:
                startActivity(new Intent(getContext(), LoginActivity.class));
                break;
            case R.id.ll_member_center:
	            // Login is judged by isLogin rather than the stored id, so until a profile load
	            // has succeeded the user is sent to log in even if an id is stored.
	            if (isLogin){
		            if (mUserBean != null) {
			            Intent intent = new Intent(getContext(), MemberCenterActivity.class);
			            intent.putExtra("bean", mUserBean);
			            startActivity(intent);
		            }
	            }else {
		            Toast.makeText(getContext(),"请先登录",Toast.LENGTH_SHORT).show();
					startActivity(new Intent(getContext(), LoginActivity.class));
	            }
                break;
            case R.id.rl_user_issue:
                startActivity(new Intent(getContext(), IssueHelpActivity.class));
                break;
            case R.id.rl_user_clean:
                // The toast is shown in every case; nothing from FileUtil.deleteCache is checked.
                FileUtil.deleteCache();
                Toast.makeText(getContext(), "缓存已清除", Toast.LENGTH_SHORT).show();
                break;
            case R.id.rl_user_about:
                startActivity(new Intent(getContext(), AboutActivity.class));
                break;
            case R.id.rl_user_setting:
	            if (isLogin){
		            Intent intent = new Intent(getContext(), SettingActivity.class);
		            // Passes the values cached by the last successful profile load; isLogin keeps
		            // this branch from running before any load has filled them.
		            intent.putExtra("icon", user_img);
		            intent.putExtra("name", user_name);
		            intent.putExtra("sex", user_sex);
		            startActivity(intent);
	            }else {
		            Toast.makeText(getContext(),"请先登录",Toast.LENGTH_SHORT).show();
		            startActivity(new Intent(getContext(), LoginActivity.class));
	            }

                break;
        }
    }

    //用户名
    private String user_name;
    //头像
    private String user_img;
    //性别
    private int user_sex;

    @Override
    public void onUserInfoSuccess(UserInfo.MsgBean msgBean) {
        // Callback of queryUserInfo. The bean is kept for the member center, and its fields drive
        // the name, avatar, sex icon and membership badge.
        this.mUserBean = msgBean;
	    LogUtils.e("onUserInfoSuccess = " + msgBean.toString());
        isLogin = true;
        user_name = msgBean.getUser_name();
        mUserName.setText(user_name);
        //加载头像
        user_img = msgBean.getUser_img();
	    LogUtils.e("user_img = " + user_img);
        // Any value containing "http" is loaded by Glide as a URL, with the request tied to this
        // fragment's lifecycle. Anything else is taken as a local file path, made absolute and
        // decoded through Tool.getLoacalBitmap.
        if (user_img.contains("http")) {//网络头像
            Glide.with(this).load(user_img).into(mUserIcon);
        } else {
	        Bitmap localBitmap = Tool.getLoacalBitmap(new File(user_img).getAbsolutePath());
	        mUserIcon.setImageBitmap(localBitmap);
        }
        //加载 性别
        user_sex = msgBean.getUser_sex();
        // Codes 15 and 2 select the boy icon; every other value, including 0, selects the girl
        // icon.
        if (user_sex == 15 || user_sex == 2) {
            mUserSex.setImageResource(R.drawable.user_boy);
        } else {
            mUserSex.setImageResource(R.drawable.user_girl);
        }
	    // Only a value of 1 counts as a member. The global flag follows every load, so it is
	    // cleared again after a later non-member load.
	    if (mUserBean.getUser_member() == 1){
		    Constant.isMember = true;
		    mIvMember.setImageResource(R.drawable.user_member);
	    }else {
		    Constant.isMember = false;
		    mIvMember.setImageResource(R.drawable.user_no_member);
	    }
    }

    @Override
    public void onUserInfoFail(String eer, int code) {
        // Only logs. The views and isLogin keep their previous state, so the logged-in panel stays
        // visible with whatever it last showed.
        LogUtils.e("eer =" + eer);
    }
}
