/*
 * Bottom sheet that lists DLNA devices found by its host activity and lets the user pick one to
 * cast to. The host must implement OnDlanVideoPlayDialogCallBack: onAttach casts the context to
 * it, the refresh buttons ask it to search again, and a picked device goes to onItemSelect before
 * the sheet closes. The host feeds results back through setDevices, refreshDeviceList and
 * clearSelection. showState switches among four views: 1 no WiFi, 2 searching, 3 device list, 4
 * nothing found. A GDT banner below is reloaded at most once per five minutes, judged from
 * AppConfig.lastClickTime.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnemex.dlnasender.api.bean.DeviceInfo;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.lorririx.app.app.AppConfig;
import com.lorririx.app.dlan.DlanCastManager;
import com.lorririx.app.dlan.DlanManager;
import com.lorririx.app.dlan.DlanWangxuSearchDeviceAdapter;
import com.lorririx.app.dlan.DlnaDeviceHolder;
import com.lorririx.app.mvvm.main.VideoPlayListActivity;
import com.lorririx.app.sdk.gdt.GdtSdk;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.BaseBottomSheetFragment;

import java.util.List;

public class DlanVideoPlayDialog extends BaseBottomSheetFragment {
    public static final String TAG = DlanVideoPlayDialog.class.getName();
    /**
     * Null before the first load, after onADClosed and after onDestroy. loadBannerIfStale destroys
     * the old banner before loading a new one.
     */
    public UnifiedBannerView bannerView;
    public RelativeLayout bannerContainer;

    /**
     * Implemented by the host activity. In this class onDismiss is called only from the close
     * button, not when the sheet closes after a device is picked.
     */
    public interface OnDlanVideoPlayDialogCallBack {
        void onDismiss();

        void searchDevice();

        void onItemSelect(DlnaDeviceHolder dlnaDevice);
    }

    /**
     * Set in onAttach and cleared in onDestroy, and every use checks it for null.
     */
    public OnDlanVideoPlayDialogCallBack callback;

    public RecyclerView recyclerView;
    public TextView wifiNoConnectText;
    public DlanWangxuSearchDeviceAdapter adapter;
    public RelativeLayout contentLayout;

    /**
     * Takes no arguments; the host supplies the device data later through setDevices.
     */
    public static DlanVideoPlayDialog newInstance() {
        return new DlanVideoPlayDialog();
    }


    /**
     * Shown in state 4, and also the view that the 10-second search timeout from showState(2) is
     * posted on.
     */
    public LinearLayout noDeviceLayout;
    public LinearLayout searchLayout;

    /**
     * Marks as connected each listed device whose name equals the name of DlanCastManager's
     * current device. For example, a list of "Living room" and "Bedroom" with current device
     * "Bedroom" leaves only the second one marked. With no current device the flags stay as they
     * were. Either way it then shows state 4 for an empty list or state 3 otherwise.
     */
    public void refreshDeviceList() {
        // Each public entry point returns early unless the fragment is added and not being
        // removed, so calls that arrive after the sheet has gone are ignored.
        if (isDetached() || isRemoving() || !isAdded()) {
            return;
        }
        try {
            DeviceInfo deviceInfo = DlanCastManager.getOrCreateInstance().getDevice();
            if (adapter != null && deviceInfo != null) {
                for (DlnaDeviceHolder deviceHolder : adapter.getData()) {
                    deviceHolder.setConnected(deviceHolder.getDeviceInfo().getName().equals(deviceInfo.getName()));
                }
                adapter.notifyDataSetChanged();
            }
            
            // 刷新后也要更新UI状态
            if (adapter != null && adapter.getItemCount() == 0) {
                showState(4);
            } else {
                showState(3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads the banner when AppConfig.lastClickTime is 0 or more than 300000 ms (five minutes)
     * in the past. For example, if it was set at time t, calls up to t + 300000 ms do nothing, and
     * a later call destroys the old banner and loads a new one.
     */
    public final void loadBannerIfStale() {
        if (isDetached() || isRemoving() || !isAdded()) {
            return;
        }
        //5分钟检查一次
        boolean shouldRefreshByTime = AppConfig.lastClickTime == 0 ||
                (System.currentTimeMillis() - AppConfig.lastClickTime > 300000L);
        if (shouldRefreshByTime) {
            if (bannerView != null) {
                bannerView.destroy();
                bannerView = null;
            }
            loadBanner();
        }
    }

    /**
     * A host that does not implement the callback makes the cast throw ClassCastException, a
     * RuntimeException caught here and rethrown with a clearer message.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            callback = (OnDlanVideoPlayDialogCallBack) context;
        } catch (RuntimeException e) {
            e.printStackTrace();
            throw new RuntimeException("activity no implements OnDlanVideoPlayDialogCallBack");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 将默认的对话框主题/样式设置为 BottomSheetDialogThemeWhite
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeWhite);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_dlan_video_play, container, false);
        initViews(view);
        return view;
    }

    /**
     * Destroys the banner so none outlives the fragment, and drops the callback so the host
     * activity is no longer referenced.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
        if (callback != null) {
            callback = null;
        }
    }

    /**
     * Full screen width at a 6.4:1 aspect ratio. On a 1080 px wide screen the height is 1080 / 6.4
     * = 168.75, truncated to 168 px.
     */
    public final FrameLayout.LayoutParams createBannerLayoutParams() {
        int screenWidth = ScreenUtils.getScreenWidth();
        int width = screenWidth;
        int height = (int) (screenWidth / 6.4f);
        return new FrameLayout.LayoutParams(width, height);
    }

    @SuppressLint("SetTextI18n")
    public final void initViews(View view) {
        contentLayout = view.findViewById(R.id.rl_content);
        ImageView closeButton = view.findViewById(R.id.ivClose);
        TextView tv_research = view.findViewById(R.id.tv_research);
        ImageView iv_refresh = view.findViewById(R.id.iv_refresh);
        recyclerView = view.findViewById(R.id.recycler_dlan);
        searchLayout = view.findViewById(R.id.ll_search_dlan);
        noDeviceLayout = view.findViewById(R.id.ll_not_device);
        wifiNoConnectText = view.findViewById(R.id.tv_wifi_no_connect);

        TextView tvDesc1 = view.findViewById(R.id.tv_desc1);
        TextView tv_connect = view.findViewById(R.id.tv_connect);
        TextView tvDesc3 = view.findViewById(R.id.tv_desc3);
        bannerContainer = view.findViewById(R.id.rlBannerContainer);


        // Line breaks are removed from these strings so each text shows on a single line here.
        tvDesc1.setText(getString(R.string.dlan_airplay).replaceAll("\n", ""));
        tv_connect.setText(getString(R.string.connect_tv).replaceAll("\n", ""));
        tvDesc3.setText(getString(R.string.click_projection_screen).replaceAll("\n", ""));

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        // The content takes its height from VideoPlayListActivity.getDialogHeight() at full width,
        // creating layout params when the view has none.
        int height = VideoPlayListActivity.getDialogHeight();
        if (params == null) {
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = height;
        }
        contentLayout.setLayoutParams(params);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onDismiss();
                }
                dismiss();
            }
        });

        iv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the searching UI through showState(2), which also posts the
                // 10-second timeout.
                showState(2);
                if (callback != null) {
                    callback.searchDevice();
                }
            }
        });

        tv_research.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showState(2);
                if (callback != null) {
                    callback.searchDevice();
                }

            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new DlanWangxuSearchDeviceAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Selecting a row marks only that row as connected, passes it to the host through
                // onItemSelect and closes the sheet. The outer adapter field is used because the
                // parameter has a wildcard type.
                if (DlanVideoPlayDialog.this.adapter == null) {
                    return;
                }
                for (int i = 0; i < DlanVideoPlayDialog.this.adapter.getItemCount(); i++) {
                    DlanVideoPlayDialog.this.adapter.getItem(i).setConnected(i == position);
                }
                DlanVideoPlayDialog.this.adapter.notifyDataSetChanged();
                if (callback != null) {
                    callback.onItemSelect(DlanVideoPlayDialog.this.adapter.getItem(position));
                }
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        // Starts in the searching state, which also arms the 10-second timeout, then calls stop on
        // DlanManager's shared instance and tries the banner.
        showState(2);
        DlanManager.shared().stop();
        loadBannerIfStale();
    }

    /**
     * Builds a new UnifiedBannerView and starts loading it, doing nothing when
     * GdtSdk.isNetworkRequestAllowed() is false. The view joins bannerContainer only in
     * onADReceive.
     */
    public final void loadBanner() {
        if (!GdtSdk.isNetworkRequestAllowed()) {
            return;
        }
        //获取广告条
        bannerView = new UnifiedBannerView(requireActivity(), "YOUR_GDT_BANNER_POS_ID", new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError error) {
                LogUtils.e("onNoAD msg = " + error.getErrorMsg() + ";code = " + error.getErrorCode());
                if (bannerContainer != null) {
                    bannerContainer.setVisibility(View.GONE);
                }
                // Only this error code stores the current time, which makes loadBannerIfStale skip
                // reloads for the next five minutes. Other errors only hide the container.
                if (error.getErrorCode() == 109502) {
                    AppConfig.lastClickTime = System.currentTimeMillis();
                }
            }

            @Override
            public void onADReceive() {
                LogUtils.e("onADReceive  ");
                // The fragment checks keep a late callback from adding the banner to a sheet that
                // is going away. removeAllViews keeps just one banner in the container.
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
                if (bannerContainer != null) {
                    bannerContainer.removeAllViews();
                    if (bannerView != null) {
                        bannerView.destroy();
                        bannerView = null;
                    }
                    bannerContainer.setVisibility(View.GONE);
                    // Retries 30 s later through loadBannerIfStale, which loads again only if
                    // lastClickTime is 0 or more than five minutes old.
                    bannerContainer.postDelayed(() -> {
                        loadBannerIfStale();
                    }, 30000L);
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
        bannerView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
        bannerView.setRefresh(30);
        // 必须调用此行代码才能开始请求和展示广告
        bannerView.loadAD();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearSelection() {
        if (isDetached() || isRemoving() || !isAdded()) {
            return;
        }
        try {
            if (adapter != null) {
                for (DlnaDeviceHolder deviceHolder : adapter.getData()) {
                    deviceHolder.setConnected(false);
                }
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the state before the list. For example, three devices give state 3 and fill the
     * adapter, while an empty list gives state 4.
     */
    public void setDevices(List<DlnaDeviceHolder> devices) {
        if (isDetached() || isRemoving() || !isAdded()) {
            return;
        }
        // For null or empty input the adapter's previous items are cleared.
        if (devices == null || devices.isEmpty()) {
            if (adapter != null) {
                adapter.setList(null);
            }
            showState(4);
        } else {
            showState(3);
            if (adapter != null) {
                adapter.setList(devices);
            }
        }
    }

    /**
     * Switches which of the list, the searching panel, the no-WiFi text and the no-device panel
     * are visible; any other type number leaves the views unchanged. wifiNoConnectText is
     * INVISIBLE rather than GONE in states 2 to 4, so it keeps its space in the layout.
     */
    public void showState(int type) {
        if (isDetached() || isRemoving() || !isAdded()) {
            return;
        }

        try {
            switch (type) {
                case 1: // WiFi未连接
                    recyclerView.setVisibility(View.GONE);
                    searchLayout.setVisibility(View.VISIBLE);
                    wifiNoConnectText.setVisibility(View.VISIBLE);
                    noDeviceLayout.setVisibility(View.GONE);
                    break;
                case 2: // 搜索中
                    recyclerView.setVisibility(View.GONE);
                    searchLayout.setVisibility(View.VISIBLE);
                    wifiNoConnectText.setVisibility(View.INVISIBLE);
                    noDeviceLayout.setVisibility(View.GONE);
                    // Each call posts a new check and earlier ones are not cancelled. After 10 s,
                    // if NetworkUtils.isWifiConnected() is false the state becomes 1; if true and the list is
                    // still empty, it becomes 4. A non-empty list leaves the current state.
                    noDeviceLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The timeout can fire after the sheet has gone, so it checks isAdded
                            // before touching any views.
                            if (!isAdded()) {
                                return;
                            }
                            if (NetworkUtils.isWifiConnected()) {
                                if (adapter != null && adapter.getItemCount() == 0) {
                                    showState(4);
                                }
                            } else {
                                showState(1);
                            }
                        }
                    }, 10000L);
                    break;
                case 3: // 显示设备列表
                    recyclerView.setVisibility(View.VISIBLE);
                    searchLayout.setVisibility(View.GONE);
                    wifiNoConnectText.setVisibility(View.INVISIBLE);
                    noDeviceLayout.setVisibility(View.GONE);
                    break;
                case 4: // 搜索无结果
                    recyclerView.setVisibility(View.GONE);
                    searchLayout.setVisibility(View.GONE);
                    wifiNoConnectText.setVisibility(View.INVISIBLE);
                    noDeviceLayout.setVisibility(View.VISIBLE);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean needsDialogStyle() {
        return false;
    }
}
