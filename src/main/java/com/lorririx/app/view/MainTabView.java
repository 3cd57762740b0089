/*
 * Hosts a data-bound tab strip whose layout reads the public observables selectIndex and bg. A
 * click on a tab asks the registered listener first, and only when it returns true is the index
 * stored and the strip background switched. notifyView maps indexes 0 to 3 to four background
 * resources. All constructors reach the three-argument one, which shows the background for index
 * 0.
 */
package com.lorririx.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import com.lorririx.app.R;
import com.lorririx.app.databinding.MainViewTabBinding;

public class MainTabView extends LinearLayout {

    public MainTabView(Context context) {
        this(context, null);
    }

    public MainTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        notifyView();
    }

    private MainViewTabBinding binding;

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.main_view_tab, null, false);
        binding.setView(this);
        // The strip fills the parent's width and takes only the height it needs.
        binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        addView(binding.getRoot());
    }

    public ObservableInt selectIndex = new ObservableInt(0);
    /**
     * Holds a drawable resource id for the layout to read, and is 0 until notifyView first sets
     * it.
     */
    public ObservableInt bg = new ObservableInt();

    /**
     * Sets the tab from code without consulting the listener.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex.set(selectIndex);
        notifyView();
    }

    private clickLisntener mLisntener;

    public void setLisntener(clickLisntener lisntener) {
        this.mLisntener = lisntener;
    }

    /**
     * Any index outside 0 to 3 leaves bg as it was, so the previous background stays.
     */
    private void notifyView() {
        switch (selectIndex.get()) {
            case 0:
                bg.set(R.mipmap.tab_bg1);
                break;
            case 1:
                bg.set(R.mipmap.tab_bg2);
                break;
            case 2:
                bg.set(R.mipmap.tab_bg3);
                break;
            case 3:
                bg.set(R.mipmap.tab_bg4);
                break;
        }
    }

    /**
     * With no listener set, clicks change nothing.
     */
    public void click(int index) {
        if (mLisntener == null) {
            return;
        }
        if (mLisntener.click(index)) {
            selectIndex.set(index);
            notifyView();
        }
    }

    public interface clickLisntener {
        boolean click(int index);
    }
}
