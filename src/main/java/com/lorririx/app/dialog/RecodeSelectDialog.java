/*
 * A dialog with three container rows. Tapping the first only dismisses; the second and third run
 * the listener given to their setter and then dismiss. The binding is created in the constructor,
 * so both setters work on a constructed instance, and each replaces any earlier click handler on
 * its row.
 */
package com.lorririx.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lorririx.app.databinding.LinearContainerBinding;
import com.lorririx.inquistive.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RecodeSelectDialog extends Dialog {

    public LinearContainerBinding binding;

    /**
     * The listener is called without a null check, so it must be non-null when the row is tapped.
     */
    public void setOnConfirmListener(View.OnClickListener listener) {
        binding.containerSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
                RecodeSelectDialog.this.dismiss();
            }
        });
    }

    /**
     * This overloads Dialog's setOnCancelListener by parameter type; it only wires the third row
     * and registers no cancel callback.
     */
    public void setOnCancelListener(View.OnClickListener listener) {
        binding.containerThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
                RecodeSelectDialog.this.dismiss();
            }
        });
    }


    public RecodeSelectDialog(@NonNull Context context) {
        this(context, R.style.ActionSheetDialogStyle);
    }

    public RecodeSelectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // binding is null until inflateView runs, so it must come before containerFirst is wired.
        inflateView();
        binding.containerFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecodeSelectDialog.this.dismiss();
            }
        });
    }

    public final void inflateView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.recode_dialog_select, null, false);
        // Both sets of layout params use a width of 375dp in pixels and full height.
        binding.getRoot().setLayoutParams(new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(getContext(), 375), RelativeLayout.LayoutParams.MATCH_PARENT));
        addContentView(binding.getRoot(), new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(getContext(), 375), RelativeLayout.LayoutParams.MATCH_PARENT));
    }
}
