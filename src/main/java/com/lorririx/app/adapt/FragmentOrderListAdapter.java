/*
 * Supplies a fixed list of fragments to a ViewPager as its pages, with optional tab titles taken
 * by position from a parallel array.
 */
package com.lorririx.app.adapt;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentOrderListAdapter extends FragmentPagerAdapter {
    private List<Fragment> list;
    private Context context;

    private String[] titles;

    public FragmentOrderListAdapter(FragmentManager fm, List<Fragment> list, String[] titles) {
        super(fm);
        this.list = list;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // A position past the end of the list returns the first fragment instead of failing.
        return ((position < list.size()) ? list.get(position) : list.get(0));
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (titles != null && titles.length > 0) {
            // Titles are matched to pages by index, so the array needs an entry for every position
            // below getCount.
            return titles[position];
        }
        return null;
    }
}
