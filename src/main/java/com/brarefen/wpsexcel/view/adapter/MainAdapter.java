/*
 * Feeds the main screen's pager with fragments taken straight from the caller's list.
 */
package com.brarefen.wpsexcel.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * MainActivity's pager adapter: one page per fragment, in the list's order.
 */
public class MainAdapter extends FragmentPagerAdapter {

    /**
     * Kept by reference, not copied, so the caller's later changes to the list show here once the
     * pager is notified.
     */
    private List<Fragment> fragments;

    public MainAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
