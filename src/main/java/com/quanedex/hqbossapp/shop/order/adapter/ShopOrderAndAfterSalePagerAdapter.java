/*
 * Supplies the pages of an order and after-sale pager. Position 0 is the order list, built with
 * the first tab's selSubPageType, and every other position is an after-sale page. The page count
 * follows the tabs list, so a null list gives no pages.
 */
package com.quanedex.hqbossapp.shop.order.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quanedex.hqbossapp.shop.order.fragment.ShopOrderAfterSaleMainFragment;
import com.quanedex.hqbossapp.shop.order.fragment.ShopOrderListMainFragment;
import com.quanedex.hqbossapp.shop.order.model.ShopOrderTab;

import java.util.List;

public class ShopOrderAndAfterSalePagerAdapter extends FragmentStatePagerAdapter {

    public List<ShopOrderTab> tabs;

    public ShopOrderAndAfterSalePagerAdapter(FragmentManager fm, List<ShopOrderTab> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return ShopOrderListMainFragment.newInstance(tabs.get(position).selSubPageType);
        } else {
            return ShopOrderAfterSaleMainFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return tabs == null ? 0 : tabs.size();
    }

}
