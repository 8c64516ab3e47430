/*
 * Steps that put dishes into the server-side cart and click through the cart screens to checkout.
 * addDish calls the backend directly through the app's API client, so the data exists before the
 * app loads it, always for client 1, section 1 and English. openCart starts a fresh MainActivity,
 * hands it back through the caller's one-element array and keeps its controller in started for
 * lifecycle tests. chooseMode, checkoutByPickup and checkout then tap through the screens and
 * block with idleUntil until each screen's asynchronous loads have arrived.
 */
package com.velleren.pastaexpress.cart;

import static com.velleren.pastaexpress.AppTestSupport.current;
import static com.velleren.pastaexpress.AppTestSupport.idleUntil;
import static com.velleren.pastaexpress.AppTestSupport.startMain;
import static com.velleren.pastaexpress.AppTestSupport.windowView;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.pastaexpress.Api_Service;
import com.velleren.pastaexpress.Beans.CartResponse;
import com.velleren.pastaexpress.Config;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.activities.MainActivity;
import com.velleren.pastaexpress.fragments.Confirm_Order;
import com.velleren.pastaexpress.fragments.MyCart;

import org.robolectric.android.controller.ActivityController;


/** Steps shared by the cart tests: a dish added to client 1's cart, the cart opened, popups read. */
final class CartSteps {
    private CartSteps() {
    }

    /** Adds a dish of section 1 to client 1's cart the way the dish screen does. */
    static void addDish(String dish, String size, String quantity) throws Exception {
        CartResponse.CartModel m = new CartResponse.CartModel();
        m.setClient_id("1");
        m.setSub_category_id(dish);
        m.setSize_id(size);
        m.setQuantity(quantity);
        m.setLang("en");
        m.setSection_id("1");
        // The call runs synchronously on the test thread, so the line is on the server before any
        // activity starts; a success value other than 1 fails the step.
        assertEquals(1, Config.getClient().create(Api_Service.class).addTOCart(m).execute().body().getSuccess());
    }

    /** The activity openCart started, to pause and resume it. */
    static ActivityController<MainActivity> started;

    /** Starts the app and taps the cart bar; returns the cart screen. */
    static View openCart(MainActivity[] main) {
        // Kept in a static field so a test can drive this same activity through pause and resume;
        // each openCart call overwrites it.
        started = startMain(null);
        // The array is the caller's out-parameter, which lets both the caller and the lambdas
        // below reach the activity.
        main[0] = started.get();
        main[0].findViewById(R.id.cart_layout).performClick();
        // Waits for the fragment's view as well as the fragment itself, because the transaction
        // and onCreateView finish on later looper passes.
        idleUntil("cart", () -> current(main[0]) instanceof MyCart && current(main[0]).getView() != null);
        return current(main[0]).getView();
    }

    /**
     * Taps an order mode (delivery, pickup) of the loaded cart and waits until the cart loaded for it
     * shows this total. The mode outlives the cart screen (MyCart.delivery_way is static).
     */
    static void chooseMode(View cart, int mode, String total) {
        RecyclerView lines = cart.findViewById(R.id.recycler_cart);
        // The adapter is captured only once the first load has set one, so the wait below can tell
        // when it has been replaced.
        idleUntil("cart lines", () -> lines.getAdapter() != null);
        RecyclerView.Adapter<?> before = lines.getAdapter();
        cart.findViewById(mode).performClick();
        // A new adapter instance marks a reload for the tapped mode, the total in R.id.discount
        // rules out an older reply, and the child-count check waits until every line is laid out,
        // so tests can read rows by position.
        idleUntil("cart for the mode", () -> lines.getAdapter() != before && total.equals(text(cart, R.id.discount))
                && lines.getChildCount() == lines.getAdapter().getItemCount());
    }

    /** Opens the cart, then pickup, the first branch, continue; returns the checkout screen. */
    static View checkoutByPickup(MainActivity[] opened) {
        View cart = openCart(opened);
        MainActivity main = opened[0];
        RecyclerView lines = cart.findViewById(R.id.recycler_cart);
        // Continue is tapped only after the lines are shown, so the cart has its data before the
        // next step.
        idleUntil("cart lines", () -> lines.getChildCount() > 0);
        cart.findViewById(R.id.pickup).performClick();
        cart.findViewById(R.id.continu).performClick();
        // The branch list lives in a popup window, so it is found through windowView instead of
        // through the activity.
        idleUntil("branches", () -> windowView(R.id.recycler_branches) != null
                && ((RecyclerView) windowView(R.id.recycler_branches)).getChildCount() > 0);
        ((RecyclerView) windowView(R.id.recycler_branches)).getChildAt(0).performClick();
        // windowView returns the newest shown R.id.continu, which is the popup's button and not
        // the cart's button with the same id.
        windowView(R.id.continu).performClick();
        return checkout(main);
    }

    /** Waits for Confirm_Order with its cart and payment methods loaded. */
    static View checkout(MainActivity main) {
        idleUntil("checkout", () -> current(main) instanceof Confirm_Order && current(main).getView() != null);
        Confirm_Order confirm = (Confirm_Order) current(main);
        View v = confirm.getView();
        // A set id_cart, together with non-empty discount and cash texts, is taken as the sign
        // that the cart total and the payment methods have arrived.
        idleUntil("checkout loaded", () -> confirm.id_cart != null && text(v, R.id.discount).length() > 0
                && text(v, R.id.cash).length() > 0);
        return v;
    }

    /**
     * Throws NullPointerException if the id is absent under root and ClassCastException if the
     * view is not a TextView.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

}
