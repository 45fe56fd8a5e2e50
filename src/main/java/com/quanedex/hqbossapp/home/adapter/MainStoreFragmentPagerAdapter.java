/*
 * Supplies the store tab pages. The page count follows the size of shopTypes, but what each page
 * contains depends only on its position, and the type strings themselves are never read here.
 * Every page receives shopTypeCode, and the condition pages also receive storeType.
 * FragmentStatePagerAdapter creates pages on demand and can drop and rebuild them, so getItem must
 * return a new fragment each time.
 */
package com.quanedex.hqbossapp.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quanedex.hqbossapp.home.fragment.MainStorConditionFragment;
import com.quanedex.hqbossapp.home.fragment.MainStorFragment;

import java.util.List;

public class MainStoreFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public static String KEY_SHOP_TYPE_CODE = "key_shop_type_code";

    public List<String> shopTypes;

    public String shopTypeCode;

    public int storeType;

    public MainStoreFragmentPagerAdapter(FragmentManager fragmentManager, List<String> shopTypes, int storeType, String shopTypeCode) {
        super(fragmentManager);
        this.shopTypes = shopTypes;
        this.shopTypeCode = shopTypeCode;
        this.storeType = storeType;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return shopTypes == null ? 0 : shopTypes.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Page 0 passes a null filter, page 1 passes "1", page 2 uses sortMode, and every later
        // page uses DEFAULT_PAGE_NUM.
        switch (position) {
            // The first two pages are MainStorFragment instances. Every page from index 2 on is a
            // MainStorConditionFragment.
            case 0:
                return MainStorFragment.newInstance(null, shopTypeCode);
            case 1:
                return MainStorFragment.newInstance("1", shopTypeCode);
            case 2:
                return MainStorConditionFragment.newInstance(MainStorConditionFragment.sortMode, storeType, shopTypeCode);
        }
        return MainStorConditionFragment.newInstance(MainStorConditionFragment.DEFAULT_PAGE_NUM, storeType, shopTypeCode);
    }
}
