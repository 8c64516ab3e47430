/*
 * Single-choice list of a meal's potato options in meal_addition_item rows, with an icon showing
 * which one is chosen. The only selection state is selected, the chosen position or -1.
 * onBindViewHolder draws the selected icon for that one position and the unselected icon
 * everywhere else. The click handler in MyViewHolder moves or clears selected, tells data through
 * get_potato or remove_potato, and rebinds just the rows whose icon changed.
 */
package com.velleren.pastaexpress.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.pastaexpress.Beans.Meal_Additions;
import com.velleren.pastaexpress.GET_DATA;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.SharedPrefManager;

import java.util.ArrayList;

/**
 * Lists the potato choices of a meal. At most one is selected at a time; each change is reported
 * to data. Potatoes carry no price, so the price line stays hidden.
 */
public class Potatos_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private ArrayList<Meal_Additions.Potatos_Model> potatoes;
    String lang;
    GET_DATA data;
    Typeface typeface;
    /**
     * Position of the chosen potato, or -1 when none is chosen.
     */
    int selected = -1;

    public Potatos_Adapter(Context context, ArrayList<Meal_Additions.Potatos_Model> potatoes, GET_DATA data) {
        this.potatoes = potatoes;
        this.mContext = context;
        this.data = data;
        lang = SharedPrefManager.getInstance(mContext).getLang();
        // Only "en" and "ar" choose a font; for any other language typeface stays null.
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(context, R.font.amaranth_regular);
        }
        if (lang.equals("ar")) {
            typeface = ResourcesCompat.getFont(context, R.font.bein_black);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.meal_addition_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Meal_Additions.Potatos_Model potato = potatoes.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        if (potato.getTitle() != null) {
            myViewHolder.name.setText(potato.getTitle());
            myViewHolder.name.setTypeface(typeface);
        }
        // Both price lines are hidden on every bind, so a recycled row never keeps a price.
        myViewHolder.price.setVisibility(View.GONE);
        myViewHolder.price_before.setVisibility(View.GONE);
        // With selected at 2, only row 2 gets the selected icon; with selected at -1, no row
        // matches and every row shows unselected.
        if (position == selected) {
            myViewHolder.check.setImageDrawable(mContext.getResources().getDrawable(R.drawable.selected));
        } else {
            myViewHolder.check.setImageDrawable(mContext.getResources().getDrawable(R.drawable.unselected));
        }
    }

    @Override
    public int getItemCount() {
        return potatoes.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;
        TextView name, price, price_before;
        ImageView check;

        public MyViewHolder(View v) {
            super(v);
            view = v;
            this.name = view.findViewById(R.id.name);
            this.price = view.findViewById(R.id.price);
            this.price_before = view.findViewById(R.id.price_before);
            this.check = view.findViewById(R.id.check);

            // Tapping another potato moves the choice to it; tapping the chosen one clears it.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getLayoutPosition();
                    // The old position is saved before selected changes, so the row that lost the
                    // choice can be redrawn afterwards.
                    int old = selected;
                    // Example: selected is 1 and row 3 is tapped, so selected becomes 3,
                    // get_potato receives potato 3, and rows 1 and 3 are rebound. Tapping row 3
                    // again sets selected to -1, calls remove_potato and rebinds only row 3.
                    if (position != selected) {
                        selected = position;
                        data.get_potato(potatoes.get(position));
                        // When nothing was chosen before, old is -1, which names no row, so no
                        // second rebind is made.
                        if (old != -1) {
                            notifyItemChanged(old);
                        }
                    } else {
                        selected = -1;
                        data.remove_potato();
                    }
                    // The tapped row is rebound in both branches, so its icon always follows the
                    // new state.
                    notifyItemChanged(position);
                }
            });
        }
    }
}
