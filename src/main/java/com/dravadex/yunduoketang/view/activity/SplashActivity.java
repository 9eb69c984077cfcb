/*
 * Shows the launch screen, requests a fixed set of runtime permissions through PermissionHelper
 * each time it resumes, and forwards to the guide, main or login screen once they are granted or
 * not needed. A plain decline shows a toast and closes the screen. A permanent decline opens a
 * dialog whose buttons open this app's system settings page or cancel, and both close the screen.
 * A launcher start that lands on a task already holding other activities is closed at once.
 * Private builds store their fixed school URL on every start.
 */
package com.dravadex.yunduoketang.view.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

import com.fastaccess.permission.base.PermissionHelper;
import com.fastaccess.permission.base.callback.OnPermissionCallback;
import com.dravadex.yunduoketang.Common;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.ToastUtil;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements OnPermissionCallback {


    /**
     * Requested together as one batch in checkPermission.
     */
    private String[] MULTI_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_SMS};

    /**
     * Replaced on every checkPermission call; the result callbacks below forward into it, so
     * onResume must have set it before any result arrives.
     */
    PermissionHelper permissionHelper;
    @Inject
    DaoSession mDaoSession;
    /**
     * Built once in onCreate and shown only from onPermissionReallyDeclined.
     */
    private AlertDialog mDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        YunApplation currentApp = (YunApplation) getApplication();
        currentApp.removePreActivity();

        super.onCreate(savedInstanceState);
        // A launcher MAIN intent arriving at an activity that is not the task root means the app's
        // task already has activities below it, so finishing here leaves that task showing instead
        // of running the launch flow again.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            // Action is null-checked first because an intent may carry no action.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && null != action && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }

        setContentView(R.layout.activity_splash);
        if (Common.IS_PRIVATE) {
            Setting.getInstance(this).setSchoolUrl(Common.PRIVATE_URL);
        }
        // Created here but not shown; onPermissionReallyDeclined decides when it appears.
        mDialog = new AlertDialog.Builder(this)
                .setMessage("需要开启相应权限才能使用")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // Builds a "package:<own package>" URI so the settings screen opens on
                        // this app's details page.
                        Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                        dialog.dismiss();
                        // The splash closes after handing off to settings, so permissions are
                        // checked again on the next launch.
                        finish();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .create();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the permission request restarts whenever the screen returns to
        // the foreground.
        checkPermission();
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes only the request code so PermissionHelper can react to screens it started itself.
        permissionHelper.onActivityForResult(requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the system result so the helper can dispatch to the OnPermissionCallback
        // methods below.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void checkPermission() {
        permissionHelper = PermissionHelper.getInstance(this);
        permissionHelper
                .setForceAccepting(false)
                .request(MULTI_PERMISSIONS);
    }

    /**
     * Picks the next screen from build type and saved settings. In a private build a first launch
     * opens GuideActivity and later launches open ShowActivity. In a public build a first launch
     * also opens GuideActivity. Otherwise a stored company id other than -1 opens ShowActivity,
     * and -1 opens ChoseLoginActivity.
     */
    private void jump() {
        Intent intent = null;
        if (Common.IS_PRIVATE) {
            if (Setting.getInstance(this).isFirst()) {
                intent = new Intent(this, GuideActivity.class);
            } else {
                intent = new Intent(this, ShowActivity.class);
            }
        } else {
            if (Setting.getInstance(this).isFirst()) {
                intent = new Intent(this, GuideActivity.class);
            } else {
                if (Setting.getInstance(this).getCompanyId() != -1) {
                    intent = new Intent(this, ShowActivity.class);
                } else {
                    intent = new Intent(this, ChoseLoginActivity.class);
                }
            }
        }
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back on the next screen does not
        // return here.
        finish();
    }

    @Override
    public void onPermissionGranted(@NonNull String[] permissionName) {
        // Granted, pre-granted and no-permission-needed all end in jump.
        jump();
    }

    @Override
    public void onPermissionDeclined(@NonNull String[] permissionName) {
        // Any decline ends the launch instead of continuing with missing permissions.
        ToastUtil.showStringToast(this, "缺少必要权限");
        finish();
    }

    @Override
    public void onPermissionPreGranted(@NonNull String permissionsName) {
        jump();
    }

    @Override
    public void onPermissionNeedExplanation(@NonNull String permissionName) {
        // Asks again immediately without showing an explanation of its own.
        permissionHelper.requestAfterExplanation(permissionName);
    }

    @Override
    public void onPermissionReallyDeclined(@NonNull String permissionName) {
        // The isShowing check keeps repeated callbacks from stacking the same dialog.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void onNoPermissionNeeded() {
        jump();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored, so the user cannot leave while the permission flow is pending.
        return;
    }

}
