/*
 * Binds the items of one order into a RecyclerView, one last_order_item row per item, showing
 * name, image, quantity, unit price and line price. Optional blocks list additions and removed
 * ingredients, and for items of type "1" the summer meal, drink and potato choices. The font is
 * chosen once in the constructor from the stored language, then applied on every bind and to three
 * label views when each holder is created. Each optional block is shown or hidden on every bind,
 * so a recycled holder does not keep the previous item's blocks.
 */
package com.velleren.pastaexpress.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.pastaexpress.Beans.Address;
import com.velleren.pastaexpress.Beans.CartResponse;
import com.velleren.pastaexpress.Beans.Current_order_model;
import com.velleren.pastaexpress.Beans.Remove_Response;
import com.velleren.pastaexpress.Beans.Sub_Category;
import com.velleren.pastaexpress.ConnectionDetection;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.SharedPrefManager;

import java.util.ArrayList;

public class Current_order_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private ArrayList<Current_order_model.Order_item> orders;
    ConnectionDetection connectionDetection;
    PopupWindow mPopupWindow;
    /**
     * addition_ and without are scratch strings shared by all binds; each bind that shows its
     * block rebuilds the string starting from index 0, so text from the previous item is
     * overwritten rather than appended to.
     */
    String lang, addition_,without;
    ProgressBar progressBar;
    Typeface typeface;
    View view;
    ArrayList<Address> address;

    public Current_order_adapter(Context context, ArrayList<Current_order_model.Order_item> orders_data, View v) {
        this.orders = orders_data;
        this.mContext = context;
        this.view = v;

        // Only "en" and "ar" select a font; any other stored language leaves typeface null, which
        // setTypeface treats as the default font.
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

        Current_order_model.Order_item order = orders.get(position);


        // When the stored section id is "2", the u, q and p labels are drawn in red.
        if (SharedPrefManager.getInstance(mContext).getSectionId().equals("2")) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.u.setTextColor(mContext.getResources().getColor(R.color.red));
            myViewHolder.q.setTextColor(mContext.getResources().getColor(R.color.red));
            myViewHolder.p.setTextColor(mContext.getResources().getColor(R.color.red));

        }

        if (order.getSub_category_name() != null) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.name.setText(order.getSub_category_name());
            myViewHolder.name.setTypeface(typeface);
        }

        //addition list
        if (order.getAddition() != null && order.getAddition().size() > 0) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.addition_rel.setVisibility(View.VISIBLE);
            if (order.getAddition() != null && order.getAddition().size() > 0) {
                for (int j = 0; j < order.getAddition().size(); j++) {
                    if (j == 0) {
                        addition_ = order.getAddition().get(0).getAddition_name();
                    } else {
                        addition_ = addition_ + " , " + order.getAddition().get(j).getAddition_name();
                    }
                }
            }

            myViewHolder.addition1.setText(addition_);
        } else {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.addition_rel.setVisibility(View.GONE);
        }


        // The summer meal, drink and potato blocks apply only to items of type "1". They start
        // hidden, because a recycled holder may still show those of the item it showed before.
        ((MyViewHolder) holder).sandwiches_rel.setVisibility(View.GONE);
        ((MyViewHolder) holder).pepsi_rel.setVisibility(View.GONE);
        ((MyViewHolder) holder).potato_rel.setVisibility(View.GONE);
        if (order.getType() != null && order.getType().equals("1")) {
            if (order.getSummer_meal() != null && order.getSummer_meal().size() > 0) {
                MyViewHolder myViewHolder = (MyViewHolder) holder;
                myViewHolder.sandwiches_rel.setVisibility(View.VISIBLE);
                // The summer meal names at indices 0 to 3 are placed one per line, so this text
                // always has four lines.
                myViewHolder.sandwiches1.setText(order.getSummer_meal().get(0).getSummer_meal_name() + "\n" + order.getSummer_meal().get(1).getSummer_meal_name() + "\n" + order.getSummer_meal().get(2).getSummer_meal_name() + "\n" + order.getSummer_meal().get(3).getSummer_meal_name());
                myViewHolder.sandwiches1.setTypeface(typeface);
                myViewHolder.sandwiches.setTypeface(typeface);

            }

        }

        // Drink and potato each appear only when their name is present, and only for type "1";
        // otherwise they stay hidden from the reset above.
        if (order.getType() != null && order.getType().equals("1")) {
            if (order.getDrinks_name() != null) {
                MyViewHolder myViewHolder = (MyViewHolder) holder;
                myViewHolder.pepsi_rel.setVisibility(View.VISIBLE);
                myViewHolder.pepsi1.setText(order.getDrinks_name());

            }

            if (order.getPotatos_name() != null) {
                MyViewHolder myViewHolder = (MyViewHolder) holder;
                myViewHolder.potato_rel.setVisibility(View.VISIBLE);
                myViewHolder.potato1.setText(order.getPotatos_name());
            }
        }


        // Fonts are set on every label on each bind, including labels whose text was not changed
        // above.
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.name.setTypeface(typeface);
        myViewHolder.addition.setTypeface(typeface);
        myViewHolder.addition1.setTypeface(typeface);
        myViewHolder.without.setTypeface(typeface);
        myViewHolder.without1.setTypeface(typeface);

        myViewHolder.potato.setTypeface(typeface);
        myViewHolder.potato1.setTypeface(typeface);

        myViewHolder.pepsi.setTypeface(typeface);
        myViewHolder.pepsi1.setTypeface(typeface);

        if (order.getSub_category_image() != null) {

            // Glide shows mainicon while loading and also when the load fails.
            Glide.with(mContext).load(order.getSub_category_image()).error(R.drawable.mainicon).placeholder(R.drawable.mainicon).into(myViewHolder.image);

        }

        // Removed ingredients are joined the same way as additions: Onion and Pickles give "Onion
        // , Pickles"; with none, the block is hidden.
        if (order.getRemove() != null && order.getRemove().size() > 0) {
            myViewHolder.without_rel.setVisibility(View.VISIBLE);
            if (order.getRemove().size() > 0) {
                for (int j = 0; j < order.getRemove().size(); j++) {
                    if (j == 0) {
                        without= order.getRemove().get(0).getRemove_name();
                    } else {
                        without= without + " , " + order.getRemove().get(j).getRemove_name();
                    }
                }
            }

            myViewHolder.without1.setText(without);
        } else {
            myViewHolder.without_rel.setVisibility(View.GONE);
        }

        if (order.getPrice() != null) {
            // The line price is followed by a space and the R.string.coin text, so a price of 12
            // shows as 12, a space, then the currency word.
            myViewHolder.price.setText(order.getPrice() + " " + mContext.getResources().getString(R.string.coin));
            myViewHolder.price.setTypeface(typeface);
        }

        if (order.getSize_price() != null) {
            // The unit price is formatted like the line price, with a space and the coin text
            // after it.
            myViewHolder.unit.setText(order.getSize_price() + " " + mContext.getResources().getString(R.string.coin));
            myViewHolder.unit.setTypeface(typeface);
        }


        if (order.getQuantity() != null) {
            myViewHolder.quantity.setText(order.getQuantity());
            myViewHolder.quantity.setTypeface(typeface);
        }


    }

    @Override
    public int getItemCount() {
        // The count follows the list passed to the constructor; the adapter holds that same list
        // object, not a copy.
        return orders.size();
    }


    /**
     * Looks up every view of last_order_item once, so each bind only sets text, fonts, colors and
     * visibility.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public View view;
        private final TextView addition, addition1,  quantity,  name, price,unit;
        private final TextView without  ,without1 ,pepsi,pepsi1,potato,potato1,sandwiches,sandwiches1;
        private final ImageView image;
        private final LinearLayout without_rel,addition_rel,pepsi_rel,potato_rel,sandwiches_rel;
        TextView u,q,p;


        public MyViewHolder(View v) {
            super(v);
            view = v;

            name = view.findViewById(R.id.order_name);
            price = this.view.findViewById(R.id.price);
            addition = this.view.findViewById(R.id.additions);
            addition1 = this.view.findViewById(R.id.addition1);
            quantity = this.view.findViewById(R.id.quantity);
            unit = this.view.findViewById(R.id.unit);
            u = this.view.findViewById(R.id.u);
            q = this.view.findViewById(R.id.q);
            p = this.view.findViewById(R.id.p);

            // These three labels get their font only here, when the holder is created. typeface is
            // the enclosing adapter's field, and the constructor has already set it before any
            // holder can exist.
            u.setTypeface(typeface);
            q.setTypeface(typeface);
            p.setTypeface(typeface);

            image = this.view.findViewById(R.id.order_image);

            this.sandwiches_rel = this.view.findViewById(R.id.sandwiche_rel);
            this.sandwiches = this.view.findViewById(R.id.sandwich);
            this.sandwiches1 = this.view.findViewById(R.id.sandwich1);


            this.addition_rel = this.view.findViewById(R.id.addition_rel);

            this.without_rel = this.view.findViewById(R.id.without_rel);
            this.pepsi_rel = this.view.findViewById(R.id.pepsi_rel);
            this.potato_rel = this.view.findViewById(R.id.potato_rel);

            this.without = this.view.findViewById(R.id.without);
            this.without1 = this.view.findViewById(R.id.without1);
            this.potato = this.view.findViewById(R.id.potato);
            this.potato1 = this.view.findViewById(R.id.potato1);
            this.pepsi = this.view.findViewById(R.id.pepsi);
            this.pepsi1 = this.view.findViewById(R.id.pepsi1);
        }

    }

}
