/*
 * Base for bottom-sheet dialog fragments. It applies the shared bottom-sheet theme in onCreate
 * unless needsDialogStyle returns false, registers with BusUtils between onStart and onDestroy
 * when isBusRegister opts in, and offers a short toast helper.
 */
package com.lorririx.module_base.base;

import android.app.Activity;
import android.os.Bundle;

import com.blankj.utilcode.util.BusUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorririx.module_base.StyleRes;
import com.lorririx.module_base.utils.ToastUtils;

public class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (needsDialogStyle()) {
            // 使用自定义主题
            setStyle(STYLE_NORMAL, StyleRes.BottomSheetDialogTheme);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(isBusRegister()) BusUtils.unregister(this);
    }

    /**
     * 子类可重写此方法决定是否使用自定义样式
     */
    public boolean needsDialogStyle() {
        return true;
    }

    public boolean isBusRegister() {
        return false;
    }

    @Override
    public void onStart() {
        Activity activity = getActivity();
        // When the host activity is missing, finishing or destroyed, the sheet dismisses itself;
        // super.onStart is still called, as Fragment requires.
        if(activity == null || activity.isFinishing() || activity.isDestroyed()){
            dismiss();
        }
        super.onStart();
        if(isBusRegister())BusUtils.register(this);
    }

    public void showToast(String msg){
        ToastUtils.getInstance().showShortText(msg);
    }

}
