/*
 * Membership purchase screen. initData reads the stored user id and starts two requests, one for
 * the user's profile and one for three price tiers. The pay button stays disabled until exactly
 * three tiers arrive. Tier rows and payment-method rows behave as single-choice groups through
 * their selected state. Pressing pay parses the shown price of the chosen tier, sends a pay
 * request and disables the button. A successful reply is handed to the Alipay PayTask on a
 * background thread, and mHandler then re-enables the button and reloads the profile, whose
 * success posts an EventBus MessageEvent.
 */
package com.dalvolin.biquge.app.ui.activity.mine;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ui.base.BaseActivity;
import com.dalvolin.biquge.app.ui.entity.PayInfo;
import com.dalvolin.biquge.app.ui.entity.UserInfo;
import com.dalvolin.biquge.app.ui.event.MessageEvent;
import com.dalvolin.biquge.app.ui.http.RequestManager;
import com.dalvolin.biquge.app.ui.listener.OnPayInfoListener;
import com.dalvolin.biquge.app.ui.listener.OnPayListener;
import com.dalvolin.biquge.app.ui.listener.OnUserInfoListener;
import com.dalvolin.biquge.app.utils.Constant;
import com.dalvolin.biquge.app.utils.LogUtils;
import com.dalvolin.biquge.app.utils.SharedPreUtils;
import com.dalvolin.biquge.app.utils.Tool;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MemberCenterActivity extends BaseActivity implements OnPayListener, OnUserInfoListener, OnPayInfoListener {


    @BindView(R.id.toolBar_onBack)
    ImageView mOnBack;
    @BindView(R.id.toolBar_title)
    TextView mTitle;
    @BindView(R.id.iv_member)
    ImageView ivMember;
    @BindView(R.id.iv_user_icon)
    ImageView mUserIcon;
    @BindView(R.id.tv_user_name)
    TextView mUserName;
    @BindView(R.id.tv_expiration_date)
    TextView mExpirationDate;
    @BindView(R.id.tv_pay_wx)
    TextView mPayWx;
    @BindView(R.id.tv_pay_zhifubao)
    TextView mPayZhifubao;
    @BindView(R.id.tv_seven_pay)
    TextView mSevenPay;
    @BindView(R.id.tv_seven_pay_line)
    TextView mSevenPayLine;
    @BindView(R.id.tv_month_pay)
    TextView mMonthPay;
    @BindView(R.id.tv_month_pay_line)
    TextView mMonthPayLine;
    @BindView(R.id.tv_year_pay)
    TextView mYearPay;
    @BindView(R.id.tv_year_pay_line)
    TextView mYearPayLine;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.ll_pay_day)
    LinearLayout llPayDay;
    @BindView(R.id.ll_pay_month)
    LinearLayout llPayMonth;
    @BindView(R.id.ll_pay_year)
    LinearLayout llPayYear;
    @BindView(R.id.ll_pay_wx)
    LinearLayout llPayWx;
    @BindView(R.id.ll_pay_zhifubao)
    LinearLayout llPayZhifubao;
    @BindView(R.id.tv_pay_title_day)
    TextView tvPayTitleDay;
    @BindView(R.id.tv_pay_title_month)
    TextView tvPayTitleMonth;
    @BindView(R.id.tv_pay_title_year)
    TextView tvPayTitleYear;

    private int payType = 0; // 1 表示微信支付，2表示支付宝支付
    private int payTime = 0; // 1、2、3 分别对应第一、二、三个充值档位
    /**
     * Read once in initData, then reused by the profile query, every pay request and the reload in
     * mHandler.
     */
    private String mUserId;
    /**
     * Sent unchanged as the second argument of every pay request.
     */
    private String appid = "00000000000000000000000000000000";


    @Override
    protected int getContentId() {
        return R.layout.activity_member_center;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The id is taken from SharedPreUtils under Constant.USER_ID and sent with both requests
        // below.
        mUserId = SharedPreUtils.getInstance().getString(Constant.USER_ID);

        // 查询用户信息和充值金额数值
        RequestManager.getInstance().queryUserInfo(mUserId, this);
        RequestManager.getInstance().getPayInfo(this);
    }


    @Override
    protected void initWidget() {
        super.initWidget();

        // The button is disabled until onPayInfoSuccess has written the prices, because btn_pay
        // parses them from the text views.
        btnPay.setEnabled(false);
        mOnBack.setImageResource(R.drawable.on_back_black);
        mTitle.setText("会员充值");

        resetStatus();
    }

    /**
     * An avatar value containing "http" is loaded by Glide as a URL; any other value is treated as
     * a local file path and decoded with Tool.getLoacalBitmap.
     */
    private void setUserInfo(UserInfo.MsgBean info) {
        String userImg = info.getUser_img();
        if (userImg.contains("http")) {
            Glide.with(this).load(userImg).into(mUserIcon);
        } else {
            Bitmap bitmap = Tool.getLoacalBitmap(new File(userImg).getAbsolutePath());
            mUserIcon.setImageBitmap(bitmap);
        }
        mUserName.setText(info.getUser_name());
        if (info.getUser_member() == 1) {
            // 会员
            ivMember.setImageResource(R.drawable.user_member);
            // end_date is cut at the first space to keep the date part, then split on "-"; for
            // example, "a-b-c t" is shown as "a年b月c日".
            String date = info.getEnd_date().split(" ")[0];
            String[] split = date.split("-");
            mExpirationDate.setText("到期时间： " + split[0] + "年" + split[1] + "月" + split[2] + "日");
        } else {
            // 非会员
            ivMember.setImageResource(R.drawable.user_no_member);
            mExpirationDate.setText("点亮会员图标可获取免广告特权");
        }


    }


    /**
     * Restores the defaults of the first tier and Alipay; it runs at start-up and again after each
     * profile load.
     */
    private void resetStatus() {
        llPayDay.setSelected(true);
        llPayMonth.setSelected(false);
        llPayYear.setSelected(false);

        mPayWx.setSelected(false);
        mPayZhifubao.setSelected(true);
    }


    @OnClick({R.id.toolBar_onBack, R.id.ll_pay_day, R.id.ll_pay_month, R.id.ll_pay_year, R.id.ll_pay_wx, R.id.ll_pay_zhifubao, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;

            // Each tier row selects itself and clears the other two, so exactly one tier stays
            // selected.
            case R.id.ll_pay_day:
                llPayDay.setSelected(true);
                llPayMonth.setSelected(false);
                llPayYear.setSelected(false);
                break;

            case R.id.ll_pay_month:
                llPayDay.setSelected(false);
                llPayMonth.setSelected(true);
                llPayYear.setSelected(false);
                break;

            case R.id.ll_pay_year:
                llPayDay.setSelected(false);
                llPayMonth.setSelected(false);
                llPayYear.setSelected(true);
                break;

            // The two payment methods toggle each other, so at most one has its selected state
            // set.
            case R.id.ll_pay_wx:
                mPayWx.setSelected(true);
                mPayZhifubao.setSelected(false);
                break;

            case R.id.ll_pay_zhifubao:
                mPayWx.setSelected(false);
                mPayZhifubao.setSelected(true);
                break;

            case R.id.btn_pay:
                // 未选中档位时金额默认为 0
                String price = "0";
                // Prices were written as "￥" plus the amount, so substring(1) drops the symbol;
                // for example, "￥30" gives "30".
                if (mPayWx.isSelected()) {
                    payType = 1;

                    // These are separate ifs, but only one tier row is selected at a time, so only
                    // one of them matches.
                    if (llPayDay.isSelected()) {
                        payTime = 1;
                        String string = mSevenPay.getText().toString();
                        price = string.substring(1, string.length());
                    }

                    if (llPayMonth.isSelected()) {
                        payTime = 2;
                        String string = mMonthPay.getText().toString();
                        price = string.substring(1, string.length());
                    }

                    if (llPayYear.isSelected()) {
                        payTime = 3;
                        String string = mYearPay.getText().toString();
                        price = string.substring(1, string.length());
                    }
                }

                // Same tier lookup for Alipay; payType becomes 2 here and 1 in the branch above.
                if (mPayZhifubao.isSelected()) {
                    payType = 2;

                    if (llPayDay.isSelected()) {
                        payTime = 1;
                        String string = mSevenPay.getText().toString();
                        price = string.substring(1, string.length());
                    }

                    if (llPayMonth.isSelected()) {
                        payTime = 2;
                        String string = mMonthPay.getText().toString();
                        price = string.substring(1, string.length());
                    }

                    if (llPayYear.isSelected()) {
                        payTime = 3;
                        String string = mYearPay.getText().toString();
                        price = string.substring(1, string.length());
                    }
                }

                // payTime and payType are fields, so they keep their values from earlier presses
                // when no branch above sets them.
                RequestManager.getInstance().pay(mUserId, appid, payTime, price, payType, this);
                // The button stays disabled until mHandler re-enables it after PayTask returns, or onPayFail does.
                btnPay.setEnabled(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPaySuccess(String msg) {
        // The success text is passed to payV2 as the payment order string.
        LogUtils.e("msg = " + msg);
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment flow ends and returns a result map, which is then
                // posted to mHandler.
                PayTask alipay = new PayTask(MemberCenterActivity.this);
                Map<String, String> result = alipay.payV2(msg, true);
                Message message = mHandler.obtainMessage();
                message.obj = result;
                message.sendToTarget();
            }
        };
        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    @Override
    public void onPayFail(String msg, int code) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Without an order there is no PayTask round, so pay is enabled again here.
        btnPay.setEnabled(true);
    }


    @Override
    public void onUserInfoSuccess(UserInfo.MsgBean userInfo) {
        // 恢复默认选中状态
        resetStatus();

        LogUtils.e("msg = " + userInfo.toString());
        setUserInfo(userInfo);

        // A MessageEvent with empty text is posted on the default EventBus after every successful
        // profile load, including the reload after a payment.
        EventBus.getDefault().post(new MessageEvent(""));
    }

    @Override
    public void onUserInfoFail(String msg, int code) {
        Toast.makeText(this, "用户信息查询失败，请稍后再试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPayInfoSuccess(List<PayInfo.MsgBean> payInfos) {
        LogUtils.e("onPayInfoSuccess = " + payInfos);
        // Index 0, 1 and 2 map to the day, month and year rows, so any other count is rejected;
        // for example, two tiers give a toast, and pay stays disabled.
        if (payInfos == null || payInfos.size() != 3) {
            Toast.makeText(this, "获取充值信息失败，请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        btnPay.setEnabled(true);

        PayInfo.MsgBean infoD = payInfos.get(0);
        tvPayTitleDay.setText(infoD.getRecharge_title());
        // The "￥" prefix written here is what btn_pay later strips off with substring(1).
        mSevenPay.setText("￥" + infoD.getDiscount_price());
        mSevenPayLine.setText("￥" + infoD.getOriginal_cost());
        // setFlags replaces the paint's flags with strike-through only, so the original cost is
        // shown crossed out.
        mSevenPayLine.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        PayInfo.MsgBean infoM = payInfos.get(1);
        tvPayTitleMonth.setText(infoM.getRecharge_title());
        mMonthPay.setText("￥" + infoM.getDiscount_price());
        mMonthPayLine.setText("￥" + infoM.getOriginal_cost());
        mMonthPayLine.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        PayInfo.MsgBean infoY = payInfos.get(2);
        tvPayTitleYear.setText(infoY.getRecharge_title());
        mYearPay.setText("￥" + infoY.getDiscount_price());
        mYearPayLine.setText("￥" + infoY.getOriginal_cost());
        mYearPayLine.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void onPayInfoFail(String msg, int code) {
        Toast.makeText(this, "获取充值信息失败，请稍后再试", Toast.LENGTH_SHORT).show();
    }

    /**
     * Created during construction, so it handles messages on the main thread. It ignores the
     * PayTask result in msg.obj: it re-enables pay and re-queries the profile so the membership
     * state shown on screen is refreshed.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            btnPay.setEnabled(true);
            RequestManager.getInstance().queryUserInfo(mUserId, MemberCenterActivity.this);
        }
    };
}
