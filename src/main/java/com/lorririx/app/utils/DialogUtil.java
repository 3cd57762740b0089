/*
 * Builds an SDialog with a title, a message, one action item and a cancel label. Tapping the item
 * dismisses the dialog and then calls the given listener.
 */
package com.lorririx.app.utils;

import android.content.Context;
import android.view.View;

import com.lorririx.module_base.view.SDialog;

public class DialogUtil {
    public static SDialog showSimple(Context context,String title,String message,String itemText,String cancel,final View.OnClickListener listener){
        return new SDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .addItem(itemText)
                .setItemListener(new SDialog.OnItemClickListener() {
                    @Override
                    public void itemClick(SDialog dialog, int which) {
                        dialog.dismiss();
                        // The listener is optional and receives a null View, so it must not rely
                        // on its argument.
                        if (listener != null) listener.onClick(null);
                    }
                })
                .setCancel(cancel)
                .create();
    }
}
