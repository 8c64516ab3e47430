/*
 * Supplies a two-tab pager for driver orders: position 0 builds a new DriverCurrentOrders fragment
 * and position 1 a DriverLastOrders, with tab titles taken from string resources through the
 * stored Context.
 */
package com.velleren.pastaexpress.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.fragments.DriverCurrentOrders;
import com.velleren.pastaexpress.fragments.DriverLastOrders;

public class DriverTabAdapter extends FragmentPagerAdapter {
    private Context mContext;
    public DriverTabAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext=context;
    }

    @Override
    public Fragment getItem(int position) {
        switch(position){
            case 0: return new DriverCurrentOrders();

            default:return new DriverLastOrders();
        }

    }

    @Override
    public CharSequence getPageTitle(int position) {
       switch (position) {
           case 0:
           return mContext.getResources().getString(R.string.current);




        case 1:
            return mContext.getResources().getString(R.string.last);

      default:
            return null;
    }
    }
           @Override
    public int getCount() {
        // getItem maps every position except 0 to the last-orders fragment, and getPageTitle
        // returns null beyond position 1, so keep all three methods in step when adding a tab.
        return 2;
    }

}
