/*
 * Playback control panel for a remote video: it inflates a layout with exit, play/pause, seek bar,
 * mute and volume buttons and reports user actions through ControlCallback. Outside code pushes
 * state in through updateTime ("H:M:S" strings), setDuration, setSeekProgress, setMuteStatus,
 * setCurrentVolume and showPlay/showPause. Position and duration are kept in seconds. The seek bar
 * runs 0 to 100 as a percentage, turned into seconds when released. While the thumb is dragged,
 * the seeking flag stops updateTime from overwriting the time label.
 */
package com.lorririx.app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lorririx.app.impl.ClickTimer;
import com.lorririx.app.sdk.SuperVideoPlayerLandscapeView2;
import com.lorririx.inquistive.R;

public class DlanVideoControlView extends RelativeLayout {
    public ImageView playButton;
    public SeekBar seekBar;
    public ImageView soundButton;
    public LinearLayout progressLayout;
    public TextView timeText;
    /**
     * Null until setOnClickCallBack is called. Each listener checks it, and volume steps are not
     * counted while it is null.
     */
    public ControlCallback clickCallBack;
    /**
     * Position in seconds, set by updateTime.
     */
    public long current = 0;
    public long duration = 0;
    /**
     * Local volume from 0 to 100, seeded by setCurrentVolume and stepped by the volume buttons.
     */
    public int volume = 0;

    public long getCurrent() {
        return current;
    }

    public long getDuration() {
        return duration;
    }

    public interface ControlCallback {
        void onExitClick();

        void onVolumeChanged(boolean isAdd, int currentVolume);

        void onPlayToggled(boolean isSelected);

        void onMuteChanged(boolean isSelected);

        void onSeekTo(int current);
    }

    /**
     * "01:02:03" gives 3600 + 120 + 3 = 3723. Any exception is caught and the sum reached so far
     * is returned. For "02:30" that is 7200 + 1800 = 9000 before reading split[2] throws, and null
     * input returns 0.
     */
    public final long parseTimeToSeconds(String duration) {
        int sec = 0;
        try {
            String[] split = duration.split(":");
            sec += Integer.parseInt(split[0]) * 3600;
            sec += Integer.parseInt(split[1]) * 60;
            sec += Integer.parseInt(split[2]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sec;
    }

    public DlanVideoControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DlanVideoControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DlanVideoControlView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    @SuppressLint({"InflateParams", "ClickableViewAccessibility"})
    public final void initView(Context context) {
        // Inflated without a parent, then added with MATCH_PARENT params at the end of this
        // method.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dlan_video_control, null);
        ImageView exitButton = view.findViewById(R.id.iv_exit);
        progressLayout = view.findViewById(R.id.ll_play_progress);
        playButton = view.findViewById(R.id.iv_start2);
        seekBar = view.findViewById(R.id.bottom_seek_progress);
        soundButton = view.findViewById(R.id.iv_sound);
        timeText = view.findViewById(R.id.tv_current);
        LinearLayout volumeLayout = view.findViewById(R.id.ll_volume_change);
        ImageView addVolumeBtn = view.findViewById(R.id.iv_volume_add);
        ImageView reduceVolumeBtn = view.findViewById(R.id.iv_volume_reduce);

        exitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickCallBack != null) clickCallBack.onExitClick();
            }
        });

        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored when ClickTimer.isClickAfter850() returns false. Also ignored while
                // current is 0, that is, before updateTime has reported a non-zero position.
                if (!ClickTimer.isClickAfter850()) return;
                if (current == 0) return;
                playButton.setSelected(!playButton.isSelected());
                if (clickCallBack != null) clickCallBack.onPlayToggled(playButton.isSelected());
            }
        });


        // Progress is a percentage. setSeekProgress relies on this maximum of 100.
        int max = 100;
        seekBar.setProgress(0);
        seekBar.setMax(max);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user update the label preview; setSeekProgress does not.
                // Progress 25 with a duration of 600 previews 150 seconds.
                if (fromUser) {
                    if (duration == 0) return;
                    float percent = seekBar.getProgress() * 1F / seekBar.getMax();
                    int time = (int) (duration * percent);
                    String s = SuperVideoPlayerLandscapeView2.formatTime(time);
                    timeText.setText(s + "/" + SuperVideoPlayerLandscapeView2.formatTime(duration));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (duration == 0) return;
                // Set only once the duration is known. updateTime then keeps updating current but
                // leaves the label alone.
                seeking = true;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (duration == 0) return;
                seeking = false;
                // The seek target in seconds is duration × progress / max, so 600 × 25 / 100 =
                // 150, and that value is passed to onSeekTo.
                float percent = seekBar.getProgress() * 1F / seekBar.getMax();
                int time = (int) (duration * percent);
                String s = SuperVideoPlayerLandscapeView2.formatTime(time);
                timeText.setText(s + "/" + SuperVideoPlayerLandscapeView2.formatTime(duration));
                if (clickCallBack != null) clickCallBack.onSeekTo(time);
            }
        });


        soundButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ClickTimer.isClickAfter850()) return;
                soundButton.setSelected(!soundButton.isSelected());
                if (clickCallBack != null) clickCallBack.onMuteChanged(soundButton.isSelected());
            }
        });

        // The background swap on down and up shows a pressed state. Returning true consumes every
        // event, so no click listener fires. Volume steps by 1 on ACTION_UP. At 100 it is clamped
        // and the callback is skipped, so 100 stays 100 without a call.
        addVolumeBtn.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    volumeLayout.setBackgroundResource(R.mipmap.icon_volume_add);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    volumeLayout.setBackgroundResource(R.mipmap.icon_volume_noclick);
                    if (clickCallBack != null) {
                        volume++;
                        if (volume > 100) volume = 100;
                        else {
                            clickCallBack.onVolumeChanged(true, volume);
                        }
                    }
                }
                return true;
            }
        });

        // Mirror of the add button: it steps down by 1, clamps at 0 and skips the callback when
        // clamped.
        reduceVolumeBtn.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    volumeLayout.setBackgroundResource(R.mipmap.icon_volume_reduce);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    volumeLayout.setBackgroundResource(R.mipmap.icon_volume_noclick);
                    if (clickCallBack != null) {
                        volume--;
                        if (volume < 0) volume = 0;
                        else {
                            clickCallBack.onVolumeChanged(false, volume);
                        }
                    }
                }
                return true;
            }
        });
        this.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Mute state is the button's selected flag, which setMuteStatus and the mute click both set.
     */
    public boolean isMuted() {
        return soundButton.isSelected();
    }

    public void setSoundSelected(boolean selected) {
        if (soundButton == null) return;
        soundButton.setSelected(selected);
    }

    public boolean seeking = false;

    public void showPlay() {
        playButton.setImageResource(R.mipmap.animation_icon_play);
        playButton.setSelected(true);
    }

    @SuppressLint("SetTextI18n")
    public void updateTime(String time, String totalTime) {
        // current is updated even while seeking, so the play button becomes usable, but the label
        // is left to the drag.
        current = parseTimeToSeconds(time);
        if (seeking) return;
        // totalTime is used only while duration is still 0; after that, only setDuration changes
        // it.
        if (duration == 0) duration = parseTimeToSeconds(totalTime);
        String currentText = SuperVideoPlayerLandscapeView2.formatTime(current);
        String durationText = SuperVideoPlayerLandscapeView2.formatTime(duration);
        timeText.setText(currentText + "/" + durationText);
        // Within 1 second of the end, both halves of the label show the total, so the display does
        // not stop one second short.
        if (duration - current <= 1) timeText.setText(durationText + "/" + durationText);
    }


    public void showPause() {
        playButton.setImageResource(R.mipmap.animation_icon_pause);
        playButton.setSelected(false);
    }

    public void showProgressBar() {
        if (progressLayout.getVisibility() != View.VISIBLE) {
            progressLayout.setVisibility(View.VISIBLE);
        }
    }


    public void setCurrentVolume(int mCurrentVolume) {
        volume = mCurrentVolume;
    }

    public void setDuration(long duration) {
        // Zero or negative values are ignored, so a known duration is never cleared.
        if (duration <= 0) return;
        this.duration = duration;
    }

    /**
     * Swaps the icon and sets the selected flag together, keeping isMuted consistent with what is
     * shown.
     */
    public void setMuteStatus(boolean muted) {
        if (muted) {
            soundButton.setImageResource(R.mipmap.animation_icon_voice_close);
        } else {
            soundButton.setImageResource(R.mipmap.animation_icon_voice);
        }
        soundButton.setSelected(muted);
    }

    public void setOnClickCallBack(ControlCallback clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    /**
     * Expects a value from 0 to 100, matching the max set in initView.
     */
    public void setSeekProgress(int percent) {
        seekBar.setProgress(percent);
    }

}
