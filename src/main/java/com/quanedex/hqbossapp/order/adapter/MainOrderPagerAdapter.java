/*
 * Supplies view-pager pages whose count follows the titles list. With two or more titles the first
 * page is a ReservationOrderFragment and every later page an OrderOnlineFragment; with one title
 * that single page is an OrderOnlineFragment.
 */
package com.quanedex.hqbossapp.order.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quanedex.hqbossapp.order.fragment.OrderOnlineFragment;
import com.quanedex.hqbossapp.order.fragment.ReservationOrderFragment;

import java.util.List;

public class MainOrderPagerAdapter extends FragmentStatePagerAdapter {

    public List<String> titles;

    public MainOrderPagerAdapter(@NonNull FragmentManager fm, List<String> titles) {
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

        // For example, two titles give a reservation page at position 0 and an online page at 1,
        // while one title gives an online page at 0.
        if (titles.size() > 1 && position == 0) {
            return ReservationOrderFragment.newInstance();
        } else {
            return OrderOnlineFragment.newInstance();
        }
    }
}
