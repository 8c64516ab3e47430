/*
 * Feeds the home-page slider. getCount gives the list size, onCreateViewHolder builds a bare
 * full-size ImageView in code instead of inflating a layout, and onBindViewHolder loads the
 * slide's image address into it with Glide. The fallback drawable is chosen from the saved section
 * on every bind and is used both while the picture loads and when loading fails.
 */
package com.velleren.pastaexpress.adapters;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.velleren.pastaexpress.Beans.MainPage;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.SharedPrefManager;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

/**
 * Slides of the home page: one full-size picture a slide, loaded with Glide from the main page's
 * slider list. Section "1" falls back to mainicon, other sections to flap_icon.
 */
public class MainSliderAdapter extends SliderViewAdapter<MainSliderAdapter.SliderHolder> {
    private final AppCompatActivity activity;
    private ArrayList<MainPage.SliderImage> images;

    public MainSliderAdapter(AppCompatActivity activity, ArrayList<MainPage.SliderImage> images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public SliderHolder onCreateViewHolder(ViewGroup parent) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the whole slide and trims the edges that don't fit, rather than
        // leaving bands.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new SliderHolder(imageView);
    }

    @Override
    public void onBindViewHolder(SliderHolder holder, int position) {
        int fallback = SharedPrefManager.getInstance(activity).getSectionId().equals("1") ? R.drawable.mainicon : R.drawable.flap_icon;
        Glide.with(activity).load(images.get(position).getImage()).placeholder(fallback).error(fallback).into(holder.image);
    }

    public class SliderHolder extends SliderViewAdapter.ViewHolder {
        ImageView image;

        public SliderHolder(ImageView image) {
            super(image);
            // The ImageView is both the holder's root view and the target that onBindViewHolder
            // loads into.
            this.image = image;
        }
    }
}
