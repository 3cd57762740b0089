/*
 * Shows five data-bound image slots and, once given an array of image paths, rotates those paths
 * through the slots on a timer. setImages(String[]) stores the paths and calls showView, which
 * posts the first tick and sets the root width to 375 dp. Each tick advances count and loads five
 * consecutive paths, prefixed with IMG_URL, through Glide with rounded corners, but only while
 * setAnim has enabled it. The tick then schedules the next tick, so the loop keeps running even
 * while animation is off. Attaching to a window restarts the loop and detaching stops it.
 */
package com.lorririx.app.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lorririx.app.R;
import com.lorririx.app.databinding.MainViewPicturesBinding;
import com.lorririx.module_base.utils.LogUtil;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MainPicturesView extends RelativeLayout {

    private static final String IMG_URL = "https://images.example/";

    public MainPicturesView(Context context) {
        super(context);
        initView(context);
    }

    public MainPicturesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MainPicturesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Glide applies this 6-pixel corner radius to every slot's bitmap.
     */
    RoundedCorners roundedCorners = new RoundedCorners(6);

    void initView(Context context) {
        // The layout is inflated without a parent and added by hand, so addView gives the root
        // default layout params, which showView then reads and changes.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.main_view_pictures, null, false);
        binding.setView(this);
        addView(binding.getRoot());
    }

    public void setImages(Integer[] images) {

    }

    // Rotates the five images by one position every 2.5 seconds
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // For example, count 1 puts paths 1, 2, 3, 4 and 0 into left1, left2, center, right2
            // and right1, and the next tick shifts each slot by one.
            count++;
            if (mImages != null && mIsAnim) {
                Glide.with(binding.imageLeft1).load(IMG_URL + mImages[count % 5]).apply(RequestOptions.bitmapTransform(roundedCorners)).into(binding.imageLeft1);
                Glide.with(binding.imageLeft2).load(IMG_URL + mImages[(count + 1) % 5]).apply(RequestOptions.bitmapTransform(roundedCorners)).into(binding.imageLeft2);
                Glide.with(binding.imageCenter).load(IMG_URL + mImages[(count + 2) % 5]).apply(RequestOptions.bitmapTransform(roundedCorners)).into(binding.imageCenter);
                Glide.with(binding.imageRight2).load(IMG_URL + mImages[(count + 3) % 5]).apply(RequestOptions.bitmapTransform(roundedCorners)).into(binding.imageRight2);
                Glide.with(binding.imageRight1).load(IMG_URL + mImages[(count + 4) % 5]).apply(RequestOptions.bitmapTransform(roundedCorners)).into(binding.imageRight1);
            }
            // A plain new Message has what 0, so this clears any extra pending tick posted by
            // showView or onAttachedToWindow and keeps a single chain of ticks.
            mHandler.removeMessages(0);
            mHandler.sendMessageDelayed(new Message(), 2500);
        }
    };

    private MainViewPicturesBinding binding;
    private int count;
    private String[] mImages;

    private void showView() {
        mHandler.sendMessage(new Message());
        ViewGroup.LayoutParams lp = binding.getRoot().getLayoutParams();
        lp.width = AutoSizeUtils.dp2px(getContext(), 375);
        binding.getRoot().setLayoutParams(lp);
    }

    public void setAnim(boolean anim) {
        LogUtil.error("MainPicturesView.java", "setAnim 108\t: " + anim);
        this.mIsAnim = anim;
    }

    public void setImages(String[] imgUrls) {
        this.mImages = imgUrls;
        showView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Checking hasMessages avoids starting a second chain if a tick is already pending.
        if (mImages != null && !mHandler.hasMessages(0)) {
            mHandler.sendMessage(new Message());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending ticks are cleared so no loads run while the view is off screen.
        mHandler.removeMessages(0);
        super.onDetachedFromWindow();
    }

    private boolean mIsAnim;
}
