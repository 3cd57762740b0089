/*
 * Bottom sheet that shows a video's name and a VideoPlayBuyView, and passes the buyer's choice
 * (order payment, activity or member centre) to the host activity before closing. onAttach casts
 * the host to VideoPlayPayListener. newInstance stores the video as Gson JSON along with two
 * flags, onCreate parses them, and onCreateView pushes them to the views through bindVideo. A GDT
 * banner is loaded under the content. The static AppConfig.lastClickTime, shared by every
 * instance, holds a five-minute pause after one no-ad error code, and a closed banner is retried
 * 30 seconds later.
 */
package com.lorririx.app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.lorririx.app.app.AppConfig;
import com.lorririx.app.bean.PayableAmountBean;
import com.lorririx.app.bean.VideoDetail;
import com.lorririx.app.mvvm.main.VideoPlayListActivity;
import com.lorririx.app.sdk.VideoPlayBuyView;
import com.lorririx.app.sdk.gdt.GdtSdk;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.BaseBottomSheetFragment;

public class VideoPlayPayDialog extends BaseBottomSheetFragment {
    public final static String TAG = VideoPlayPayDialog.class.getName();
    public TextView videoNameView;
    public VideoPlayBuyView playBuyView;
    public RelativeLayout bannerContainer;
    /**
     * The current banner; loadBannerAd creates it, and a refresh, a close or onDestroy destroys it
     * and sets it to null.
     */
    public UnifiedBannerView bannerView;
    /**
     * These four values are kept so that bindVideo can replay them once the views exist.
     */
    public boolean isVipMember;
    public boolean isJoinActive;
    public VideoDetail videoDetail;
    public VideoPlayPayListener callback;
    /**
     * Never read from the arguments; only bindVideo sets it, so it stays null unless a caller
     * supplies it.
     */
    public PayableAmountBean payableAmount;

    // 刷新广告
    public final void refreshBannerIfNeeded() {
        // 检查Fragment状态和时间条件
        if (isDetached() || isRemoving() || !isAdded()) {
            return;
        }
        // 检查是否需要刷新广告（距上次无广告超过5分钟）
        long currentTime = System.currentTimeMillis();
        // A load happens when no pause is recorded (0) or more than 300000 ms have passed. A pause
        // recorded at t blocks a load at t+200000 but allows one at t+300001.
        long fiveMinutes = 5 * 60 * 1000;
        if (AppConfig.lastClickTime == 0 || currentTime - AppConfig.lastClickTime > fiveMinutes) {
            // The old banner is destroyed before a new one is made, so only one UnifiedBannerView
            // is held at a time.
            if (bannerView != null) {
                bannerView.destroy();
                bannerView = null;
            }
            loadBannerAd();
        }
    }

    // 创建布局参数的辅助函数
    public final FrameLayout.LayoutParams createBannerLayoutParams() {
        int screenSize = com.blankj.utilcode.util.ScreenUtils.getScreenWidth(); // 屏幕宽度
        // The height is the width divided by 6.4, truncated: a 1080-pixel-wide screen gives a 1080
        // by 168 banner.
        return new FrameLayout.LayoutParams(screenSize, (int) (screenSize / 6.4f));
    }

    @SuppressLint("SetTextI18n")
    public final void initViews(View root) {
        RelativeLayout rlContent = root.findViewById(R.id.rlContent);
        ImageView ivClose = root.findViewById(R.id.ivClose);
        videoNameView = root.findViewById(R.id.tvVideoName);
        playBuyView = root.findViewById(R.id.videoPlayBuyView);
        bannerContainer = root.findViewById(R.id.rlBannerContainer);
        // 设置内容区域高度
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rlContent.getLayoutParams();
        // The content height comes from VideoPlayListActivity; existing params are reused so their
        // other settings stay.
        int heightDialog = VideoPlayListActivity.getDialogHeight();
        if (params == null) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightDialog);
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = heightDialog;
        }
        rlContent.setLayoutParams(params);
        // 设置关闭按钮点击事件
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        playBuyView.setOnVideoPlayBuyViewCallBack(new VideoPlayBuyView.Callback() {
            @Override
            public void onVideoPlayBuyViewGotoOrderPay(String orderSn) {
                // Each action is forwarded to the host when one is attached, and the sheet closes
                // either way.
                if (callback != null) {
                    callback.onVideoPlayBuyViewGotoOrderPay(orderSn);
                }
                dismiss();
            }

            @Override
            public void onVideoPlayBuyViewGotoActive() {
                if (callback != null) {
                    callback.onVideoPlayBuyViewGotoActive();
                }
                dismiss();
            }

            @Override
            public void onVideoPlayBuyViewGotoMemberCenter(String amount) {
                if (callback != null) {
                    callback.onVideoPlayBuyViewGotoMemberCenter(amount);
                }
                dismiss();
            }
        });
        // Replays the stored values now that videoNameView and playBuyView exist; payableAmount is
        // still null here unless bindVideo ran earlier.
        bindVideo(videoDetail, payableAmount, isVipMember, isJoinActive);
        // 尝试刷新广告
        refreshBannerIfNeeded();
    }

    public static VideoPlayPayDialog newInstance(VideoDetail video, boolean isVip, boolean isJoin) {
        VideoPlayPayDialog fragment = new VideoPlayPayDialog();
        Bundle args = new Bundle();
        // The video travels as a JSON string, and onCreate parses it back with the same key.
        String videoJson = GsonUtils.toJson(video);
        args.putString("videoDetail", videoJson);
        args.putBoolean("isVipMember", isVip);
        args.putBoolean("isJoinActive", isJoin);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean needsDialogStyle() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because a DialogFragment's style must be set before its dialog is
        // created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogThemeWhite);
        if (getArguments() != null) {
            String json = getArguments().getString("videoDetail", "");
            LogUtils.e("json = " + json);
            // These overwrite anything bindVideo stored before onCreate, while payableAmount keeps
            // its value.
            videoDetail = GsonUtils.fromJson(json, VideoDetail.class);
            isVipMember = getArguments().getBoolean("isVipMember", false);
            isJoinActive = getArguments().getBoolean("isJoinActive", false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_video_play_pay, container, false);
        initViews(root);
        return root;
    }

    // 加载 Banner 广告
    public final void loadBannerAd() {
        // Returns without touching bannerView when GdtSdk does not allow network requests.
        if (!GdtSdk.isNetworkRequestAllowed()) {
            return;
        }
        String broadcastPlacementId = "YOUR_GDT_BANNER_POS_ID";
        UnifiedBannerView tempBanner = new UnifiedBannerView(requireActivity(), broadcastPlacementId,
                new UnifiedBannerADListener() {

                    @Override
                    public void onADReceive() {
                        LogUtils.e("onADReceive  ");
                        // bannerView is assigned before loadAD, so this callback can add it;
                        // removeAllViews keeps the container to a single banner.
                        if (bannerContainer != null && bannerView != null && !isDetached() && !isRemoving()) {
                            bannerContainer.removeAllViews();
                            bannerContainer.setVisibility(View.VISIBLE);
                            bannerContainer.addView(bannerView, createBannerLayoutParams());
                        }
                    }

                    @Override
                    public void onADExposure() {
                        LogUtils.e("onADExposure");
                    }

                    @Override
                    public void onADClosed() {
                        LogUtils.e("onADClosed");
                        // A closed banner is destroyed and hidden, and a reload is tried after
                        // 30000 ms. refreshBannerIfNeeded checks the fragment state first, so a
                        // delayed run after the sheet has gone loads nothing.
                        if (bannerContainer != null) {
                            bannerContainer.removeAllViews();
                            if (bannerView != null) {
                                bannerView.destroy();
                                bannerView = null;
                            }
                            bannerContainer.setVisibility(View.GONE);
                            // 延迟刷新
                            bannerContainer.postDelayed(new Runnable() {
                                public void run() {
                                    // 重新加载广告
                                    refreshBannerIfNeeded();
                                }
                            }, 30000);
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

                    @Override
                    public void onNoAD(AdError adError) {
                        LogUtils.e("onNoAD msg = " + adError.getErrorMsg() + ";" + "code = " + adError.getErrorCode());
                        if (bannerContainer != null) {
                            bannerContainer.setVisibility(View.GONE);
                        }
                        // Only this error code records the time, after which refreshBannerIfNeeded
                        // skips loads for five minutes; any other error only hides the container.
                        if (adError.getErrorCode() == 109502) {
                            // 记录时间，5分钟内不再加载
                            AppConfig.lastClickTime = System.currentTimeMillis();
                        }
                    }
                });
        bannerView = tempBanner;
        // The styling and loadAD act on the field, which onADReceive also reads.
        bannerView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
        bannerView.setRefresh(30);
        bannerView.loadAD();
    }

    public void bindVideo(VideoDetail videoDetail, PayableAmountBean payableAmount,
                          boolean isVipMember, boolean isJoinActive) {
        // The values are stored before the null check, so a call made before the views exist is
        // not lost: initViews calls this again with them.
        this.videoDetail = videoDetail;
        this.payableAmount = payableAmount;
        this.isVipMember = isVipMember;
        this.isJoinActive = isJoinActive;
        if (videoDetail == null || videoNameView == null || playBuyView == null) {
            return;
        }
        videoNameView.setText(videoDetail.getName());
        playBuyView.bindData(videoDetail, payableAmount, isVipMember, isJoinActive);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement VideoPlayPayListener makes the cast throw a
            // ClassCastException, which is rethrown as a RuntimeException so attaching fails.
            callback = (VideoPlayPayListener) context;
        } catch (RuntimeException e) {
            e.printStackTrace();
            throw new RuntimeException("activity no implements OnVideoPlayPayDialogCallBack");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (callback != null) {
            callback = null;
        }
        // Destroys the banner so the ad view does not outlive the fragment.
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
    }

    /**
     * Adds no methods of its own: the host implements VideoPlayBuyView.Callback under this name,
     * which onAttach requires.
     */
    public interface VideoPlayPayListener extends VideoPlayBuyView.Callback {
    }
}
