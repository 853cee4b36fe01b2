/*
 * Shows a one-time screen of eight novel-type checkboxes with an enter button and a skip button,
 * then moves on to MainActivity. Enter saves each box's checked state under its own SharedPreUtils
 * key, plus a flag that is true when at least one box is checked. Skip writes only that flag, as
 * false. Views are bound in onCreate, and the Unbinder is kept for onDestroy.
 */
package com.dalvolin.biquge.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.utils.Constant;
import com.dalvolin.biquge.app.utils.LogUtils;
import com.dalvolin.biquge.app.utils.SharedPreUtils;
import com.dalvolin.biquge.app.utils.Tool;

public class CategoryChooseActivity extends AppCompatActivity {
    @BindView(R.id.btn_enter)
    Button mBtnEnter;
    @BindView(R.id.btn_skip)
    Button btnSkip;
    @BindView(R.id.cb_xian_yan)
    CheckBox mCbXianYan;
    @BindView(R.id.cb_gu_yan)
    CheckBox mCbGuYan;
    @BindView(R.id.cb_fantas)
    CheckBox mCbFantas;

    @BindView(R.id.cb_city)
    CheckBox mCbCity;
    @BindView(R.id.cb_xuan_yi)
    CheckBox mCbXuanYi;
    @BindView(R.id.cb_risk)
    CheckBox mCbRisk;

    @BindView(R.id.cb_through)
    CheckBox mCbThrough;
    @BindView(R.id.cb_soldier)
    CheckBox mCbSoldier;
    /**
     * Log tag used only by the state dump in checkStatus.
     */
    private static String TAG = "CategoryChooseActivity";
    private Unbinder mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_choose);
        // Binding must follow setContentView because the lookups search the inflated layout. mBind
        // is kept so onDestroy can release the bindings.
        mBind = ButterKnife.bind(this);

    }

    /**
     * Writes eight flags, then IS_CHOOSE_CATEGORY. For example, if only mCbCity is checked,
     * NOVEL_CITY is true, the other seven are false, and IS_CHOOSE_CATEGORY is true. If none is
     * checked, all nine are false.
     */
    private void checkStatus() {
        SharedPreUtils instance = SharedPreUtils.getInstance();
        instance.putBoolean(Constant.NOVEL_XIANYAN, mCbXianYan.isChecked());
        instance.putBoolean(Constant.NOVEL_GUYAN, mCbGuYan.isChecked());
        instance.putBoolean(Constant.NOVEL_FANTASY, mCbFantas.isChecked());

        instance.putBoolean(Constant.NOVEL_CITY, mCbCity.isChecked());
        instance.putBoolean(Constant.NOVEL_XUANYI, mCbXuanYi.isChecked());
        instance.putBoolean(Constant.NOVEL_RISK, mCbRisk.isChecked());

        instance.putBoolean(Constant.NOVEL_THROUGH, mCbThrough.isChecked());
        instance.putBoolean(Constant.NOVEL_SOLIER, mCbSoldier.isChecked());
        // Appends the eight booleans in checkbox order with no separators, for example
        // "falsefalsefalsetrue..." after the first label.
        LogUtils.i(TAG, "mCbXianYan.isChecked() = " + mCbXianYan.isChecked() + mCbGuYan.isChecked() + mCbFantas.isChecked() + mCbCity.isChecked() + mCbXuanYi.isChecked() + mCbRisk.isChecked() + mCbThrough.isChecked() + mCbSoldier.isChecked());
        if (mCbXianYan.isChecked() || mCbGuYan.isChecked() || mCbFantas.isChecked() || mCbCity.isChecked() || mCbXuanYi.isChecked() || mCbRisk.isChecked() || mCbThrough.isChecked() || mCbSoldier.isChecked()) {
            SharedPreUtils.getInstance().putBoolean(Constant.IS_CHOOSE_CATEGORY, true);
        } else {
            SharedPreUtils.getInstance().putBoolean(Constant.IS_CHOOSE_CATEGORY, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and passes the Unbinder kept in onCreate to
        // Tool.destroyButterKnife.
        Tool.destroyButterKnife(mBind);
    }

    /**
     * Skip sets IS_CHOOSE_CATEGORY to false but leaves any previously stored per-type flags
     * untouched. Enter saves through checkStatus before MainActivity starts. In both cases finish
     * closes this screen so back does not return to it.
     */
    @OnClick({R.id.btn_skip, R.id.btn_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_skip:
                SharedPreUtils.getInstance().putBoolean(Constant.IS_CHOOSE_CATEGORY, false);
                startActivity(new Intent(this,MainActivity.class));
                finish();
                break;
            case R.id.btn_enter:
                checkStatus();
                startActivity(new Intent(this,MainActivity.class));
                finish();
                break;
        }
    }
}
