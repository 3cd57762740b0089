/*
 * Bottom-sheet fragment listing a video's episodes in a two-column grid, with a banner ad below
 * them. newInstance packs the list and the updating flag into arguments, onCreate unpacks them,
 * and onCreateView builds the grid and starts the banner. The host context must implement
 * OnSelectVideoNumberDialogCallBack: onAttach casts to it, and a tap on any episode other than
 * playPosition is passed there. updatePlayPosition and updateData let the host move the selection
 * or replace the list.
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.lorririx.app.app.AppConfig;
import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.mvvm.adapter.VideoPlayDescAdapter;
import com.lorririx.app.mvvm.main.VideoPlayListActivity;
import com.lorririx.app.mvvm.other.HomeTabViewFactory;
import com.lorririx.app.sdk.gdt.GdtSdk;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.BaseBottomSheetFragment;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 描述：选集
 */
public class VideoNumberDialog extends BaseBottomSheetFragment {

    public final static String TAG = VideoNumberDialog.class.getName();
    public RelativeLayout bannerContainer;
    /**
     * Read from arguments in onCreate and given to the adapter in initViews; updateData can
     * replace it.
     */
    public List<DetailBean> videoList;
    public boolean isUpdating;
    public VideoPlayDescAdapter adapter;
    /**
     * Index of the episode now playing; a tap on this index is ignored.
     */
    public int playPosition;
    public UnifiedBannerView bannerView;
    public OnSelectVideoNumberDialogCallBack callback;

    @Override
    public boolean needsDialogStyle() {
        return false;
    }

    public static VideoNumberDialog newInstance(List<DetailBean> list, boolean isUpdating) {
        VideoNumberDialog newFragment = new VideoNumberDialog();
        Bundle args = new Bundle();
        // The list crosses the Bundle as a JSON string, and onCreate rebuilds it as new objects
        // from that string.
        args.putString("list", com.blankj.utilcode.util.GsonUtils.toJson(list));
        args.putBoolean("isUpdating", isUpdating);
        newFragment.setArguments(args);
        return newFragment;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updatePlayPosition(int playPosition) {
        this.playPosition = playPosition;
        // Before the adapter exists or while it is empty, only the field changes. Otherwise the
        // item at playPosition gets select true and all others false; none is selected if the
        // index is out of range.
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            DetailBean info = adapter.getItem(i);
            info.setSelect(i == playPosition);
        }
        adapter.notifyDataSetChanged();
    }

    public final void destroyAndReloadBanner() {
        // Returns early once the fragment is detached or leaving, which the delayed retry from
        // onADClosed relies on, since it can fire after dismissal.
        if (isDetached() || isRemoving() || !isAdded()) {
            return;
        }
        // Reloads only if lastClickTime was never set or is over 5 minutes (300000 ms) old. onNoAD
        // sets it for one error code, and because it is a shared static field this holds back
        // banners for every user of AppConfig.
        if (AppConfig.lastClickTime == 0 || System.currentTimeMillis() - AppConfig.lastClickTime > 5 * 60 * 1000) {
            if (bannerView != null) {
                bannerView.destroy();
                bannerView = null;
            }
            loadBannerAd();
        }
    }

    public final FrameLayout.LayoutParams createBannerLayoutParams() {
        // Full screen width at a 6.4:1 ratio; for example, a 1080 px wide screen gives a 168 px
        // tall banner.
        int width = com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                width,
                (int) (width / 6.4f));
        return layoutParams;
    }

    @SuppressLint("SetTextI18n")
    public final void initViews(View v) {
        RelativeLayout rlContent = v.findViewById(R.id.rlContent);
        TextView tvTitleNumber = v.findViewById(R.id.tvTitleNumber);
        ImageView ivClose = v.findViewById(R.id.ivClose);
        RecyclerView recycler = v.findViewById(R.id.recycler);
        bannerContainer = v.findViewById(R.id.rlBannerContainer);
        ViewGroup.LayoutParams layoutParams = rlContent.getLayoutParams();
        // The height from VideoPlayListActivity replaces whatever height the layout declared.
        int dialogHeight = VideoPlayListActivity.getDialogHeight();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight);
        } else {
            // 重新设置参数
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = dialogHeight;
        }
        rlContent.setLayoutParams(layoutParams);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
        recycler.setLayoutManager(layoutManager);
        recycler.setHasFixedSize(true);
        // Change animations are turned off, so a selection change from updatePlayPosition redraws
        // items without a cross-fade.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recycler.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
            itemAnimator.setChangeDuration(0);
        }
        // 一屏两列：屏宽减去 39dp 间距后取一半，再乘以 0.4
        int itemWidth = (int) ((com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - com.blankj.utilcode.util.SizeUtils.dp2px(39.0F)) / 2 * 0.4);
        adapter = new VideoPlayDescAdapter(0, itemWidth);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the playing episode does nothing. Other taps go to the host, and this
                // fragment does not move the selection itself.
                if (playPosition == position) {
                    return;
                }
               if(callback!=null){
                   callback.onSelectVideoNumberDialogPlayPosition(position);
               }
            }
        });
        recycler.setAdapter(adapter);
        // A null or empty list leaves the grid empty and the title text unset.
        if (videoList != null && !videoList.isEmpty()) {
            adapter.setNewInstance(videoList);
            new HomeTabViewFactory().setEpisodeCountSimpleText(tvTitleNumber, videoList.size(), isUpdating, true);
        }
        // Banner loading starts only after bannerContainer has been found, because onADReceive
        // needs it.
        destroyAndReloadBanner();
    }

    public final void loadBannerAd() {
        // Nothing loads while GdtSdk disallows network requests, and the container keeps its
        // layout visibility.
        if (!GdtSdk.isNetworkRequestAllowed()) {
            return;
        }
        // 1. 初始化 UnifiedBannerView
        bannerView = new UnifiedBannerView(requireActivity(), "YOUR_GDT_BANNER_POS_ID", new UnifiedBannerADListener() {
            @Override
            public void onADReceive() {
                com.blankj.utilcode.util.LogUtils.e("onADReceive  ");
                // The banner is attached only while the fragment is still live, and removeAllViews
                // first drops any earlier banner.
                if (bannerContainer != null && bannerView != null && !isDetached() && !isRemoving()) {
                    bannerContainer.removeAllViews();
                    bannerContainer.setVisibility(View.VISIBLE);
                    bannerContainer.addView(bannerView, createBannerLayoutParams());
                }
            }

            @Override
            public void onADExposure() {
                com.blankj.utilcode.util.LogUtils.e("onADExposure");
            }

            @Override
            public void onADClosed() {
                // Closing the ad tears the banner down and schedules a retry through
                // destroyAndReloadBanner, which still applies its attached and 5 minute checks.
                com.blankj.utilcode.util.LogUtils.e("onADClosed");
                if (bannerContainer != null) {
                    bannerContainer.removeAllViews();
                    if (bannerView != null) {
                        bannerView.destroy();
                        bannerView = null;
                    }
                    bannerContainer.setVisibility(View.GONE);
                    bannerContainer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 30 秒后重新加载
                            VideoNumberDialog.this.destroyAndReloadBanner();
                        }
                    }, 1000 * 30);
                }

            }

            @Override
            public void onADClicked() {
                com.blankj.utilcode.util.LogUtils.e("onADClicked ");
            }

            @Override
            public void onADLeftApplication() {
                com.blankj.utilcode.util.LogUtils.e("onADLeftApplication  ");
            }

            @Override
            public void onNoAD(AdError adError) {
                com.blankj.utilcode.util.LogUtils.e("onNoAD msg = " + adError.getErrorMsg() + ";code = " + adError.getErrorCode());
                if (bannerContainer != null) {
                    bannerContainer.setVisibility(View.GONE);
                }
                // Records the time for this one error code, which makes destroyAndReloadBanner
                // skip reloads for the next 5 minutes.
                if (adError.getErrorCode() == 109502) {
                    AppConfig.lastClickTime = System.currentTimeMillis();
                }
            }
        });
        bannerView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
        // 4. 设置广告轮播时间
        bannerView.setRefresh(30);
        // 5. 发起广告请求
        bannerView.loadAD();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the callback makes the cast throw; that exception is
            // rethrown with a clearer message, so attaching fails.
            callback = (OnSelectVideoNumberDialogCallBack) context;
        } catch (RuntimeException e) {
            e.printStackTrace();
            throw new RuntimeException("activity no implements OnSelectVideoNumberDialogCallBack");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogThemeWhite);
        if (getArguments() != null) {
            Type type = new com.google.gson.reflect.TypeToken<List<DetailBean>>() {
            }.getType();
            videoList = com.blankj.utilcode.util.GsonUtils.fromJson(getArguments().getString("list", ""), type);
            isUpdating = getArguments().getBoolean("isUpdating", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_select_number_video, container, false);
        initViews(v);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ad view and drops the host reference once the fragment is destroyed.
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
        if (callback != null) {
            callback = null;
        }
    }

    public interface OnSelectVideoNumberDialogCallBack {
        void onSelectVideoNumberDialogPlayPosition(int position);
    }

    public void updateData(List<DetailBean> list, int playPosition) {
        com.blankj.utilcode.util.LogUtils.e("设置新数据playPosition = " + playPosition);
        // Stores both values so initViews uses them if the view is not built yet. With an adapter,
        // the list is replaced at once, while the select flags are set only by updatePlayPosition.
        this.playPosition=playPosition;
        this.videoList=list;
        if (adapter != null) {
            adapter.setList(list);
        }
    }

}
