/*
 * A RelativeLayout that inflates a device-picker layout and switches among a searching panel, a
 * device list, a no-device panel and a no-wifi notice. At construction it builds only one of two
 * list adapters, chosen by the DlanManager engine flag, and leaves the other field null. Click
 * handlers and the delayed check test for null to find the live adapter. User actions go out
 * through the Callback given to setOnClickCallBack: dismiss, rescan and device selection. Callers
 * drive the display with updateState codes and setNewData, and state 2 schedules a 10 second
 * follow-up check.
 */
package com.lorririx.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorririx.app.dlan.DlanGithubSearchDeviceAdapter;
import com.lorririx.app.dlan.DlanManager;
import com.lorririx.app.dlan.DlanWangxuSearchDeviceAdapter;
import com.lorririx.app.dlan.DlnaDeviceHolder;
import com.lorririx.inquistive.R;

import java.util.List;

public class DlanTVSearchView extends RelativeLayout {

    private RelativeLayout contentLayout;
    private RecyclerView deviceRecycler;
    private LinearLayout searchingLayout;
    private LinearLayout noDeviceLayout;
    private TextView wifiNoConnectText;
    /**
     * After initView exactly one of these two fields is non-null, and every use of them checks for
     * null first.
     */
    private DlanWangxuSearchDeviceAdapter primaryAdapter;
    private DlanGithubSearchDeviceAdapter githubAdapter;

    public DlanTVSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DlanTVSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, defStyleAttr);
    }

    /**
     * The two shorter constructors both end here, so initView runs once per instance whichever
     * path creates the view.
     */
    public DlanTVSearchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }


    private void initView(final Context context) {
        // The layout is inflated without a parent, so its root layout params are not applied; the
        // root is attached later by addView with default params.
        View rootView = LayoutInflater.from(context).inflate(R.layout.pop_dlan_video, null);
        contentLayout = rootView.findViewById(R.id.rl_content);
        ImageView closeImg = rootView.findViewById(R.id.iv_close);
        ImageView refreshImg = rootView.findViewById(R.id.iv_refresh);
        deviceRecycler = rootView.findViewById(R.id.recycler_dlan);
        searchingLayout = rootView.findViewById(R.id.ll_search_dlan);
        noDeviceLayout = rootView.findViewById(R.id.ll_not_device);
        TextView searchNoDevice = rootView.findViewById(R.id.tv_research);
        wifiNoConnectText = rootView.findViewById(R.id.tv_wifi_no_connect);
        // A tap on the content area hides only contentLayout, not this view itself, and then
        // reports the dismissal if a callback is set.
        contentLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getContentLayout().setVisibility(GONE);
                if (getCallback() != null) {
                    getCallback().onDismiss();
                }
            }
        });

        closeImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getContentLayout().setVisibility(GONE);
                if (getCallback() != null) {
                    getCallback().onDismiss();
                }
            }
        });
        // Refresh sets the panels directly rather than calling updateState(2), so
        // wifiNoConnectText keeps its current visibility and no 10 second check is scheduled here.
        refreshImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getDeviceRecycler().setVisibility(GONE);
                getSearchingLayout().setVisibility(VISIBLE);
                getNoDeviceLayout().setVisibility(GONE);
                if (getCallback() != null) {
                    getCallback().searchDevice();
                }
            }
        });

        // The retry text in the no-device panel behaves exactly like the refresh icon.
        searchNoDevice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getDeviceRecycler().setVisibility(GONE);
                getSearchingLayout().setVisibility(VISIBLE);
                getNoDeviceLayout().setVisibility(GONE);
                if (getCallback() != null) {
                    getCallback().searchDevice();
                }
            }
        });

        deviceRecycler.setLayoutManager(new LinearLayoutManager(context));
        // The engine flag is read once here, so the adapter type stays fixed for this view's
        // lifetime.
        if (DlanManager.getInstance().isPrimaryDlnaEngine()) {
            primaryAdapter = new DlanWangxuSearchDeviceAdapter();
            primaryAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if (getPrimaryAdapter() == null) {
                        return;
                    }
                    // Exactly the tapped row is marked connected and all others are cleared;
                    // tapping position 2 of 4 leaves rows 0, 1 and 3 false. A full
                    // notifyDataSetChanged follows because several rows may change.
                    for (int i = 0; i < getPrimaryAdapter().getItemCount(); i++) {
                        getPrimaryAdapter().getItem(i).setConnected(i == position);
                    }
                    getPrimaryAdapter().notifyDataSetChanged();
                    if (getCallback() != null) {
                        // The primary adapter's holder goes in the first argument and the second
                        // is null.
                        getCallback().onDeviceSelected(getPrimaryAdapter().getItem(position), null);
                    }
                }
            });
            deviceRecycler.setAdapter(primaryAdapter);
        } else {
            githubAdapter = new DlanGithubSearchDeviceAdapter();
            githubAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if (getGithubAdapter() == null) {
                        return;
                    }
                    for (int i = 0; i < getGithubAdapter().getItemCount(); i++) {
                        getGithubAdapter().getItem(i).setConnected(i == position);
                    }
                    getGithubAdapter().notifyDataSetChanged();
                    if (getCallback() != null) {
                        // The second adapter's holder goes in the second argument and the first is
                        // null.
                        getCallback().onDeviceSelected(null, getGithubAdapter().getItem(position));
                    }
                }
            });
            deviceRecycler.setAdapter(githubAdapter);
        }
        addView(rootView);
    }

    /**
     * Codes 1 to 4 set fixed visibility combinations, and any other value changes nothing.
     */
    public void updateState(int state) {
        switch (state) {
            case 1://wifi未连接
                deviceRecycler.setVisibility(GONE);
                searchingLayout.setVisibility(VISIBLE);
                wifiNoConnectText.setVisibility(VISIBLE);
                noDeviceLayout.setVisibility(GONE);
                break;
            case 2://正在搜索
                deviceRecycler.setVisibility(GONE);
                searchingLayout.setVisibility(VISIBLE);
                wifiNoConnectText.setVisibility(INVISIBLE);
                noDeviceLayout.setVisibility(GONE);
                //10s内未搜索到设备，并且wifi已连接
                noDeviceLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (NetworkUtils.isWifiConnected()) {
                            // Because only one adapter is non-null, this OR in effect tests
                            // whichever one exists.
                            if ((getGithubAdapter() != null && getGithubAdapter().getItemCount() == 0) || (getPrimaryAdapter() != null && getPrimaryAdapter().getItemCount() == 0)) {
                                updateState(4);
                            }
                        } else {
                            updateState(1);
                        }
                    }
                }, 10 * 1000);
                break;
            case 3://搜索到设备
                deviceRecycler.setVisibility(VISIBLE);
                searchingLayout.setVisibility(GONE);
                wifiNoConnectText.setVisibility(INVISIBLE);
                noDeviceLayout.setVisibility(GONE);
                break;
            case 4://未搜索到设备
                deviceRecycler.setVisibility(GONE);
                searchingLayout.setVisibility(GONE);
                wifiNoConnectText.setVisibility(INVISIBLE);
                noDeviceLayout.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * Both contentLayout and the view itself are toggled, so setGone(false) also restores a panel
     * that a close tap hid.
     */
    public void setGone(boolean isGone) {
        if (isGone) {
            contentLayout.setVisibility(GONE);
            this.setVisibility(GONE);
        } else {
            contentLayout.setVisibility(VISIBLE);
            this.setVisibility(VISIBLE);
        }
    }

    /**
     * Returns null when the primary engine is active.
     */
    public DlanGithubSearchDeviceAdapter getDlanGithubSearchDeviceAdapter() {
        return githubAdapter;
    }

    /**
     * Returns null when the primary engine is not active.
     */
    public DlanWangxuSearchDeviceAdapter getDlanWangxuSearchDeviceAdapter() {
        return primaryAdapter;
    }

    /**
     * A null or empty list shows the no-device panel and leaves the adapter contents untouched.
     * Otherwise the list is shown, and the data goes to primaryAdapter when it exists.
     */
    public void setNewData(List<DlnaDeviceHolder> data) {
        if (data == null || data.isEmpty()) {
            updateState(4);
        } else {
            updateState(3);
            if (primaryAdapter != null) {
                primaryAdapter.setList(data);
            }
        }

    }

    /**
     * The callback may stay null, in which case clicks only change panel visibility.
     */
    public void setOnClickCallBack(Callback callback) {
        this.callback = callback;
    }

    private Callback callback;

    public interface Callback {

        void onDismiss();

        void searchDevice();

        /**
         * Exactly one argument is non-null, depending on which adapter raised the selection.
         */
        void onDeviceSelected(DlnaDeviceHolder primaryDevice, DlnaDeviceHolder githubDevice);


    }

    /**
     * The anonymous listeners read fields through these getters at click time, so they see the
     * values as they are at that moment.
     */
    private RelativeLayout getContentLayout() {
        return contentLayout;
    }

    private RecyclerView getDeviceRecycler() {
        return deviceRecycler;
    }

    private LinearLayout getSearchingLayout() {
        return searchingLayout;
    }

    private LinearLayout getNoDeviceLayout() {
        return noDeviceLayout;
    }

    private DlanWangxuSearchDeviceAdapter getPrimaryAdapter() {
        return primaryAdapter;
    }

    private DlanGithubSearchDeviceAdapter getGithubAdapter() {
        return githubAdapter;
    }

    private Callback getCallback() {
        return callback;
    }
}
