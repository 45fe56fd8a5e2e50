/*
 * Supplies the pages of a two-kind pager: the page at index 0 is a product fragment and every
 * other index a package fragment, each built with the same pageKey. The page count follows titles,
 * so three titles give one product page and two package pages.
 */
package com.quanedex.hqbossapp.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quanedex.hqbossapp.home.fragment.AlaCartePackageFragment;
import com.quanedex.hqbossapp.home.fragment.AlaCarteProductFragment;

import java.util.List;

public class AlaCarteFragmentPagerAdapter extends FragmentStatePagerAdapter {
    public String pageKey;
    public List<String> titles;

    public AlaCarteFragmentPagerAdapter(FragmentManager fm, List<String> titles, String pageKey) {
        super(fm);
        this.titles = titles;
        this.pageKey = pageKey;
    }

    @Override
    public int getCount() {
        return null != titles ? titles.size() : 0;
    }

    @Override
    public Fragment getItem(int i) {
        if (i == 0) {
            return AlaCarteProductFragment.newInstance(pageKey);
        } else {
            return AlaCartePackageFragment.newInstance(pageKey);
        }
    }
}
