/*
 * Backs a two-tab pager: position 0 is the point history fragment and position 1 the withdraw
 * history fragment, with matching tab titles. Both fragments are built once along with the adapter
 * and handed back on each getItem call. getCount, getItem and getPageTitle must agree on the same
 * two positions.
 */
package com.norvarex.rewardmaster.ALL_Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norvarex.rewardmaster.ALL_Activity.PointHistory_Fragment;
import com.norvarex.rewardmaster.ALL_Activity.WithdrawHistory_Fragment;

public class ViewPagerPointHistory_Adapter extends FragmentPagerAdapter {

    // Initializing the fragments
    public final PointHistory_Fragment pointHistoryFragment = new PointHistory_Fragment();
    public final WithdrawHistory_Fragment withdrawHistoryFragment = new WithdrawHistory_Fragment();

    public ViewPagerPointHistory_Adapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0)
            return pointHistoryFragment;
        if (position == 1)
            return withdrawHistoryFragment;
        return null;
    }

    @Override
    public int getCount() {
        // Raising this count without new branches in getItem and getPageTitle would yield null for
        // the extra positions.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0)
            return "Points History";
        if (position == 1)
            return "Withdraw History";
        return null;
    }
}
