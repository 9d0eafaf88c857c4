/*
 * Gives a ViewPager a fixed set of fragments and tab titles. The page count comes from the
 * fragment list, and titles are read from the array at the same index. So mTitles needs at least
 * as many entries as mFragments, or getPageTitle throws ArrayIndexOutOfBoundsException.
 */
package com.beldador.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

public class MyPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Both references are stored as given and not copied, so later edits to the caller's list
     * change getCount and getItem.
     */
    private final ArrayList<Fragment> mFragments;
    private final String[] mTitles;

    public MyPagerAdapter(FragmentManager fm, String[] mTitles, ArrayList<Fragment> mFragments) {
        super(fm);
        this.mTitles = mTitles;
        this.mFragments = mFragments;

    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    // Pages are never destroyed, so fragments keep their state
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
