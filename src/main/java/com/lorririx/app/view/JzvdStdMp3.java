/*
 * Extends the JzvdStd player so that selected state callbacks reach an optional listener after the
 * superclass has handled them. Clicks are filtered before the superclass sees them. getLayoutId
 * supplies this class's own layout resource. The pause and playing UI overrides put the thumbnail
 * back on screen after the superclass has set up each state, so the thumbnail stays up during
 * playback. A player with no listener set behaves like its superclass apart from the layout, the
 * clicks and the thumbnail.
 */
package com.lorririx.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lorririx.inquistive.R;

import cn.jzvd.JzvdStd;

/**
 * Player with its own layout. It reports onStatePlaying, onStateAutoComplete and onStateError to an optional listener and ignores fullscreen
 * clicks.
 */
public class JzvdStdMp3 extends JzvdStd {

    /**
     * May be null; each callback checks it and is skipped when it is null.
     */
    public JzvdStdMp3Listener listener;

    public JzvdStdMp3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onStatePlaying() {
        // The superclass handler runs before the listener is told, so whatever it changes is
        // already in place when onStart runs.
        super.onStatePlaying();
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (listener != null) {
            listener.onComplete();
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();
        if (listener != null) {
            listener.onError();
        }
    }

    @Override
    public void onClick(View v) {
        // A thumb click in any other state falls through to the fullscreen check below and then
        // reaches super.onClick.
        if (v.getId() == R.id.thumb) {
            // When currentState is 5 or 6, a thumb click calls onClickUiToggle and skips the superclass handler.
            if (currentState == 5 || currentState == 6) {
                onClickUiToggle();
                return;
            }
        }
        // Every view id other than the fullscreen button goes to super.onClick, including a thumb
        // click that was not handled above.
        if (v.getId() == R.id.fullscreen) {
            // fullscreen clicks are ignored
        } else {
            super.onClick(v);
        }
    }

    @Override
    public int getLayoutId() {
        // The superclass builds its views from this resource instead of its default layout.
        return R.layout.jz_layout_standard_mp3;
    }


    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
    }

    /**
     * The pause and playing UI states each set thumbImageView back to visible after the superclass has run.
     */
    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        thumbImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        thumbImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        thumbImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        thumbImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();
    }

    @Override
    public void setUp(cn.jzvd.JZDataSource dataSource, int screen) {
        super.setUp(dataSource, screen);
    }

    /**
     * onStart is sent from onStatePlaying, onError from onStateError, and onComplete from
     * onStateAutoComplete.
     */
    public interface JzvdStdMp3Listener {
        void onStart();

        void onError();

        void onComplete();
    }

    /**
     * Replaces any earlier listener; passing null turns the callbacks off.
     */
    public void setListener(JzvdStdMp3Listener listener) {
        this.listener = listener;
    }

    public JzvdStdMp3Listener getListener() {
        return listener;
    }
}
