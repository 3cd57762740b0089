/*
 * Shows a video's description and tags in a bottom sheet, with a GDT banner ad below them.
 * newInstance stores the VideoDetail as JSON in the fragment arguments and onCreate parses it
 * back. initViews sizes the sheet and fills the text, then calls refreshBannerIfExpired, which
 * releases any old banner and calls loadBannerAd. The ad listener shows or hides the container,
 * and for one no-ad code it stamps a time that holds back reloading for five minutes.
 */
package com.lorririx.app.dialog;

import android.annotation.SuppressLint;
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

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.lorririx.app.app.AppConfig;
import com.lorririx.app.bean.TagBean;
import com.lorririx.app.bean.VideoDetail;
import com.lorririx.app.mvvm.main.VideoPlayListActivity;
import com.lorririx.app.sdk.gdt.GdtSdk;
import com.lorririx.app.view.SearchTagView;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.BaseBottomSheetFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频简介
 */
public class VideoDescDialog extends BaseBottomSheetFragment {
    public static final String TAG = VideoDescDialog.class.getName();
    public VideoDetail videoDetail;
    public RelativeLayout bannerContainer;
    public UnifiedBannerView bannerView;

    public static VideoDescDialog newInstance(VideoDetail videoDetail) {
        VideoDescDialog fragment = new VideoDescDialog();
        Bundle args = new Bundle();
        // The detail travels as JSON in the arguments, so the fragment can rebuild it when the
        // system recreates the fragment.
        args.putString("videoDetail", GsonUtils.toJson(videoDetail));
        fragment.setArguments(args);
        return fragment;
    }

    public final void refreshBannerIfExpired() {
        // Returns early once the fragment has left its activity, which matters for the delayed
        // call posted from onADClosed.
        if (isDetached() || isRemoving() || !isAdded()) return;
        long now = System.currentTimeMillis();
        // 首次展示，或距上次记录的时间超过5分钟才刷新广告
        boolean shouldRefresh = AppConfig.lastClickTime == 0
                || (now - AppConfig.lastClickTime > 5 * 60 * 1000);
        if (shouldRefresh) {
            // The old SDK view is released before a new one replaces the field.
            if (bannerView != null) {
                bannerView.destroy();
                bannerView = null;
            }
            loadBannerAd();
        }
    }

    public final FrameLayout.LayoutParams buildBannerLayoutParams() {
        int w = ScreenUtils.getScreenWidth();
        // The height follows the 320:50 banner ratio, since 320 / 50 = 6.4; a 1080 px wide screen
        // gives 168.75, truncated to 168 px.
        float density = w / 6.4f; // 对应 320:50
        int h = (int) (density);
        return new FrameLayout.LayoutParams(w, h);
    }

    @Override
    public boolean needsDialogStyle() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeWhite);
        if (getArguments() != null) {
            String videoDetailStr = getArguments().getString("videoDetail", "");
            videoDetail = GsonUtils.fromJson(videoDetailStr, VideoDetail.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_video_play_desc, container, false);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The banner was created with the activity, so it is destroyed with the view. Clearing the
        // field makes the ad listener's null checks skip it.
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
        super.onDestroyView();
    }

    @SuppressLint("SetTextI18n")
    public final void initViews(View rootView) {
        RelativeLayout rlContent = rootView.findViewById(R.id.rlContent);
        ImageView ivClose = rootView.findViewById(R.id.ivClose);
        TextView tvVideoDesc = rootView.findViewById(R.id.tvVideoDesc);
        SearchTagView stvTagsHistory = rootView.findViewById(R.id.stvTagsHistory);
        bannerContainer = rootView.findViewById(R.id.rlBannerContainer);

        ViewGroup.LayoutParams layoutParams = rlContent.getLayoutParams();
        // The sheet height is taken from VideoPlayListActivity.getDialogHeight rather than from
        // the layout file.
        int height = VideoPlayListActivity.getDialogHeight();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = height;
        }
        rlContent.setLayoutParams(layoutParams);
        
        // 设置关闭按钮点击事件
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        
        if (videoDetail != null) {
            tvVideoDesc.setText(videoDetail.getDescription());
            List<String> tags = videoDetail.getTagsList();
            // Tags are wrapped in TagBean only when present, so a null or empty list leaves the
            // tag view as inflated.
            if (tags != null && !tags.isEmpty()) {
                List<TagBean> tagBeanList = new ArrayList<>();
                for (String tag : tags) {
                    TagBean tagBean = new TagBean();
                    tagBean.setTag(tag);
                    tagBeanList.add(tagBean);
                }
                stvTagsHistory.setTagsWithStyle(tagBeanList, R.color.gray99, 12);
            }
        }
        // 首次加载广告
        refreshBannerIfExpired();
    }

    public final void loadBannerAd() {
        // 不满足广告请求条件时直接返回
        if (!GdtSdk.isNetworkRequestAllowed()) return;
        bannerView = new UnifiedBannerView(requireActivity(), "YOUR_GDT_BANNER_POS_ID",
                new UnifiedBannerADListener() {
                    @Override
                    public void onNoAD(AdError error) {
                        LogUtils.e("onNoAD msg = "+error.getErrorMsg()+";code = "+error.getErrorCode());
                        if (bannerContainer != null) {
                            bannerContainer.setVisibility(View.GONE);
                        }
                        // Only this error code stamps AppConfig.lastClickTime, which starts the
                        // five-minute pause in refreshBannerIfExpired; other failures only hide
                        // the container.
                        if (error.getErrorCode()==109502){
                            AppConfig.lastClickTime = System.currentTimeMillis();
                        }
                    }

                    @Override
                    public void onADReceive() {
                        LogUtils.e("onADReceive  ");
                        // The ad can arrive while the sheet is closing, hence the lifecycle
                        // checks. removeAllViews keeps a single banner in the container.
                        if (bannerContainer != null && bannerView !=null && !isDetached() && !isRemoving()) {
                            bannerContainer.removeAllViews();
                            bannerContainer.setVisibility(View.VISIBLE);
                            bannerContainer.addView(bannerView, buildBannerLayoutParams());
                        }
                    }

                    @Override
                    public void onADExposure() {
                        LogUtils.e("onADExposure");
                    }

                    @Override
                    public void onADClosed() {
                        LogUtils.e("onADClosed");
                        if (bannerContainer != null) {
                            bannerContainer.removeAllViews();
                            if (bannerView != null) {
                                bannerView.destroy();
                                bannerView = null;
                            }
                            bannerContainer.setVisibility(View.GONE);
                            // After the user closes the ad, a re-check runs 30000 ms later. It
                            // loads a new banner only if the five-minute rule allows it and the
                            // fragment is still added.
                            bannerContainer.postDelayed(VideoDescDialog.this::refreshBannerIfExpired, 30000);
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
        // 背景白色
        bannerView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
        // Sets the SDK banner's rotation interval to 30 seconds before the first load.
        bannerView.setRefresh(30);
        bannerView.loadAD();
    }
}
