/*
 * Supplies the pages of the shop view pager, one per title. The page titled 商城首页 becomes a
 * ShopHomeFragment built from controlList. Every other title becomes a ShopOtherHomeFragment for
 * one category's class code. FragmentStatePagerAdapter creates pages through getItem as they are
 * needed, so the three lists passed in must stay aligned by position.
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quanedex.hqbossapp.enjoyshopping.fragment.ShopHomeFragment;
import com.quanedex.hqbossapp.enjoyshopping.fragment.ShopOtherHomeFragment;
import com.quanedex.hqbossapp.enjoyshopping.model.HomeClassBean;
import com.quanedex.hqbossapp.enjoyshopping.model.controlBean;

import java.util.List;

public class MainShopFragmentPagerAdapter extends FragmentStatePagerAdapter {
    public List<controlBean> controlList;
    public List<String> titles;
    public List<HomeClassBean> classList;

    public MainShopFragmentPagerAdapter(@NonNull FragmentManager fm,  List<controlBean> controlList,  List<String> titles,
                                        List<HomeClassBean> classList) {
        super(fm);
        this.controlList = controlList;
        this.titles = titles;
        this.classList = classList;

    }

    @Override
    public int getCount() {
        // The page count comes only from titles; a null list gives zero pages.
        return titles == null ? 0 : titles.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if ("商城首页".equals(titles.get(position))) {
            return ShopHomeFragment.newInstance(controlList);
        } else {
            // When controlList is non-null, the home page is taken to occupy the slot ahead of the
            // categories, so category i sits at position i+1; for example, position 3 reads
            // classList.get(2). With a null controlList, positions map straight onto classList. A
            // null classList falls back to the home fragment.
            if (classList != null) {
                if (controlList != null) {
                    return ShopOtherHomeFragment.newInstance(classList.get(position - 1).getGoodsClassCode());
                } else {
                    return ShopOtherHomeFragment.newInstance(classList.get(position).getGoodsClassCode());
                }
            } else {
                return ShopHomeFragment.newInstance(controlList);
            }
        }
    }
}
