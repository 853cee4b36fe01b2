/*
 * Feeds a RecyclerView whose list mixes BookShelf reading records with AdType placeholders, and
 * turns each placeholder into a feed ad row. getItemViewType picks a row kind from the element's
 * class and, for ads, from its type value. onCreateViewHolder inflates a matching holder.
 * onBindViewHolder then either fills a record row or starts an ad request whose callback later
 * drops the rendered ad view into the holder's container. The list is shared with the caller:
 * deleting a record removes it from this list and from the database, then redraws every row.
 */
package com.dalvolin.biquge.app.ui.adapter.recycle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ad.config.TTAdManagerHolder;
import com.dalvolin.biquge.app.ad.util.Constants;
import com.dalvolin.biquge.app.ad.util.Logger;
import com.dalvolin.biquge.app.ad.util.Tool;
import com.dalvolin.biquge.app.bean.BookShelf;
import com.dalvolin.biquge.app.db.DbController;
import com.dalvolin.biquge.app.entity.AdType;
import com.dalvolin.biquge.app.ui.activity.NovelDetailActivity;
import com.dalvolin.biquge.app.utils.Constant;
import com.dalvolin.biquge.app.utils.LogUtils;
import com.dalvolin.biquge.app.widget.diolog.CommonDialog;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class BookReadRecordAdapter extends RecyclerView.Adapter {

    private String TAG = "BookReadRecordAdapter";
    private Context context;
    /**
     * Elements must be BookShelf or AdType; any other object is treated as a data row and fails
     * the BookShelf cast when it is bound.
     */
    private List<Object> list;
    private final Activity activity;
    /**
     * Created once in the constructor from the shared TTAdManager and reused for every Pangle
     * request.
     */
    private TTAdNative mTTAdNative;

    /**
     * View-type codes. TYPE_AD_JRTT is also the AdType type value that selects a Pangle row.
     */
    static final int TYPE_DATA = 0;

    //有背景的信息流广告
    static final int TYPE_AD_JRTT = 1;
    static final int TYPE_AD_TENCENT = 2;

    //有背景的信息流广告的宽度
    private final int mJrttAdWidth;
    //有背景的信息流的广告的高度
    private final int mJrttAdHeight;

    public BookReadRecordAdapter(Context context, Activity activity, List<Object> list) {
        this.context = context;
        this.activity = activity;
        this.list = list;
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        mTTAdNative = ttAdManager.createAdNative(context);
        // Asks the ad SDK to request any permissions it needs that are not yet granted.
        ttAdManager.requestPermissionIfNecessary(context);
        mJrttAdWidth = Tool.px2dip(context, Tool.getScreenWidth(context));
        mJrttAdHeight = 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Any AdType whose type is not TYPE_AD_JRTT, such as 2 or 5, becomes a Tencent row; every
        // non-AdType element is a data row.
        Object mData = list.get(position);
        if (mData instanceof AdType) {
            if (((AdType) mData).getType() == TYPE_AD_JRTT) {
                return TYPE_AD_JRTT;
            } else {
                return TYPE_AD_TENCENT;
            }
        } else {
            return TYPE_DATA;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Both ad kinds inflate the same container layout and differ only in which SDK fills it.
        switch (i) {
            case TYPE_AD_JRTT:
                //穿山甲广告
                View view = LayoutInflater.from(context).inflate(R.layout.item_express_ad, viewGroup, false);
                return new AdJRTTViewHolder(view);
            case TYPE_AD_TENCENT:
                //腾讯广告
                View view2 = LayoutInflater.from(context).inflate(R.layout.item_express_ad, viewGroup, false);
                return new AdTencentViewHolder(view2);
            case TYPE_DATA:
                View view1 = LayoutInflater.from(context).inflate(R.layout.item_shelf_db, viewGroup, false);
                return new NormalViewHolder(view1);
        }
        // Reached only for a code outside the three that getItemViewType returns.
        return null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        // Ad rows load their ad (Pangle or Tencent) into the container; data rows are bound below.
        if (viewHolder instanceof AdJRTTViewHolder) loadJRTTListAd((AdJRTTViewHolder) viewHolder);
        // Each bind of an ad row issues a new ad request, so scrolling an ad row back into view
        // loads another ad into its container.
        if (viewHolder instanceof AdTencentViewHolder) loadTencentListAd((AdTencentViewHolder) viewHolder);
        if (viewHolder instanceof NormalViewHolder) {
            NormalViewHolder holder = (NormalViewHolder) viewHolder;
            final BookShelf bookShelf = (BookShelf) list.get(i);
            LogUtils.e(bookShelf.getChapterName());
            Glide.with(context).load(bookShelf.getIcon()).into(holder.mIView);
            holder.mTvTitle.setText(bookShelf.getBookName());
            // A current chapter position of -1 marks a book not yet opened, which gets a fixed
            // label instead of the last chapter name.
            if (bookShelf.getCurChapterPos() == -1) {
                holder.mTvProcess.setText("暂未开始阅读");
            } else {
                holder.mTvProcess.setText("读到：" + bookShelf.getChapterName());
            }
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // FLAG_ACTIVITY_NEW_TASK lets the start succeed when context is not an
                    // Activity. The book ID is passed as a string, so 1024 becomes "1024".
                    Intent intent = new Intent(context, NovelDetailActivity.class);
                    intent.putExtra("book_id", bookShelf.getBookId() + "");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
            // Only the row at position 0 shows the reader badge and hides the status label. Every
            // other row shows a label chosen by whether getIsUpdate equals Constant.UPDATE.
            if (i == 0) {
                holder.mTvReader.setVisibility(View.VISIBLE);
                holder.mTvUpdate.setVisibility(View.INVISIBLE);
            } else {
                holder.mTvReader.setVisibility(View.INVISIBLE);
                if (bookShelf.getIsUpdate() == Constant.UPDATE) {
                    holder.mTvUpdate.setText("更新");
                } else {
                    holder.mTvUpdate.setText("完结");
                }
                holder.mTvUpdate.setVisibility(View.VISIBLE);
            }
            holder.mBtnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion runs only from the dialog's confirm callback, never directly on the
                    // button tap.
                    CommonDialog dialog = new CommonDialog(context, activity, "确定要将此书删除吗？", new CommonDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            // Removes by the position captured at bind time. notifyDataSetChanged
                            // then rebinds every row, so the rows after it get listeners with
                            // their new positions.
                            list.remove(i);
                            // The database entry is deleted by book ID, independent of the list
                            // index.
                            DbController.getInstance(context).delete(bookShelf.getBookId());
                            notifyDataSetChanged();
                        }
                    });
                    dialog.show();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds one reading-record row's views, looked up once when the holder is created so binds do
     * not search the layout again.
     */
    public class NormalViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIView;
        private TextView mTvTitle;
        private TextView mTvProcess;
        private TextView mTvReader;
        private TextView mTvUpdate;
        private Button mBtnDelete;
        private LinearLayout llItem;

        public NormalViewHolder(View itemView) {
            super(itemView);
            mIView = itemView.findViewById(R.id.novel_icon);
            llItem = itemView.findViewById(R.id.ll_item);
            mTvTitle = itemView.findViewById(R.id.novel_name);
            mTvUpdate = itemView.findViewById(R.id.novel_update);
            mTvProcess = itemView.findViewById(R.id.novel_reader_process);
            mTvReader = itemView.findViewById(R.id.novel_reader);
            mBtnDelete = itemView.findViewById(R.id.delete_btn);
        }
    }

    /**
     * 穿山甲信息流广告
     */
    private void loadJRTTListAd(final AdJRTTViewHolder adViewHolder) {
        // Requests one Pangle express ad sized to the screen width. When it renders, the ad
        // replaces the container's contents and the container is shown.
        Logger.outPut(TAG, "loadJRTTListAd");
        // The accepted size is given in dp, so the pixel screen width is converted with px2dip.
        float expressViewWidth = Tool.px2dip(context, Tool.getScreenWidth(context));
        float expressViewHeight = 0;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.JRTT_INFO_FLOW_LEFT_ID)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(640, 320)
                .build();
        //请求广告，结果在回调中返回
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                Logger.outPut(TAG, "onError ： code = " + i + " message = " + s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Logger.outPut(TAG, "onError ： ads = " + ads.size());
                if (ads == null || ads.size() == 0) {
                    return;
                }
                TTNativeExpressAd ad = ads.get(0);
                // The ad view reaches the layout only in onRenderSuccess below; on onRenderFail
                // the container is left as it was.
                ad.render();
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {

                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.e(TAG, " pangolin onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.e(TAG, " pangolin onAdShow");
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Log.e(TAG, " pangolin onRenderFail" + " : code = " + code + " message = " + msg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        Log.e(TAG, " pangolin onRenderSuccess");
                        // Clearing first stops a recycled holder from stacking a new ad on top of
                        // an older one.
                        adViewHolder.mAdLayout.removeAllViews();
                        adViewHolder.mAdLayout.addView(view);
                        adViewHolder.mAdLayout.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    /**
     * 广点通信息流广告
     */
    private void loadTencentListAd(final AdTencentViewHolder adViewHolder) {
        // Requests a Tencent express ad at full width with automatic height. On load, the first
        // returned view is rendered and placed in the container.
        NativeExpressAD nativeExpressAD = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),
                "YOUR_TENCENT_APP_ID", "", new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(AdError adError) {
                Log.e(TAG, "tencent NoAD : code " + adError.getErrorCode() + " message = " + adError.getErrorMsg());
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                Log.e(TAG, "tencent onADLoaded = " + list.size());
                // An empty result leaves the container untouched; otherwise the first ad replaces
                // whatever the container held.
                if (list != null && list.size() > 0) {
                    adViewHolder.mAdLayout.setVisibility(View.VISIBLE);
                    NativeExpressADView mADview = list.get(0);
                    adViewHolder.mAdLayout.removeAllViews();
                    mADview.render();
                    adViewHolder.mAdLayout.addView(mADview);
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                Log.e(TAG, "tencent onRenderFail");
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                Log.e(TAG, "tencent onRenderSuccess");
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                Log.e(TAG, "tencent onADExposure");
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                Log.e(TAG, "tencent onADClicked");
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                Log.e(TAG, "tencent onADClosed");
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                Log.e(TAG, "tencent onADLeftApplication");
            }

            @Override
            public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
                Log.e(TAG, "tencent onADOpenOverlay");
            }

            @Override
            public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
                Log.e(TAG, "tencent onADCloseOverlay");
            }
        });
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(1) // 设置什么网络环境下可以自动播放视频
                .setAutoPlayMuted(true) // 设置自动播放视频时，是否静音
                .build());
        //调用loadAD方法后，将等待广告的回调
        nativeExpressAD.loadAD(1);
    }

    /**
     * Both ad holders keep only the ad container; the separate classes let onBindViewHolder choose
     * the SDK by holder type.
     */
    private class AdJRTTViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout mAdLayout;

        public AdJRTTViewHolder(View itemView) {
            super(itemView);
            mAdLayout = itemView.findViewById(R.id.express_ad_container);
        }
    }

    private class AdTencentViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout mAdLayout;

        public AdTencentViewHolder(View itemView) {
            super(itemView);
            mAdLayout = itemView.findViewById(R.id.express_ad_container);
        }
    }
}
