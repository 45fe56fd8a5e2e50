/*
 * Pager for the online-order screen, with one page per title. Each page is an OnlineOrderFragment
 * built with a string key chosen by its position.
 */
package com.quanedex.hqbossapp.mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quanedex.hqbossapp.mine.fragment.OnlineOrderFragment;

import java.util.List;

public class OnlineOrderFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public List<String> titles;

    public OnlineOrderFragmentPagerAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0, 1 and 2 get the keys "0", "1" and "2", and every later position gets "3".
        // With five titles, pages 3 and 4 would both get "3".
        switch (position) {
            case 0:
                return OnlineOrderFragment.newInstance("0");
            case 1:
                return OnlineOrderFragment.newInstance("1");
            case 2:
                return OnlineOrderFragment.newInstance("2");
            default:
                return OnlineOrderFragment.newInstance("3");
        }
    }
}
