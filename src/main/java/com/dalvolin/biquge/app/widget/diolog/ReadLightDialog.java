/*
 * Presents a bottom-anchored brightness panel for the reader: a 0 to 100 seek bar and two toggles,
 * one for following the system brightness and one for the eye mode. onCreate restores all three
 * from the Config singleton. After that, every slider move or toggle is forwarded to the
 * OnLightChangeListener, which must be set before the dialog is shown because none of these calls
 * check for null. The dialog does not save the toggles itself; setLight and setSystemLight apply
 * brightness to the dialog's own window, and only setLight stores the value back in Config.
 */
package com.dalvolin.biquge.app.widget.diolog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.utils.Config;
import com.dalvolin.biquge.app.utils.LogUtils;

/**
 * 亮度调整的对话框
 */
public class ReadLightDialog extends Dialog {
    @BindView(R.id.sb_light_progress)
    SeekBar mProgress;
    @BindView(R.id.iv_system)
    ImageView mSystem;
    @BindView(R.id.iv_eye)
    ImageView mEye;

    private Unbinder mBind;
    private OnLightChangeListener listener;
    /**
     * Mirrors the toggle states; read from Config in onCreate and flipped by onViewClicked.
     */
    private boolean isSystem = false;
    private boolean isEye = false;
    /**
     * Only the one-argument constructor sets this; the themed constructor leaves it null.
     */
    private Context context;

    public ReadLightDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ReadLightDialog(Context context) {
        this(context, R.style.setting_read_dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_light);
        mBind = ButterKnife.bind(this);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Stretches the dialog to the full display width.
        p.width = d.getWidth();
        getWindow().setAttributes(p);

        Config config = Config.getInstance();
        float percent = config.getLight();
        isSystem = config.isSystemLight();
        isEye = config.isEyeLight();

        LogUtils.e("isSystem = " + isSystem);
        LogUtils.e("isEye = " + isEye);

        // The icons keep the layout's defaults and switch to btn_start only when the stored flag
        // is on.
        if (isEye) {
            mEye.setImageResource(R.drawable.btn_start);
        }

        if (isSystem) {
            // While the system brightness is followed, the slider is locked.
            mProgress.setEnabled(false);
            mSystem.setImageResource(R.drawable.btn_start);
        }

        mProgress.setMax(100);
        // The stored light is a fraction; e.g. 0.456 becomes 45 after truncation. Setting it
        // before the listener is attached keeps the restored value from being echoed back to the
        // caller.
        mProgress.setProgress((int) (percent * 100));
        mProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires for user drags and programmatic changes alike; progress 45 reports 0.45.
                listener.onLightChange(progress / 100f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @OnClick({ R.id.iv_system, R.id.iv_eye })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_system:
                LogUtils.e("isSystem = " + isSystem);

                // Turning system mode off re-enables the slider and turning it on locks it; either
                // way the new value is reported.
                if (isSystem) {
                    isSystem = false;
                    mProgress.setEnabled(true);
                    mSystem.setImageResource(R.drawable.btn_close);
                } else {
                    isSystem = true;
                    mProgress.setEnabled(false);
                    mSystem.setImageResource(R.drawable.btn_start);
                }
                listener.isSystem(isSystem);
                break;
            case R.id.iv_eye:
                LogUtils.e("isEye = " + isEye);
                if (isEye) {
                    mEye.setImageResource(R.drawable.btn_close);
                    isEye = false;
                } else {
                    isEye = true;
                    mEye.setImageResource(R.drawable.btn_start);
                }
                listener.isEye(isEye);
                break;
        }
    }

    public void setLight(float percent) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // screenBrightness takes 0 to 1 and affects this window only; a negative value falls back
        // to the user's preferred brightness.
        params.screenBrightness = percent;
        getWindow().setAttributes(params);
        Config.getInstance().setLight(percent);
    }

    /**
     * Makes the same window change as setLight but leaves Config untouched, so the saved reading
     * brightness survives.
     */
    public void setSystemLight(float percent) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.screenBrightness = percent;
        getWindow().setAttributes(params);
    }

    public void setOnLightChangeListener(OnLightChangeListener l) {
        this.listener = l;
    }

    public interface OnLightChangeListener {
        void onLightChange(float percent);

        void isSystem(boolean isSystem);

        void isEye(boolean isEye);
    }
}
