/*
 * Handles the report dialog's save button: a click asks PermissionUtils for the storage
 * permissions, passing the dialog's host context as an Activity. The callback then has the dialog
 * save its content layout. Any exception while requesting, such as a ClassCastException when the
 * host context is not an Activity, is caught and logged, and nothing else happens.
 */
package com.lorririx.app.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.LogUtils;
import com.lorririx.app.permission.PermissionUtils;

public class SaveClickListener implements View.OnClickListener {

    public final QuestionSubmitDialog dialog;
    public final RelativeLayout contentLayout;

    public SaveClickListener(QuestionSubmitDialog dialog, RelativeLayout contentLayout) {
        this.dialog = dialog;
        this.contentLayout = contentLayout;
    }

    @Override
    public void onClick(View view) {
        try {
            PermissionUtils.requestPermissionsDefault((Activity) dialog.getHostContext(), new StoragePermissionCallback(this), PermissionUtils.STORAGE_PERMISSIONS);
        } catch (Exception e) {
            LogUtils.e("=============================");
            e.printStackTrace();
        }
    }

    /**
     * Keeps the outer listener so that, when the result arrives, it can reach the dialog and the
     * layout to capture.
     */
    public class StoragePermissionCallback implements com.lorririx.app.permission.PermissionCallback {

        public final SaveClickListener saveClickListener;

        public StoragePermissionCallback(SaveClickListener saveClickListener) {
            this.saveClickListener = saveClickListener;
        }

        @Override
        public void onResult(boolean allGranted) {
            SaveClickListener listener = saveClickListener;
            listener.dialog.saveReport(listener.contentLayout);
        }
    }
}
