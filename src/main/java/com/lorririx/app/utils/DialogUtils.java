package com.lorririx.app.utils;

import android.content.Context;

import com.lorririx.app.dialog.CustomDialog;

public class DialogUtils {

    /**
     * Builds, without showing, a dialog with a confirm and a cancel button; onConfirm runs when
     * confirm is tapped. Both buttons close it.
     */
    public static CustomDialog showConfirm(Context context, String title, String content, String confirm, String cancel, Runnable onConfirm) {
        CustomDialog dialog = new CustomDialog(context, title, content, confirm, cancel);
        dialog.setListener((view, data) -> {
            if (Integer.valueOf(0).equals(data) && onConfirm != null) onConfirm.run();
        });
        return dialog;
    }
}
