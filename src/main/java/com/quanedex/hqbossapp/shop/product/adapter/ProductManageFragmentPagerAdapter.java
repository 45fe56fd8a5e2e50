/*
 * Builds one ProductFragment per tab. The tab count comes from the titles list, and each tab
 * position maps to a product type argument.
 */
package com.quanedex.hqbossapp.shop.product.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quanedex.hqbossapp.shop.product.fragment.ProductFragment;

import java.util.List;

public class ProductManageFragmentPagerAdapter  extends FragmentStatePagerAdapter {
    public List<String> titles;

    public ProductManageFragmentPagerAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null list yields zero tabs. The count follows the list's current size.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        // tab position -> product type passed to the fragment
        switch (position) {
            case 0:
                return ProductFragment.newInstance(1);
            case 1:
                return ProductFragment.newInstance(0);
            case 2:
                return ProductFragment.newInstance(2);
            case 3:
                return ProductFragment.newInstance(3);
            default:
        }
        return ProductFragment.newInstance(-1);
    }


}
