/*
 * Hosts a vertical RecyclerView that snaps one page at a time. Whenever scrolling goes idle, or
 * after the list is replaced or a position is selected, onListPageScrolled finds the snapped page
 * and stops the previous page's view. It then hands ShortVideoManager a window of up to ten beans
 * around the page, binds that bean's player to the page's item view, plays it and reports the
 * position. currentPosition keeps the same page from being replayed and is reset to -1 on replace
 * and release.
 */
package com.lorririx.app.sdk.shortvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.impl.OnResultListener;
import com.lorririx.app.sdk.shortvideo.adapter.ShortVideoAdapter;
import com.lorririx.app.sdk.shortvideo.bean.ShortVideoBean;
import com.lorririx.app.sdk.shortvideo.core.ShortVideoManager;
import com.lorririx.app.sdk.shortvideo.core.TXVodPlayerWrapper;
import com.lorririx.inquistive.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen short-video list: one video per page, swiped vertically. The page that settles is
 * played through ShortVideoManager (players prepared for the pages around it) and reported to the
 * screen through the result listener with its position; baseItemView is that page's item view.
 */
public class SuperShortVideoView2 extends RelativeLayout {
    /** At most this many players are kept prepared (ShortVideoManager's limit). */
    private static final int MAX_PLAYERS = 10;

    public final ShortVideoAdapter adapter;
    public View baseItemView;

    private final List<ShortVideoBean> items = new ArrayList<>();
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnResultListener<Integer> onResultListener;
    private TXVideoBaseView2 currentPlayerView;
    private int currentPosition = -1;

    public SuperShortVideoView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecyclerView recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(recyclerView);
        adapter = new ShortVideoAdapter(items);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                // Only the idle state is acted on, so a page is played once the snap has finished
                // rather than during the fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) onListPageScrolled();
            }
        });
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnResultListener(OnResultListener<Integer> listener) {
        onResultListener = listener;
    }

    /** First page of videos: shows them and plays the first one once laid out. */
    public void setDataSource(List<ShortVideoBean> list) {
        setNewDataSource(list);
    }

    /** Replaces the whole list. */
    public void setNewDataSource(List<ShortVideoBean> list) {
        items.clear();
        if (list != null) items.addAll(list);
        currentPosition = -1;
        adapter.notifyDataSetChanged();
        // Posted so it runs after the adapter's new pages are laid out; run at once, findSnapView
        // would still see the old children. The reset of currentPosition above lets position 0
        // play again even if it was the page shown before.
        post(this::onListPageScrolled);
    }

    /** More videos (the next page) inserted at position. */
    public void insertDataSource(int position, List<ShortVideoBean> list) {
        if (list == null || list.isEmpty()) return;
        // Clamped into 0..size, so an out-of-range position appends or prepends instead of
        // throwing; position 50 on a 20-item list inserts at 20.
        int at = Math.max(0, Math.min(position, items.size()));
        items.addAll(at, list);
        adapter.notifyItemRangeInserted(at, list.size());
    }

    public void selectPosition(int position) {
        if (position < 0 || position >= items.size()) return;
        layoutManager.scrollToPosition(position);
        post(this::onListPageScrolled);
    }

    /** Plays the page the list settled on, if it changed. */
    public void onListPageScrolled() {
        View page = snapHelper.findSnapView(layoutManager);
        if (page == null) return;
        int position = layoutManager.getPosition(page);
        if (position == currentPosition || position < 0 || position >= items.size()) return;
        if (currentPlayerView != null) currentPlayerView.stopForPlaying();
        currentPosition = position;
        baseItemView = page;

        ShortVideoManager manager = ShortVideoManager.getInstance(getContext());
        // A window of up to MAX_PLAYERS beans centred on the page, pulled back from either end.
        // With 30 items and position 12, from = max(0, min(7, 20)) = 7 and to = 17. At position
        // 28, from = 20 and to = 30. With 4 items, from = max(0, -6) = 0 and to = 4.
        int from = Math.max(0, Math.min(position - MAX_PLAYERS / 2, items.size() - MAX_PLAYERS));
        int to = Math.min(items.size(), from + MAX_PLAYERS);
        manager.updateBeans(new ArrayList<>(items.subList(from, to)));
        ShortVideoBean bean = items.get(position);
        currentPlayerView = page.findViewById(R.id.baseItemView);
        TXVodPlayerWrapper player = manager.playerMap.get(bean);
        // The player is looked up only after updateBeans has been given the new window. When
        // either the item view or the player is missing, play is still requested but the view is
        // not bound.
        if (currentPlayerView != null && player != null) currentPlayerView.setTXVodPlayer(player);
        manager.play(bean);
        if (onResultListener != null) onResultListener.onResult(position);
    }

    public void pause() {
        if (currentPlayerView != null) currentPlayerView.pausePlayback();
    }

    public void resume() {
        if (currentPlayerView != null) currentPlayerView.startPlayback();
    }

    /**
     * Releases the shared manager's players and forgets the current page, so the next settled page
     * is played afresh.
     */
    public void release() {
        ShortVideoManager.getInstance(getContext()).release();
        currentPlayerView = null;
        currentPosition = -1;
    }
}
