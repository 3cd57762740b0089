/*
 * Shows a delete confirmation sheet built with data binding. The delete button runs an optional
 * caller listener and then closes the sheet, while cancel or a tap on the background view only
 * closes it. The two-argument constructor runs initView before it wires the background, because
 * binding stays null until then.
 */
package com.lorririx.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lorririx.app.databinding.MainDialogInteractDelBinding;
import com.lorririx.inquistive.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class InteractDeleteDialog extends Dialog {
    public MainDialogInteractDelBinding binding;
    public View.OnClickListener onDeleteClickListener;

    public InteractDeleteDialog(@NonNull Context context) {
        this(context, R.style.ActionSheetDialogStyle);
    }

    public final void initView() {
        (binding = (MainDialogInteractDelBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.main_dialog_interact_del, null, false)).btnDelete
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; the sheet closes after it runs, whether or not one is
                // set.
                if (onDeleteClickListener != null) {
                    onDeleteClickListener.onClick(view);
                }
                InteractDeleteDialog.this.dismiss();
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InteractDeleteDialog.this.dismiss();
            }
        });
        // Width is fixed at 375 dp converted by AutoSizeUtils; height -1 is MATCH_PARENT.
        binding.getRoot().setLayoutParams(new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(getContext(), 375.0F), -1));
        addContentView(binding.getRoot(), new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(getContext(), 375.0F), -1));
    }

    /**
     * The click reads this field when it happens, so setting it any time before the tap is enough.
     */
    public void setOnDeleteClickListener(View.OnClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public InteractDeleteDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView();
        binding.viewBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InteractDeleteDialog.this.dismiss();
            }
        });
    }
}
