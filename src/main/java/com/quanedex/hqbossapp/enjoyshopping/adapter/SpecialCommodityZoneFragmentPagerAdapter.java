/*
 * Supplies one SpecialCommodityZoneFragment per title to a ViewPager through
 * FragmentStatePagerAdapter. Only the number of titles is read, and every page gets a new instance
 * with no position argument.
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quanedex.hqbossapp.enjoyshopping.fragment.SpecialCommodityZoneFragment;

import java.util.List;

public class SpecialCommodityZoneFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public List<String> titles;

    public SpecialCommodityZoneFragmentPagerAdapter(@NonNull FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null title list gives no pages.
        return titles == null ? 0 : titles.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return SpecialCommodityZoneFragment.newInstance();
    }
}
