/*
 * Lists the dish choices of an offer as rows, each with a name and a radio button, and reports
 * every change of a button to the Get_Data_Offers callback. Each report carries the dish, 1 or 0
 * for checked or unchecked, its position and the type given to the constructor. A row's checked
 * state comes from the dish's getCheck value: 0 means unchecked and any other value means checked.
 */
package com.velleren.pastaexpress.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.pastaexpress.Beans.Sub_Category;
import com.velleren.pastaexpress.ConnectionDetection;
import com.velleren.pastaexpress.Get_Data_Offers;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.SharedPrefManager;

import java.util.ArrayList;

public class Dish_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private ArrayList<Sub_Category> dishes;
    ConnectionDetection connectionDetection;
    String lang;
    Get_Data_Offers data;
    /**
     * The adapter never reads type itself; it passes it back unchanged with every getOfferOption
     * call so the receiver can tell which list the choice came from.
     */
    int type;
    Typeface typeface;


    public Dish_Adapter(Context context, ArrayList<Sub_Category> dishes, Get_Data_Offers data, int type) {
        this.dishes = dishes;
        this.mContext = context;
        this.data = data;
        this.type = type;

        // Only "en" and "ar" select a font; any other language leaves typeface null, so names use
        // the default font.
        lang = SharedPrefManager.getInstance(mContext).getLang();
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(context, R.font.amaranth_regular);
        }

        if (lang.equals("ar")) {
            typeface = ResourcesCompat.getFont(context, R.font.bein_black);
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dish_option_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        connectionDetection = new ConnectionDetection(mContext);


        Sub_Category dish = dishes.get(position);


        if (dish.getSub_category_name() != null) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.name.setText(dish.getSub_category_name());
            myViewHolder.name.setTypeface(typeface);
        }


        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // The listener is replaced on each bind and captures this bind's position. Because it is
        // attached before the stored state is applied below, setChecked also calls getOfferOption
        // whenever it changes the button's state, for example 0 for a recycled button that was
        // checked and now shows an unchecked dish.
        myViewHolder.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    data.getOfferOption(dishes.get(position), 1, position, type);
                } else {
                    data.getOfferOption(dishes.get(position), 0, position, type);
                }
            }
        });
        if (dish.getCheck() == 0){
            myViewHolder.check.setChecked(false);
        }else {
            myViewHolder.check.setChecked(true);
        }

    }

    @Override
    public int getItemCount() {
        return dishes.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        public View view;
        TextView name, price;
        RadioButton check;

        public MyViewHolder(View v) {
            super(v);
            view = v;


            this.name = view.findViewById(R.id.name);
            this.price = this.view.findViewById(R.id.price);
            this.check = this.view.findViewById(R.id.check);


        }
    }
}
