/*
 * Supplies publish-evaluation pages to a pager, each a PublishInterestingEvaluationFragment
 * created with a type string. The page count follows the title list and is zero when that list is
 * null.
 */
package com.quanedex.hqbossapp.lanbenix.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quanedex.hqbossapp.lanbenix.fragment.PublishInterestingEvaluationFragment;

import java.util.List;

public class PublishInterestingEvaluationFragmentPagerAdapter extends FragmentStatePagerAdapter {
    public List<String> titles;

    public PublishInterestingEvaluationFragmentPagerAdapter(@NonNull FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Position 0 passes "type_online_shop" and every other position passes
        // "type_2_store_consumption", so with three titles two pages share the second type.
        if (position == 0){
            return PublishInterestingEvaluationFragment.newInstance("type_online_shop");
        }
        return PublishInterestingEvaluationFragment.newInstance("type_2_store_consumption");
    }
}
