/*
 * Lists the size and price choices of an offer item, each with a check mark, and lets exactly one
 * be chosen by tapping. The chosen state lives in each price model's check flag, so it survives
 * scrolling and recycling. Binding reads that flag to pick the selected or unselected image, and
 * shows a struck-through old price when the size is discounted. A tap on an unchecked row clears
 * every other flag, sets its own, refreshes the changed rows and reports the size with this
 * adapter's type through Get_Data_Offers.
 */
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
import com.velleren.pastaexpress.ConnectionDetection;
import com.velleren.pastaexpress.Get_Data_Offers;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.SharedPrefManager;

import java.util.ArrayList;

public class Sizes_Adapter_Offer extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    String lang;
    Typeface typeface;
    /**
     * Handed back unchanged with each reported size, so the receiver can tell which list the
     * choice came from.
     */
    int type;
    Get_Data_Offers data;
    ConnectionDetection connectionDetection;

    /**
     * The caller's list; taps change the check flags of its entries in place.
     */
    private ArrayList<Prices_Model.Price> sizes;

    /**
     * The stored language must not be null, because equals is called on it.
     */
    public Sizes_Adapter_Offer(Context context, ArrayList<Prices_Model.Price> sizes, Get_Data_Offers data2, int type_item) {

        this.sizes = sizes;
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

        View view;
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflate the layout with the list item
        int layoutIdForListItem;
        boolean shouldAttachToParentImmediately = false;

        layoutIdForListItem = R.layout.meal_addition_item;

        view = inflater.inflate(layoutIdForListItem, parent, shouldAttachToParentImmediately);
        holder = new Sizes_Adapter_Offer.MyViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderr, int position) {
        connectionDetection = new ConnectionDetection(mContext);
        Prices_Model.Price size = sizes.get(position);


        // A null size name blanks both the name and the price. Otherwise the price reads as the
        // number, a space and the coin string, e.g. 25 gives "25 " followed by the coin text.
        if (size.getSub_category_size_name() != null) {
            ((Sizes_Adapter_Offer.MyViewHolder) holderr).size.setText(size.getSub_category_size_name());
            ((Sizes_Adapter_Offer.MyViewHolder) holderr).price.setText(size.getSub_category_size_price() + " " + mContext.getResources().getString(R.string.coin));
            ((Sizes_Adapter_Offer.MyViewHolder) holderr).size.setTypeface(typeface);
            ((Sizes_Adapter_Offer.MyViewHolder) holderr).price.setTypeface(typeface);


        } else {
            ((Sizes_Adapter_Offer.MyViewHolder) holderr).size.setText("");
            ((Sizes_Adapter_Offer.MyViewHolder) holderr).price.setText("");
        }
        ((Sizes_Adapter_Offer.MyViewHolder) holderr).price_before.setTypeface(typeface);


        // A check of 0 shows the unselected image and any other value the selected one; the tint
        // depends only on the section id, "1" giving the accent colour and anything else red.
        if (size.getCheck() == 0) {
            if (SharedPrefManager.getInstance(mContext).getSectionId().equals("1")) {
                ((MyViewHolder) holderr).add.setColorFilter(ContextCompat.getColor(mContext, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN);

            } else {
                ((MyViewHolder) holderr).add.setColorFilter(ContextCompat.getColor(mContext, R.color.red), android.graphics.PorterDuff.Mode.SRC_IN);

            }
            ((MyViewHolder) holderr).add.setImageDrawable(mContext.getResources().getDrawable(R.drawable.unselected));
        } else {
            if (SharedPrefManager.getInstance(mContext).getSectionId().equals("1")) {
                ((MyViewHolder) holderr).add.setColorFilter(ContextCompat.getColor(mContext, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN);

            } else {
                ((MyViewHolder) holderr).add.setColorFilter(ContextCompat.getColor(mContext, R.color.red), android.graphics.PorterDuff.Mode.SRC_IN);

            }
            ((MyViewHolder) holderr).add.setImageDrawable(mContext.getResources().getDrawable(R.drawable.selected));
        }
        // With a discount flag of 1 the regular price moves to the struck-through view and the
        // main price shows the offer price. For example, a regular 30 and an offer of 25 show 30
        // crossed out beside 25.
        if (size.getOffer_discount()==1){
            ((MyViewHolder)holderr).price_before.setVisibility(View.VISIBLE);
            ((MyViewHolder)holderr).price_before.setText(size.getSub_category_size_price()+" " + mContext.getResources().getString(R.string.coin));
            ((MyViewHolder)holderr).price.setText(size.getOffer_size_price_after()+" " + mContext.getResources().getString(R.string.coin));
            ((MyViewHolder)holderr).price_before.setPaintFlags(((MyViewHolder)holderr).price_before.getPaintFlags() |   Paint.STRIKE_THRU_TEXT_FLAG);

        }else{
            ((MyViewHolder)holderr).price_before.setVisibility(View.GONE);
        }


    }

    /** Reports the chosen size through data, with the type given at construction. */
    void report(Prices_Model.Price price) {
        data.getSize(price, type);
    }

    @Override
    public int getItemCount() {
        // Read live from the caller's list.
        return sizes.size();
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

            // single selection: uncheck the previous size, check this one and report it
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a row that is already checked changes nothing and reports nothing.
                    if (sizes.get(getLayoutPosition()).getCheck() == 0) {
                        // Clears every checked entry, not just the first, and rebinds each cleared
                        // row.
                        for (int i = 0; i < sizes.size(); i++) {
                            if (sizes.get(i).getCheck() == 1) {
                                sizes.get(i).setCheck(0);

                                notifyItemChanged(i);

                            }
                        }
                        // The flag is set before reporting, so the receiver already sees this size
                        // as checked; the rebind that follows shows the selected image.
                        sizes.get(getLayoutPosition()).setCheck(1);
                        report(sizes.get(getLayoutPosition()));
                        notifyItemChanged(getLayoutPosition());

                    }

                }
            });
        }

    }
}
