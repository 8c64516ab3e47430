/*
 * Reuses Sizes_Adapter_Offer for a plain dish but changes two things: the row layout and the
 * receiver of reports. It passes null and 0 as the parent's last two constructor arguments and
 * keeps its own GET_DATA in dish. It overrides report so each chosen size goes to dish.getSize.
 */
package com.velleren.pastaexpress.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.pastaexpress.Beans.Prices_Model;
import com.velleren.pastaexpress.GET_DATA;
import com.velleren.pastaexpress.R;

import java.util.ArrayList;

/**
 * Lists the sizes of a dish with their prices, single selection, as Sizes_Adapter_Offer does, in
 * the dish screen's size_item rows. The chosen size is reported through data.getSize.
 */
public class Sizes_Adapter extends Sizes_Adapter_Offer {
    /**
     * The only receiver this subclass reports to; it is assigned right after the parent
     * constructor returns.
     */
    GET_DATA dish;

    public Sizes_Adapter(Context context, ArrayList<Prices_Model.Price> sizes, GET_DATA data2) {
        super(context, sizes, null, 0);
        dish = data2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the row layout differs; the holder is the MyViewHolder inherited from
        // Sizes_Adapter_Offer, so size_item must hold the views it looks up.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.size_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    void report(Prices_Model.Price price) {
        // Every report goes here rather than to the parent's callback, which was given null.
        dish.getSize(price);
    }
}
