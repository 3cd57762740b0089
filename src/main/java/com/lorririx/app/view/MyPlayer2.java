/*
 * Extends JzvdStd for portrait use with its own layout, providing an extra start icon, a volume
 * shortcut and a clarity popup, and clipping the shared texture view to rounded corners. The
 * fullscreen button is hidden in every screen mode and the only click handled beyond the base is
 * clarity. When playback completes, a retry-button tap is routed through onClick before a
 * notification code is sent. Fullscreen uses corner radius 1 and a black background; normal and
 * list screens use 30.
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

public class MyPlayer2 extends JzvdStd {

    private LinearLayout soundLayout;
    private LinearLayout startLayout;
    private ImageView start2;
    private RelativeLayout lay;

    public MyPlayer2(Context context) {
        super(context);
    }

    public MyPlayer2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // NORMAL_ORIENTATION is static and shared by every Jzvd, so this constructor switches all
        // players to portrait until another player, such as MyPlayer, overwrites it.
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        soundLayout = findViewById(R.id.sound_layout);
        startLayout = findViewById(R.id.start_layout2);
        start2 = findViewById(R.id.start2);
        lay = findViewById(R.id.lay);
        soundLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AudioManager audioService = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                // ADJUST_SAME keeps the music volume as it is, while FLAG_SHOW_UI opens the system
                // volume panel.
                audioService.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
            }
        });
        startLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the base start button's handler, so both controls play and pause in the
                // same way.
                startButton.callOnClick();
            }
        });
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        LogUtil.error("MyPlayer2.java", "onCompletion 90\t: ");
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        // Sends the retry button through this class's onClick, so whatever the base does for a
        // retry tap runs right after completion and before code 5 is sent.
        onClick(mRetryBtn);
        NotifyUtil.getInstance().send(5);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Runs after the base click handling and rebuilds the clarity list each time the button is
        // pressed.
        if (v.getId() == R.id.clarity) {
            LinearLayout mClarityLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.jz_layout_clarity, null);
            final LinearLayout mClarityListLayout = mClarityLayout.findViewById(R.id.video_quality_wrapper_area);
            View.OnClickListener onClarityClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();
                    // Keeps the current position across the source switch, then recolours the rows
                    // so that only jzDataSource.currentUrlIndex is highlighted and the others turn
                    // white.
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
            // Each row's tag is its index, and that index drives changeUrl above. An empty urlsMap
            // leaves the list empty.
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
            // Closes any popup still showing before the field is replaced.
            if (clarityPopWindow != null) {
                clarityPopWindow.dismiss();
            }
            clarityPopWindow = new PopupWindow(mClarityLayout, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
            clarityPopWindow.setContentView(mClarityLayout);
            // measure(0, 0) uses unspecified specs to get the list's natural width. A 90x48
            // clarity button yields offsets of 30 and 48, and a 120-wide list yields a 240-wide
            // popup.
            mClarityLayout.measure(0, 0);
            int offsetX = clarity.getMeasuredWidth() / 3;
            int offsetY = clarity.getMeasuredHeight();

            // The popup appears at the bottom of lay, then update re-anchors it to the clarity
            // button, moved left and up by the offsets and given mScreenHeight as height.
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
        // Adjusts the base setup for fullscreen, normal and list screens; other screen modes keep
        // the base result.
        super.setUp(jzDataSource, screen);

        if (screen == SCREEN_WINDOW_FULLSCREEN) {
            // The progress bar is shown here, but a later setAllControlsVisiblity call hides it
            // again outside the tiny window.
            bottomProgressBar.setVisibility(VISIBLE);
            fullscreenButton.setVisibility(View.GONE);
            // The shared texture view may still be null before playback, so clipping waits until
            // it exists.
            if (JZMediaManager.textureView != null) {
                JZMediaManager.textureView.setOutlineProvider(new TextureVideoViewOutlineProvider(1));
                JZMediaManager.textureView.setClipToOutline(true);
            }
            lay.setBackgroundResource(R.color.black);
        } else if (screen == SCREEN_WINDOW_NORMAL || screen == SCREEN_WINDOW_LIST) {
            fullscreenButton.setVisibility(View.GONE);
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
        // Applies the same normal-window look as setUp's normal branch.
        fullscreenButton.setVisibility(View.GONE);
        bottomProgressBar.setVisibility(View.GONE);

        if (JZMediaManager.textureView != null) {
            JZMediaManager.textureView.setOutlineProvider(new TextureVideoViewOutlineProvider(30));
            JZMediaManager.textureView.setClipToOutline(true);
        }

    }

    @Override
    public void updateStartImage() {
        super.updateStartImage();
        // The previous start2 icon is left unchanged on error.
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
        // Hides controls only while a video is active and never in the normal, error or
        // auto-complete state.
        if (currentState != CURRENT_STATE_NORMAL
                && currentState != CURRENT_STATE_ERROR
                && currentState != CURRENT_STATE_AUTO_COMPLETE) {
            // post applies the changes on the view's UI thread and closes any open clarity popup.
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
        // The fullscreen button stays gone whatever visibility is requested.
        fullscreenButton.setVisibility(View.GONE);
        startButton.setVisibility(startBtn);
        loadingProgressBar.setVisibility(loadingPro);
        thumbImageView.setVisibility(thumbImg);
        bottomProgressBar.setVisibility(bottomPro);
        // The requested bottom progress bar visibility only lasts in the tiny window.
        if (currentScreen != SCREEN_WINDOW_TINY) {
            bottomProgressBar.setVisibility(View.GONE);
        }
        mRetryLayout.setVisibility(retryLayout);
    }

    @Override
    public void changeUrl(int index, long seekToInAdvance) {
        super.changeUrl(index, seekToInAdvance);
        // Code 2 is sent after every source switch, including those from the clarity popup.
        NotifyUtil.getInstance().send(2);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // In the normal screen this reapplies radius-30 clipping once playing; the catch covers a
        // texture view that is still null.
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
     * Clips the view it is set on to a rectangle of its own size, with corners rounded by mRadius
     * pixels.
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
            // The outline is the view's own size at origin 0,0. A 1080x608 view gives
            // 0,0,1080,608, partly scrolled off or not.
            Rect inset = new Rect(0, 0, selfRect.right - selfRect.left - 0, selfRect.bottom - selfRect.top - 0);
            outline.setRoundRect(inset, mRadius);
        }
    }

    @Override
    public int getLayoutId() {
        // init looks up sound_layout, start_layout2, start2 and lay in this layout.
        return R.layout.jz_layout_custom2;
    }
}
