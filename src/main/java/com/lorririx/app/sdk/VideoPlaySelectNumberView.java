/*
 * Episode-selection panel showing the title, an expandable description, a collect toggle, a
 * two-column episode grid and a GDT banner ad. Taps on the collect icon and on grid items go to
 * one OnViewClickListener, the icon as position -1 and items by their adapter position; a tap on
 * the already-selected episode is dropped. updateList fills the grid and the episode count, and
 * setVideoDetail fills the name and description. loadBannerAd creates or reuses a single
 * UnifiedBannerView, which is destroyed on close or detach, and a close schedules a reload 30
 * seconds later.
 */
package com.lorririx.app.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.carbs.android.expandabletextview.library.ExpandableTextView2;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.lorririx.app.app.AppConfig;
import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.bean.VideoDetail;
import com.lorririx.app.mvvm.adapter.VideoPlayDescAdapter;
import com.lorririx.app.mvvm.other.HomeTabViewFactory;
import com.lorririx.app.sdk.gdt.GdtSdk;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.OnViewClickListener;

import java.util.List;

/**
 * 选集查看更多
 *
 */

public class VideoPlaySelectNumberView extends RelativeLayout {

    public TextView titleNumber;
    public TextView videoName;
    public ImageView collectIcon;
    public ExpandableTextView2 videoDesc;
    public RecyclerView recycler;
    public RelativeLayout bannerContainer;
    /**
     * Null until setOnClickDialogOrFragmentViewListener is called; both tap handlers skip the call
     * when it is null.
     */
    public OnViewClickListener<Integer> clickListener;
    public VideoPlayDescAdapter adapter;
    /**
     * Created by the first loadBannerAd that passes the network check, and set back to null on ad
     * close or detach, so the next load builds a new one.
     */
    public UnifiedBannerView bannerView;

    public VideoPlaySelectNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VideoPlaySelectNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates the layout without a parent and adds it as a child, wires close and collect taps,
     * sets up the grid and its adapter, then sizes the description. Both constructors call it, so
     * the child fields are assigned before any other method uses them.
     */
    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_video_play_select_number, null);
        titleNumber = view.findViewById(R.id.tvTitleNumber);
        videoName = view.findViewById(R.id.tvVideoName);
        ImageView close = view.findViewById(R.id.ivClose);
        collectIcon = view.findViewById(R.id.ivCollect);
        videoDesc = view.findViewById(R.id.tvVideoDesc);
        recycler = view.findViewById(R.id.recycler);
        bannerContainer = view.findViewById(R.id.rlBannerContainer);
        // 关闭
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close only hides this panel; the banner is destroyed only on ad close or detach.
                setVisibility(GONE);
            }
        });
        // 收藏
        collectIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    // -1 marks the collect icon, so listeners can tell it apart from grid
                    // positions, which start at 0.
                    clickListener.onClickView(collectIcon, -1);
                }
            }
        });
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recycler.setHasFixedSize(true);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recycler.getItemAnimator();
        if (itemAnimator != null) {
            // With change animations off, an item change redraws in place without the default
            // crossfade.
            itemAnimator.setSupportsChangeAnimations(false);
            itemAnimator.setChangeDuration(0);
        }
        // Item width is the ScreenUtils.getScreenHeight() value × 0.38, minus SizeUtils.dp2px(39), halved for two columns,
        // then × 0.35. For example, with 2000 and 117: 760 − 117 = 643, /2 = 321, × 0.35 = 112.
        double screenWidth = ScreenUtils.getScreenHeight() * 0.38;
        double collectWidth = SizeUtils.dp2px(39.0F);
        double width = screenWidth - collectWidth;
        int rW = (int) (width / 2);
        double factor = 0.35;
        int itemW = (int) (rW * factor);
        adapter = new VideoPlayDescAdapter(0, itemW);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Finds the selected episode by scanning for the first bean whose isSelect is
                // true; it stays -1 when none is selected.
                int oldIndex = -1;
                for (DetailBean bean : VideoPlaySelectNumberView.this.adapter.getData()) {
                    if (bean.isSelect()) {
                        oldIndex = VideoPlaySelectNumberView.this.adapter.getItemPosition(bean);
                        break;
                    }
                }
                // 点击的已是当前选中项
                if (oldIndex != -1 && oldIndex == position) {
                    return;
                }
                if (clickListener != null) {
                    clickListener.onClickView(view, position);
                }
            }
        });
        recycler.setAdapter(adapter);
        addView(view);
        // VideoDesc
        double descWidth = ScreenUtils.getScreenHeight() * 0.38;
        double descCollectWidth = SizeUtils.dp2px(30.0F);
        double vdW = descWidth - descCollectWidth;
        videoDesc.initWidth((int) vdW);
        videoDesc.setMaxLines(2);
        videoDesc.setHasAnimation(false);
        videoDesc.setCloseInNewLine(true);
        videoDesc.setOpenSuffixColor(this.getResources().getColor(R.color.yellowffa));
        videoDesc.setCloseSuffixColor(this.getResources().getColor(R.color.yellowffa));
    }

    /**
     * Does nothing while GdtSdk.isNetworkRequestAllowed returns false. The first allowed call
     * builds the banner and requests an ad; later calls reuse it.
     */
    public void loadBannerAd() {
        if (!GdtSdk.isNetworkRequestAllowed()) {
            return;
        }
        if (bannerView == null) {
            // getContext() must be an Activity here, or the cast throws ClassCastException.
            bannerView = new UnifiedBannerView((Activity) getContext(), "YOUR_GDT_BANNER_POS_ID", new UnifiedBannerADListener() {
                @Override
                public void onADReceive() {
                    LogUtils.e("onADReceive  ");
                    // 广告数据加载成功回调
                    if (bannerContainer != null && bannerView != null) {
                        bannerContainer.removeAllViews();
                        bannerContainer.setVisibility(VISIBLE);
                        bannerContainer.addView(bannerView, getUnifiedBannerLayoutParams());
                    }
                }

                @Override
                public void onNoAD(AdError adError) {
                    LogUtils.e("onNoAD msg = " + adError.getErrorMsg() + ";code = " + adError.getErrorCode());
                    if (bannerContainer != null) {
                        bannerContainer.setVisibility(GONE);
                    }
                    // 横幅广告数据加载失败回调
                    if (adError.getErrorCode() == 109502) {
                        AppConfig.lastClickTime = System.currentTimeMillis();
                    }
                }

                @Override
                public void onADExposure() {
                    // 曝光回调
                    LogUtils.e("onADExposure");
                }

                @Override
                public void onADClosed() {
                    // 广告关闭回调
                    LogUtils.e("onADClosed");
                    // Closing destroys and nulls the banner, so the reload 30 seconds later goes
                    // through the creation path. The reload is skipped if the view is no longer
                    // attached by then.
                    if (bannerView != null) {
                        bannerView.destroy();
                        bannerView = null;
                    }
                    if (bannerContainer != null) {
                        bannerContainer.removeAllViews();
                        bannerContainer.setVisibility(GONE);
                        // 30 秒后重新加载
                        bannerContainer.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isAttachedToWindow()) {
                                    loadBannerAd();
                                }
                            }
                        }, 30000);
                    }
                }

                @Override
                public void onADClicked() {
                    // 广告点击回调
                    LogUtils.e("onADClicked ");
                }

                @Override
                public void onADLeftApplication() {
                    // 广告点击后离开应用回调
                    LogUtils.e("onADLeftApplication  ");
                }
            });
            bannerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));  // 广告背景色
            bannerView.setRefresh(30);

            bannerView.loadAD();
        } else {
            // Reuse path: a valid banner only needs its container shown again, e.g. after
            // hideBanner. An invalid one is reloaded with the same 30 refresh setting and becomes
            // visible through onADReceive.
            if (bannerView.isValid()) {
                bannerContainer.setVisibility(VISIBLE);
            } else {
                bannerView.setRefresh(30);
                bannerView.loadAD();
            }
        }
    }

    /**
     * Width is 0.38 of the screen width and height is width / 6.4; e.g. a 1080 px screen gives 410
     * × 64 px.
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        double screenWidth = ScreenUtils.getScreenWidth();
        double rate = 0.38; // 广告宽度占屏幕宽度的比例
        int widthPx = (int) (screenWidth * rate);
        int heightPx = (int) (widthPx / 6.4F);
        return new FrameLayout.LayoutParams(widthPx, heightPx);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releases the banner and empties its container whenever the view leaves the window, so a
        // later loadBannerAd builds a fresh banner.
        super.onDetachedFromWindow();
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
        if (bannerContainer != null) {
            bannerContainer.removeAllViews();
        }
    }

    public void hideBanner() {
        // Only hides the container; the banner keeps its ad, so loadBannerAd can show it again
        // while it is still valid.
        bannerContainer.setVisibility(GONE);
    }

    public void updateList(List<DetailBean> detailList, VideoDetail videoDetail) {
        // A null or empty list leaves the grid and the count unchanged. videoDetail must be
        // non-null, since isUpdating is read from it.
        if (detailList == null || detailList.isEmpty()) {
            return;
        }
        adapter.setList(detailList);
        // The episode count text comes from the list size and the detail's updating flag, set
        // through HomeTabViewFactory.
        new HomeTabViewFactory().setEpisodeCountSimpleText(titleNumber, detailList.size(), videoDetail.isUpdating(), true);
    }

    public void setCollectStatus(boolean isCollection) {
        collectIcon.setImageResource(isCollection ? R.mipmap.subject_icon_collect2 : R.mipmap.subject_icon_collect);
    }

    public void setOnClickDialogOrFragmentViewListener(OnViewClickListener<Integer> onClickListener) {
        clickListener = onClickListener;
    }

    public void setVideoDetail(VideoDetail videoDetail) {
        // A null detail leaves the name and description as they were.
        if (videoDetail == null) {
            return;
        }
        videoName.setText(videoDetail.getName());
        videoDesc.setOriginalText(videoDetail.getDescription());
    }
}
