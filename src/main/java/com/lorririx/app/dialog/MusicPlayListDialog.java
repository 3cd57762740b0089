/*
 * Shows the current music queue in a bottom sheet and lets the user pick a track or cycle the play
 * mode, reporting both back to the host activity. newInstance puts the list and mode into the
 * arguments, onCreate reads them into playList and playMode, and onCreateView runs initViews,
 * which wires the mode button and the list. The host must implement OnViewClickListener<Integer>.
 * It receives either the mode button with the new mode or the RecyclerView with the tapped
 * position, so it tells the two apart by the view. Row highlighting lives in each DetailBean's
 * select flag, which PlayListAdapter reads when binding.
 */
package com.lorririx.app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.music.MusicService;
import com.lorririx.app.utils.TextViewHelper;
import com.lorririx.app.utils.TimeUtils;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.BaseBottomSheetFragment;
import com.lorririx.module_base.base.OnViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class MusicPlayListDialog extends BaseBottomSheetFragment {
    public final static String TAG = MusicPlayListDialog.class.getName();
    /**
     * Host listener, set in onAttach and cleared in onDestroy; both places that call it check it
     * for null first.
     */
    public OnViewClickListener<Integer> callback;
    /**
     * Mode code: setPlayMode gives labels only to 8, 9 and 10, and onCreate falls back to 8 when
     * the argument is missing.
     */
    public int playMode;
    public TextView cycleModeView;
    public ArrayList<DetailBean> playList;
    public PlayListAdapter adapter;

    /**
     * The list goes in as a Serializable, so onCreate must read it back under the same "list" key.
     */
    public static MusicPlayListDialog newInstance(ArrayList<DetailBean> modelList, int current_PlayMode) {
        MusicPlayListDialog fragment = new MusicPlayListDialog();
        Bundle args = new Bundle();
        args.putSerializable("list", modelList);
        args.putInt("current_PlayMode", current_PlayMode);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void selectItem(int position) {
        List<DetailBean> data = adapter.getData();
        if (data.isEmpty()) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            if (i == position) {
                data.get(i).setSelect(true);
            } else {
                data.get(i).setSelect(false);
            }
        }
        // Any row's flag may have changed, so the whole list is rebound rather than a single item.
        adapter.notifyDataSetChanged();
    }

    public final void initViews(View root) {
        cycleModeView = root.findViewById(R.id.tvCycle);
        RecyclerView recycler = root.findViewById(R.id.recycler);
        cycleModeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps the mode 8 to 9 to 10 and back to 8: 9%8=1 sets 9, 10%8=2 sets 10, 11%8=3
                // sets 8. A stored mode of 7 gives 0, which matches no case and leaves the mode
                // unchanged.
                int mode = (playMode + 1) % 8;
                LogUtils.e("当前播放模式current_PlayMode = " + playMode + ";mode = " + mode);
                switch (mode) {
                    case 1:
                        setPlayMode(9);
                        break;
                    case 2:
                        setPlayMode(10);
                        break;
                    case 3:
                        setPlayMode(8);
                        break;
                }
                // Sent after setPlayMode, so the host gets the new mode, not the old one.
                if (callback != null) {
                    callback.onClickView(cycleModeView, playMode);
                }
            }
        });
        // Must follow the findViewById above, since setPlayMode writes to cycleModeView; it shows
        // the mode read in onCreate.
        setPlayMode(playMode);
        recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new PlayListAdapter(R.layout.item_music_play_list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The highlight changes before the host is told, so the list already shows the
                // tapped row.
                selectItem(position);
                if (callback != null) {
                    callback.onClickView(recycler, position);
                }
            }
        });
        recycler.setAdapter(adapter);
        // With no list the adapter stays empty, but both click listeners are already set.
        if (playList == null || playList.isEmpty()) {
            return;
        }
        for (int i = 0; i < playList.size(); i++) {
            DetailBean detailBean = playList.get(i);
            // A row is marked when its id equals the id of the item at MusicService's current
            // index, so that index must lie inside playList; rows sharing that id are all marked.
            boolean select = detailBean.getId().equals(playList.get(MusicService.getCurrentIndex()).getId());
            detailBean.setSelect(select);
        }
        // Rows are handed over after the flags are set, so the first draw already highlights the
        // current track.
        adapter.setNewInstance(playList);
    }

    /**
     * Stores any value, but changes the label and start icon only for 8, 9 and 10; any other code
     * keeps the previous text.
     */
    public void setPlayMode(int playMode) {
        this.playMode = playMode;
        switch (playMode) {
            case 8:
                cycleModeView.setText("列表循环");
                TextViewHelper.setCompoundDrawable(cycleModeView, Gravity.START, R.mipmap.voice_icon_cycle_list);
                break;
            case 9:
                cycleModeView.setText("单曲循环");
                TextViewHelper.setCompoundDrawable(cycleModeView, Gravity.START, R.mipmap.voice_icon_cycle_single);
                break;
            case 10:
                cycleModeView.setText("列表随机");
                TextViewHelper.setCompoundDrawable(cycleModeView, Gravity.START, R.mipmap.voice_icon_cycle_suiji);
                break;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The cast checks only the interface, not its Integer type; a host that does not
            // implement it causes a ClassCastException, which is rethrown as a RuntimeException so
            // attaching fails.
            callback = (OnViewClickListener<Integer>) context;
        } catch (RuntimeException e) {
            e.printStackTrace();
            throw new RuntimeException("activity no implements OnSelectCarBrandVehicleFragmentListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            playList = (ArrayList<DetailBean>) getArguments().getSerializable("list");
            // The default of 8 applies only when the key is absent; newInstance always writes it.
            playMode = getArguments().getInt("current_PlayMode", 8);
            LogUtils.e("当前播放模式current_PlayMode = " + playMode);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_music_play_list, container, false);
        initViews(root);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the reference keeps the dialog from holding the activity after it is destroyed.
        if (callback != null) {
            callback = null;
        }
    }

    /**
     * Binds each DetailBean to an item_music_play_list row, coloured by its select flag.
     */
    public static class PlayListAdapter extends BaseQuickAdapter<DetailBean, BaseViewHolder> {

        public PlayListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, DetailBean detailBean) {
            // Row numbers are one-based: the first row shows 1.
            holder.setText(R.id.tvPosition, String.valueOf(holder.getBindingAdapterPosition() + 1));
            holder.setText(R.id.tvName, detailBean.getName());
            holder.setText(R.id.tvTime, TimeUtils.formatMinuteSecond(detailBean.getDuration()));
            // Both branches set all three colours, because a recycled row would otherwise keep the
            // previous row's colours.
            if (detailBean.isSelect()) {
                holder.setTextColor(R.id.tvPosition, ContextCompat.getColor(getContext(), R.color.txtSelect));
                holder.setTextColor(R.id.tvName, ContextCompat.getColor(getContext(), R.color.txtSelect));
                holder.setTextColor(R.id.tvTime, ContextCompat.getColor(getContext(), R.color.txtSelect));
            } else {
                holder.setTextColor(R.id.tvPosition, ContextCompat.getColor(getContext(), R.color.txtTitle));
                holder.setTextColor(R.id.tvName, ContextCompat.getColor(getContext(), R.color.txtTitle));
                holder.setTextColor(R.id.tvTime, ContextCompat.getColor(getContext(), R.color.txtTitle));
            }
        }
    }
}
