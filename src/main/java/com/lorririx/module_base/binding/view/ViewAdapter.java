/*
 * Data-binding adapters for plain Views: click and long-click attributes run BindingCommands, with
 * clicks going through ThrottleClickListener, and the other attributes toggle visibility, start an
 * animation, set a background resource, overwrite layout width and height, or set a bottom margin
 * inside a RelativeLayout.
 */
package com.lorririx.module_base.binding.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import androidx.databinding.BindingAdapter;

import com.lorririx.module_base.command.BindingCommand;

/**
 * Description: View 监听 Adapter
 */
public class ViewAdapter {
    /**
     * 添加点击监听
     *
     * @param view           view
     * @param clickCommand   执行事件
     */
    @BindingAdapter(value = {"onClick"})
    public static void onClickCommand(View view, final BindingCommand clickCommand) {
        // A null command installs nothing and leaves any existing click listener in place.
        if (clickCommand!=null){
            view.setOnClickListener(new ThrottleClickListener() {
                @Override
                public void onThrottledClick() {
                    // The command runs from onThrottledClick, so ThrottleClickListener decides
                    // which clicks reach it.
                    clickCommand.execute();
                }
            });
        }

    }

    @BindingAdapter(value = {"isVisible"})
    public static void isVisible(View view, Boolean visible) {
        // true shows the view; false uses GONE, so the view also gives up its layout space.
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 添加长按点击监听
     *
     * @param view    view
     * @param clickCommand   执行事件
     */
    @BindingAdapter(value = "onLongClick")
    public static void onLongClickCommand(View view, final BindingCommand clickCommand) {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clickCommand.execute();
                // Returning true marks the long press as consumed, so no ordinary click follows
                // it.
                return true;
            }
        });
    }

    @BindingAdapter(value = {"animal"})
    public static void setAnimal(View view, Animation animation) {
        if (animation==null)return;
        // A null animation returns early above and leaves the view's current animation untouched.
        view.setAnimation(animation);
        view.startAnimation(animation);
    }
    @BindingAdapter(value = {"setBackground"})
    public static void setBackground(View view, int animation) {
        // The int is a drawable or color resource id passed to setBackgroundResource.
        view.setBackgroundResource(animation);
    }


    @BindingAdapter(value = {"setWidth","setHeight"}, requireAll = false)
    public static void setWidth(View view, int width,int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // With requireAll false, an attribute left out arrives as 0, and 0 keeps the current size;
        // for example, width 300 with no height changes only the width, in pixels.
        if (width!=0)layoutParams.width=width;
        if (height!=0)layoutParams.height=height;
        view.setLayoutParams(layoutParams);
    }
    @BindingAdapter("setMagicTop")
    public static void setMagicTop(View view, int visible) {
        // The cast requires the parent to be a RelativeLayout; the int becomes bottomMargin in
        // pixels.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.bottomMargin=visible;
        view.setLayoutParams(layoutParams);
    }
}
