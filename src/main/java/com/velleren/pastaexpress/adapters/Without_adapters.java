/*
 * Plugs a dish's removable ingredients into Options_Adapter, which holds the rows and the
 * selection. This class supplies three things: the title text from getRemove_title, a hidden price
 * line, and the route for each report, which is data.get_without.
 */
package com.velleren.pastaexpress.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velleren.pastaexpress.Beans.Remove_Response;
import com.velleren.pastaexpress.GET_DATA;

import java.util.ArrayList;

/**
 * Lists the ingredients that can be left out of a dish. Any number can be chosen; each tap
 * reports the ingredient to data with 1 when it becomes chosen and 0 when it is cleared.
 */
public class Without_adapters extends Options_Adapter<Remove_Response.Removes> {

    public Without_adapters(Context context, ArrayList<Remove_Response.Removes> removes, GET_DATA data) {
        super(context, removes, data);
    }

    @Override
    String name(Remove_Response.Removes item) {
        return item.getRemove_title();
    }

    @Override
    void showPrice(Remove_Response.Removes item, TextView price) {
        // Removing an ingredient has no price, so the line is hidden on every bind.
        price.setVisibility(View.GONE);
    }

    @Override
    void report(Remove_Response.Removes item, int value) {
        // value comes from the parent's tap handler, and data is the GET_DATA handed to the
        // parent's constructor.
        data.get_without(item, value);
    }
}
