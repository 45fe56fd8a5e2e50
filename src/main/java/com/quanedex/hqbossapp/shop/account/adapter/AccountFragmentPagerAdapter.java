/*
 * Supplies the pages of the account detail pager. Position 0 builds an AccountDetailFragment with
 * page type 0 (income), and every other position builds one with page type 1. Each page carries
 * the account type and date given at construction. The page count follows the title list.
 */
package com.quanedex.hqbossapp.shop.account.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quanedex.hqbossapp.shop.account.fragment.AccountDetailFragment;

import java.util.List;

public class AccountFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public List<String> tabTitles;
    public int accountType;
    public String selectedDate;

    public AccountFragmentPagerAdapter(FragmentManager fm, List<String> tabTitles,
                                       int accountType, String selectedDate) {
        super(fm);
        this.tabTitles = tabTitles;
        this.accountType = accountType;
        this.selectedDate = selectedDate;
    }

    @Override
    public int getCount() {
        // A null title list gives an empty pager instead of throwing.
        return tabTitles == null ? 0 : tabTitles.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        if (position == 0) {
            fragment = AccountDetailFragment.newInstance(0, accountType, selectedDate);
        } else {
            fragment = AccountDetailFragment.newInstance(1, accountType, selectedDate);
        }
        return fragment;
    }
}
