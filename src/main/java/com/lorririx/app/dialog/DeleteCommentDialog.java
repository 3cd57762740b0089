/*
 * Confirmation dialog for deleting a comment. The delete button dismisses and then notifies the
 * inherited listener, when set, with the delete view and an empty string. The cancel button only
 * dismisses, so a cancel produces no callback.
 */
package com.lorririx.app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.BaseCenterDialog;

/**
 * Description: 删除评论
 */
public class DeleteCommentDialog extends BaseCenterDialog {

    public DeleteCommentDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_comment);
        TextView tvDelete = findViewById(R.id.tvDelete);
        TextView tvCancel = findViewById(R.id.tvCancel);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here dismissing comes first, whereas the cancel-order dialog notifies before it
                // dismisses.
                dismiss();
                if (listener != null) {
                    listener.onClickView(tvDelete, "");
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
