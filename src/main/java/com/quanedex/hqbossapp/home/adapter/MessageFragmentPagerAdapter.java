/*
 * Supplies the message tabs. The page count follows the size of titles, page 0 is a type-0
 * MessageFragment, and every later page is type 1.
 */
package com.quanedex.hqbossapp.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quanedex.hqbossapp.home.fragment.MessageFragment;

import java.util.List;

public class MessageFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public List<String> titles;

    public MessageFragmentPagerAdapter(@NonNull FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null title list gives zero pages.
        return titles == null ? 0 : titles.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Every position above 0 gets type 1, so a third title would add a second type-1 page.
        if (position == 0) {
            return MessageFragment.newInstance(0);
        } else {
            return MessageFragment.newInstance(1);
        }
    }
}
