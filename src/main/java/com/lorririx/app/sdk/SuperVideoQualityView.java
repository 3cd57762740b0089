package com.lorririx.app.sdk;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.liteav.demo.superplayer.model.entity.VideoQuality;

/**
 * The landscape player's quality list: the play-list quality panel, reporting a picked quality
 * through Callback.onQualitySelect. Its close button hides it.
 */
public class SuperVideoQualityView extends SuperVideoPlayListQualityView {

    public interface Callback {
        void onQualitySelect(VideoQuality quality);
    }

    public SuperVideoQualityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(Callback callback) {
        setCallback(new QualitySelectListener() {
            @Override
            public void onClose() {
                setVisibility(GONE);
            }

            @Override
            public void onQualitySelected(VideoQuality quality) {
                callback.onQualitySelect(quality);
            }

            @Override
            public void onFullChanged(boolean full) {
            }
        });
    }
}
