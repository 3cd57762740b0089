/*
 * A centred dialog that asks the user to allow notifications: the close icon only dismisses it,
 * while tapping the message opens this app's notification settings through JPush and then
 * dismisses it.
 */
package com.lorririx.app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.BaseCenterDialog;

public class NotificationPermissionDialog extends BaseCenterDialog {

    public NotificationPermissionDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up after setContentView, because findViewById searches the layout set
        // here.
        setContentView(R.layout.dialog_notification_permission);
        ImageView ivClose = findViewById(R.id.ivClose);
        TextView tvMsg = findViewById(R.id.tvOpenMsg);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed once the settings screen has been started, so it is gone
                // when the user comes back.
                JPushInterface.goToAppNotificationSettings(context);
                dismiss();
            }
        });
    }
}
