/*
 * Plugs Additions_Model.Addition into Options_Adapter by supplying three hooks: the row name, the
 * price text and the callback for a toggle. The context and typeface come from the superclass
 * fields mContext and typeface.
 */
package com.velleren.pastaexpress.adapters;

import android.content.Context;
import android.widget.TextView;

import com.velleren.pastaexpress.Beans.Additions_Model;
import com.velleren.pastaexpress.GET_DATA;
import com.velleren.pastaexpress.R;

import java.util.ArrayList;

/**
 * Lists the additions of a dish with their prices. Any number can be chosen; each tap reports
 * the addition to data with 1 when it becomes chosen and 0 when it is cleared.
 */
public class Additions_adpter extends Options_Adapter<Additions_Model.Addition> {

    public Additions_adpter(Context context, ArrayList<Additions_Model.Addition> additions, GET_DATA data) {
        super(context, additions, data);
    }

    @Override
    String name(Additions_Model.Addition item) {
        return item.getItemName();
    }

    @Override
    void showPrice(Additions_Model.Addition item, TextView price) {
        // A null price leaves the price view untouched. With a price of "5" the text is "5 "
        // followed by the coin string.
        if (item.getPrice() != null) {
            price.setText(item.getPrice() + " " + mContext.getResources().getString(R.string.coin));
            price.setTypeface(typeface);
        }
    }

    @Override
    void report(Additions_Model.Addition item, int value) {
        // Forwards the superclass's 1 or 0 unchanged to GET_DATA.get_add.
        data.get_add(item, value);
    }
}
