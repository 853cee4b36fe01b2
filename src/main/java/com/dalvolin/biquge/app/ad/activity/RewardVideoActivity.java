/*
 * Shows one rewarded video as soon as the screen's logic step runs: it builds an ad request, loads
 * it through the manager from TTAdManagerHolder and plays it when it arrives. A verified reward
 * stores an ad-free end time in preferences, and InformationFlowHelper.load reads that time before
 * requesting any feed ad. The activity closes itself after the reward callback or after a load
 * error, so it only hosts the video.
 */
package com.dalvolin.biquge.app.ad.activity;

import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ad.config.TTAdManagerHolder;
import com.dalvolin.biquge.app.ad.util.Constants;
import com.dalvolin.biquge.app.ui.base.BaseActivity;
import com.dalvolin.biquge.app.utils.Constant;
import com.dalvolin.biquge.app.utils.SharedPreUtils;

/**
 * 激励视频：奖励验证后把免广告结束时间（现在 + Constant.AD_FREE_TIME，毫秒时间戳）存到
 * Constant.END_TIME，福利页据此拒绝再看；然后关闭。加载失败提示后关闭。
 */
public class RewardVideoActivity extends BaseActivity {

    @Override
    protected int getContentId() {
        return R.layout.activity_reward_video;
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.JRTT_REWARD_VIDEO_ID)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        // TTAdManagerHolder.get throws unless App.onCreate has already run init, so this screen
        // depends on that start-up order.
        TTAdManagerHolder.get().createAdNative(this).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Toast.makeText(RewardVideoActivity.this, "视频加载失败，请稍后再试", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        if (rewardVerify) {
                            // The end time is saved as a decimal string of epoch milliseconds;
                            // InformationFlowHelper parses it back with Long.parseLong and
                            // compares it with the clock.
                            long endTime = System.currentTimeMillis() + Constant.AD_FREE_TIME;
                            SharedPreUtils.getInstance().putString(Constant.END_TIME, String.valueOf(endTime));
                            Toast.makeText(RewardVideoActivity.this, "已获得免广告时间", Toast.LENGTH_SHORT).show();
                        }
                        // Runs whether or not the reward was verified, so an unverified view also
                        // closes the screen without granting time.
                        finish();
                    }
                });
                ad.showRewardVideoAd(RewardVideoActivity.this);
            }
        });
    }
}
