/*
 * Supplies the search-result tab pages. The page count follows the titles list, and each page
 * index maps to a fresh fragment from that fragment's newInstance factory.
 */
package com.quanedex.hqbossapp.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quanedex.hqbossapp.home.fragment.SearchGoodsOrServiceResultFragment;
import com.quanedex.hqbossapp.home.fragment.SearchSayResultFragment;
import com.quanedex.hqbossapp.home.fragment.SearchStoreResultFragment;

import java.util.List;

public class SearchResultFragmentPagerAdapter extends FragmentStatePagerAdapter {
    public List<String> titles;
    public boolean enabled;

    public SearchResultFragmentPagerAdapter(@NonNull FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null titles list gives zero pages rather than throwing.
        return titles == null ? 0 : titles.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Index 0 gives the goods-or-service fragment and index 1 the store fragment. Every other
        // index falls to default, the say-result fragment; with three titles, index 2 takes that
        // default.
        switch (position) {
            default:
                return SearchSayResultFragment.newInstance();
            case 0:
                return SearchGoodsOrServiceResultFragment.newInstance();
            case 1:
                return SearchStoreResultFragment.newInstance();

        }

    }
}
