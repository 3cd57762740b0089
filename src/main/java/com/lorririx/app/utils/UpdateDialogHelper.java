/*
 * Shows the app-update dialog and acts on its buttons. Cancel or close reports an empty result. An
 * update without a download URL sends the user to the app store. Otherwise storage permission is
 * requested and the APK is downloaded from a URL that AppUtils.adjustApkUrl first picks for the
 * device ABI. One shared instance, reached through getInstance, holds the current dialog;
 * dismissDialog and the dialog's own dismiss listener both clear it.
 */
package com.lorririx.app.utils;

import com.blankj.utilcode.util.LogUtils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;

import com.azhon.appupdate.manager.DownloadManager;
import com.lorririx.app.bean.VersionBean;
import com.lorririx.app.dialog.UpdateDialog;
import com.lorririx.app.impl.ResultCallback;
import com.lorririx.app.permission.PermissionCallback;
import com.lorririx.app.permission.PermissionUtils;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.OnViewClickListener;

public class UpdateDialogHelper {

    public UpdateDialog dialog;

    public UpdateDialogHelper() {

    }

    /**
     * The holder class builds the single instance the first time it is used.
     */
    public static UpdateDialogHelper getInstance() {
        return UpdateDialogHelper.SingletonHolder.getInstance();
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void showUpdateDialog(Activity activity, VersionBean versionBean, boolean loading, ResultCallback<String> callback) {
        LogUtils.e("显示升级=================== ");
        try {
            int screenOrientation = activity.getResources().getConfiguration().orientation;
            boolean isPortrait = screenOrientation == Configuration.ORIENTATION_PORTRAIT;
            // Orientation is read once, when the dialog is built; the description and loading flag
            // are passed straight through.
            dialog = new UpdateDialog(activity,isPortrait,versionBean.getDescribe(),loading);
            dialog.setListener(new OnViewClickListener() {
                @Override
                public void onClickView(View v, Object o) {
                    // Cancel and close only report an empty string to the callback; this branch
                    // does not dismiss the dialog.
                    if (v.getId() == R.id.tv_cancel || v.getId() == R.id.iv_close) {
                        if(callback != null){
                            callback.onResult("");
                        }
                        return;
                    }
                    if(TextUtils.isEmpty(versionBean.getUrl())){
                        dismissDialog();
                        AppUtils.openMarket(activity);
                        return;
                    }
                    PermissionUtils.requestPermissionsDefault(activity, new PermissionCallback() {
                        @Override
                        public void onResult(boolean granted) {
                            // Runs once the permission request returns, whether or not it was
                            // granted, and closes the dialog before downloading.
                            dismissDialog();
                            if(TextUtils.isEmpty(versionBean.getUrl())){
                                AppUtils.openMarket(activity);
                                return;
                            }
                            // The APK is saved as hqsj.apk, with the app logo as the notification
                            // icon.
                            new DownloadManager.Builder(activity)
                                    .apkUrl(AppUtils.adjustApkUrl(versionBean.getUrl()))
                                    .apkName("hqsj.apk")
                                    .smallIcon(R.mipmap.ic_logo)
                                    .build()
                                    .download();
                        }
                    }, PermissionUtils.STORAGE_PERMISSIONS);
                }
            });

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // Clears the field only if the dismissed dialog is still the current one, so
                    // closing an older dialog cannot drop the reference to a newer one.
                    if (dialog == dialogInterface) {
                        dialog = null;
                    }
                }
            });
            dialog.show();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * INSTANCE is created when this class is first initialized, and JVM class initialization makes
     * that creation thread-safe.
     */
    public static class SingletonHolder {
        public static final UpdateDialogHelper INSTANCE = new UpdateDialogHelper();

        public static UpdateDialogHelper getInstance() {
            return INSTANCE;
        }
    }
}
