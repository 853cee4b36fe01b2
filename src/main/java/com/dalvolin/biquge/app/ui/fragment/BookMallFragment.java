/*
 * Builds the four channel pages when the view is created and pairs them with tab titles by index
 * in one adapter on the child fragment manager. The tab strip is then wired to the pager, and the
 * search text opens SearchActivity.
 */
package com.dalvolin.biquge.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ui.activity.SearchActivity;
import com.dalvolin.biquge.app.ui.adapter.MineFragmentAdapter;
import com.dalvolin.biquge.app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * des: 书城：上面是搜索入口，下面四页：精选、男生、女生、福利
 */
public class BookMallFragment extends BaseFragment {
    @BindView(R.id.tl_mall)
    TabLayout mTabLayout;
    @BindView(R.id.vp_mall)
    ViewPager mViewPager;

    @Override
    protected int getContentId() {
        return R.layout.fragment_book_mall;
    }

    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        // List order must match the title order below: index 0 is ChoicenessFragment under 精选, and
        // index 3 is BookWelfareFragment under 福利.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new ChoicenessFragment());
        fragmentList.add(new BoyFragment());
        fragmentList.add(new GirlFragment());
        fragmentList.add(new BookWelfareFragment());
        // 页面在子 FragmentManager 里；四页都留着，切换时不重新请求
        MineFragmentAdapter adapter = new MineFragmentAdapter(getChildFragmentManager());
        adapter.setFragmentList(fragmentList);
        adapter.setTitleList(Arrays.asList("精选", "男生", "女生", "福利"));
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(adapter);
        // Runs after setAdapter so the tabs are created from the pager's pages.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @OnClick(R.id.tv_mall_search)
    public void onViewClicked() {
        startActivity(new Intent(getContext(), SearchActivity.class));
    }
}
