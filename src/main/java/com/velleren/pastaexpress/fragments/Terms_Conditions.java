/*
 * Shows payment terms from newInstance, which stores the type under "type". onCreateView picks the
 * layout by language alone and hides the views that only the popup uses. Both buttons share one
 * listener that pops the back stack, so confirming and cancelling lead to the same place.
 */
package com.velleren.pastaexpress.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.SharedPrefManager;

/**
 * The payment terms, opened from the link in Confirm_Order's terms popup: "2" for credit, "1" for
 * other online payments. The Arabic or English terms layout is chosen by language; both buttons
 * go back to the order.
 */
public class Terms_Conditions extends Fragment {

    public Terms_Conditions() {
    }

    public static Terms_Conditions newInstance(String type) {
        Terms_Conditions fragment = new Terms_Conditions();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // Any language other than "ar" gets the English layout, "fr" included.
        if (SharedPrefManager.getInstance(getActivity()).getLang().equals("ar"))
            view = inflater.inflate(R.layout.terms_conditions_layout, container, false);
        else
            view = inflater.inflate(R.layout.terms_conditions_english, container, false);

        // The link and the amount belong to the popup; here only the terms text is shown.
        ((TextView) view.findViewById(R.id.txt1)).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.total_price)).setVisibility(View.GONE);
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popBackStack is asynchronous: the pop runs on a later pass of the main thread,
                // not during the click.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        };
        ((Button) view.findViewById(R.id.confirm)).setOnClickListener(back);
        ((Button) view.findViewById(R.id.cancel)).setOnClickListener(back);
        return view;
    }
}
