/*
 * getcart shows the fragment's progress bar and sends the client id, language, chosen address,
 * section and Confirm_Order.deliver_id. On the reply it writes straight into the fragment's fields
 * and views. It keeps no state of its own: the cart, its id and the total all live on the
 * fragment, so later order steps rely on this call having filled them.
 */
package com.velleren.pastaexpress;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velleren.pastaexpress.Beans.Cart_Response2;
import com.velleren.pastaexpress.adapters.Cart_Adapter;
import com.velleren.pastaexpress.fragments.Confirm_Order;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the cart for the checkout screen and fills what Confirm_Order reads from it: cart1, id_cart
 * (the client's cart id, sent with the order checks and the order), the lines in recyclerView and
 * the payable total in total1. A refusal or an empty cart is shown through fire_alam.
 */
public class Request_manger {

    public static void getcart(final Context context, final Confirm_Order fragment, final View view) {
        fragment.progressBar.setVisibility(View.VISIBLE);
        // A missing argument becomes "", so the request is still sent, without an address.
        String address_id = fragment.getArguments().getString("address_id", "");
        Api_Service service = Config.getClient().create(Api_Service.class);
        service.getCart(SharedPrefManager.getInstance(context).getUser().getClient_id(), fragment.lang, address_id,
                SharedPrefManager.getInstance(context).getSectionId(), Confirm_Order.deliver_id).enqueue(new Callback<Cart_Response2>() {
            @Override
            public void onResponse(Call<Cart_Response2> call, Response<Cart_Response2> response) {
                // The reply can arrive after the user has left; a detached fragment's views must
                // not be touched, so the reply is dropped.
                if (!fragment.isAdded())
                    return;
                fragment.progressBar.setVisibility(View.INVISIBLE);
                Cart_Response2 resp = response.body();
                // Only a successful, non-empty list counts as a cart. Success 1 with an empty list
                // falls to the message or empty-cart branch.
                if (resp != null && resp.getSuccess() == 1 && resp.getProduct() != null && resp.getProduct().size() > 0) {
                    fragment.cart1 = resp.getProduct();
                    // The cart id is taken from the first line; all lines are treated as one cart.
                    fragment.id_cart = fragment.cart1.get(0).getCart_id();
                    // context is cast to AppCompatActivity, so callers must pass an activity, not
                    // an application context.
                    Cart_Adapter adapter = new Cart_Adapter((AppCompatActivity) context, fragment.cart1, view, fragment);
                    fragment.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    fragment.recyclerView.setItemAnimator(new DefaultItemAnimator());
                    fragment.recyclerView.setAdapter(adapter);
                    // The total text comes from the last line. For example, with three lines
                    // cart1.get(2).getmSummary() is shown.
                    fragment.total1.setText(fragment.cart1.get(fragment.cart1.size() - 1).getmSummary());
                } else if (resp != null && resp.getMessage() != null && resp.getMessage().length() > 0) {
                    fragment.fire_alam(resp.getMessage());
                } else {
                    fragment.fire_alam(context.getResources().getString(R.string.emptycart));
                }
            }

            @Override
            public void onFailure(Call<Cart_Response2> call, Throwable t) {
                if (!fragment.isAdded())
                    return;
                fragment.progressBar.setVisibility(View.INVISIBLE);
                // A network failure shows the retry message rather than the empty-cart one.
                fragment.fire_alam(context.getResources().getString(R.string.errortryagain));
            }
        });
    }
}
