/*
 * Data-binding adapters for TextView and EditText: they attach a movement method, set text from
 * spannables or string resources with the cursor at the end, turn color resource ids into text
 * colors, and set the four compound drawables, with the left one sized to a 26dp square.
 */
package com.lorririx.module_base.binding.text;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.MovementMethod;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Description:TextView适配器
 */
public class ViewAdapter {
    /**
     * textview适配器;
     * @param full
     */
    @BindingAdapter(value = {"fullText"})
    public static void requestMovementMethod(TextView full,MovementMethod methods) {
        full.setMovementMethod(methods);
    }

    /**
     *EditText设置内容并把光标移到末尾;
     * @param text
     * @param editText
     */
    @BindingAdapter(value = {"editText"})
    public static void setText(EditText text, SpannableStringBuilder editText) {
        text.setText(editText);
        // Setting the selection to the text length puts the cursor after the last character; for
        // example, 5 characters give cursor index 5.
        text.setSelection(editText.length());
    }

    @BindingAdapter(value = {"setResText"})
    public static void setText(EditText text, int reString) {
        // reString is a string resource id resolved through the view's context; getText keeps any
        // styling defined in the resource.
        text.setText(text.getContext().getText(reString));
    }


    @BindingAdapter(value = {"spanned"})
    public static void setText(EditText text, Spanned editText) {
        text.setText(editText);
        text.setSelection(editText.length());
    }

    /**
     * 动态设置TextView的字体颜色，
     */
    @BindingAdapter("android:setTextColor")
    public static void setTextColor(TextView view, int color) {
        // color is a color resource id, not a color value; 0 is skipped, and below API 23 nothing
        // is set because Context.getColor only exists from M onward.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && color != 0) {
            view.setTextColor(view.getContext().getColor(color));
        }
    }
    /**
     * 动态设置TextView的四周图片，左侧图片大小为26dp
     */
    @BindingAdapter(value = {"leftDrawable","topDrawable","rightDrawable","bottomDrawable"},requireAll = false)
    public static void setTextDrawable(TextView view,Drawable leftDrawable,Drawable topDrawable,Drawable rightDrawable,Drawable bottomDrawable) {
        // 26dp converted to pixels through AutoSizeUtils, so the left icon has the same physical
        // size on every screen density.
        int width = AutoSizeUtils.dp2px(view.getContext(), 26);
        if (leftDrawable != null) {
            leftDrawable.setBounds(0, 0, width, width);
        }
        // setCompoundDrawables draws each drawable with its own bounds, so only the left one gets
        // bounds here; attributes left out arrive as null and leave that side empty.
        view.setCompoundDrawables(leftDrawable, topDrawable,rightDrawable,bottomDrawable);
    }
}
