/*
 * Abstract RecyclerView adapter for an offer item's options, shown in meal_addition_item rows with
 * any number chosen at once. Subclasses supply three things: the row text, how the price line
 * looks, and where a change is reported. The adapter itself owns the selection, as a boolean array
 * indexed like items. onBindViewHolder draws each row's icon from that array. The click listener
 * set in MyViewHolder flips one flag, calls report, and rebinds that row. The fields data and type
 * are package-visible so that a subclass's report can pass them on.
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
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.pastaexpress.Get_Data_Offers;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.SharedPrefManager;

import java.util.ArrayList;

/**
 * An offer item's options in meal_addition_item rows, with multiple selection. Every tap toggles
 * the row and is reported through data with 1|0 and the type given at construction.
 */
public abstract class Options_Adapter_Offer<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final Context mContext;
    String lang;
    Typeface typeface;
    int type;
    Get_Data_Offers data;

    private ArrayList<T> items;
    /**
     * Selection state per row. The options carry no check flag, so the adapter keeps it.
     */
    private boolean[] checked;

    Options_Adapter_Offer(Context context, ArrayList<T> items, Get_Data_Offers data2, int type_item) {

        this.items = items;
        // All flags start false, so no option is chosen at first. checked[i] belongs to
        // items.get(i), so the list must keep this length while the adapter shows it.
        checked = new boolean[items.size()];
        type = type_item;
        mContext = context;
        data = data2;
        lang = SharedPrefManager.getInstance(context).getLang();
        // Only "en" and "ar" choose a font; any other language leaves typeface null.
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(context, R.font.amaranth_bold);

        }
        if (lang.equals("ar")) {

            typeface = ResourcesCompat.getFont(context, R.font.bein_black);

        }
    }

    /** The option's name. */
    abstract String name(T item);

    /** Shows the option's price in the row, or hides it. */
    abstract void showPrice(T item, TextView price);

    /** Reports the option to data: 1 chosen, 0 cleared, with the adapter's type. */
    abstract void report(T item, int value);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.meal_addition_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderr, int position) {
        T item = items.get(position);
        MyViewHolder holder = (MyViewHolder) holderr;

        // name is called twice here; a null result skips both the text and the font.
        if (name(item) != null) {
            holder.name.setText(name(item));
            holder.name.setTypeface(typeface);
        }
        showPrice(item, holder.price);
        // Offer rows never show an old price, so price_before is hidden on every bind, whatever
        // the subclass does with price.
        holder.price_before.setVisibility(View.GONE);

        // The tint is set on every bind, before the drawable is swapped, and an ImageView's color
        // filter applies to whichever drawable it then shows. Section "1" gets colorAccent; any
        // other section gets red.
        if (SharedPrefManager.getInstance(mContext).getSectionId().equals("1")) {
            holder.add.setColorFilter(ContextCompat.getColor(mContext, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN);
        } else {
            holder.add.setColorFilter(ContextCompat.getColor(mContext, R.color.red), android.graphics.PorterDuff.Mode.SRC_IN);
        }
        // The icon comes only from checked, so a recycled holder always shows the state of the
        // position it is now bound to.
        if (checked[position]) {
            holder.add.setImageDrawable(mContext.getResources().getDrawable(R.drawable.selected));
        } else {
            holder.add.setImageDrawable(mContext.getResources().getDrawable(R.drawable.unselected));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;
        TextView name;
        TextView price;
        ImageView add;
        TextView price_before;

        public MyViewHolder(View v) {
            super(v);

            view = v;
            name = view.findViewById(R.id.name);
            price = view.findViewById(R.id.price);
            add = view.findViewById(R.id.check);
            price_before = view.findViewById(R.id.price_before);

            // multiple selection: a tap toggles this row and reports it with 1 (chosen) or 0
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's current layout position indexes both checked and items, keeping
                    // the flag and the reported option in step.
                    int pos = getLayoutPosition();
                    checked[pos] = !checked[pos];
                    report(items.get(pos), checked[pos] ? 1 : 0);
                    // Only this row is rebound, because selections are independent: toggling one
                    // never changes another.
                    notifyItemChanged(pos);
                }
            });
        }

    }
}
