/*
 * Supplies a ViewPager with the fragments of a caller-owned list, one page per entry in list
 * order. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page on screen, while the other
 * pages are held at started.
 */
package com.lorririx.module_base.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over a list of fragments, one page each, in list order.
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    public final Context context;
    public final List<Fragment> fragments;

    public FragmentAdapter(FragmentManager fm, Context context, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The list is kept by reference, so position must be within its current size.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
