/*
 * Builds one menu page from the Parent_Category stored under "cat". It hands that category's
 * sub-categories, its name, an empty string and 1 to Recycler_adapter, then shows the rows in a
 * vertical list.
 */
package com.velleren.pastaexpress.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.pastaexpress.Beans.Parent_Category;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.adapters.Recycler_adapter;

/**
 * One tab of Meat_Chicken: lists the dishes of the category in "cat" (Parcelable Parent_Category)
 * with Recycler_adapter, whose rows open the dish, add it to the cart and toggle the favourite.
 */
public class Category_Dishes extends Fragment {

    public Category_Dishes() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category_dishes, container, false);
        // Meat_Chicken puts this argument on every page before adding it, so each page it creates
        // has one category to show.
        Parent_Category category = getArguments().getParcelable("cat");

        RecyclerView recyclerView = view.findViewById(R.id.dishes_recycler);
        // The adapter's context must be the activity: its clicks cast it to AppCompatActivity.
        Recycler_adapter adapter = new Recycler_adapter(getActivity(), category.getSub_categories(), category.getParent_category_name(), "", 1);
        // A LinearLayoutManager built with only a context lays rows out vertically, top to bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        return view;
    }
}
