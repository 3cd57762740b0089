/*
 * Serves a fixed list of ready-made views as ViewPager pages. Each page's key object is the view
 * itself: it is added to the container on instantiation and removed on destroy, so
 * isViewFromObject can compare by identity.
 */
package com.lorririx.module_base.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewListPagerAdapter extends PagerAdapter {
    public final List<View> views;

    public ViewListPagerAdapter(List<View> views){
        this.views = views;
    }


    @Override
    public void destroyItem(ViewGroup container, int position,
            @NonNull Object object) {
        // Removal looks the view up by position rather than using object, so a page must still sit
        // at the same index it had when it was instantiated.
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }


    @Override
    @NonNull
    public Object instantiateItem(ViewGroup container , int position) {
        container.addView(views.get(position), 0);
        return  views.get(position);
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object ;
    }
}
