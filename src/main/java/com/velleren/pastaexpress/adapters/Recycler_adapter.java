/*
 * Binds a list of Sub_Category dishes into cards, using main_item or recycler_item, each with
 * name, description, image, first-size price with any discount, and a favourite heart. Colours,
 * tints and fallback icons follow the stored section id: "1" gets the accent colour, orange circle
 * and mainicon, and any other value gets red and flap_icon. Tapping a card opens that dish's
 * detail fragment. The cart icon posts the first size to the cart, and getCart then refreshes the
 * count and total on the host activity. The heart adds a favourite, or removes one after a confirm
 * popup, storing the flag on the Sub_Category itself.
 */
package com.velleren.pastaexpress.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.pastaexpress.Api_Service;
import com.velleren.pastaexpress.Beans.CartResponse;
import com.velleren.pastaexpress.Beans.Cart_Response2;
import com.velleren.pastaexpress.Beans.Prices_Model;
import com.velleren.pastaexpress.Beans.Sub_Category;
import com.velleren.pastaexpress.Beans.fav_Response;
import com.velleren.pastaexpress.Config;
import com.velleren.pastaexpress.ConnectionDetection;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.SharedPrefManager;
import com.velleren.pastaexpress.activities.MainActivity;
import com.velleren.pastaexpress.fragments.Dish_Fragments;
import com.velleren.pastaexpress.fragments.MyCart;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Recycler_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Items shown, one card per entry; getItemCount returns its size and bind positions index
     * straight into it. The caller's list is kept itself, not a copy.
     */
    private ArrayList<Sub_Category> dishes;
    private final Context mContext;
    /**
     * Set when the cart-added dialog button replaces the container with MyCart.
     */
    FragmentManager fragmentManager;
    /**
     * Passed with the tapped dish to Dish_Fragments.newInstance when a card is opened.
     */
    String parent_name;
    String type;
    /**
     * Holds the most recent remove-favourite confirm popup; its yes and no handlers dismiss
     * whatever this field holds when they run.
     */
    PopupWindow popupWindow;
    String love_status;
    String lang;
    /**
     * A value of 1 selects the main_item layout, and any other value selects recycler_item.
     */
    int from;
/**
 * Created anew on each bind; the favourite clicks and getCart check connectivity through it, so
 * getCart relies on at least one bind having run.
 */
ConnectionDetection connectionDetection;
/**
 * Font picked in the constructor from the stored language; it stays null for languages other than
 * "en" and "ar".
 */
Typeface typeface;
    /**
     * Reads the language once, so the font and the lang value sent with every request stay fixed
     * for the life of this adapter.
     */
    public Recycler_adapter(Context context, ArrayList<Sub_Category> dish, String parent_name, String type,int from) {
        this.dishes = dish;
        this.mContext = context;
        this.parent_name = parent_name;
        this.type = type;
this.from=from;
        lang = SharedPrefManager.getInstance(mContext).getLang();

        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(mContext, R.font.amaranth_bold);
        }
        if (lang.equals("ar")) {
            typeface = ResourcesCompat.getFont(mContext, R.font.bein_black);
        }
    }

    /**
     * Both layouts are read by the same MyViewHolder, so each must hold the views it looks up;
     * price is used right in the holder's constructor.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (from==1){
         view = LayoutInflater.from(parent.getContext())
                 .inflate(R.layout.main_item, parent, false);

    }

        else {
             view = LayoutInflater.from(parent.getContext())
                     .inflate(R.layout.recycler_item, parent, false);
        }
        return new MyViewHolder(view);
    }


    /**
     * Fills a recycled holder for the dish at position and attaches fresh cart and heart listeners
     * each time, replacing those from the dish it showed before.
     */
    @Override
    public void onBindViewHolder( @NonNull final RecyclerView.ViewHolder holder, final int position) {
connectionDetection=new ConnectionDetection(mContext);
        // Every bind restarts a 500 ms fade-in, so items fade in again whenever they scroll back
        // into view.
        setFadeAnimation(holder.itemView);
        // The heart listeners capture this same object, so their flag changes are written into the
        // list entry itself and survive rebinding.
        final Sub_Category sub_category = dishes.get(position);
        love_status=sub_category.getSub_category_fav();




        if (sub_category.getSub_category_name() != null){
            ((MyViewHolder)holder).dish_name.setText(sub_category.getSub_category_name());
((MyViewHolder)holder).dish_name.setTypeface(typeface);
        }
        if (sub_category.getSub_category_desc() != null){
            ((MyViewHolder)holder).dish_details.setText(sub_category.getSub_category_desc());
((MyViewHolder)holder).dish_details.setTypeface(typeface);
        }
// A non-empty URL falls back to the section icon only when loading fails; a null or empty URL
// loads the icon directly.
if (SharedPrefManager.getInstance(mContext).getSectionId().equals("1")) {
    if (sub_category.getSub_category_image() != null && sub_category.getSub_category_image().length() > 0) {
        Glide.with(mContext).load(sub_category.getSub_category_image())
                .error(R.drawable.mainicon)
                .into(((MyViewHolder) holder).dish_image);
    } else {

        Glide.with(mContext).load(R.drawable.mainicon)
                .into(((MyViewHolder) holder).dish_image);
    }
} else  {
    if (sub_category.getSub_category_image() != null && sub_category.getSub_category_image().length() > 0) {
        Glide.with(mContext).load(sub_category.getSub_category_image())
                .error(R.drawable.flap_icon)
                .into(((MyViewHolder) holder).dish_image);
    } else {

        Glide.with(mContext).load(R.drawable.flap_icon)
                .into(((MyViewHolder) holder).dish_image);
    }
}

        // Only the first size is displayed; a price of 2.5 becomes "2.5", a space, then the coin
        // string. Without sizes the price is empty and the discount hidden.
        if (sub_category.getSizes() != null && sub_category.getSizes().size()>0) {
            ((MyViewHolder)holder).price.setText(sub_category.getSizes().get(0).getSub_category_size_price()+" "+mContext.getResources().getString(R.string.coin));


            // Offer flag 1 shows the after-offer price in discount and strikes through the
            // first-size price, for example 3.0 struck through with 2.5 beside it. The else branch
            // clears the strike flag because a recycled view may still carry it from an earlier
            // offer dish.
            if(sub_category.getSizes().get(0).getOffer_discount()==1){
                ((MyViewHolder)holder).discount.setVisibility(View.VISIBLE);
                ((MyViewHolder)holder).discount.setText(sub_category.getSizes().get(0).getOffer_size_price_after()+" "+mContext.getResources().getString(R.string.coin));
((MyViewHolder)holder).discount.setTypeface(typeface);
                ((MyViewHolder)holder).price.setPaintFlags(((MyViewHolder)holder).price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            else {
                ((MyViewHolder)holder).discount.setVisibility(View.GONE);
                ((MyViewHolder)holder).price.setPaintFlags(((MyViewHolder)holder).price.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

            }
        } else {
            ((MyViewHolder)holder).price.setText("");
            ((MyViewHolder)holder).discount.setVisibility(View.GONE);
        }

// Cart icon tint, image circle and name colour share the section theme: accent and orange for "1",
// red for anything else.
if (SharedPrefManager.getInstance(mContext).getSectionId().equals("1")) {
    ((MyViewHolder) holder).cart.setColorFilter(ContextCompat.getColor(mContext, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN);
    ((MyViewHolder) holder).image_rel.setBackgroundResource(R.drawable.orange_circle);
   ((MyViewHolder) holder).dish_name.setTextColor(mContext.getResources().getColor(R.color.colorAccent));

}else {
    ((MyViewHolder) holder).cart.setColorFilter(ContextCompat.getColor(mContext, R.color.red), android.graphics.PorterDuff.Mode.SRC_IN);
    ((MyViewHolder) holder).image_rel.setBackgroundResource(R.drawable.red_circle);
    ((MyViewHolder) holder).dish_name.setTextColor(mContext.getResources().getColor(R.color.red));

}

        ((MyViewHolder) holder).cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Logged-out users get a sign-in toast, and no request is made.
                if (SharedPrefManager.getInstance(mContext).isLoggedIn()) {
                    // A dish without sizes has no first size to add; the size is chosen on its screen.
                    if (dishes.get(position).getSizes() == null || dishes.get(position).getSizes().isEmpty()) {
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.ll), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Api_Service api_service = Config.getClient().create(Api_Service.class);
                    CartResponse.CartModel add = new CartResponse.CartModel();
                    add.setSub_category_id(dishes.get(position).getSub_category_id());
                    add.setClient_id(SharedPrefManager.getInstance(mContext).getUser().getClient_id());
                    add.setQuantity("1");
                    add.setLang(lang);
                    add.setNote("");
                    // Only the first size is ordered. The quantity is fixed at one and the note is
                    // empty.
                    add.setSize_id(dishes.get(position).getSizes().get(0).getSub_category_size_price_id());
                    add.setSection_id(SharedPrefManager.getInstance(mContext).getSectionId());
                    // Enqueued asynchronously; Retrofit runs the callbacks later on the main
                    // thread, where they update this holder's cart icon and show toasts.
                    api_service.addTOCart(add).enqueue(new Callback<Cart_Response2>() {
                        @Override
                        public void onResponse(Call<Cart_Response2> call, Response<Cart_Response2> response) {
                            Cart_Response2 carts = response.body();


                            // A missing body gives the generic error toast, and a success other
                            // than 1 shows the server's message; neither changes the icon.
                            if (carts != null) {
                                if (carts.getSuccess() == 1) {

                                    ((MyViewHolder) holder).cart.setImageResource(R.drawable.cart);
                                    // A second request, so the count shown comes from the server
                                    // rather than a local increment.
                                    getCart();

                                    Toast.makeText(mContext, mContext.getResources().getString(R.string.addedtocart), Toast.LENGTH_SHORT).show();

// Each successful add replaces the listener on the static MainActivity.yes view; tapping it swaps
// the container for a new MyCart and adds it to the back stack, so Back returns to this list.
MainActivity.yes.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        Fragment fragment2 = new MyCart();

        AppCompatActivity activity = (AppCompatActivity) mContext;
        // Stored in the adapter's field each time the button is tapped.
        fragmentManager = activity.getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.container, fragment2).addToBackStack("xyz").commit();
    }
});



                                } else {
                                    Toast.makeText(mContext, carts.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(mContext, mContext.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();

                            }
                        }

                        @Override
                        public void onFailure(Call<Cart_Response2> call, Throwable t) {

                            // Network or parse failures show the throwable's own message as is.
                            Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.signfirst), Toast.LENGTH_SHORT).show();
                }

            }
        });


        // The logo URL is trimmed before loading; a null logo leaves the view's current image.
        if(sub_category.getSub_category_logo() !=null){
            Glide.with(mContext).load(sub_category.getSub_category_logo().trim()).into(((MyViewHolder)holder).logo);
        }
   // The heart shows an outline for "0" and a full heart for "1", both tinted by section; any
   // other value or null sets no icon here.
   if (sub_category.getSub_category_fav() != null) {
       if (sub_category.getSub_category_fav().equals("0")) {


           ((MyViewHolder) holder).love.setImageResource(R.drawable.heart);
           if (SharedPrefManager.getInstance(mContext).getSectionId().equals("1")) {

               ((MyViewHolder) holder).love.setColorFilter(ContextCompat.getColor(mContext, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN);
           } else {
               ((MyViewHolder) holder).love.setColorFilter(ContextCompat.getColor(mContext, R.color.red), android.graphics.PorterDuff.Mode.SRC_IN);
           }

       } else if (sub_category.getSub_category_fav().equals("1")) {
           ((MyViewHolder) holder).love.setImageResource(R.drawable.full_heart);
           if (SharedPrefManager.getInstance(mContext).getSectionId().equals("1")) {

               ((MyViewHolder) holder).love.setColorFilter(ContextCompat.getColor(mContext, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN);
           } else {
               ((MyViewHolder) holder).love.setColorFilter(ContextCompat.getColor(mContext, R.color.red), android.graphics.PorterDuff.Mode.SRC_IN);
           }
       }
   }

        ((MyViewHolder) holder).love.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (SharedPrefManager.getInstance(mContext).isLoggedIn()) {


                    // A null flag ignores the tap, and only "0" and "1" lead to an action.
                    if (sub_category.getSub_category_fav() != null) {
                        if (sub_category.getSub_category_fav().equals("0")) {
                            // The model and heart icon change before the request is sent. Offline,
                            // a failed request or an empty reply puts them back.
                            sub_category.setSub_category_fav("1");
                            ((MyViewHolder) holder).love.setImageResource(R.drawable.full_heart);
                            if (connectionDetection.isConnected()) {

                                Api_Service api_service = Config.getClient().create(Api_Service.class);

                                // The add call sends the section id; the delete call below does
                                // not.
                                api_service.addToFavo(SharedPrefManager.getInstance(mContext).getUser().getClient_id(), sub_category.getSub_category_id(), lang,SharedPrefManager.getInstance(mContext).getSectionId()).enqueue(new Callback<fav_Response>() {
                                    @Override
                                    public void onResponse(Call<fav_Response> call, Response<fav_Response> response) {
                                        fav_Response fav_response = response.body();


                                        if (fav_response != null) {
                                            // Any parsed reply keeps the new state and toasts the
                                            // server's message, whatever its success value.
                                            if (fav_response.getSuccess() == 1) {

                                                Toast.makeText(mContext, fav_response.getMessage(), Toast.LENGTH_SHORT).show();
                                            } else {
                                                Toast.makeText(mContext, fav_response.getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            sub_category.setSub_category_fav("0");
                                            ((MyViewHolder) holder).love.setImageResource(R.drawable.heart);
                                            Toast.makeText(mContext, mContext.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();

                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<fav_Response> call, Throwable t) {
                                        sub_category.setSub_category_fav("0");
                                        ((MyViewHolder) holder).love.setImageResource(R.drawable.heart);
                                        Toast.makeText(mContext, mContext.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } else {
                                sub_category.setSub_category_fav("0");
                                ((MyViewHolder) holder).love.setImageResource(R.drawable.heart);
                                Toast.makeText(mContext, mContext.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
                            }
                        } else if (sub_category.getSub_category_fav().equals("1")) {
                            // A full-screen, focusable popup asks for confirmation; the flag
                            // changes only when yes is tapped, and no just closes it.
                            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            @SuppressLint("ResourceType")
                            View layout = inflater.inflate(R.layout.dialoge_alert, null);
                            popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                            Button no = layout.findViewById(R.id.no);
                            Button yes = layout.findViewById(R.id.yes);
                            TextView text = layout.findViewById(R.id.text);
                            text.setText(mContext.getResources().getString(R.string.deletefromfav));
                            no.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    popupWindow.dismiss();
                                }
                            });
                            yes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    popupWindow.dismiss();
                                    // As with adding, the model and icon are cleared before the
                                    // delete request; a failed request or an empty reply puts them
                                    // back.
                                    sub_category.setSub_category_fav("0");
                                    ((MyViewHolder) holder).love.setImageResource(R.drawable.heart);

                                    popupWindow.dismiss();

                                    if (connectionDetection.isConnected()) {

                                        Api_Service api_service = Config.getClient().create(Api_Service.class);
                                        api_service.deleteFromFavo(SharedPrefManager.getInstance(mContext).getUser().getClient_id(), sub_category.getSub_category_id(), lang).enqueue(new Callback<fav_Response>() {
                                            @Override
                                            public void onResponse(Call<fav_Response> call, Response<fav_Response> response) {
                                                fav_Response fav_response = response.body();


                                                // With a body present, only a success of 1 shows a
                                                // message. A null body or a failed call shows the
                                                // error message.
                                                if (fav_response != null) {
                                                    if (fav_response.getSuccess() == 1) {
                                                        Toast.makeText(mContext, mContext.getResources().getString(R.string.deletedfromfav), Toast.LENGTH_SHORT).show();
                                                    }
                                                } else {
                                                    sub_category.setSub_category_fav("1");
                                                    ((MyViewHolder) holder).love.setImageResource(R.drawable.full_heart);
                                                    Toast.makeText(mContext, mContext.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<fav_Response> call, Throwable t) {
                                                sub_category.setSub_category_fav("1");
                                                ((MyViewHolder) holder).love.setImageResource(R.drawable.full_heart);
                                                Toast.makeText(mContext, mContext.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    } else {
                                        Toast.makeText(mContext, mContext.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });

                            // Shown centred in the window of the tapped heart view.
                            popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);

                        }
                    }
                }
                else {
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.signfirst), Toast.LENGTH_SHORT).show();
                }
            }
        });



    }

    /**
     * An empty list shows no cards.
     */
    @Override
    public int getItemCount() {
        return dishes.size();
    }

    /**
     * Looks up each card view once. Its item click reads getLayoutPosition at tap time, so it
     * opens the dish currently in that slot.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;
        private final TextView dish_name;
        private final TextView dish_details;
        private final TextView more1;
        private final TextView discount;

        RelativeLayout image_rel;
        LinearLayout linear;
        private final ImageView dish_image;
        private final ImageView love;
        private final ImageView cart;
        ImageView logo;
        TextView price;


        public MyViewHolder(final View itemView) {
            super(itemView);
            this.view = itemView;
            linear=itemView.findViewById(R.id.linear);
            dish_name = (TextView) view.findViewById(R.id.dish_name);
            dish_details = (TextView) view.findViewById(R.id.dish_details);
            more1 = (TextView) view.findViewById(R.id.more1);
            discount = (TextView) view.findViewById(R.id.discount);

            image_rel = (RelativeLayout) view.findViewById(R.id.image_rel);
            dish_image = (ImageView) view.findViewById(R.id.dish_image);
            this.love = (ImageView) view.findViewById(R.id.love);
            this.cart = (ImageView) view.findViewById(R.id.cart);
            this.logo = (ImageView) view.findViewById(R.id.logo);
            price = (TextView) view.findViewById(R.id.price);
            // The price font is set once per holder, from the typeface the constructor already
            // chose.
            price.setTypeface(typeface);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Fragment fragment2 = Dish_Fragments.newInstance(dishes.get(getLayoutPosition()), parent_name);
                    AppCompatActivity activity = (AppCompatActivity) mContext;
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    // Replaces the container and adds the transaction to the back stack under
                    // "xyz", the same name the cart dialog button uses.
                    fragmentManager.beginTransaction().replace(R.id.container, fragment2).addToBackStack("xyz").commit();

                }
            });
        }
    }


    /**
     * Fades the view from fully transparent to opaque over 500 ms, starting at once.
     */
    public void setFadeAnimation(View view) {
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(500);
        view.startAnimation(anim);
    }

    /**
     * Reloads the cart summary and writes it to the host activity: the count goes to
     * SharedPrefManager, MainActivity.setCount and the cart_count view, and the total goes to
     * total_cart. It needs mContext to be an AppCompatActivity whose layout holds both views.
     */
    public void getCart() {
        Log.d("cartttttttt","cart1");
        // Offline, it only shows a network toast, and the count and total keep their old values.
        if (connectionDetection.isConnected()){

        Api_Service api_service = Config.getClient().create(Api_Service.class);
        api_service.getCart(SharedPrefManager.getInstance(mContext).getUser().getClient_id(), lang,"",SharedPrefManager.getInstance(mContext).getSectionId(), "").enqueue(new Callback<Cart_Response2>() {
                @Override
                public void onResponse(Call<Cart_Response2> call, Response<Cart_Response2> response) {
                    Cart_Response2 carts = response.body();
                    Log.d("cartttttttt","cart3");
                    if (carts != null) {
                        // A reply with any other success value or a missing body changes nothing
                        // on screen.
                        if (carts.getSuccess() ==1) {

                            AppCompatActivity activity = (AppCompatActivity) mContext;
                            TextView cart_number = activity.findViewById(R.id.cart_count);
                            TextView total_cart = activity.findViewById(R.id.total_cart);
                            // The count is saved and passed to MainActivity before the views
                            // change, so the stored value, the badge and the text all use the
                            // server's count_all.
                            SharedPrefManager.getInstance(mContext).add_Cart(carts.getCount_all());
                            MainActivity.setCount(carts.getCount_all()+"");


                            // For example, count 3 shows "3", a space and the item string; zero or
                            // a negative count shows "0" with the item string.
                            if(carts.getCount_all()>0){
                                cart_number.setText(carts.getCount_all()+" "+mContext.getResources().getString(R.string.item));
                            }
                            else {
                                cart_number.setText("0 "+mContext.getResources().getString(R.string.item));
                            }


                            if (carts.getProduct() != null && carts.getProduct().size() > 0) {
                                // the last product entry carries the cart total
                                total_cart.setText(mContext.getResources().getString(R.string.coin) + " " + carts.getProduct().get(carts.getProduct().size() - 1).getmSummary());



                            } else {
                                // With no products, the total shows the coin string, a space and
                                // 0.000.
                                total_cart.setText(mContext.getResources().getString(R.string.coin) + " " + "0.000" );

                            }
                        }
                    }
                }

                // Failures are ignored silently, and the count and total keep their previous
                // values.
                @Override
                public void onFailure(Call<Cart_Response2> call, Throwable t) {

                }
            });
        }else {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }
    }


}
