/*
 * Supplies one BusinessDetailFragement page per title. Every page gets the same beans and types
 * lists and the same pager, and only the tab id at its position differs. The title list sets the
 * page count, so tabIds must hold at least as many entries as titles. As a
 * FragmentStatePagerAdapter, it creates pages when needed and saves their state when they are
 * removed.
 */
package com.quanedex.hqbossapp.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quanedex.hqbossapp.home.fragment.BusinessDetailFragement;
import com.quanedex.hqbossapp.home.model.ConsumeType;
import com.quanedex.hqbossapp.home.model.SharedBean;
import com.quanedex.hqbossapp.views.AutoHeightViewPager;

import java.util.List;

/**
 * 描述：商家详情fragment适配器
 */
public class BusinessDetailFragmentPagerAdapter extends FragmentStatePagerAdapter {
    public List<String> titles;
    public AutoHeightViewPager viewPager;
    public List<String> tabIds;
    public List<SharedBean> beans;
    public List<ConsumeType> types;
    public BusinessDetailFragmentPagerAdapter(FragmentManager fm, List<String> titles, List<SharedBean> beans,
                                              List<ConsumeType> types, List<String> tabIds, AutoHeightViewPager viewPager) {
        super(fm);
        this.titles = titles;
        this.beans = beans;
        this.types = types;
        this.tabIds = tabIds;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        return BusinessDetailFragement.newInstance( beans,types,tabIds.get(position),viewPager);

    }

    @Override
    public int getCount() {
        // A null title list gives zero pages.
        return titles == null? 0 : titles.size();
    }

}
