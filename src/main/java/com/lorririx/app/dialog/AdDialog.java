/*
 * Shows a non-cancelable centred ad popup described by a PopBean. Model 1 shows a remote image and
 * model 2 shows text with a button. onCreate finds the views, caps the scroll area at half the
 * screen height, sizes the image, wires the clicks and then calls bindContent. Close always
 * dismisses and reports an empty string. The image and OK clicks dismiss and then either notify
 * the listener directly (when jumpEnabled is set) or go through jump. jump either hands a groups
 * value to the listener or routes through JumpRouter.
 */
package com.lorririx.app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lorririx.app.app.AppConfig;
import com.lorririx.app.bean.PopBean;
import com.lorririx.app.mvvm.MainActivity;
import com.lorririx.app.mvvm.other.JumpRouter;
import com.lorririx.app.pics.glide.GlideUtils;
import com.lorririx.app.utils.AppUtils;
import com.lorririx.app.view.MaxHeightNestedScrollView;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.BaseCenterDialog;
import com.lorririx.module_base.utils.AppContext;

public class AdDialog extends BaseCenterDialog {

    /**
     * bindContent and jump call its getters without a null check, so it must be non-null.
     */
    public final PopBean popBean;
    /**
     * When true, image and OK clicks skip jump and only notify the listener; the two-argument
     * constructor leaves it false.
     */
    public final boolean jumpEnabled;

    public ImageView contentImage;

    public LinearLayout contentLayout;

    public TextView contentText;

    public TextView okButton;

    public AdDialog(Context context, PopBean popBean) {
        super(context);
        this.popBean = popBean;
        jumpEnabled = false;
    }

    public AdDialog(Context context, PopBean popBean, boolean jumpEnabled) {
        super(context);
        this.popBean = popBean;
        this.jumpEnabled = jumpEnabled;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    public PopBean getPopBean() {
        return popBean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ad);
        ImageView closeButton = findViewById(R.id.iv_close);
        contentImage = findViewById(R.id.iv_content);
        contentLayout = findViewById(R.id.ll_content);
        MaxHeightNestedScrollView maxHeightNestedScrollView = findViewById(R.id.maxHeightNestedScrollView);
        contentText = findViewById(R.id.tv_content);
        okButton = findViewById(R.id.tv_ok);
        //最大高度为屏幕高度的一半
        maxHeightNestedScrollView.setMaxHeight(ScreenUtils.getScreenHeight() / 2);

        // Image width is a fraction of ScreenUtils.getScreenWidth(): 0.63 on tablets and 0.8 otherwise, so 1000 gives 630
        // or 800. Height follows the image.
        if (AppContext.isTablet(context)) {
            ViewGroup.LayoutParams layoutParams = contentImage.getLayoutParams();
            layoutParams.height=ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = (int) (ScreenUtils.getScreenWidth()*0.63);
            contentImage.setLayoutParams(layoutParams);
        }else {
            ViewGroup.LayoutParams layoutParams = contentImage.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = (int)(ScreenUtils.getScreenWidth()*0.8);
            contentImage.setLayoutParams(layoutParams);
        }
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the listener runs, so the callback sees it
                // already closed.
                dismiss();
                if (listener != null) {
                    listener.onClickView(closeButton, "");
                }
            }
        });
        contentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (jumpEnabled) {
                    if (listener != null) {
                        listener.onClickView(contentImage, "");
                    }
                } else {
                    jump(contentImage);
                }
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (jumpEnabled) {
                    if (listener != null) {
                        listener.onClickView(okButton, "");
                    }
                } else {
                    jump(okButton);
                }
            }
        });
        // This must come after the findViewById calls, because bindContent writes to those fields.
        bindContent();
    }

    public final void bindContent() {
        int model = popBean.getModel();
        // Any model other than 1 or 2 leaves both the image and the text block as the layout
        // defines them.
        if (model == 1) {
            contentLayout.setVisibility(View.GONE);
            contentImage.setVisibility(View.VISIBLE);
            String cover = popBean.getCover();
            // A cover containing "http" (which also covers "https") is used unchanged; a relative
            // cover such as "a/b.png" becomes AppConfig.storageBaseUrl + "a/b.png".
            if (!cover.contains("http") && !cover.contains("https")) {
                cover = AppConfig.storageBaseUrl + popBean.getCover();
            }
            LogUtils.e("图片地址url = " + cover);

            GlideUtils.loadImageNoPlaceholder(context, contentImage, cover);
        } else if (model == 2) {
            contentLayout.setVisibility(View.VISIBLE);
            contentImage.setVisibility(View.GONE);
            contentText.setText(popBean.getContent());
            okButton.setText(popBean.getButton());
        }
    }

    public final void jump(View view) {
        int jumpType = popBean.getJumpType();
        String androidPath = popBean.getAndroidPath();
        // groups is read from the androidPath URL's query; it may be empty.
        String groups = AppUtils.getUrlParam(androidPath, "groups");
        LogUtils.e("获取groups = " + groups);
        // With jumpType 1 and a path naming MainActivity, nothing is started here: groups (or
        // "home" when empty) goes to the listener. A null listener makes the click do nothing
        // beyond the dismiss.
        if (jumpType == 1 && androidPath.contains(MainActivity.class.getSimpleName())) {
            if (listener != null) {
                if (TextUtils.isEmpty(groups)) {
                    //如果为空就赋值home
                    groups = "home";
                }
                listener.onClickView(view, groups);
            }
        } else {
            // The context is cast to Activity; a ClassCastException, like any other exception from
            // routing, is printed and swallowed so the listener is still notified with "".
            try {
                JumpRouter.jumpFromPop((Activity) context, popBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (listener != null) {
                listener.onClickView(view, "");
            }
        }
    }
}
