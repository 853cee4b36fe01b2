/*
 * Runs the welfare screen. A button opens RewardVideoActivity unless a stored end time is still in
 * the future. A GIF view, shown or hidden from Tool.isDatePass(), opens TuiaActivity, and a second
 * button opens NewsActivity. onCreateView binds the views through ButterKnife and checks the GIF's
 * visibility, and onDestroyView releases them, so the bound fields and click handling work only
 * between those two calls.
 */
package com.dalvolin.biquge.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ad.activity.RewardVideoActivity;
import com.dalvolin.biquge.app.ad.activity.TuiaActivity;
import com.dalvolin.biquge.app.ad.util.Tool;
import com.dalvolin.biquge.app.news.fragment.NewsActivity;
import com.dalvolin.biquge.app.ui.base.BaseFragment;
import com.dalvolin.biquge.app.utils.Constant;
import com.dalvolin.biquge.app.utils.SharedPreUtils;

import pl.droidsonroids.gif.GifImageView;

public class BookWelfareFragment extends BaseFragment {
    /**
     * Handle returned by ButterKnife.bind in onCreateView; onDestroyView must call unbind on it
     * once, because a second unbind throws.
     */
    Unbinder unbinder;
    @BindView(R.id.btn_look_video)
    Button btnLookVideo;
    @BindView(R.id.iv_xuanfu)
    GifImageView ivXuanfu;

    @Override
    protected int getContentId() {
        return R.layout.fragment_book_welfare;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to come after super.onCreateView because it needs the inflated view; before
        // it, ivXuanfu is still null and the visibility lines below would fail.
        unbinder = ButterKnife.bind(this, view);
        // Visibility is decided once per view creation, so a change in Tool.isDatePass() shows up
        // only the next time the view is created.
        boolean datePass = Tool.isDatePass();
        if (datePass){
            ivXuanfu.setVisibility(View.VISIBLE);
        }else {
            ivXuanfu.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound fields and click listeners so the destroyed view and this fragment no
        // longer reference each other.
        unbinder.unbind();
    }

    /**
     * One handler serves all three views, and the clicked view's id picks the screen to open.
     */
    @OnClick({R.id.btn_look_video, R.id.iv_xuanfu,R.id.btn_look_bews})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_look_video:
                long startTime = System.currentTimeMillis();
                // The stored end time is parsed as a long ("0" when none is stored, so a first tap
                // opens the video); it is compared with milliseconds, so RewardVideoActivity stores
                // it in epoch milliseconds.
                long endTimeLong = Long.parseLong(SharedPreUtils.getInstance().getEndTime(Constant.END_TIME));
                // Example: with a stored end time 60000 ms ahead of now, only the toast saying the
                // ad-free time is not used up appears; once now reaches the end time, the video
                // screen opens again.
                if (startTime<endTimeLong){
                    Toast.makeText(getContext(), "当前免广告时间还未用完", Toast.LENGTH_SHORT).show();
                }else {
                    startActivity(new Intent(getContext(), RewardVideoActivity.class));
                }
                break;
            case R.id.iv_xuanfu:
                startActivity(new Intent(getContext(), TuiaActivity.class));
                break;
            case R.id.btn_look_bews:
                startActivity(new Intent(getContext(), NewsActivity.class));
                break;
        }
    }
}
