/*
 * Binds each Order_item of a past order to a last_order_item row. The nested lists (additions,
 * removed ingredients, summer meals) are each joined into one string by an index loop. Drink,
 * potato, prices and quantity are copied only when non-null. Every optional block is set to
 * VISIBLE or GONE on each bind, so a recycled row shows only the blocks that belong to its current
 * item. The font is picked once from the saved language and applied to all seventeen texts when a
 * holder is created.
 */
package com.velleren.pastaexpress.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.pastaexpress.Beans.Current_order_model;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.SharedPrefManager;

import java.util.ArrayList;

/**
 * Lists the items of a previous order that is being ordered again (Confirm_Order's reorder path):
 * name, image, additions, removed ingredients, meal choices, unit price, quantity and price, in
 * the rows of last_order_item like Current_order_adapter.
 */
public class Last_order_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private ArrayList<Current_order_model.Order_item> items;
    String lang;
    Typeface typeface;

    public Last_order_adapter(Context context, ArrayList<Current_order_model.Order_item> items) {
        this.mContext = context;
        this.items = items;

        // The language is read once, so the adapter keeps the font chosen at construction.
        lang = SharedPrefManager.getInstance(mContext).getLang();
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.last_order_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Current_order_model.Order_item item = items.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;

        // In section "2" the u, q and p labels are drawn in red.
        if (SharedPrefManager.getInstance(mContext).getSectionId().equals("2")) {
            myViewHolder.u.setTextColor(mContext.getResources().getColor(R.color.red));
            myViewHolder.q.setTextColor(mContext.getResources().getColor(R.color.red));
            myViewHolder.p.setTextColor(mContext.getResources().getColor(R.color.red));
        }

        myViewHolder.name.setText(item.getSub_category_name());

        // No load is started for a null image address; the placeholder and the error drawable are
        // both mainicon.
        if (item.getSub_category_image() != null) {
            Glide.with(mContext).load(item.getSub_category_image()).error(R.drawable.mainicon).placeholder(R.drawable.mainicon).into(myViewHolder.image);
        }

        // Additions and removed ingredients are joined with " , "; a row without any hides its block.
        if (item.getAddition() != null && item.getAddition().size() > 0) {
            // The loop starts from the first name and adds " , " before each later one, so there
            // is no leading separator. Example: "Cheese" and "Olives" give "Cheese , Olives".
            String additions = item.getAddition().get(0).getAddition_name();
            for (int j = 1; j < item.getAddition().size(); j++) {
                additions = additions + " , " + item.getAddition().get(j).getAddition_name();
            }
            myViewHolder.addition1.setText(additions);
            myViewHolder.addition_rel.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.addition_rel.setVisibility(View.GONE);
        }

        if (item.getRemove() != null && item.getRemove().size() > 0) {
            String without = item.getRemove().get(0).getRemove_name();
            for (int j = 1; j < item.getRemove().size(); j++) {
                without = without + " , " + item.getRemove().get(j).getRemove_name();
            }
            myViewHolder.without1.setText(without);
            myViewHolder.without_rel.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.without_rel.setVisibility(View.GONE);
        }

        // The meal blocks (summer meal names one per line, drink, potato) apply only to items of
        // type "1".
        boolean meal = item.getType() != null && item.getType().equals("1");
        if (meal && item.getSummer_meal() != null && item.getSummer_meal().size() > 0) {
            String sandwiches = item.getSummer_meal().get(0).getSummer_meal_name();
            for (int j = 1; j < item.getSummer_meal().size(); j++) {
                // Example: two summer meal names give two lines in sandwiches1.
                sandwiches = sandwiches + "\n" + item.getSummer_meal().get(j).getSummer_meal_name();
            }
            myViewHolder.sandwiches1.setText(sandwiches);
            myViewHolder.sandwiches_rel.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.sandwiches_rel.setVisibility(View.GONE);
        }
        // Only a null drink name hides the block, so an empty string still shows it with no text.
        if (meal && item.getDrinks_name() != null) {
            myViewHolder.pepsi1.setText(item.getDrinks_name());
            myViewHolder.pepsi_rel.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.pepsi_rel.setVisibility(View.GONE);
        }
        if (meal && item.getPotatos_name() != null) {
            myViewHolder.potato1.setText(item.getPotatos_name());
            myViewHolder.potato_rel.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.potato_rel.setVisibility(View.GONE);
        }

        // Prices get a space and the coin string, e.g. "3.500 BD".
        if (item.getPrice() != null) {
            myViewHolder.price.setText(item.getPrice() + " " + mContext.getResources().getString(R.string.coin));
        }
        // The unit price is the server's size_price, used as given rather than worked out from
        // price and quantity.
        if (item.getSize_price() != null) {
            myViewHolder.unit.setText(item.getSize_price() + " " + mContext.getResources().getString(R.string.coin));
        }
        if (item.getQuantity() != null) {
            myViewHolder.quantity.setText(item.getQuantity());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the views of last_order_item and gives its texts the language font.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name, price, unit, quantity, addition, addition1, without, without1;
        TextView pepsi, pepsi1, potato, potato1, sandwiches, sandwiches1, u, q, p;
        ImageView image;
        LinearLayout addition_rel, without_rel, pepsi_rel, potato_rel, sandwiches_rel;

        public MyViewHolder(View v) {
            super(v);
            name = v.findViewById(R.id.order_name);
            price = v.findViewById(R.id.price);
            unit = v.findViewById(R.id.unit);
            quantity = v.findViewById(R.id.quantity);
            addition = v.findViewById(R.id.additions);
            addition1 = v.findViewById(R.id.addition1);
            without = v.findViewById(R.id.without);
            without1 = v.findViewById(R.id.without1);
            pepsi = v.findViewById(R.id.pepsi);
            pepsi1 = v.findViewById(R.id.pepsi1);
            potato = v.findViewById(R.id.potato);
            potato1 = v.findViewById(R.id.potato1);
            sandwiches = v.findViewById(R.id.sandwich);
            sandwiches1 = v.findViewById(R.id.sandwich1);
            u = v.findViewById(R.id.u);
            q = v.findViewById(R.id.q);
            p = v.findViewById(R.id.p);
            image = v.findViewById(R.id.order_image);
            addition_rel = v.findViewById(R.id.addition_rel);
            without_rel = v.findViewById(R.id.without_rel);
            pepsi_rel = v.findViewById(R.id.pepsi_rel);
            potato_rel = v.findViewById(R.id.potato_rel);
            sandwiches_rel = v.findViewById(R.id.sandwiche_rel);

            // All seventeen texts, the labels included, get the same font; it is null for a
            // language other than "en" or "ar".
            TextView[] texts = {name, price, unit, quantity, addition, addition1, without, without1,
                    pepsi, pepsi1, potato, potato1, sandwiches, sandwiches1, u, q, p};
            for (TextView text : texts) {
                text.setTypeface(typeface);
            }
        }
    }
}
