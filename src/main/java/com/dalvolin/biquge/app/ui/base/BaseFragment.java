/*
 * Base for the app's fragments: a subclass names its layout through getContentId and overrides any
 * of the three init hooks. The hooks run after ButterKnife has bound the inflated views, so they
 * can use bound fields directly.
 */
package com.dalvolin.biquge.app.ui.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvolin.biquge.app.utils.Tool;

/**
 * des: Fragment 基类。onCreateView 加载 getContentId() 并绑定视图，再依次调用
 * initData → initWidget → initClick，返回加载的根视图。
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View root = inflater.inflate(getContentId(), container, false);
        mUnbinder = ButterKnife.bind(this, root);
        initData(savedInstanceState);
        initWidget(savedInstanceState);
        initClick();
        return root;
    }

    protected abstract int getContentId();

    protected void initData(Bundle bundle) {
    }

    protected void initWidget(Bundle bundle) {
    }

    protected void initClick() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; the reference is then dropped so the
        // released Unbinder is not kept past the view.
        Tool.destroyButterKnife(mUnbinder);
        mUnbinder = null;
    }
}
