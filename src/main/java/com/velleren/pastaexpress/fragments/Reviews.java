/*
 * Shows the reviews passed in by the opener as a vertical list. Nothing is fetched here, so the
 * list is exactly what the caller put under "reviews".
 */
package com.velleren.pastaexpress.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.pastaexpress.Beans.Review;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.adapters.Reviews_adapter;

import java.util.ArrayList;

/**
 * Lists every review of a dish, given under the argument "reviews". The signed-in client's own
 * reviews can be edited or deleted from their rows.
 */
public class Reviews extends Fragment {

    public Reviews() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reviews, container, false);
        // The cast requires the host to be an AppCompatActivity; any other host throws
        // ClassCastException here.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // Review must be Parcelable for it to be stored in and read from the Bundle this way.
        ArrayList<Review> reviews = getArguments().getParcelableArrayList("reviews");
        RecyclerView recyclerView = view.findViewById(R.id.recycler_reviews);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // DefaultItemAnimator animates rows that are added, removed or changed through the
        // adapter's notify calls.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(new Reviews_adapter(activity, reviews));
        return view;
    }
}
