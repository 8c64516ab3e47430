/*
 * Shows cart lines and, on the cart screen, lets them be changed. Plus, minus and delete each
 * build a Retrofit call and hand it to send. send checks the connection and shows root's
 * progressBar; on a success answer it calls reload. reload fetches the whole cart with
 * MyCart.delivery_way, refills the carts list in place, saves and shows the new count, and then
 * has showTotals write the figures into MyCart's static views. Each row's listeners capture the
 * quantity parsed at bind time, so a tap works out the new quantity from what was last loaded, not
 * from a fresh server value.
 */
package com.velleren.pastaexpress.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.pastaexpress.Api_Service;
import com.velleren.pastaexpress.Beans.Cart_Response2;
import com.velleren.pastaexpress.Config;
import com.velleren.pastaexpress.ConnectionDetection;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.SharedPrefManager;
import com.velleren.pastaexpress.activities.MainActivity;
import com.velleren.pastaexpress.fragments.Confirm_Order;
import com.velleren.pastaexpress.fragments.MyCart;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the cart lines. In the cart screen (confirm == null) each line has plus, minus and delete,
 * which change the line on the server; the cart is then loaded again and replaces the list (the
 * same list object MyCart holds), MyCart's totals rows and the toolbar count. At checkout
 * (Request_manger passes the Confirm_Order) the lines are shown without those controls.
 */
public class Cart_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final AppCompatActivity activity;
    private ArrayList<Cart_Response2.CartModel2> carts;
    /**
     * Must contain a view with id progressBar; send looks it up again on every call.
     */
    View root;
    /**
     * Only compared with null here: non-null hides the editing controls.
     */
    Confirm_Order confirm;
    String lang;
    Typeface typeface;
    /**
     * Checked before every send; reload makes its call without checking again.
     */
    ConnectionDetection connectionDetection;

    public Cart_Adapter(AppCompatActivity activity, ArrayList<Cart_Response2.CartModel2> carts, View root, Confirm_Order confirm) {
        this.activity = activity;
        this.carts = carts;
        this.root = root;
        this.confirm = confirm;
        connectionDetection = new ConnectionDetection(activity);
        lang = SharedPrefManager.getInstance(activity).getLang();
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(activity, R.font.amaranth_bold);
        }
        if (lang.equals("ar")) {
            typeface = ResourcesCompat.getFont(activity, R.font.bein_black);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Section "1" has its own row with the accent colour; every other section uses the red row.
        int layout = SharedPrefManager.getInstance(activity).getSectionId().equals("1")
                ? R.layout.cart_recycler_item : R.layout.cart_recycler_item2;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Final so that the click listeners created below can capture this line.
        final Cart_Response2.CartModel2 cart = carts.get(position);
        MyViewHolder h = (MyViewHolder) holder;

        // The size follows the name; the unit price is the line total over the quantity.
        String size = cart.getSize_name();
        h.name.setText(size != null && size.length() > 0 ? cart.getSub_category_name() + " - " + size : cart.getSub_category_name());
        // Parsed from the server's string; a non-numeric value makes Double.parseDouble throw
        // NumberFormatException during binding.
        final double quantity = Double.parseDouble(cart.getQuantity());
        // Example: price "3.000" and quantity "2" give "1.500". Locale.ENGLISH keeps the '.'
        // separator and Western digits whatever the device language is.
        h.unit.setText(String.format(Locale.ENGLISH, "%.3f", Double.parseDouble(cart.getPrice()) / quantity));
        h.k.setText(activity.getResources().getString(R.string.coin));
        // count and quantity both show the raw quantity string as received.
        h.count.setText(cart.getQuantity());
        h.quantity.setText(cart.getQuantity());
        h.price.setText(cart.getPrice());
        h.coin.setText(activity.getResources().getString(R.string.coin));
        Glide.with(activity).load(cart.getSub_category_image()).error(R.drawable.mainicon).placeholder(R.drawable.mainicon).into(h.image);

        // show sets the block to VISIBLE or GONE on every bind, so a recycled row never keeps a
        // block from the line it showed before.
        show(h.addition_rel, h.addition1, cart.getAddition_names());
        show(h.without_rel, h.without1, cart.getRemove_names());
        show(h.pepsi_rel, h.pepsi1, cart.getDrink_name());
        show(h.potato_rel, h.potato1, cart.getPotato_name());
        show(h.sandwiche_rel, h.sandwich1, cart.getFree_name());

        // At checkout the lines can't be changed, so the controls are hidden.
        if (confirm != null) {
            // Nothing in this adapter makes these visible again, which works because confirm is
            // fixed for the adapter's lifetime.
            h.plus.setVisibility(View.GONE);
            h.minus.setVisibility(View.GONE);
            // pluss and minuss are null in the section-1 row, so they are only touched when found.
            if (h.pluss != null) {
                h.pluss.setVisibility(View.GONE);
                h.minuss.setVisibility(View.GONE);
            }
            h.delete.setVisibility(View.GONE);
            h.delete_txt.setVisibility(View.GONE);
        }

        // Halves (0.5, 1.5, ...) step by 0.5 from a lowest of 0.5; whole quantities step by 1 from 1.
        final double step = quantity % 1 != 0 ? 0.5 : 1;
        View.OnClickListener plus = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: at 1.5 the step is 0.5, so plus sends 2.0, which goes out as "2". After
                // reload the quantity 2 is whole, so the step becomes 1 and the next plus sends 3.
                update(cart, quantity + step);
            }
        };
        View.OnClickListener minus = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The line never drops below its step. At 1 (step 1), minus does nothing; at 1.5
                // it sends 1.0; at 0.5 it does nothing. Removing the last unit needs delete.
                if (quantity - step >= step)
                    update(cart, quantity - step);
            }
        };
        View.OnClickListener delete = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the line id with the client id, language and section; the answer goes
                // through the same send path as an update.
                send(Config.getClient().create(Api_Service.class).deleteCartItem(cart.getId(),
                        SharedPrefManager.getInstance(activity).getUser().getClient_id(), lang,
                        SharedPrefManager.getInstance(activity).getSectionId()));
            }
        };
        h.plus.setOnClickListener(plus);
        h.minus.setOnClickListener(minus);
        // cart_recycler_item2 has a second pair of buttons; the section-1 row has only one.
        if (h.pluss != null) {
            h.pluss.setOnClickListener(plus);
            h.minuss.setOnClickListener(minus);
        }
        h.delete.setOnClickListener(delete);
        h.delete_txt.setOnClickListener(delete);
    }

    /**
     * A null or empty value hides the whole block (label and text); otherwise the text is shown.
     */
    private void show(LinearLayout rel, TextView text, String value) {
        if (value != null && value.length() > 0) {
            rel.setVisibility(View.VISIBLE);
            text.setText(value);
        } else
            rel.setVisibility(View.GONE);
    }

    private void update(Cart_Response2.CartModel2 cart, double quantity) {
        // Whole quantities are sent as "2", halves as "1.5".
        String q = quantity % 1 == 0 ? String.valueOf((int) quantity) : String.valueOf(quantity);
        // Sent with the same client id, language and section as delete; the new line values only
        // appear after send's reload.
        send(Config.getClient().create(Api_Service.class).updateCart(cart.getId(),
                SharedPrefManager.getInstance(activity).getUser().getClient_id(), q, lang,
                SharedPrefManager.getInstance(activity).getSectionId()));
    }

    /**
     * Sends a line change. The answer has no order mode, so on success the cart is loaded again for
     * MyCart's mode (its totals include the delivery charge) and that replaces the list.
     */
    private void send(Call<Cart_Response2> call) {
        // When offline the method returns before the progress bar is shown, and the passed call is
        // never enqueued.
        if (!connectionDetection.isConnected()) {
            Toast.makeText(activity, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
            return;
        }
        final ProgressBar progressBar = root.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        call.enqueue(new Callback<Cart_Response2>() {
            @Override
            public void onResponse(Call<Cart_Response2> call, Response<Cart_Response2> response) {
                Cart_Response2 resp = response.body();
                // On success the bar stays visible; reload hides it once the fresh cart arrives.
                if (resp != null && resp.getSuccess() == 1) {
                    reload(progressBar);
                    return;
                }
                // A non-null answer with another success value shows its message. A null body,
                // which Retrofit gives for an HTTP error status, only hides the bar.
                progressBar.setVisibility(View.INVISIBLE);
                if (resp != null)
                    Toast.makeText(activity, resp.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<Cart_Response2> call, Throwable t) {
                progressBar.setVisibility(View.INVISIBLE);
                Toast.makeText(activity, activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void reload(final ProgressBar progressBar) {
        // The third argument is passed as an empty string. delivery_way is read from MyCart's
        // static field at the moment of the call.
        Config.getClient().create(Api_Service.class).getCart(SharedPrefManager.getInstance(activity).getUser().getClient_id(),
                lang, "", SharedPrefManager.getInstance(activity).getSectionId(), MyCart.delivery_way).enqueue(new Callback<Cart_Response2>() {
            @Override
            public void onResponse(Call<Cart_Response2> call, Response<Cart_Response2> response) {
                progressBar.setVisibility(View.INVISIBLE);
                Cart_Response2 resp = response.body();
                // A non-success answer only hides the bar, so the list and totals stay as they
                // were before the change.
                if (resp != null && resp.getSuccess() == 1) {
                    // The list is cleared and refilled rather than replaced by a new one, so every
                    // holder of this reference sees the new lines. notifyDataSetChanged then
                    // rebinds all rows.
                    carts.clear();
                    carts.addAll(resp.getProduct());
                    notifyDataSetChanged();
                    // count_all is saved first and then pushed to the toolbar as a string.
                    SharedPrefManager.getInstance(activity).add_Cart(resp.getCount_all());
                    MainActivity.setCount(String.valueOf(resp.getCount_all()));
                    showTotals();
                }
            }

            @Override
            public void onFailure(Call<Cart_Response2> call, Throwable t) {
                progressBar.setVisibility(View.INVISIBLE);
                Toast.makeText(activity, activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same rows as MyCart.getFullCart, read from the last line. An emptied cart shows the empty
     * message and image and hides the totals, the buttons and the toolbar's delete.
     */
    private void showTotals() {
        // An empty list after a change also calls reset_Cart on the saved state before the cart
        // views are hidden.
        if (carts.size() == 0) {
            SharedPrefManager.getInstance(activity).reset_Cart();
            MyCart.message.setVisibility(View.VISIBLE);
            MyCart.image.setVisibility(View.VISIBLE);
            MyCart.rel1.setVisibility(View.GONE);
            MyCart.rel2.setVisibility(View.GONE);
            MyCart.rel3.setVisibility(View.GONE);
            MyCart.rel5.setVisibility(View.GONE);
            MyCart.sep.setVisibility(View.GONE);
            MyCart.continu.setVisibility(View.GONE);
            MyCart.shop.setVisibility(View.GONE);
            MyCart.delivery_lin.setVisibility(View.GONE);
            MyCart.delete.setVisibility(View.GONE);
            return;
        }
        Cart_Response2.CartModel2 last = carts.get(carts.size() - 1);
        // The discount row shows only for a percentage above 0, and the VAT row only when the
        // parsed VAT is above 0; a non-numeric VAT string makes parseDouble throw.
        MyCart.rel2.setVisibility(last.getmDiscountPercentage() > 0 ? View.VISIBLE : View.GONE);
        MyCart.rel5.setVisibility(Double.parseDouble(last.getmVat()) > 0 ? View.VISIBLE : View.GONE);
        MyCart.total_txt.setText(last.getmTotalAmount());
        MyCart.total_.setText(last.getmTotalAmountAfterDisc());
        MyCart.discount.setText(last.getmSummary());
        // Example: a percentage of 10 gives the discountt string followed by " (10%) : ".
        MyCart.txt1.setText(activity.getResources().getString(R.string.discountt) + " (" + last.getmDiscountPercentage() + "%) : ");
        MyCart.vat.setText(activity.getResources().getString(R.string.vat) + " (" + last.getmVat() + "%) : ");
        MyCart.vat_value.setText(last.getmVatValue());
    }

    @Override
    public int getItemCount() {
        return carts.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name, unit, k, count, quantity, price, coin, delete_txt;
        TextView addition1, without1, pepsi1, potato1, sandwich1;
        LinearLayout addition_rel, without_rel, pepsi_rel, potato_rel, sandwiche_rel;
        ImageView image, plus, minus, pluss, minuss, delete;

        public MyViewHolder(View v) {
            super(v);
            name = v.findViewById(R.id.dish_name);
            unit = v.findViewById(R.id.unit);
            k = v.findViewById(R.id.k);
            count = v.findViewById(R.id.count);
            quantity = v.findViewById(R.id.quantity);
            price = v.findViewById(R.id.price);
            coin = v.findViewById(R.id.coin);
            delete_txt = v.findViewById(R.id.delete_txt);
            addition1 = v.findViewById(R.id.addition1);
            without1 = v.findViewById(R.id.without1);
            pepsi1 = v.findViewById(R.id.pepsi1);
            potato1 = v.findViewById(R.id.potato1);
            sandwich1 = v.findViewById(R.id.sandwich1);
            addition_rel = v.findViewById(R.id.addition_rel);
            without_rel = v.findViewById(R.id.without_rel);
            pepsi_rel = v.findViewById(R.id.pepsi_rel);
            potato_rel = v.findViewById(R.id.potato_rel);
            sandwiche_rel = v.findViewById(R.id.sandwiche_rel);
            image = v.findViewById(R.id.dish_image);
            plus = v.findViewById(R.id.plus);
            minus = v.findViewById(R.id.minus);
            pluss = v.findViewById(R.id.pluss);
            minuss = v.findViewById(R.id.minuss);
            delete = v.findViewById(R.id.delete);

            // Only these three texts get the language font; the rest keep the layout's font.
            name.setTypeface(typeface);
            price.setTypeface(typeface);
            count.setTypeface(typeface);
        }
    }
}
