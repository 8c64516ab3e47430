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

import com.velleren.pastaexpress.Beans.AdditionItem;
import com.velleren.pastaexpress.Get_Data_Offers;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.SharedPrefManager;

import java.util.ArrayList;

/**
 * Lists the extras of an offer item with multiple selection. Every tap toggles the row and is
 * reported through data as get_add(item, 1|0, type), with the type given at construction.
 */
public class Additions_adpter_Offer extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    String lang;
    Typeface typeface;
    int type;
    Get_Data_Offers data;

    private ArrayList<AdditionItem> revies;
    /**
     * Selection state per row. AdditionItem carries no check flag, so the adapter keeps it.
     */
    private boolean[] checked;

    public Additions_adpter_Offer(Context context, ArrayList<AdditionItem> rev, Get_Data_Offers data2, int type_item) {

        revies = rev;
        checked = new boolean[rev.size()];
        type = type_item;
        mContext = context;
        data = data2;
        lang = SharedPrefManager.getInstance(context).getLang();
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(context, R.font.amaranth_bold);

        }
        if (lang.equals("ar")) {

            typeface = ResourcesCompat.getFont(context, R.font.bein_black);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.meal_addition_item, parent, false);
        return new Additions_adpter_Offer.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderr, int position) {
        AdditionItem item = revies.get(position);
        MyViewHolder holder = (MyViewHolder) holderr;

        if (item.getItemName() != null) {
            holder.name.setText(item.getItemName());
            holder.name.setTypeface(typeface);
        }
        if (item.getPrice() != null) {
            holder.price.setText(item.getPrice() + " " + mContext.getResources().getString(R.string.coin));
            holder.price.setTypeface(typeface);
        }
        holder.price_before.setVisibility(View.GONE);

        if (SharedPrefManager.getInstance(mContext).getSectionId().equals("1")) {
            holder.add.setColorFilter(ContextCompat.getColor(mContext, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN);
        } else {
            holder.add.setColorFilter(ContextCompat.getColor(mContext, R.color.red), android.graphics.PorterDuff.Mode.SRC_IN);
        }
        if (checked[position]) {
            holder.add.setImageDrawable(mContext.getResources().getDrawable(R.drawable.selected));
        } else {
            holder.add.setImageDrawable(mContext.getResources().getDrawable(R.drawable.unselected));
        }
    }

    @Override
    public int getItemCount() {
        return revies.size();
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
                    int pos = getLayoutPosition();
                    checked[pos] = !checked[pos];
                    data.get_add(revies.get(pos), checked[pos] ? 1 : 0, type);
                    notifyItemChanged(pos);
                }
            });
        }

    }
}
