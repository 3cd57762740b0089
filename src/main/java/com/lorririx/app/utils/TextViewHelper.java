/*
 * Static helpers that decorate a TextView. They place one drawable on a chosen side or clear all
 * drawables, set strike-through, underline or fake bold on its paint, and color and resize the
 * first occurrence of a substring with spans.
 */
package com.lorririx.app.utils;

import com.blankj.utilcode.util.LogUtils;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;


/**
 * TextVies工具类
 */
public class TextViewHelper {

    /**
     * 设置图标位于文字的位置
     *
     * @param gravityName 图标放置位置，取值：
     *                    Gravity.TOP
     *                    Gravity.BOTTOM
     *                    Gravity.START
     *                    Gravity.END
     */
    public static void setCompoundDrawable(TextView tv, final int gravityName, int drawableRes) {
        if (tv == null) {
            return;
        }
        // setCompoundDrawables expects the drawable's bounds to be set already, so they are set to
        // its minimum size first.
        Drawable drawable = tv.getContext().getResources().getDrawable(drawableRes);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // START and END fill the left and right slots of setCompoundDrawables regardless of layout
        // direction. Any other gravity value leaves the view's drawables unchanged.
        if (gravityName == Gravity.TOP) {
            tv.setCompoundDrawables(null, drawable, null, null);
        } else if (gravityName == Gravity.BOTTOM) {
            tv.setCompoundDrawables(null, null, null, drawable);
        } else if (gravityName == Gravity.START) {
            tv.setCompoundDrawables(drawable, null, null, null);
        } else if (gravityName == Gravity.END) {
            tv.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * 清除上下左右的图片
     */
    public static void clearCompoundDrawables(TextView tv) {
        tv.setCompoundDrawables(null, null, null, null);
    }

    /**
     * 删除线
     */
    public static void setStrikeThrough(TextView tv) {
        TextPaint tp = tv.getPaint();
        tp.setAntiAlias(true);// 抗锯齿
        // setFlags replaces all paint flags, so this drops any underline or fake bold set earlier;
        // call setBold after it.
        tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);// 设置中划线并加清晰
    }

    /**
     * 下划线
     */
    public static void setUnderline(TextView tv) {
        TextPaint tp = tv.getPaint();
        tp.setAntiAlias(true);// 抗锯齿
        // This also replaces all flags, so it drops an earlier strike-through; the two cannot be
        // combined through these helpers.
        tp.setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);// 设置下划线

    }

    /**
     * 黑体
     */
    public static void setBold(TextView tv) {
        TextPaint tp = tv.getPaint();
        // This sets a flag on the same paint whose flags setStrikeThrough and setUnderline
        // overwrite.
        tp.setFakeBoldText(true);// 黑体
    }

    /**
     * 颜色和字号区分，标记出指定内容
     */
    public static void highlightText(TextView textView,String allContent,String textContent,float proportion,int color){
        LogUtils.e("allContent = " + allContent+ "content = " + textContent);
        // Only the first occurrence is styled. If textContent is absent, the text is shown
        // without styling.
        int firstPosition = allContent.indexOf(textContent);
        if (firstPosition < 0) {
            textView.setText(allContent);
            return;
        }
        // Example: with allContent "共3件" and textContent "3", both spans cover [1, 2).
        int firstColorEndPosition = textContent.length() + firstPosition;
        SpannableString spannableString = new SpannableString(allContent);
        // color is a color resource id, resolved through the view's context, not an ARGB value.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(),color)), firstPosition,
                firstColorEndPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // proportion scales the text size; for example, 1.5f draws the matched text at 150%.
        spannableString.setSpan(new RelativeSizeSpan(proportion), firstPosition,
                firstColorEndPosition,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }
}
