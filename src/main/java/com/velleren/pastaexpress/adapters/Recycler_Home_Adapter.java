/*
 * Fills home_category_item cells from a list of Parent_Category, with a font picked by language
 * and images loaded through Glide. The activity passed in serves four jobs: preferences, fonts,
 * Glide requests and the fragment transaction started from a tap. Each holder's click listener
 * builds a Meat_Chicken fragment. It gives that fragment this adapter's own list and the tapped
 * position as arguments. It then swaps the fragment into R.id.container with a back-stack entry.
 */
package com.velleren.pastaexpress.adapters;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.pastaexpress.Beans.Parent_Category;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.SharedPrefManager;
import com.velleren.pastaexpress.fragments.Meat_Chicken;

import java.util.ArrayList;

/**
 * The home page's category grid: picture and name of each parent category. A tap opens the menu
 * (Meat_Chicken) on that category's tab, with the same arguments MainActivity.get_categories
 * passes: "cat" the whole list and "pos" the index.
 */
public class Recycler_Home_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final AppCompatActivity activity;
    private ArrayList<Parent_Category> categories;
    String lang;
    Typeface typeface;

    public Recycler_Home_Adapter(AppCompatActivity activity, ArrayList<Parent_Category> categories) {
        this.activity = activity;
        this.categories = categories;

        lang = SharedPrefManager.getInstance(activity).getLang();
        // Only "en" and "ar" set a font; for other languages typeface stays null and is still
        // passed to setTypeface.
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(activity, R.font.amaranth_bold);
        }
        if (lang.equals("ar")) {
            typeface = ResourcesCompat.getFont(activity, R.font.bein_black);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_category_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Parent_Category category = categories.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.name.setText(category.getParent_category_name());
        myViewHolder.name.setTypeface(typeface);

        // Section "1" falls back to mainicon, any other section to flap_icon.
        int fallback = SharedPrefManager.getInstance(activity).getSectionId().equals("1") ? R.drawable.mainicon : R.drawable.flap_icon;
        // The same drawable serves while the image loads and when the load fails.
        // Glide.with(activity) ties the request to that activity's lifecycle.
        Glide.with(activity).load(category.getParent_category_image()).placeholder(fallback).error(fallback).into(myViewHolder.image);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView image;

        public MyViewHolder(View v) {
            super(v);
            name = v.findViewById(R.id.name);
            image = v.findViewById(R.id.image);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Fragment fragment = new Meat_Chicken();
                    Bundle args = new Bundle();
                    // The same list object this adapter shows is put into the arguments, so "pos"
                    // indexes exactly the categories on screen. This requires Parent_Category to
                    // be Parcelable.
                    args.putParcelableArrayList("cat", categories);
                    args.putInt("pos", getLayoutPosition());
                    fragment.setArguments(args);
                    // replace removes whatever fragment was in container, and the back-stack entry
                    // lets Back return to it. commit only schedules the change, which runs after
                    // this click handler returns.
                    activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack("xyz").commit();
                }
            });
        }
    }
}
