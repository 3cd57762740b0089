/*
 * Shows a vote sheet built with data binding that closes when its close button or its background
 * view is tapped. The two-argument constructor calls initView before it touches binding, which
 * stays null until then.
 */
package com.lorririx.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lorririx.app.databinding.MainDialogInteractVoteBinding;
import com.lorririx.inquistive.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class InteractVoteDialog extends Dialog {
    public MainDialogInteractVoteBinding binding;

    public InteractVoteDialog(@NonNull Context context) {
        this(context, R.style.ActionSheetDialogStyle);
    }

    public final void initView() {
        (binding = (MainDialogInteractVoteBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.main_dialog_interact_vote, null, false)).btnClose
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InteractVoteDialog.this.dismiss();
            }
        });
        // Width is fixed at 375 dp converted by AutoSizeUtils, and height -1 is MATCH_PARENT.
        binding.getRoot().setLayoutParams(new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(getContext(), 375.0F), -1));
        addContentView(binding.getRoot(), new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(getContext(), 375.0F), -1));
    }

    public InteractVoteDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView();
        binding.viewBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InteractVoteDialog.this.dismiss();
            }
        });
    }
}
