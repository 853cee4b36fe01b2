/*
 * Hosts four news lists in a ViewPager with a TabLayout above it; the back arrow closes the
 * screen.
 */
package com.dalvolin.biquge.app.news.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ui.adapter.MineFragmentAdapter;
import com.dalvolin.biquge.app.ui.base.BaseActivity;

import java.util.Arrays;
import java.util.List;

/**
 * 新闻：头条、娱乐、体育、时尚四个分类，TabLayout 切换 ViewPager 里的列表
 */
public class NewsActivity extends BaseActivity {
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.tl_news)
    TabLayout mTabLayout;
    @BindView(R.id.vp_news)
    ViewPager mViewPager;

    @Override
    protected int getContentId() {
        return R.layout.activity_news;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolBarTitle.setText("新闻");
        // The titles below are given in the same order as these fragments, one per tab.
        List<Fragment> fragments = Arrays.<Fragment>asList(new ToutiaoFragment(), new YuleFragment(),
                new TiyuFragment(), new ShishangFragment());
        MineFragmentAdapter adapter = new MineFragmentAdapter(getSupportFragmentManager());
        adapter.setTitleList(Arrays.asList("头条", "娱乐", "体育", "时尚"));
        adapter.setFragmentList(fragments);
        mViewPager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the pager adapter's page titles and keeps tab
        // and page selection in step, so it runs after setAdapter.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @OnClick(R.id.toolBar_onBack)
    public void onViewClicked(View view) {
        finish();
    }
}
