/*
 * Base for full-width dialogs whose constructors pick a theme (dark by default) and whether
 * AutoSize scales by width. onCreate then configures the window: scale animation, transparent
 * background, optional zero dim, MATCH_PARENT width and WRAP_CONTENT height, short-edge cutout
 * layout on Android P and later, and flags that let content draw behind the system bars.
 * Subclasses adjust behaviour by overriding shouldHideDim, isCancelable and
 * isCanceledOnTouchOutside, which onCreate reads once.
 */
package com.lorririx.module_base.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.LogUtils;
import com.lorririx.module_base.StyleRes;
import com.lorririx.module_base.utils.AppContext;
import com.lorririx.module_base.utils.ToastUtils;

import me.jessyan.autosize.internal.CustomAdapt;

public abstract class BaseCenterDialog extends Dialog implements CustomAdapt {

    public static final int defaultStyle = StyleRes.BaseDialogDark;
    public static final int plainStyle = StyleRes.BaseDialog;

    /**
     * Kept for the tablet check in getSizeInDp and for showToast.
     */
    public Context context;

    /**
     * Stored for subclasses to call back; this class never invokes it.
     */
    public OnViewClickListener listener;

    public BaseCenterDialog(Context context) {
        this(context, defaultStyle);
    }

    public void setListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    public void showToast(String msg) {
        ToastUtils.getInstance().showShort(context, msg);
    }

    public BaseCenterDialog(Context context, int style) {
        this(context, style ,true);
    }

    /**
     * The field initializer runs before the constructor body, so the value passed to the
     * three-argument constructor always wins.
     */
    public boolean baseOnWidth = true;

    public BaseCenterDialog(Context context, int style, boolean baseOnWidth) {
        super(context, style);
        this.context = context;
        this.baseOnWidth = baseOnWidth;
    }

    @Override
    public float getSizeInDp() {
        boolean isPad = AppContext.isTablet(context);
        LogUtils.e("isPad =" +isPad+";className = " +getClass().getSimpleName() );
        return isPad ? 768 : 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return baseOnWidth;
    }


    public boolean shouldHideDim(){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the two overridable hooks below, so subclass overrides such as LoadingDialog's
        // take effect when the dialog is first created.
        setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        setCancelable(isCancelable());
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(StyleRes.ScaleAnimationStyle);
            // A ColorDrawable with no colour is transparent, so only the layout's own background
            // shows.
            window.setBackgroundDrawable(new ColorDrawable());
            if(shouldHideDim())window.setDimAmount(0.0f);
            final WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attrs.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // 适配异形屏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            window.setAttributes(attrs);
            // 需要添加的 flag
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置 单独设置上面dialog属性对于状态栏为透明的设置不适用,需要补充 系统屏幕全屏沉浸 设置
            View rootView = window.getDecorView();
            // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets the window content extend under
            // the status bar while keeping insets stable.
            rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    public boolean isCancelable(){
        return true;
    }

}
