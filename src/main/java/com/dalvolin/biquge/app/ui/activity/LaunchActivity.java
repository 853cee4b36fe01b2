/*
 * Shows the launch screen, asks for storage, phone-state and camera permissions, then moves on to
 * a first-run screen or the main screen. On Android 6.0 and up, onCreate requests the permissions,
 * and the result callback posts the delayed jump only if every one is granted; below 6.0 the jump
 * is posted at once. The jump is one Runnable posted on the bound layout, and the isSkip flag lets
 * it start a screen at most once and not after the activity is destroyed.
 */
package com.dalvolin.biquge.app.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.utils.Constant;
import com.dalvolin.biquge.app.utils.SharedPreUtils;
import com.dalvolin.biquge.app.utils.Tool;

/**
 * des: 启动页面
 */
public class LaunchActivity extends AppCompatActivity {
    @BindView(R.id.coopen)
    ConstraintLayout mCoopen;
    private Unbinder mBind;

    private Runnable mRunnable;
    private boolean isSkip = false;
    private final String[] PERMISSIONS = new String[]{
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_PHONE_STATE",
            "android.permission.CAMERA"};
    private final int PERMISSION_CODE = 200;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luanch);
        // Binding must happen before initPermission, because the delayed jump is posted on
        // mCoopen.
        mBind = ButterKnife.bind(this);
        // The Runnable is created first so that it is not null when initPermission posts it.
        initRunnable();
        initPermission();


    }

    /**
     * des:启动权限
     */
    private void initPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(PERMISSIONS, PERMISSION_CODE);
        } else {
            // no runtime permissions below 6.0, go on directly
            mCoopen.postDelayed(mRunnable, 2500);
        }
    }

    private void initRunnable() {
        mRunnable = new Runnable() {
            @Override
            public void run() {
                skipToMain();
            }
        };
    }

    /**
     * DES:跳转
     */
    private void skipToMain() {
        // Once this flag is set, later calls do nothing; onDestroy sets it too, so a late run
        // cannot open a screen.
        if (!isSkip) {
            isSkip = true;
           // A missing key reads as true, so a fresh install goes to SexChooseActivity.
           boolean isFirstStart = SharedPreUtils.getInstance().getBoolean(Constant.IS_FIRST_START,true);
            if(isFirstStart){
                startActivity(new Intent(LaunchActivity.this, SexChooseActivity.class));
                finish();
            }else{
                startActivity(new Intent(LaunchActivity.this, MainActivity.class));
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != PERMISSION_CODE) {
            return;
        }

        // Below 6.0 the entries keep Java's default of false, which the next method handles like a
        // permission the user chose not to be asked for again.
        boolean showRationale[] = new boolean[permissions.length];
        for (int index = 0; index < permissions.length; index++) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                showRationale[index] = shouldShowRequestPermissionRationale(permissions[index]);
            }
        }

        onRequestPermissionsResult(permissions, grantResults, showRationale);
    }

    /**
     * Denied permissions either close the app or, if the user chose not to be asked again,
     * open the app's settings page; once all are granted the launch continues.
     */
    public void onRequestPermissionsResult(String[] permissions, int[] grantResults, boolean shouldShowRationale[]) {
        int grantCount = 0;
        int length = permissions.length;
        for (int index = 0; index < length; index++) {
            if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                // True means the user denied the permission but may be asked again, so the app
                // simply closes.
                if (shouldShowRationale[index]) {
                    finish();
                } else {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Points the settings page at this app's own details, in the form
                    // package:<name>, so the user can grant the permission there.
                    intent.setData(Uri.fromParts("package", getApplication().getPackageName(), null));
                    startActivity(intent);
                    finish();
                }
                // The first denied entry decides; the rest are not looked at.
                return;
            } else {
                ++grantCount;
            }
        }

        // If the request is cancelled and both arrays come back empty, the loop is skipped, 0
        // equals 0, and the launch still continues.
        if (grantCount == length) {
            mCoopen.postDelayed(mRunnable, 2000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a jump still waiting out its delay, so leaving early does not open the next
        // screen.
        mCoopen.removeCallbacks(mRunnable);
        isSkip = true;
        Tool.destroyButterKnife(mBind);

    }

}
