/*
 * Pager for the followed-items screen. The page count follows the title list, and a null list
 * counts as zero pages.
 */
package com.quanedex.hqbossapp.mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quanedex.hqbossapp.lanbenix.fragment.InterestingEvaluationListFragment;
import com.quanedex.hqbossapp.mine.fragment.ConcernStoreListFragment;

import java.util.List;

public class MineConcernFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public List<String> titles;

    public MineConcernFragmentPagerAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        // With two or more titles, page 0 is the followed-store list and every other page is the
        // evaluation list built with the type_mine_concern_evaluation_list key. With one title,
        // the only page is the evaluation list.
        if (titles.size() > 1 && position == 0) {
            return ConcernStoreListFragment.newInstance();
        } else {
            return InterestingEvaluationListFragment.newInstance("type_mine_concern_evaluation_list");
        }
    }

}
