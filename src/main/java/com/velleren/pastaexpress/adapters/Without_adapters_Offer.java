/*
 * Plugs an offer item's removable ingredients into Options_Adapter_Offer, which keeps the checked
 * flags and calls report from its tap handler. This class supplies three things: getRemove_title
 * as the row text, a hidden price line, and the forward to data.get_without. Each forward carries
 * the type stored by the parent.
 */
package com.velleren.pastaexpress.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velleren.pastaexpress.Beans.Remove_Response;
import com.velleren.pastaexpress.Get_Data_Offers;

import java.util.ArrayList;

/**
 * Lists what can be left out of an offer item, with multiple selection. Every tap toggles the row
 * and is reported through data as get_without(removes, 1|0, type), with the type given at
 * construction.
 */
public class Without_adapters_Offer extends Options_Adapter_Offer<Remove_Response.Removes> {

    public Without_adapters_Offer(Context context, ArrayList<Remove_Response.Removes> removes, Get_Data_Offers data2, int type_item) {
        super(context, removes, data2, type_item);
    }

    @Override
    String name(Remove_Response.Removes item) {
        return item.getRemove_title();
    }

    @Override
    void showPrice(Remove_Response.Removes item, TextView price) {
        // A removal costs nothing, so the row shows no price.
        price.setVisibility(View.GONE);
    }

    @Override
    void report(Remove_Response.Removes item, int value) {
        // type is the int stored by the parent's constructor, so every report from one adapter
        // carries the same type.
        data.get_without(item, value, type);
    }
}
