/*
 * Shows one CustomDialog at a time through a shared instance and keeps a reference to the latest
 * one, so dismiss() can close it from anywhere. showConfirm is showDialog with an empty cancel
 * label.
 */
package com.lorririx.app.utils;

import android.content.Context;
import android.content.DialogInterface;

import com.lorririx.app.dialog.CustomDialog;
import com.lorririx.module_base.base.OnViewClickListener;

import java.lang.ref.WeakReference;

/**
 * 弹窗的封装
 */
public class DialogHelper {

    private CustomDialog dialog;

    private DialogHelper() {

    }

    private static class DialogHelperHolder {
        private static final DialogHelper instance = new DialogHelper();
    }

    public static DialogHelper getInstance() {
        return DialogHelperHolder.instance;
    }

    /**
     * Closes only the most recently shown dialog; earlier ones are not closed by this call.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 展示确认弹窗
     */
    public CustomDialog showConfirm(Context context, String title, String content, String confirm, OnViewClickListener<Object> listener) {
        return showDialog(context, title, content, confirm, "", listener);
    }

    /**
     * 展示确认和取消的弹窗
     */
    public CustomDialog showDialog(Context context, String title, String content, String confirm, String cancel, OnViewClickListener<Object> listener) {
        WeakReference<Context> weakReference = new WeakReference<>(context);
        // The stored reference is replaced without dismissing a dialog that may still be showing.
        dialog = new CustomDialog(weakReference.get(), title, content, confirm, cancel);
        dialog.setListener(listener);
        // Drops the stored reference whenever the stored dialog closes by any path.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The identity check stops an older dialog's late dismissal from clearing the
                // reference to a newer one.
                if (DialogHelper.this.dialog == dialog) {
                    DialogHelper.this.dialog = null;
                }
            }
        });
        dialog.show();
        return dialog;
    }

}
