/*
 * Creates one order list page per tab, passing that tab's pageType, and reports as many pages as
 * the tabs list holds, or none when it is null. As a FragmentStatePagerAdapter, it lets pages that
 * leave view be destroyed and rebuilt from saved state.
 */
package com.quanedex.hqbossapp.shop.order.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quanedex.hqbossapp.shop.order.fragment.ShopOrderListFragment;
import com.quanedex.hqbossapp.shop.order.model.ShopOrderTab;

import java.util.List;

public class ShopOrderFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public List<ShopOrderTab> tabs;

    public ShopOrderFragmentPagerAdapter(FragmentManager fm, List<ShopOrderTab> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        return ShopOrderListFragment.newInstance(tabs.get(position).pageType);
    }

    @Override
    public int getCount() {
        return tabs == null ? 0 : tabs.size();
    }
}
