/*
 * Supplies two kinds of pages to a pager: page 0 is the evaluation list fragment, and every other
 * page is a live broadcast fragment. The title list only sets the page count, and a null list
 * yields zero pages.
 */
package com.quanedex.hqbossapp.lanbenix.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quanedex.hqbossapp.lanbenix.fragment.InterestingEvaluationListFragment;
import com.quanedex.hqbossapp.lanbenix.fragment.LiveBroadcastFragment;

import java.util.List;

public class MainSayFragmentPagerAdapter extends FragmentStatePagerAdapter {
    public List<String> titles;

    public MainSayFragmentPagerAdapter(@NonNull FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return null == titles ? 0 : titles.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // With three titles, positions 1 and 2 both create separate LiveBroadcastFragment
        // instances.
        if (position == 0){
            return InterestingEvaluationListFragment.newInstance("type_enjoy_say_home_list");
        }
        return LiveBroadcastFragment.newInstance();
    }
}
