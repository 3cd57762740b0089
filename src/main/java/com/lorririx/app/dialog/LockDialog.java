/*
 * Shows a clock-in message: the constructor inflates the layout, sizes it to 375dp wide and full
 * height, and dismisses on a tap on the container. Tapping the subtitle runs the optional
 * clickListener and then dismisses. bindClockInfo fills the title with the total day count and
 * changes the subtitle only when the user has joined.
 */
package com.lorririx.app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lorririx.app.bean.ActClockBean;
import com.lorririx.app.bean.ActivitDetail;
import com.lorririx.app.databinding.TitleContentBinding;
import com.lorririx.inquistive.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class LockDialog extends Dialog {

    public TitleContentBinding binding;

    public View.OnClickListener clickListener;

    public LockDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        inflateView();

        //点击空白区域,使其达到关闭弹窗的效果
        binding.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LockDialog.this.dismiss();
            }
        });
    }

    public final void inflateView() {
        // The layout is inflated without a parent; addContentView below attaches it to the dialog.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act2_dialog_lock, null, false);
        binding.tvSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                dismiss();
            }
        });

        // The width is 375dp converted to pixels by AutoSizeUtils and is used both for the view's
        // own params and for addContentView.
        binding.getRoot().setLayoutParams(new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(getContext(), 375), RelativeLayout.LayoutParams.MATCH_PARENT));
        addContentView(binding.getRoot(), new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(getContext(), 375), RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    @SuppressLint("SetTextI18n")
    public void bindClockInfo(ActClockBean clockBean, ActivitDetail actDetail) {
        binding.tvTitle.setText("您已累积打卡" + clockBean.getTotalDays() + "次");
        // When the user has not joined, the subtitle keeps the text set in the layout.
        if (actDetail.isJoin()){
            binding.tvSubtitle.setText("确定");
        }
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
