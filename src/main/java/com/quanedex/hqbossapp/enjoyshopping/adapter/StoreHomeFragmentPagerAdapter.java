/*
 * Supplies one ShopStoreClassifyFragment page for each goods class in the online store's pager.
 * Each page gets its class code and class level, plus the store code that all pages share.
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quanedex.hqbossapp.enjoyshopping.fragment.ShopStoreClassifyFragment;
import com.quanedex.hqbossapp.enjoyshopping.model.OnlineStoreGoodsClassBean;

import java.util.List;

//线上店铺的Adpter
public class StoreHomeFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public String storeCode;
    public List<OnlineStoreGoodsClassBean> classes;

    public StoreHomeFragmentPagerAdapter(@NonNull FragmentManager fm, List<OnlineStoreGoodsClassBean> classes, String storeCode) {
        super(fm);
        this.classes = classes;
        this.storeCode = storeCode;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so the pager never asks getItem for a position, and the
        // unguarded classes.get there never runs on null.
        return classes == null ? 0 : classes.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentStatePagerAdapter can ask again for a page it has destroyed, so a new fragment
        // is built from the bean on each call. After classes is replaced, the owner has to call
        // notifyDataSetChanged so that the count is read again.
        OnlineStoreGoodsClassBean bean = classes.get(position);
        return ShopStoreClassifyFragment.newInstance(bean.getGoodsClassCode(), bean.getGoodsClassLevel(), storeCode);
    }
}
