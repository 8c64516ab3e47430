/*
 * Builds the more tab each time its view is created. It inflates profile_fragment, shows the
 * activity's tab bar, marks the more icon and wires the edit row. The driver row is added at run
 * time rather than in the layout, so only accounts with a stored id see it.
 */
package com.velleren.pastaexpress.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.SharedPrefManager;
import com.velleren.pastaexpress.activities.MainActivity;

/**
 * The "more" tab: shows profile_fragment. The edit row opens Edit_Account. A driver account
 * (SharedPrefManager.getId() non-empty) also gets the driver row (more_driver_row), which opens
 * DriverOrders. The other rows have no content in this code. It shows the tab bar with its tab
 * marked.
 */
public class More extends Fragment {

    public More() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.profile_fragment, container, false);
        // Edit_Account hides the tab bar; coming back here shows it again.
        getActivity().findViewById(R.id.bar).setVisibility(View.VISIBLE);
        ((MainActivity) getActivity()).select_icon("more");

        // Screens opened from here go on the back stack, so Back returns to this tab and
        // onCreateView runs again. The driver row is then added to a fresh view, never twice to
        // the same one.
        view.findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, new Edit_Account()).addToBackStack("xyz").commit();
            }
        });

        // A driver account gets one more row, under the others, that opens its orders.
        if (SharedPrefManager.getInstance(getContext()).getId().length() > 0) {
            // The row goes into the edit row's parent, after the rows already there. Inflating
            // with rows as parent but attachToRoot false gives it that container's layout params
            // before addView attaches it.
            ViewGroup rows = (ViewGroup) view.findViewById(R.id.edit).getParent();
            View driver = inflater.inflate(R.layout.more_driver_row, rows, false);
            driver.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, new DriverOrders()).addToBackStack("xyz").commit();
                }
            });
            rows.addView(driver);
        }
        return view;
    }
}
