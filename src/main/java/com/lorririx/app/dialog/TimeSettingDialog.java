/*
 * Lets the user pick a play time limit in minutes from a fixed list and reports the choice to the
 * host activity. newInstance stores the current limit in the fragment arguments and onCreate reads
 * it back. onCreateView inflates the layout and calls initViews, which fills a RecyclerView with
 * the options and marks the current one. A preset that is a multiple of 10 is reported at once;
 * other presets open a numeric input that is reported through the confirm button. The host must
 * implement OnViewClickListener, which onAttach checks, and onDestroy drops the reference.
 */
package com.lorririx.app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorririx.app.bean.TimeSettingBean;
import com.lorririx.app.utils.NumberUtils;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.BaseDialogFragment;
import com.lorririx.module_base.base.OnViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class TimeSettingDialog extends BaseDialogFragment {
    public static final String TAG = TimeSettingDialog.class.getName();
    /**
     * Host activity cast in onAttach. It receives the chosen minutes as an Integer together with
     * the confirm view.
     */
    public OnViewClickListener<Integer> listener;

    public int playTimeLimit;

    /**
     * Passing the value through arguments lets onCreate recover it when the framework recreates
     * the fragment.
     */
    public static TimeSettingDialog newInstance(int playTimeLimit) {
        TimeSettingDialog dialog = new TimeSettingDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("playTimeLimit", playTimeLimit);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The generic type is unchecked, so this only verifies that the host implements
            // OnViewClickListener. A failed cast is a RuntimeException, caught and rethrown with
            // its own message so the attach fails.
            listener = (OnViewClickListener<Integer>) context;
        } catch (RuntimeException e) {
            e.printStackTrace();
            throw new RuntimeException("activity no implements OnClickDialogOrFragmentViewListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Defaults to 0 when the key is missing, and buildTimeOptions marks 0 as the unlimited
            // option.
            playTimeLimit = getArguments().getInt("playTimeLimit", 0);
            LogUtils.e("playTimeLimit = " + playTimeLimit);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_time_setting2, container, false);

        initViews(view);

        return view;
    }

    public static class TimeSettingAdapter extends BaseQuickAdapter<TimeSettingBean, BaseViewHolder> {

        public TimeSettingAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, TimeSettingBean item) {
            helper.setText(R.id.tvTime, item.getDesc());
            helper.setVisible(R.id.tvSelect, item.isSelect());

            // Selected rows show the marker, and both texts use the selection colour. Other rows
            // revert to the title colour, which matters because rows are reused.
            if (item.isSelect()) {
                helper.setTextColor(R.id.tvTime, ContextCompat.getColor(getContext(), R.color.txtSelect));
                helper.setTextColor(R.id.tvSelect, ContextCompat.getColor(getContext(), R.color.txtSelect));
            } else {
                helper.setTextColor(R.id.tvTime, ContextCompat.getColor(getContext(), R.color.txtTitle));
                helper.setTextColor(R.id.tvSelect, ContextCompat.getColor(getContext(), R.color.txtTitle));
            }
        }
    }

    /**
     * Builds five options, 0, 15, 30, 45 and 60 minutes, flagging one only on an exact match. A
     * limit such as 20 selects none.
     */
    public final List<TimeSettingBean> buildTimeOptions(int selectedTime) {
        List<TimeSettingBean> list = new ArrayList<>();
        list.add(new TimeSettingBean(0, "不限制", selectedTime == 0));
        list.add(new TimeSettingBean(15, "15分钟", selectedTime == 15));
        list.add(new TimeSettingBean(30, "30分钟", selectedTime == 30));
        list.add(new TimeSettingBean(45, "45分钟", selectedTime == 45));
        list.add(new TimeSettingBean(60, "60分钟", selectedTime == 60));
        return list;
    }

    public final void initViews(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        LinearLayout llInputNumber = view.findViewById(R.id.llInputNumber);
        EditText etNumber = view.findViewById(R.id.etNumber);
        TextView tvConfig = view.findViewById(R.id.tvConfig);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        TimeSettingAdapter adapter = new TimeSettingAdapter(R.layout.item_time_setting);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TimeSettingBean item = (TimeSettingBean) adapter.getItem(position);
                if (item == null) {
                    return;
                }

                // Among the presets, only 15 and 45 are not multiples of 10. They open the input
                // prefilled with their value and move the selection there, waiting for confirm. 0,
                // 30 and 60 are reported immediately and close the dialog.
                if (item.getTime() % 10 != 0) {
                    llInputNumber.setVisibility(View.VISIBLE);
                    etNumber.setText(String.valueOf(item.getTime()));

                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        TimeSettingBean bean = (TimeSettingBean) adapter.getItem(i);
                        bean.setSelect(i == position);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    if (listener != null) {
                        listener.onClickView(tvConfig, item.getTime());
                    }
                    dismiss();
                }
            }
        });
        recyclerView.setAdapter(adapter);

        tvConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whatever is in the input is parsed by NumberUtils.parseInt and sent, then the
                // dialog closes.
                String number = etNumber.getText().toString();
                if (listener != null) {
                    listener.onClickView(tvConfig, NumberUtils.parseInt(number));
                }
                dismiss();
            }
        });

        List<TimeSettingBean> list = buildTimeOptions(playTimeLimit);
        adapter.setNewInstance(list);

        // On open, the input shows when the saved limit is not a multiple of 10, such as 15 or 25,
        // prefilled with that value; 30 hides it.
        if (playTimeLimit % 10 != 0) {
            llInputNumber.setVisibility(View.VISIBLE);
            etNumber.setText(String.valueOf(playTimeLimit));
        } else {
            llInputNumber.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listener != null) {
            listener = null;
        }
    }
}
