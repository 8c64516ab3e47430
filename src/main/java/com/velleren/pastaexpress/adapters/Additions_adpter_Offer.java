/*
 * Supplies the same three hooks as Additions_adpter, but over AdditionItem and Get_Data_Offers.
 * The type held by Options_Adapter_Offer is added to each report, so the screen knows which of the
 * offer's two dishes the extra belongs to.
 */
package com.velleren.pastaexpress.adapters;

import android.content.Context;
import android.widget.TextView;

import com.velleren.pastaexpress.Beans.AdditionItem;
import com.velleren.pastaexpress.Get_Data_Offers;
import com.velleren.pastaexpress.R;

import java.util.ArrayList;

/**
 * Lists the extras of an offer item with multiple selection. Every tap toggles the row and is
 * reported through data as get_add(item, 1|0, type), with the type given at construction.
 */
public class Additions_adpter_Offer extends Options_Adapter_Offer<AdditionItem> {

    public Additions_adpter_Offer(Context context, ArrayList<AdditionItem> additions, Get_Data_Offers data2, int type_item) {
        super(context, additions, data2, type_item);
    }

    @Override
    String name(AdditionItem item) {
        return item.getItemName();
    }

    @Override
    void showPrice(AdditionItem item, TextView price) {
        // With no price the price view is left as it is; otherwise the amount and the coin string
        // are shown in the superclass typeface.
        if (item.getPrice() != null) {
            price.setText(item.getPrice() + " " + mContext.getResources().getString(R.string.coin));
            price.setTypeface(typeface);
        }
    }

    @Override
    void report(AdditionItem item, int value) {
        // type is the value given at construction. For example, an adapter built with type_item 2
        // reports every toggle as get_add(item, value, 2).
        data.get_add(item, value, type);
    }
}
