/*
 * Shows a dialog that offers to put one book on the shelf, with an information-flow ad inside it.
 * The constructor takes the database controller, the book and an optional listener; onCreate lays
 * out the window and wires both buttons, and onStop tears the ad down. Confirming writes the shelf
 * flag through DbController and posts an UpdateShelfEvent on the default EventBus. Either button
 * then dismisses and calls the listener's displayAd, so callers chain their next step on that
 * callback.
 */
package com.dalvolin.biquge.app.widget.diolog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.ad.helper.InformationFlowHelper;
import com.dalvolin.biquge.app.db.DbController;
import com.dalvolin.biquge.app.ui.entity.Novel;
import com.dalvolin.biquge.app.ui.event.UpdateShelfEvent;
import com.dalvolin.biquge.app.utils.Tool;

import org.greenrobot.eventbus.EventBus;

/**
 * 加入书架的对话框
 */
public class AddShelfDialog extends Dialog {
    private String TAG = "AddShelfDialog";

    private final Context context;
    /**
     * May be null; both button handlers check it before calling.
     */
    private OnDialogDismissListener listener;
    private final DbController mDbController;
    private final Novel.MsgBean mBookBean;

    public AddShelfDialog(Context context, DbController mDbController, Novel.MsgBean mBookBean,
            OnDialogDismissListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.mDbController = mDbController;
        this.mBookBean = mBookBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_shelf);
        setCanceledOnTouchOutside(true);
        setCancelable(false);
        getWindow().setBackgroundDrawable(
                new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window is full width and as tall as
        // its content.
        getWindow().setLayout(-1, -2);

        initView();
    }

    private void initView() {
        TextView tvLike = findViewById(R.id.tv_dialog_like);
        TextView tvCancel = findViewById(R.id.tv_dialog_cancel);
        FrameLayout adLayout = findViewById(R.id.adLayout);

        int screenWidth = Tool.getScreenWidth(context);
        // The ad width in dp is the screen width converted by Tool.px2dip, less 70; e.g. if that
        // conversion gives 360, the ad is asked for 290. The cast in the next call requires the
        // context to be an Activity, else a ClassCastException is thrown.
        int dpWidth = Tool.px2dip(context, screenWidth) - 70;
        // 显示信息流广告
        InformationFlowHelper.create(context).showInfoAd(adLayout, dpWidth, 0, (Activity) context);

        // The like button marks the book as on the shelf, posts a refresh event and dismisses the
        // dialog; the listener decides what follows.
        tvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mDbController.updateShelfStatus(mBookBean.getBook_id(), true);
                Toast.makeText(context, "加入书架成功", Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new UpdateShelfEvent(""));

                if (listener != null) {
                    listener.displayAd();
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.displayAd();
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Destroys the ad helper obtained from InformationFlowHelper.create(context) once the
        // dialog stops, whichever way it was closed.
        InformationFlowHelper.create(context).destroy();
    }

    /**
     * Called after either button closes the dialog; closing it any other way does not call it.
     */
    public interface OnDialogDismissListener {
        void displayAd();
    }
}
