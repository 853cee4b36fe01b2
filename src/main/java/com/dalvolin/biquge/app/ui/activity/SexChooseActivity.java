/*
 * First-run screen where the user picks boy or girl. The choice is stored as a number under
 * "sex_category" in shared preferences, and then the app moves on. Next goes to
 * CategoryChooseActivity and skip goes straight to MainActivity; both finish this screen. A user
 * policy dialog is shown on creation, and the views are bound in onCreate and released in
 * onDestroy through the kept Unbinder.
 */
package com.dalvolin.biquge.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ad.dialog.UserPolicyDialog;
import com.dalvolin.biquge.app.utils.Constant;
import com.dalvolin.biquge.app.utils.ScreenUtils;
import com.dalvolin.biquge.app.utils.SharedPreUtils;
import com.dalvolin.biquge.app.utils.Tool;

public class SexChooseActivity extends AppCompatActivity {

    private static String TAG = SexChooseActivity.class.getSimpleName();
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.rb_boy)
    RadioButton mRbBoy;
    @BindView(R.id.rb_girl)
    RadioButton mRbGirl;
    @BindView(R.id.rg)
    RadioGroup mRadioGroup;
    @BindView(R.id.btn_skip)
    Button mBtnSkip;
    /**
     * Value to store: 15 for the boy button, 1 for the girl button, and 0 until the change
     * listener or chooseSex sets it.
     */
    private int mSexFlag = 0;
    private Unbinder mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sex_choose);
        // Binding must follow setContentView, since the views are looked up in that content, and
        // must come before initView, which touches mRbBoy.
        mBind = ButterKnife.bind(SexChooseActivity.this);
        initView();
        initOnCheckedListener();
        showUserPolicyDialog();
    }

    private void initView() {
        // 性别默认选男
        mRbBoy.setChecked(true);
    }

    private void initOnCheckedListener() {
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the newly checked id, unchecks the other button and sets the flag to
                // match.
                int id = group.getCheckedRadioButtonId();
                if (id == R.id.rb_boy) {
                    mRbGirl.setChecked(false);
                    mSexFlag = 15;
                }
                if (id == R.id.rb_girl) {
                    mRbBoy.setChecked(false);
                    mSexFlag = 1;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Tool.destroyButterKnife(mBind);
    }

    @OnClick({R.id.btn_next, R.id.btn_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // 选择男女性别
                chooseSex();
                // 进入下一页 选择类别书籍
                startActivity(new Intent(this, CategoryChooseActivity.class));
                finish();
                break;
            case R.id.btn_skip:
                // 忽略选男女性别
                SharedPreUtils.getInstance().putInt("sex_category", mSexFlag);
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
        }
    }

    /**
     * 选择男女性别的方法
     */
    private void chooseSex() {
        if (mRbBoy.isChecked()) {
            mSexFlag = 15;
        }
        if (mRbGirl.isChecked()) {
            mSexFlag = 1;
        }
        // When neither button is checked, the flag keeps its last value.
        SharedPreUtils.getInstance().putInt("sex_category", mSexFlag);
    }

    /**
     * 用户协议对话框
     */
    private void showUserPolicyDialog() {

        // The dismiss callback is empty, so closing the dialog does nothing more on this screen.
        UserPolicyDialog userPolicyDialog = new UserPolicyDialog(this,
                new UserPolicyDialog.OnDialogDismissListener() {
                    @Override
                    public void displayAd() {
                    }
                });
        userPolicyDialog.show();
    }

    /**
     * 首次启动的确认对话框
     */
    private void showFirstStartDialog() {
        // Builds a non-cancelable agreement dialog that is four fifths of the screen wide, e.g. a
        // 1080 px screen gives 1080 / 5 * 4 = 864 px. Disagree closes the screen, and agree stores
        // false under IS_FIRST_START_SKIP.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_yonghu_two, null);
        TextView tvDisagree = dialogView.findViewById(R.id.tv_dialog_disagree);
        TextView tvAgree = dialogView.findViewById(R.id.tv_dialog_agree);
        AlertDialog.Builder builder = new AlertDialog.Builder(SexChooseActivity.this);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.setView(dialogView).show();
        // The width is set after show(), on the window of the dialog that show returned.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(SexChooseActivity.this) / 5 * 4;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_user_dialog);
        tvDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SharedPreUtils.getInstance().putBoolean(Constant.IS_FIRST_START_SKIP, false);
            }
        });

    }
}
