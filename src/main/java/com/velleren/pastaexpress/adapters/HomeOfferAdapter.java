/*
 * Binds a list of Sub_Category dishes into offer cards that show a name, an image, the first
 * size's regular price struck through and its offer price. A logged-in user can add that first
 * size to the cart with one tap. Tapping a card replaces the activity's container with a
 * Dish_Fragments screen for that dish and pushes it on the back stack. After a successful add,
 * getCart re-reads the cart from the server and writes the count and total into the host
 * activity's views and into SharedPrefManager. The language and section id read from
 * SharedPrefManager choose fonts, colours and fallback images.
 */
package com.velleren.pastaexpress.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.pastaexpress.Api_Service;
import com.velleren.pastaexpress.Beans.CartResponse;
import com.velleren.pastaexpress.Beans.Cart_Response2;
import com.velleren.pastaexpress.Beans.Prices_Model;
import com.velleren.pastaexpress.Beans.Sub_Category;
import com.velleren.pastaexpress.Config;
import com.velleren.pastaexpress.ConnectionDetection;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.SharedPrefManager;
import com.velleren.pastaexpress.activities.MainActivity;
import com.velleren.pastaexpress.fragments.Dish_Fragments;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Context passed in must be an AppCompatActivity, because the card click and getCart both cast
 * it to reach the fragment manager and the activity's cart views.
 */
public class HomeOfferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * A new instance is created on every bind, and getCart reads it, so getCart only works after
     * at least one item has been bound.
     */
    ConnectionDetection connectionDetection;
    PopupWindow popupWindow;
    /**
     * type holds the subname argument, parent_name is handed on to Dish_Fragments, and lang is
     * read once at construction.
     */
    String type, love_status, parent_name, lang;
    Typeface typeface;
    /**
     * The caller's list is held by reference, and the positions used in click handlers index
     * straight into it.
     */
    private ArrayList<Sub_Category> dishes;

    public HomeOfferAdapter(Context context, ArrayList<Sub_Category> categories, String name, String subname) {
        dishes = categories;
        mContext = context;
        parent_name = name;
        type = subname;
        lang = SharedPrefManager.getInstance(mContext).getLang();

        // Only "en" and "ar" pick a font; any other language leaves typeface null, and the bind
        // then applies that null to the price views.
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(mContext, R.font.amaranth_bold);

        }
        if (lang.equals("ar")) {
            typeface = ResourcesCompat.getFont(mContext, R.font.bein_black);

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Every row uses the same card layout, and viewType is ignored.
        View listItem = layoutInflater.inflate(R.layout.new_item_layout, parent, false);
        HomeOfferAdapter.MyViewHolder holder = new HomeOfferAdapter.MyViewHolder(listItem);

        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        connectionDetection = new ConnectionDetection(mContext);
        setFadeAnimation(holder.itemView);
        final Sub_Category dish_model = dishes.get(position);
        if (dish_model.getSizes() != null && dish_model.getSizes().size() > 0) {
            // The regular price comes from the first size only. For example, a first size priced
            // 2.500 shows "2.500 " followed by the coin string, and Arabic right-aligns it.
            if (dish_model.getSizes().get(0).getSub_category_size_price() != null) {

                ((MyViewHolder) holder).dish_name.setText(dish_model.getSizes().get(0).getSub_category_size_price() + " " + mContext.getResources().getString(R.string.coin));
                if (lang.equals("ar")) {
                    ((MyViewHolder) holder).dish_name.setGravity(Gravity.RIGHT);
                }
            }

        }

        // Section "1" falls back to mainicon when the image fails to load, and any other section
        // uses flap_icon. A null or empty image URL loads nothing.
        if (SharedPrefManager.getInstance(mContext).getSectionId().equals("1")) {
            if (dish_model.getSub_category_image() != null && dish_model.getSub_category_image().length() > 0) {
                Glide.with(mContext).load(dish_model.getSub_category_image()).error(R.drawable.mainicon).into(((MyViewHolder) holder).dish_image);

            }
        } else {
            if (dish_model.getSub_category_image() != null && dish_model.getSub_category_image().length() > 0) {
                Glide.with(mContext).load(dish_model.getSub_category_image()).error(R.drawable.flap_icon).into(((MyViewHolder) holder).dish_image);

            }
        }

        if (dish_model.getSub_category_name() != null && dish_model.getSub_category_name().length() > 0) {
            ((MyViewHolder) holder).name.setText(dish_model.getSub_category_name());
        }

        // Section "2" swaps in the red cart icon; other sections keep the layout's icon.
        if (SharedPrefManager.getInstance(mContext).getSectionId().equals("2")) {
            ((MyViewHolder) holder).cart.setImageResource(R.drawable.red_cart_home);
        }

        ((MyViewHolder) holder).dish_name.setTypeface(typeface);

        // The offer price is shown only when sizes exist. The strike-through flag is OR-ed in and
        // never cleared.
        if (dish_model.getSizes() != null && dish_model.getSizes().size() > 0) {
            // Section "2" also turns the struck-through price red.
            if (SharedPrefManager.getInstance(mContext).getSectionId().equals("2")) {
                ((MyViewHolder) holder).dish_name.setTextColor(mContext.getResources().getColor(R.color.red));

            }
            ((MyViewHolder) holder).discount.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).discount.setText(dish_model.getSizes().get(0).getOffer_size_price_after() + " " + mContext.getResources().getString(R.string.coin));
            ((MyViewHolder) holder).discount.setTypeface(typeface);

            // Strike through the original price next to the offer price
            ((MyViewHolder) holder).dish_name.setPaintFlags(((MyViewHolder) holder).dish_name.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // A recycled card keeps no price of the dish it showed before.
            ((MyViewHolder) holder).dish_name.setText("");
            ((MyViewHolder) holder).discount.setVisibility(View.GONE);
        }

        ((MyViewHolder) holder).cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A guest gets a sign-in prompt instead of a request.
                if (SharedPrefManager.getInstance(mContext).isLoggedIn()) {
                    // A dish without sizes has no first size to add; the size is chosen on its screen.
                    if (dishes.get(position).getSizes() == null || dishes.get(position).getSizes().isEmpty()) {
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.ll), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Builds the cart request from the dish's sub-category and offer ids, the
                    // user's client id, and the current language and section.
                    Api_Service api = Config.getClient().create(Api_Service.class);
                    CartResponse.CartModel cartModel = new CartResponse.CartModel();
                    cartModel.setSub_category_id(dishes.get(position).getSub_category_id());
                    cartModel.setOffer_id(dishes.get(position).getOffer_id());
                    cartModel.setClient_id(SharedPrefManager.getInstance(mContext).getUser().getClient_id());
                    cartModel.setQuantity("1");
                    cartModel.setLang(lang);
                    cartModel.setNote("");
                    // Always quantity 1 of the first size with an empty note.
                    cartModel.setSize_id(dishes.get(position).getSizes().get(0).getSub_category_size_price_id());
                    cartModel.setSection_id(SharedPrefManager.getInstance(mContext).getSectionId());
                    // The request runs asynchronously, and Retrofit delivers its callbacks on the
                    // main thread, where the toasts are shown.
                    Call<Cart_Response2> call = api.addTOCart(cartModel);
                    call.enqueue(new Callback<Cart_Response2>() {
                        @Override
                        public void onResponse(Call<Cart_Response2> call, Response<Cart_Response2> response) {
                            Cart_Response2 cart_response = response.body();
                            if (cart_response != null) {
                                // Success is signalled by getSuccess() == 1, and then the cart
                                // summary is refreshed before the confirmation toast. Any other
                                // value shows the server's message.
                                if (cart_response.getSuccess() == 1) {
                                    getCart();
                                    Toast.makeText(mContext, mContext.getResources().getString(R.string.addedtocart), Toast.LENGTH_SHORT).show();


                                } else {
                                    Toast.makeText(mContext, cart_response.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // With no parsed body, as on an HTTP error, the toast shows the
                                // HTTP status message.
                                Toast.makeText(mContext, response.message(), Toast.LENGTH_SHORT).show();
                            }


                        }

                        @Override
                        public void onFailure(Call<Cart_Response2> call, Throwable t) {
                            // A network or parsing failure shows the exception message.
                            Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    });
                }else { Toast.makeText(mContext, mContext.getResources().getString(R.string.signfirst), Toast.LENGTH_SHORT).show(); }
            }
        });

        // This runs after the image load above and targets the same view, so a non-null logo
        // replaces the sub-category image.
        if (dish_model.getSub_category_logo() != null) {
            Glide.with(mContext).load(dish_model.getSub_category_logo().trim()).into(((MyViewHolder) holder).dish_image);
        }


    }

    @Override
    public int getItemCount() {
        return dishes.size();
    }


    /**
     * Fades the card in from transparent to opaque over 500 ms each time it is bound, including
     * when a view is reused.
     */
    public void setFadeAnimation(View view) {
        AlphaAnimation anim = new AlphaAnimation(0.00f, 1.00f);
        anim.setDuration(500);
        view.startAnimation(anim);
    }


    /**
     * Looks up the card's views once. The card click is set here rather than in onBindViewHolder,
     * so it reads the current position through getLayoutPosition at click time.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;
        private final TextView dish_name;
        private final TextView discount;
        private final ImageView dish_image;
        private final ImageView cart;
        private final TextView name;
        RelativeLayout rel;



        public MyViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            dish_name = (TextView) itemView.findViewById(R.id.dish_name);
            discount = (TextView) view.findViewById(R.id.discount);
            dish_image = (ImageView) view.findViewById(R.id.dish_image);
            cart = (ImageView) view.findViewById(R.id.cart);
            name = (TextView) view.findViewById(R.id.name);
            rel = (RelativeLayout) view.findViewById(R.id.rel);

            rel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The context is cast to AppCompatActivity, and any other context type throws
                    // ClassCastException.
                    FragmentManager fm = ((AppCompatActivity) mContext).getSupportFragmentManager();

                    // Opens the dish screen in R.id.container, replacing whatever is there, under
                    // back-stack name "xyz" so that Back returns to the list.
                    Dish_Fragments fragment = Dish_Fragments.newInstance(dishes.get(getLayoutPosition()), parent_name);
                    fm.beginTransaction()
                            .replace(R.id.container, fragment)
                            .addToBackStack("xyz")

                            .commit();

                }
            });


        }
    }

    /**
     * Runs only when connected and otherwise shows a network-error toast. It sends the client id,
     * language and section id with two empty string arguments, then updates the activity's cart
     * views from the reply.
     */
    public void getCart() {   Log.d("cartttttttt","cart1");if (connectionDetection.isConnected()) {
        Api_Service api = Config.getClient().create(Api_Service.class);
        Call<Cart_Response2> call = api.getCart(SharedPrefManager.getInstance(mContext).getUser().getClient_id(), lang, "",  SharedPrefManager.getInstance(mContext).getSectionId(),"");
        call.enqueue(new Callback<Cart_Response2>() {
            @Override
            public void onResponse(Call<Cart_Response2> call, Response<Cart_Response2> response) {
                Cart_Response2 cart_response = response.body();
                Log.d("cartttttttt","cart3");   if (cart_response != null) {
                    if (cart_response.getSuccess() == 1) {
                        List<Cart_Response2.CartModel2> dishModels = cart_response.getProduct();
                        // Looks up cart_count and total_cart in the host activity, so both must
                        // exist in its current layout.
                        AppCompatActivity activity = (AppCompatActivity) mContext;
                       TextView cart_count = (TextView) activity.findViewById(R.id.cart_count);
                        TextView total_cart = (TextView) activity.findViewById(R.id.total_cart);

                        // The server's total count is saved first and then read back for the
                        // MainActivity badge, so both show the same value.
                        SharedPrefManager.getInstance(mContext).add_Cart(cart_response.getCount_all());

                        MainActivity.setCount("" + SharedPrefManager.getInstance(mContext).get_Cart());

                        // A count of 3 reads "3 " plus the item string, and a count of zero or
                        // less shows "0 " plus it.
                        if (cart_response.getCount_all() > 0) {
                            cart_count.setText(cart_response.getCount_all() + " " + mContext.getResources().getString(R.string.item));
                        } else {
                            cart_count.setText("0 " + mContext.getResources().getString(R.string.item));
                        }


                        // The total comes from the last product's summary. For example, a last
                        // entry with summary 7.250 shows the coin string, a space and 7.250, while
                        // a missing summary or an empty list shows 0.000.
                        if (cart_response.getProduct() != null && cart_response.getProduct().size() > 0) {
                            if (cart_response.getProduct().get(cart_response.getProduct().size() - 1).getmSummary() != null) {
                                total_cart.setText(mContext.getResources().getString(R.string.coin)+ " " + cart_response.getProduct().get(cart_response.getProduct().size() - 1).getmSummary());

                            } else {
                                total_cart.setText(mContext.getResources().getString(R.string.coin)+" 0.000 ");

                            }


                        } else {
                            total_cart.setText(mContext.getResources().getString(R.string.coin)+" 0.000 ");

                        }


                    }
                }


            }

            // Failures are ignored, and the views keep their old values.
            @Override
            public void onFailure(Call<Cart_Response2> call, Throwable t) {

            }
        });
    } else {
        Toast.makeText(mContext, mContext.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
    }


    }

}
