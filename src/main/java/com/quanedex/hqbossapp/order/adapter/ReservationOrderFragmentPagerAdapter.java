/*
 * Builds one ReserveListFragment per page. The page count is the size of titles, or 0 when titles
 * is null, and the page position chooses the int passed to ReserveListFragment.newInstance.
 */
package com.quanedex.hqbossapp.order.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quanedex.hqbossapp.order.fragment.ReserveListFragment;

import java.util.List;

public class ReservationOrderFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public List<String> titles;

    public ReservationOrderFragmentPagerAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public Fragment getItem(int position) {

        // Positions 0 to 3 pass -1, 0, 1 and 3. Position 4 and any higher position fall to the
        // default and pass 4, so 2 is never passed.
        switch (position) {

            case 0:
                return ReserveListFragment.newInstance(-1);
            case 1:
                return ReserveListFragment.newInstance(0);
            case 2:
                return ReserveListFragment.newInstance(1);

            case 3:
                return ReserveListFragment.newInstance(3);

            default:
                return ReserveListFragment.newInstance(4);
        }
    }
}
