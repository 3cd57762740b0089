/*
 * Shows a panel for a video player with a list of video qualities, a switch for the full flag, a
 * close button and a banner ad area, and reports user actions through a QualitySelectListener. The
 * host fills the list with setVideoQualityList, marks the current entry with
 * setDefaultSelectedQuality and sets the listener. selectedIndex is shared state that the row
 * adapter reads to highlight one row. The banner is created by loadBanner, rebuilt 30 seconds
 * after the user closes it if the view is still attached, and destroyed when the view leaves the
 * window.
 */
package com.lorririx.app.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.lorririx.app.app.AppConfig;
import com.lorririx.app.impl.ThrottledClickListener;
import com.lorririx.app.sdk.gdt.GdtSdk;
import com.lorririx.inquistive.R;
import com.tencent.liteav.demo.superplayer.model.entity.VideoQuality;

import java.util.ArrayList;
import java.util.List;

public class SuperVideoPlayListQualityView extends RelativeLayout {

    public Context context;
    public QualityAdapter adapter;
    public List<VideoQuality> qualityList;
    public QualitySelectListener callback;
    /**
     * -1 means no row is highlighted until setDefaultSelectedQuality or a tap sets it.
     */
    public int selectedIndex = -1;
    /**
     * Mirrors swFull's checked state, and is what isFull returns.
     */
    public boolean full = false;
    public RelativeLayout bannerContainer;
    public UnifiedBannerView bannerView;

    public SuperVideoPlayListQualityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SuperVideoPlayListQualityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        qualityList = new ArrayList<>();
        LayoutInflater.from(context).inflate(R.layout.layout_video_play_list_quality, this);
        ImageView ivClose = findViewById(R.id.ivClose);
        ListView lvQuality = findViewById(R.id.superplayer_lv_quality);
        Switch swFull = findViewById(R.id.swFull);
        bannerContainer = findViewById(R.id.rlBannerContainer);

        // The close button only notifies the listener; this view does not hide itself.
        ivClose.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onFastClick(View v) {
                if (null != callback) {
                    callback.onClose();
                }
            }
        });

        // This runs before the change listener is attached, so it never triggers onFullChanged.
        // full is still false at this point.
        swFull.setChecked(full);
        lvQuality.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the row that is already selected does not call onQualitySelected, and an
                // empty list skips the lookup entirely.
                if (null != callback && null != qualityList && qualityList.size() > 0) {
                    VideoQuality targetQuality = qualityList.get(position);
                    if (null != targetQuality && position != selectedIndex) {
                        callback.onQualitySelected(targetQuality);
                    }
                }
                // selectedIndex is updated even when no listener is set, so the highlight always
                // follows taps.
                selectedIndex = position;
                adapter.notifyDataSetChanged();
            }
        });

        swFull.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ignores a call whose state already matches full; see setFull for when that
                // happens.
                if (full == isChecked) {
                    return;
                }
                full = isChecked;
                if (callback != null) {
                    callback.onFullChanged(full);
                }
            }
        });

        adapter = new QualityAdapter();
        lvQuality.setAdapter(adapter);
    }

    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        // Example: a 1080 px wide screen gives a banner 410 px wide (1080 × 0.38) and 64 px tall
        // (410 / 6.4).
        int width = (int) (ScreenUtils.getScreenWidth() * 0.38);
        int height = (int) (width / 6.4f);
        return new FrameLayout.LayoutParams(width, height);
    }

    public void hideBanner() {
        bannerContainer.setVisibility(GONE);
    }

    public void loadBanner() {
        // When the GdtSdk check refuses network requests, nothing happens and no banner is
        // created.
        if (!GdtSdk.isNetworkRequestAllowed()) {
            return;
        }
        if (null == bannerView) {
            // getContext() must be an Activity for this cast to succeed.
            bannerView = new UnifiedBannerView((Activity) getContext(), "YOUR_GDT_BANNER_POS_ID", new UnifiedBannerADListener() {
                @Override
                public void onNoAD(AdError adError) {
                    LogUtils.e("onNoAD msg = " + adError.getErrorMsg() + ";code = " + adError.getErrorCode());
                    if (bannerContainer != null) {
                        bannerContainer.setVisibility(GONE);
                    }
                    // Every no-ad result hides the container, but only this error code also
                    // updates the shared AppConfig.lastClickTime.
                    if (adError.getErrorCode() == 109502) {
                        AppConfig.lastClickTime = System.currentTimeMillis();
                    }
                }

                @Override
                public void onADReceive() {
                    LogUtils.e("onADReceive  ");
                    // The container is cleared before adding, so the banner view is not added
                    // twice. It becomes visible only once an ad has arrived.
                    if (null != bannerContainer && null != bannerView) {
                        bannerContainer.removeAllViews();
                        bannerContainer.setVisibility(VISIBLE);
                        bannerContainer.addView(bannerView, getUnifiedBannerLayoutParams());
                    }
                }

                @Override
                public void onADExposure() {
                    LogUtils.e("onADExposure");
                }

                @Override
                public void onADClosed() {
                    LogUtils.e("onADClosed");
                    // The closed banner is destroyed and dropped, so the delayed loadBanner call
                    // builds a new one.
                    if (bannerView != null) {
                        bannerView.destroy();
                        bannerView = null;
                    }
                    if (bannerContainer != null) {
                        bannerContainer.removeAllViews();
                        bannerContainer.setVisibility(GONE);
                        bannerContainer.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The reload is skipped if the panel has left the window in the
                                // meantime; onDetachedFromWindow has already torn the banner down
                                // by then.
                                if (isAttachedToWindow()) {
                                    loadBanner();
                                }
                            }
                        }, 30 * 1000);
                    }
                }

                @Override
                public void onADClicked() {
                    LogUtils.e("onADClicked ");
                }

                @Override
                public void onADLeftApplication() {
                    LogUtils.e("onADLeftApplication  ");
                }
            });
            bannerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            bannerView.setRefresh(30);
            bannerView.loadAD();
        } else {
            // An existing banner that still holds a valid ad is only shown again. Otherwise, it
            // requests a new ad with the same refresh value used at creation.
            if (bannerView.isValid()) {
                bannerContainer.setVisibility(VISIBLE);
            } else {
                bannerView.setRefresh(30);
                bannerView.loadAD();
            }
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releasing the banner sets bannerView to null, so a later loadBanner after reattaching
        // creates a fresh one.
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
        if (bannerContainer != null) {
            bannerContainer.removeAllViews();
        }
    }

    /**
     * full is set before the switch, so the switch's change listener finds no difference and
     * onFullChanged is not called for this programmatic update.
     */
    public void setFull(boolean full) {
        this.full = full;
        Switch swFull = findViewById(R.id.swFull);
        if (swFull != null) {
            swFull.setChecked(full);
        }
    }

    public boolean isFull() {
        return this.full;
    }

    public void setDefaultSelectedQuality(int pos) {
        // A negative value selects the first row.
        if (pos < 0) {
            pos = 0;
        }
        this.selectedIndex = pos;
        adapter.notifyDataSetChanged();
    }

    public void setVideoQualityList(List<VideoQuality> videoQualityList) {
        // Copies the entries into the panel's own list. selectedIndex is left as it is, so the
        // same row position stays highlighted in the new list.
        this.qualityList.clear();
        this.qualityList.addAll(videoQualityList);
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    public void setCallback(QualitySelectListener callback) {
        this.callback = callback;
    }

    public class QualityAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return qualityList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself rather than the VideoQuality.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            QualityItemView itemView = null;
            // Recycled rows can be cast to QualityItemView because this adapter creates no other
            // row type.
            if (convertView == null) {
                itemView = new QualityItemView(context);
            } else {
                itemView = (QualityItemView) convertView;
            }

            VideoQuality quality = qualityList.get(position);
            itemView.setTitle(quality.title);
            // Every bound row has its state set explicitly, so a recycled view never keeps the
            // highlight of the row it showed before.
            if (selectedIndex == position) {
                itemView.setSelected(true);
            } else {
                itemView.setSelected(false);
            }
            return itemView;
        }
    }

    public class QualityItemView extends RelativeLayout {


        public TextView titleView;

        public QualityItemView(Context context) {
            super(context);
            initView(context);
        }

        public final void initView(Context context) {
            LayoutInflater.from(context).inflate(R.layout.superplayer_quality_select_item_view, this);
            titleView = findViewById(R.id.superplayer_tv_quality);
        }

        public void setTitle(String titleStr) {
            titleView.setText(titleStr);
        }

        @Override
        public void setSelected(boolean selected) {
            titleView.setSelected(selected);
            if (selected) {
                titleView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_bg_quality_select_item));
                titleView.setTextSize(18);
            } else {
                titleView.setBackground(null);
                titleView.setTextSize(16);
            }
        }
    }

    /**
     * Implemented by the host. onQualitySelected fires only for a different row, onFullChanged
     * only when the switch state actually changes, and onClose on the close button.
     */
    public interface QualitySelectListener {
        void onClose();

        void onQualitySelected(VideoQuality quality);

        void onFullChanged(boolean full);
    }
}
