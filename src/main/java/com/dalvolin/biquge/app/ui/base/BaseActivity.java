/*
 * Template for the app's activities: subclasses give the layout id and override any of the four
 * empty hooks. onCreate calls the hooks in a fixed order, only after the views are bound, so each
 * hook can use @BindView fields. The Unbinder from binding is kept for onDestroy.
 */
package com.dalvolin.biquge.app.ui.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvolin.biquge.app.utils.Tool;

/**
 * des: 页面基类。setContentView(getContentId()) 后绑定视图，再依次调用
 * initData → initWidget → initClick → processLogic；onDestroy 时解绑。
 */
public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentId());
        // Binding must come after setContentView, because ButterKnife looks the views up in the
        // content just set.
        mUnbinder = ButterKnife.bind(this);
        initData(savedInstanceState);
        initWidget();
        initClick();
        processLogic();
    }

    protected abstract int getContentId();

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initWidget() {
    }

    protected void initClick() {
    }

    protected void processLogic() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Subclasses that override onDestroy, such as UserSafeActivity, reach this unbinding step
        // only through super.onDestroy().
        Tool.destroyButterKnife(mUnbinder);
    }
}
