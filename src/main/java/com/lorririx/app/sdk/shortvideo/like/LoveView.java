/*
 * Layout that draws a floating heart where the user double-taps, then reports the like.
 * dispatchTouchEvent times successive ACTION_DOWN events and adds an ImageView at the touch point.
 * It then runs an AnimatorSet built from the static animator helpers. When the set ends, the image
 * is removed and the registered LoveClickListener, if any, is called.
 */
package com.lorririx.app.sdk.shortvideo.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lorririx.inquistive.R;

import java.util.Random;

public class LoveView extends RelativeLayout {
    public Context mContext;
    /**
     * One angle is picked at random per heart, so successive hearts tilt differently.
     */
    public float rotationAngles[] = new float[]{-30, -20, 0, 20, 30};
    public long lastTouchTime = 0;
    /**
     * In milliseconds: two downs closer than this count as a double tap.
     */
    public long doubleTapInterval = 200;

    public LoveClickListener loveClickListener;

    public LoveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
    }

    public final void setContext(Context context) {
        mContext = context;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            long current = System.currentTimeMillis();
            long duration = current - lastTouchTime;
            // Every down resets the timer, so three quick taps yield two hearts. Because
            // lastTouchTime starts at 0, the first tap ever never triggers one.
            lastTouchTime = current;
            //检测到双击事件
            if (duration < doubleTapInterval) {
                final ImageView v = new ImageView(mContext);
                // Size and margins are raw pixels. A touch at (500, 800) gives an image spanning x
                // 350 to 600 and y 550 to 800, with its bottom edge on the touch row.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(250, 250);
                layoutParams.leftMargin = ((int) ev.getX() - 150);
                layoutParams.topMargin = ((int) ev.getY() - 250);
                v.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.know_icon_like2));
                v.setLayoutParams(layoutParams);
                addView(v);

                // All animators start together, and their delays form the timeline. From 0 to 100
                // ms the heart shrinks from 2x to 0.9x and fades in. The single-value rotation
                // with zero duration snaps straight to the chosen angle. At 150 to 200 ms it
                // settles at 1x. From 400 ms it fades by 700 ms, grows to 3x by 1100 ms and rises
                // 600 px by 1200 ms.
                AnimatorSet amSet = new AnimatorSet();
                amSet
                        .play(scaleAnimator(v, "scaleX", 2f, 0.9f, 100, 0))
                        .with(scaleAnimator(v, "scaleY", 2f, 0.9f, 100, 0))
                        .with(rotationAnimator(v, 0, 0, rotationAngles[new Random().nextInt(rotationAngles.length)]))
                        .with(alphaAnimator(v, 0f, 1f, 100, 0))
                        .with(scaleAnimator(v, "scaleX", 0.9f, 1f, 50, 150))
                        .with(scaleAnimator(v, "scaleY", 0.9f, 1f, 50, 150))
                        .with(translationYAnimator(v, 0, -600, 800, 400))
                        .with(alphaAnimator(v, 1f, 0f, 300, 400))
                        .with(scaleAnimator(v, "scaleX", 1f, 3f, 700, 400))
                        .with(scaleAnimator(v, "scaleY", 1f, 3f, 700, 400));

                amSet.start();

                amSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Runs after the last animator ends, so the image vanishes only once fully
                        // faded and moved.
                        LoveView.this.removeViewInLayout(v);
                        if (getLoveClickListener(LoveView.this) != null) {
                            getLoveClickListener(LoveView.this).onLoveClick();
                        }
                    }
                });
            }
        }
        // The event is always passed on, so children still receive taps that produce a heart.
        return super.dispatchTouchEvent(ev);
    }

    public LoveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContext(context);
    }

    /*
     * 透明度 渐变动画*/
    public static ObjectAnimator alphaAnimator(View _view, float start, float end, long duration, long delay) {
        ObjectAnimator oa = ObjectAnimator.ofFloat(_view, "alpha", start, end);
        oa.setInterpolator(new LinearInterpolator());
        oa.setStartDelay(delay);
        oa.setDuration(duration);
        return oa;


    }


    /*
     * 旋转 渐变动画*/
    public static ObjectAnimator rotationAnimator(final View _view, long duration, long delay, float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(_view, "rotation", values);
        animator.setDuration(duration);
        animator.setStartDelay(delay);
        // Identity mapping, so the rotation progresses linearly like the other helpers.
        animator.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float v) {
                return v;
            }
        });
        return animator;
    }

    /*
     *放大缩小 渐变动画*/
    public static ObjectAnimator scaleAnimator(View _view, String propertyName, float start, float end, long duration, long delay) {
        ObjectAnimator oa = ObjectAnimator.ofFloat(_view, propertyName, start, end);
        oa.setInterpolator(new LinearInterpolator());
        oa.setStartDelay(delay);
        oa.setDuration(duration);
        return oa;
    }

    /*
     *上下移动 渐变动画*/
    public static ObjectAnimator translationYAnimator(View _view, float start, float end, long duration, long delay) {
        ObjectAnimator oa = ObjectAnimator.ofFloat(_view, "translationY", start, end);
        oa.setInterpolator(new LinearInterpolator());
        oa.setStartDelay(delay);
        oa.setDuration(duration);
        return oa;

    }

    public void setLoveClickListener(LoveClickListener listener) {
        this.loveClickListener = listener;
    }

    /**
     * Static accessor, used from the anonymous listener, that reads the given view's current
     * listener, which may be null.
     */
    public static LoveClickListener getLoveClickListener(LoveView loveView) {
        return loveView.loveClickListener;
    }

    public interface LoveClickListener {
        void onLoveClick();
    }
}
