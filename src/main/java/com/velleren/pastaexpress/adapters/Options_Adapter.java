/*
 * Generic base for option lists. Subclasses supply name, showPrice and report for their item type,
 * and the base class inflates, binds and handles taps. The chosen state lives only in the checked
 * array, indexed by position. Each bind copies that state to the row's button, so recycled rows
 * show the state of the option they now display.
 */
package com.velleren.pastaexpress.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.pastaexpress.GET_DATA;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.SharedPrefManager;

import java.util.ArrayList;

/**
 * A dish's options in dish_option_item rows, any number of them chosen. Each tap flips a row and
 * reports its option to data with 1 when it becomes chosen and 0 when it is cleared.
 */
public abstract class Options_Adapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final Context mContext;
    private final ArrayList<T> items;
    String lang;
    GET_DATA data;
    Typeface typeface;
    /**
     * Sized once from the list in the constructor, so the list must keep that size while the
     * adapter is in use; every bind and tap indexes it by position.
     */
    boolean[] checked;

    /**
     * Package-private, so only subclasses in this package can build one. Every option starts
     * cleared.
     */
    Options_Adapter(Context context, ArrayList<T> items, GET_DATA data) {
        this.items = items;
        this.mContext = context;
        this.data = data;
        checked = new boolean[items.size()];
        lang = SharedPrefManager.getInstance(mContext).getLang();
        if (lang.equals("en")) {
            // English uses the regular weight here, not the bold one the other adapters use.
            typeface = ResourcesCompat.getFont(context, R.font.amaranth_regular);
        }
        if (lang.equals("ar")) {
            typeface = ResourcesCompat.getFont(context, R.font.bein_black);
        }
    }

    /** The option's name. */
    abstract String name(T item);

    /** Shows the option's price in the row, or hides it. */
    abstract void showPrice(T item, TextView price);

    /** Reports the option to data: 1 chosen, 0 cleared. */
    abstract void report(T item, int value);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dish_option_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // A null name skips both the text and the font for that row.
        if (name(item) != null) {
            myViewHolder.name.setText(name(item));
            myViewHolder.name.setTypeface(typeface);
        }
        showPrice(item, myViewHolder.price);
        // Set from the array on each bind, because the button's own state belongs to whatever
        // option the recycled view showed last.
        myViewHolder.check.setChecked(checked[position]);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;
        TextView name, price;
        CompoundButton check;

        public MyViewHolder(View v) {
            super(v);
            view = v;
            this.name = view.findViewById(R.id.name);
            this.price = view.findViewById(R.id.price);
            this.check = view.findViewById(R.id.check);

            // The row and its button both flip the choice. The state is kept here, so a button
            // that cannot clear itself (a radio button) is set from it.
            View.OnClickListener toggle = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getLayoutPosition();
                    // Example: tapping an option that is cleared sets it to true, checks the
                    // button and reports 1; tapping it again sets it back to false and reports 0.
                    checked[position] = !checked[position];
                    check.setChecked(checked[position]);
                    report(items.get(position), checked[position] ? 1 : 0);
                }
            };
            v.setOnClickListener(toggle);
            check.setOnClickListener(toggle);
        }
    }
}
