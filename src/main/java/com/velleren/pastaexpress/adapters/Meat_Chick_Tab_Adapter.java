/*
 * Keeps fragments and titles in two parallel lists that addFrag always extends together, so index
 * i of one matches index i of the other; getItem, getCount and getPageTitle all read by that
 * position.
 */
package com.velleren.pastaexpress.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter of titled pages: the category tabs of Meat_Chicken and the photo pages of
 * Dish_Fragments. Pages are added in order with addFrag before the adapter is set on the pager.
 */
public class Meat_Chick_Tab_Adapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> titles = new ArrayList<>();

    public Meat_Chick_Tab_Adapter(FragmentManager fm) {
        // With this behaviour only the page on screen is moved to the resumed state; the other
        // pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFrag(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
