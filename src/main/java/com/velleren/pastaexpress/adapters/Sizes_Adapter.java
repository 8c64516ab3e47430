package com.velleren.pastaexpress.adapters;

import android.content.Context;
import android.graphics.Paint;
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

import com.velleren.pastaexpress.Beans.Prices_Model;
import com.velleren.pastaexpress.GET_DATA;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.SharedPrefManager;

import java.util.ArrayList;

/**
 * Lists the sizes of a dish with their prices, single selection. The chosen size is reported
 * through data.getSize.
 */
public class Sizes_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    String lang;
    Typeface typeface;
    GET_DATA data;

    private ArrayList<Prices_Model.Price> revies;

    public Sizes_Adapter(Context context, ArrayList<Prices_Model.Price> rev, GET_DATA data2) {
        revies = rev;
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.size_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderr, int position) {
        Prices_Model.Price review = revies.get(position);
        MyViewHolder holder = (MyViewHolder) holderr;

        if (review.getSub_category_size_name() != null) {
            holder.size.setText(review.getSub_category_size_name());
            holder.price.setText(review.getSub_category_size_price() + " " + mContext.getResources().getString(R.string.coin));
            holder.size.setTypeface(typeface);
            holder.price.setTypeface(typeface);
        }
        holder.price_before.setTypeface(typeface);

        if (SharedPrefManager.getInstance(mContext).getSectionId().equals("1")) {
            holder.add.setColorFilter(ContextCompat.getColor(mContext, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN);
        } else {
            holder.add.setColorFilter(ContextCompat.getColor(mContext, R.color.red), android.graphics.PorterDuff.Mode.SRC_IN);
        }
        if (review.getCheck() == 0) {
            holder.add.setImageDrawable(mContext.getResources().getDrawable(R.drawable.unselected));
        } else {
            holder.add.setImageDrawable(mContext.getResources().getDrawable(R.drawable.selected));
        }
        // A discounted size shows its normal price struck through above the price after the offer.
        if (review.getOffer_discount() == 1) {
            holder.price_before.setVisibility(View.VISIBLE);
            holder.price_before.setText(review.getSub_category_size_price() + " " + mContext.getResources().getString(R.string.coin));
            holder.price.setText(review.getOffer_size_price_after() + " " + mContext.getResources().getString(R.string.coin));
            holder.price_before.setPaintFlags(holder.price_before.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.price_before.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return revies.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;
        TextView size;
        TextView price;
        ImageView add;
        TextView price_before;

        public MyViewHolder(View v) {
            super(v);
            view = v;
            size = view.findViewById(R.id.name);
            price = view.findViewById(R.id.price);
            add = view.findViewById(R.id.check);
            price_before = view.findViewById(R.id.price_before);

            // Single selection: the tapped size replaces the one chosen before. Tapping the chosen
            // size again keeps it, since a dish needs a size.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (revies.get(getLayoutPosition()).getCheck() == 0) {
                        for (int i = 0; i < revies.size(); i++) {
                            if (revies.get(i).getCheck() == 1) {
                                revies.get(i).setCheck(0);
                                notifyItemChanged(i);
                            }
                        }
                        revies.get(getLayoutPosition()).setCheck(1);
                        data.getSize(revies.get(getLayoutPosition()));
                        notifyItemChanged(getLayoutPosition());
                    }
                }
            });
        }
    }
}
