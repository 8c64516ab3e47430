/*
 * Shows the drinks that can be added to a meal, each with a title, price and a selected or
 * unselected image, and keeps one drink selected after each click. The selection lives in each
 * Drinks_Model's check value, 1 for selected and 0 for not. The click handler in the holder
 * changes those values, tells the GET_DATA callback, and asks for the affected rows to be redrawn.
 * onBindViewHolder then picks each image from the updated value.
 */
package com.velleren.pastaexpress.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.pastaexpress.Beans.Meal_Additions;
import com.velleren.pastaexpress.ConnectionDetection;
import com.velleren.pastaexpress.GET_DATA;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.SharedPrefManager;

import java.util.ArrayList;

public class Drink_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private ArrayList<Meal_Additions.Drinks_Model> drinks;
    ConnectionDetection connectionDetection;
    String lang;
    GET_DATA data;

   Typeface typeface;


    public Drink_adapter(Context context, ArrayList<Meal_Additions.Drinks_Model> drinks, GET_DATA data) {
        this.drinks = drinks;
        this.mContext = context;
        this.data = data;

        // Only "en" and "ar" select a font; for any other language typeface stays null and titles
        // use the default font.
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.meal_addition_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        connectionDetection = new ConnectionDetection(mContext);
        Meal_Additions.Drinks_Model drink = drinks.get(position);

        // The price is set only when the drink has a title. It is the addition price followed by a
        // space and the R.string.coin text.
        if (drink.getTitle() != null ) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.name.setText(drink.getTitle());
            myViewHolder.price.setText(drink.getAddition_price()+" "+mContext.getResources().getString(R.string.coin));

            myViewHolder.name.setTypeface(typeface);

        }

        // Any check value other than 0 shows the selected image.
        if (drink.getCheck() == 0){
            ((MyViewHolder) holder).check.setImageDrawable(mContext.getResources().getDrawable(R.drawable.unselected));
        }else {
            ((MyViewHolder) holder).check.setImageDrawable(mContext.getResources().getDrawable(R.drawable.selected));

        }



    }

    @Override
    public int getItemCount() {
        return drinks.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        public View view;
        TextView name, price;
        ImageView check;

        public MyViewHolder(View v) {
            super(v);
            view = v;


            this.name = view.findViewById(R.id.name);
            this.price = this.view.findViewById(R.id.price);
            this.check = this.view.findViewById(R.id.check);


            // Single selection: selecting a drink clears any other selected one
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLayoutPosition is read when the click happens, so the handler acts on the
                    // row's current place in the list rather than the position it was bound at.
                    if (drinks.get(getLayoutPosition()).getCheck() == 0) {

                        // Before marking the clicked drink, every drink with check 1 is cleared
                        // and redrawn. For example, with drink 2 selected, clicking drink 4 sets
                        // drink 2 to 0 and notifies row 2. It then sets drink 4 to 1, passes drink
                        // 4 to get_drink and notifies row 4.
                        for (int i = 0;i<drinks.size();i++){
                            if (drinks.get(i).getCheck()==1){
                                drinks.get(i).setCheck(0);
                                notifyItemChanged(i);
                            }
                        }
                        drinks.get(getLayoutPosition()).setCheck(1);
                        data.get_drink(drinks.get(getLayoutPosition()));
                        notifyItemChanged(getLayoutPosition());


                    } else {
                        // Clicking the drink that is already selected clears it, so no drink is
                        // left selected; remove_drink takes no argument, since only one drink can
                        // have been selected.
                        drinks.get(MyViewHolder.this.getLayoutPosition()).setCheck(0);
                        data.remove_drink();
                        notifyItemChanged(getLayoutPosition());
                    }
                }
            });
        }
    }
}
