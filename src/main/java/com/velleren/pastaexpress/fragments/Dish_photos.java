/*
 * Shows one dish image loaded with Glide from the "image_link" argument, using the main icon as
 * the fallback.
 */
package com.velleren.pastaexpress.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.velleren.pastaexpress.R;

@SuppressWarnings("ALL")
public class Dish_photos extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_dish_photos, container, false);

        // Arguments must be set before the fragment is shown, because getArguments() is used
        // without a null check; only the link itself may be absent.
        String image_link = getArguments().getString("image_link");

        ImageView imageView = (ImageView) view.findViewById(R.id.dish_photo);
        // A non-null link loads from that address and falls back to mainicon on error; a null link
        // loads mainicon directly.
        if (image_link != null) {
            Glide.with(getContext()).load(image_link).error(R.drawable.mainicon).into(imageView);
        } else {
            Glide.with(getContext()).load(R.drawable.mainicon).error(R.drawable.mainicon).into(imageView);
        }

        return view;
    }
}
