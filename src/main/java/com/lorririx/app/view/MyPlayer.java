/*
 * Extends the JzvdStd video player with its own start icon, a volume shortcut, a clock area and a
 * clarity (quality) popup. init connects the extra views once. After that, the base player calls
 * setUp, playOnThisJzvd, onStatePlaying and updateStartImage as the state and screen mode change,
 * and each of these keeps the extra views and the rounded clipping of the shared texture view in
 * step. Fullscreen gets a corner radius of 1 and a black background; normal and list screens get
 * radius 30. A double tap on the video enters fullscreen.
 */
package com.lorririx.app.view;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZMediaManager;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.lorririx.app.R;
import com.lorririx.module_base.utils.LogUtil;
import com.lorririx.module_base.utils.NotifyUtil;

public class MyPlayer extends JzvdStd {

    private LinearLayout soundLayout, layTime;
    private LinearLayout startLayout;
    private ImageView start2;
    private RelativeLayout lay;

    public MyPlayer(Context context) {
        super(context);
    }

    public MyPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // NORMAL_ORIENTATION is static and shared by every Jzvd, so inflating this view from XML
        // sets sensor landscape for all players. MyPlayer2 sets portrait, and whichever was
        // constructed last wins. Only this two-argument constructor sets it.
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        soundLayout = findViewById(R.id.sound_layout);
        startLayout = findViewById(R.id.start_layout2);
        layTime = findViewById(R.id.lay_time);
        start2 = findViewById(R.id.start2);
        lay = findViewById(R.id.lay);
        // Makes taps on the top container reach onClick below, where the layout_top id leads to
        // backPress.
        topContainer.setOnClickListener(this);
        soundLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AudioManager audioService = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                // ADJUST_SAME leaves the music volume unchanged, and FLAG_SHOW_UI brings up the
                // system volume panel so the user can change it there.
                audioService.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
            }
        });
        startLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the tap to the base start button, so this larger area acts exactly like
                // the built-in play/pause control.
                startButton.callOnClick();
            }
        });
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        // Sends code 5 only after the base has finished its auto-complete handling.
        NotifyUtil.getInstance().send(5);
        LogUtil.error("MyPlayer.java", "onCompletion 99\t: ");
    }

    /**
     * Time in milliseconds of the last tap that opened a double-tap window.
     */
    long touchTime = 0;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Two taps within 500 ms enter fullscreen unless the player is already there. A tap at
        // 1000 stores 1000; a tap at 1400 passes because 1500 > 1400; a tap at 1600 fails and
        // becomes the new start. The fullscreen branch leaves touchTime as it was.
        if (v.getId() == R.id.surface_container) {
            // 双击进入横屏
            if (touchTime + 500 > System.currentTimeMillis() && currentScreen != SCREEN_WINDOW_FULLSCREEN) {
                // enter-fullscreen user action
                onEvent(7);
                startWindowFullscreen();
            } else {
                touchTime = System.currentTimeMillis();
            }
        } else if (v.getId() == R.id.layout_top) {
            backPress();
        } else if (v.getId() == R.id.clarity) {
            LinearLayout mClarityLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.jz_layout_clarity, null);
            final LinearLayout mClarityListLayout = mClarityLayout.findViewById(R.id.video_quality_wrapper_area);
            View.OnClickListener onClarityClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag holds the row's index into the data source, as set while the rows
                    // were built below.
                    int index = (int) v.getTag();
                    // Passing the current position lets playback continue from the same point at
                    // the new quality, then every row is recoloured so only the new current index
                    // stays highlighted.
                    changeUrl(index, getCurrentPositionWhenPlaying());
                    clarity.setText(jzDataSource.getCurrentKey().toString());
                    for (int i = 0; i < mClarityListLayout.getChildCount(); i++) {
                        if (i == jzDataSource.currentUrlIndex) {
                            ((TextView) mClarityListLayout.getChildAt(i)).setTextColor(getResources().getColor(R.color.txtSelect));
                        } else {
                            ((TextView) mClarityListLayout.getChildAt(i)).setTextColor(Color.parseColor("#ffffff"));
                        }
                    }
                    if (clarityPopWindow != null) {
                        clarityPopWindow.dismiss();
                    }
                }
            };
            // Adds one row per urlsMap entry in index order and highlights the current index. An
            // empty map gives an empty list.
            for (int i = 0; i < jzDataSource.urlsMap.size(); i++) {
                String key = jzDataSource.getKeyFromDataSource(i);
                TextView itemView = (TextView) View.inflate(getContext(), R.layout.jz_layout_clarity_item, null);
                itemView.setText(key);
                itemView.setTag(i);
                mClarityListLayout.addView(itemView, i);
                itemView.setOnClickListener(onClarityClickListener);
                if (i == jzDataSource.currentUrlIndex) {
                    itemView.setTextColor(getResources().getColor(R.color.txtSelect));
                }
            }
            // The field is about to be replaced, so any popup still showing is dismissed first.
            if (clarityPopWindow != null) {
                clarityPopWindow.dismiss();
            }
            clarityPopWindow = new PopupWindow(mClarityLayout, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
            clarityPopWindow.setContentView(mClarityLayout);
            // measure(0, 0) uses unspecified specs, which gives the list its natural width for the
            // size passed to update below.
            mClarityLayout.measure(0, 0);
            // A 90x48 clarity button gives offsetX 30 and offsetY 48, so the popup sits a third of
            // the button's width to the left and one button height up. A 120-wide list yields a
            // 240-wide popup.
            int offsetX = clarity.getMeasuredWidth() / 3;
            int offsetY = clarity.getMeasuredHeight();

            // The popup is first shown at the bottom of lay, then update re-anchors it to the
            // clarity button with those offsets, the doubled width and mScreenHeight as height.
            clarityPopWindow.showAtLocation(lay, Gravity.BOTTOM, 0, 0);
            clarityPopWindow.update(clarity, -offsetX, -offsetY, (int) Math.round(mClarityLayout.getMeasuredWidth() * 2), mScreenHeight);
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen) {
        // The base setUp runs first, and this code then overrides it for fullscreen, normal and
        // list screens only.
        super.setUp(jzDataSource, screen);
        if (screen == SCREEN_WINDOW_FULLSCREEN) {
            fullscreenButton.setImageResource(R.mipmap.icon_tran);
            layTime.setVisibility(VISIBLE);
            bottomProgressBar.setVisibility(View.GONE);
            // The texture view is static and may still be null before playback creates it, so
            // clipping is applied only when it exists. onStatePlaying applies it again once
            // playing.
            if (JZMediaManager.textureView != null) {
                JZMediaManager.textureView.setOutlineProvider(new TextureVideoViewOutlineProvider(1));
                JZMediaManager.textureView.setClipToOutline(true);
            }
            lay.setBackgroundResource(R.color.black);
        } else if (screen == SCREEN_WINDOW_NORMAL || screen == SCREEN_WINDOW_LIST) {
            fullscreenButton.setImageResource(R.mipmap.animation_icon_zoomin);
            layTime.setVisibility(View.GONE);
            bottomProgressBar.setVisibility(View.GONE);
            if (JZMediaManager.textureView != null) {
                JZMediaManager.textureView.setOutlineProvider(new TextureVideoViewOutlineProvider(30));
                JZMediaManager.textureView.setClipToOutline(true);
            }
        }
    }

    @Override
    public void playOnThisJzvd() {
        super.playOnThisJzvd();
        // Resets the normal-window look: zoom-in icon, clock hidden, progress bar gone, radius-30
        // corners.
        fullscreenButton.setImageResource(R.mipmap.animation_icon_zoomin);
        layTime.setVisibility(View.GONE);
        bottomProgressBar.setVisibility(View.GONE);

        if (JZMediaManager.textureView != null) {
            JZMediaManager.textureView.setOutlineProvider(new TextureVideoViewOutlineProvider(30));
            JZMediaManager.textureView.setClipToOutline(true);
        }

    }

    @Override
    public void updateStartImage() {
        super.updateStartImage();
        // On error the previous start2 icon is kept; any state other than playing, error or
        // auto-complete shows mine_icon_6.
        if (currentState == CURRENT_STATE_PLAYING) {
            start2.setImageResource(R.mipmap.animation_icon_pause);
        } else if (currentState == CURRENT_STATE_ERROR) {
            // keep the current image on error
        } else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
            start2.setImageResource(R.mipmap.animation_icon_play);
        } else {
            start2.setImageResource(com.lorririx.app.R.mipmap.mine_icon_6);
        }
    }

    @Override
    public void dissmissControlView() {
        // Controls hide only while a video is active; in the normal, error and auto-complete
        // states they stay visible.
        if (currentState != CURRENT_STATE_NORMAL
                && currentState != CURRENT_STATE_ERROR
                && currentState != CURRENT_STATE_AUTO_COMPLETE) {
            // post runs the changes on the view's UI thread and also closes any open clarity
            // popup.
            post(() -> {
                bottomContainer.setVisibility(View.INVISIBLE);
                topContainer.setVisibility(View.INVISIBLE);
                startButton.setVisibility(View.INVISIBLE);
                fullscreenButton.setVisibility(View.INVISIBLE);
                if (clarityPopWindow != null) {
                    clarityPopWindow.dismiss();
                }
                if (currentScreen != SCREEN_WINDOW_TINY) {
                    bottomProgressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int thumbImg, int bottomPro, int retryLayout) {
        topContainer.setVisibility(topCon);
        bottomContainer.setVisibility(bottomCon);
        // The fullscreen button follows the bottom bar's visibility.
        fullscreenButton.setVisibility(bottomCon);
        startButton.setVisibility(startBtn);
        loadingProgressBar.setVisibility(loadingPro);
        thumbImageView.setVisibility(thumbImg);
        bottomProgressBar.setVisibility(bottomPro);
        // The bottomPro value only sticks in the tiny window; elsewhere the bar is forced gone.
        if (currentScreen != SCREEN_WINDOW_TINY) {
            bottomProgressBar.setVisibility(View.GONE);
        }
        mRetryLayout.setVisibility(retryLayout);
    }

    @Override
    public void changeUrl(int index, long seekToInAdvance) {
        super.changeUrl(index, seekToInAdvance);
        NotifyUtil.getInstance().send(2);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // Only the normal screen reapplies clipping here. The catch absorbs the failure if the
        // shared texture view is still null.
        if (currentScreen == SCREEN_WINDOW_NORMAL) {
            try {
                JZMediaManager.textureView
                        .setOutlineProvider(new TextureVideoViewOutlineProvider(30));
                JZMediaManager.textureView.setClipToOutline(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rounds the corners of the view it is set on by mRadius. setClipToOutline(true) is what makes
     * the rounding clip the video.
     */
    class TextureVideoViewOutlineProvider extends ViewOutlineProvider {

        private final float mRadius;

        TextureVideoViewOutlineProvider(float radius) {
            mRadius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            Rect selfRect = new Rect();
            selfRect.set(0, 0, view.getWidth(), view.getHeight());
            // The outline is the view's own size at origin 0,0. A 1080x608 view gives 0,0,1080,608,
            // partly scrolled off or not.
            Rect inset = new Rect(0, 0, selfRect.right - selfRect.left - 0, selfRect.bottom - selfRect.top - 0);
            outline.setRoundRect(inset, mRadius);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_custom;
    }
}
