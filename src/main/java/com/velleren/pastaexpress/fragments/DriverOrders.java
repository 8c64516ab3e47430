/*
 * Builds the driver screen from a view binding: the pager gets a DriverTabAdapter, and the tab
 * dots follow the pager.
 */
package com.velleren.pastaexpress.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velleren.pastaexpress.adapters.DriverTabAdapter;
import com.velleren.pastaexpress.databinding.FragmentDriverOrdersBinding;

/**
 * The driver's screen: two tabs, the current orders to deliver and the last (delivered) ones.
 */
public class DriverOrders extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDriverOrdersBinding binding = FragmentDriverOrdersBinding.inflate(inflater, container, false);
        // getChildFragmentManager ties the tab pages to this fragment, so they go with it instead
        // of staying in the activity's manager.
        binding.pager.setAdapter(new DriverTabAdapter(getContext(), getChildFragmentManager()));
        binding.tabDots.setupWithViewPager(binding.pager);
        return binding.getRoot();
    }
}
