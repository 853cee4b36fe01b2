/*
 * Hosts the three main pages, shelf, mall and mine, in a ViewPager driven by a TabLayout with
 * icon-only tabs, and exits when back is pressed twice. initData builds the fragment list, and
 * initWidget adds one tab per page. processLogic attaches the pager adapter, selects the middle
 * tab, and only then starts listening for tab changes.
 */
package com.dalvolin.biquge.app.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ui.adapter.MineFragmentAdapter;
import com.dalvolin.biquge.app.ui.base.BaseActivity;
import com.dalvolin.biquge.app.ui.fragment.BookMallFragment;
import com.dalvolin.biquge.app.ui.fragment.BookMineFragment;
import com.dalvolin.biquge.app.ui.fragment.BookShelfFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * des: 书架，书城，我的页面
 */
public class MainActivity extends BaseActivity {
    private static final String TAG = MainActivity.class.getCanonicalName();
    @BindView(R.id.tab_vp)
    ViewPager mViewPager;
    @BindView(R.id.tab_tl_indicator)
    TabLayout mTabLayout;
    private final ArrayList<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Holds one selector drawable per tab, in the same order as mFragmentList; its length must
     * match the loop count in initTabLayoutItem.
     */
    private int[] bgs = {R.drawable.selector_book_shelf, R.drawable.selector_book_mall, R.drawable.selector_book_mine};
    /**
     * Time of the last back press that showed the toast; it starts at 0 so the first press shows
     * it.
     */
    private long firstTime = 0;

    @Override
    protected int getContentId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // With three pages, a limit of 3 keeps every page alive while another one is shown.
        mViewPager.setOffscreenPageLimit(3);
        initFragmentList();
    }

    private void initFragmentList() {
        BookShelfFragment shelfFragment = new BookShelfFragment();
        BookMallFragment mallFragment = new BookMallFragment();
        BookMineFragment mineFragment = new BookMineFragment();
        mFragmentList.add(shelfFragment);
        mFragmentList.add(mallFragment);
        mFragmentList.add(mineFragment);
    }

    @Override
    protected void initWidget() {
        initTabLayoutItem();
    }

    private void initTabLayoutItem() {
        for (int i = 0; i < 3; i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            View rootView = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
            ImageView imageView = rootView.findViewById(R.id.iv_tab_item);
            imageView.setBackgroundResource(bgs[i]);
            tab.setCustomView(rootView);
            if (i == 0) {
                imageView.setFocusable(true);
            }
            mTabLayout.addTab(tab);
        }

    }

    @Override
    protected void processLogic() {
        super.processLogic();
        MineFragmentAdapter adapter = new MineFragmentAdapter(getSupportFragmentManager());
        adapter.setFragmentList(mFragmentList);
        mViewPager.setAdapter(adapter);
        // This needs at least two tabs, so initTabLayoutItem must already have run. The listener
        // is added only afterwards, so this select does not reach it, and the pager is moved by
        // hand on the next line.
        mTabLayout.getTabAt(1).select();
        mViewPager.setCurrentItem(mTabLayout.getSelectedTabPosition());
        initTabListener();
    }

    private void initTabListener() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(mTabLayout.getSelectedTabPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * DES:重写退出方法，再按一次退出程序
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
            long secondTime = System.currentTimeMillis();
            // For example, a first press at 10000 ms with firstTime 0 gives 10000 > 2000, so the
            // toast shows and firstTime becomes 10000; a second press at 11500 gives 1500, so the
            // process exits. A gap of exactly 2000 also exits.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT)
                        .show();
                firstTime = secondTime;
                // Returning true consumes the key, so the default back handling does not close the
                // activity.
                return true;
            } else {
                // Lets the Umeng analytics agent save its data before System.exit ends the
                // process.
                MobclickAgent.onKillProcess(this);
                System.exit(0);
            }
        }
        return super.onKeyUp(keyCode, event);
    }
}
