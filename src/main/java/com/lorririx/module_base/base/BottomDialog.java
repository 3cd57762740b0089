/*
 * Base for dialogs that open as a full-width window with the bottom animation. Constructors choose
 * a theme (dark by default) and a portrait flag that AutoSize uses to decide whether to scale by
 * width. onCreate enables cancel on outside touch, inflates the subclass layout, positions and
 * sizes the window with the bottom animation, then calls initView. Any loading dialog a subclass
 * has assigned is dismissed when this dialog stops.
 */
package com.lorririx.module_base.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.lorririx.module_base.StyleRes;
import com.lorririx.module_base.utils.AppContext;

import me.jessyan.autosize.internal.CustomAdapt;

public abstract class BottomDialog extends Dialog implements CustomAdapt {

    /**
     * Never created in this class; subclasses assign it, and onStop dismisses it if it is showing.
     */
    public LoadingDialog loadingDialog;

    public Context context;
    public OnViewClickListener listener;
    /**
     * Returned by isBaseOnWidth: true scales by screen width, false by screen height.
     */
    public boolean portrait = true;

    public BottomDialog(@NonNull Context context) {
        this(context, StyleRes.BaseDialogDark, true);
    }

    public BottomDialog(@NonNull Context context , boolean portrait) {
        this(context, StyleRes.BaseDialogDark , portrait);
    }

    public BottomDialog(@NonNull Context context, int theme , boolean portrait) {
        super(context, theme);
        this.context = context;
        this.portrait = portrait;
    }


    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void setListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissLoadingDialog();
    }

    @Override
    public float getSizeInDp() {
        boolean isPad = AppContext.isTablet(context);
        LogUtils.e("isPad =" +isPad+";className = " +getClass().getSimpleName() );
        return isPad ? 768 : 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        boolean mIsPortrait = this.portrait;
        LogUtils.e("mIsPortrait =" +mIsPortrait);
        return mIsPortrait;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setContentView(getLayoutId());
        Window w = getWindow();
        if (w != null) {
            WindowManager.LayoutParams lp = w.getAttributes();
            lp.x = 0;
            // y is set to the full display height before the attributes are applied.
            lp.y = w.getWindowManager().getDefaultDisplay().getHeight();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            onWindowAttributesChanged(lp);
            w.setWindowAnimations(StyleRes.BottomViewAnimStyle);
            w.setAttributes(lp);
        }
        // initView runs after setContentView, so subclasses can find their views there.
        initView();
    }


    public abstract int getLayoutId();

    public abstract void initView();
}
