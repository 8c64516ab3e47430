/*
 * Robolectric tests of the cart screen, each against a fresh BackendServer with client 1 signed in
 * and English as the language. Each test seeds the server cart with addDish, opens the cart
 * through CartSteps and picks a mode with chooseMode, so totals are read only after the cart for
 * that mode has loaded. Assertions cover what the screen shows, the server's state through cartOf
 * and addressesOf, and shared app state such as MainActivity.num, the stored cart count and
 * Config.BASE_URL. The expected amounts follow from the server's prices, its 10% VAT and its
 * delivery charges.
 */
package com.velleren.pastaexpress.cart;

import static com.velleren.pastaexpress.AppTestSupport.current;
import static com.velleren.pastaexpress.AppTestSupport.idleUntil;
import static com.velleren.pastaexpress.AppTestSupport.signIn;
import static com.velleren.pastaexpress.AppTestSupport.startServer;
import static com.velleren.pastaexpress.cart.CartSteps.addDish;
import static com.velleren.pastaexpress.cart.CartSteps.checkout;
import static com.velleren.pastaexpress.cart.CartSteps.chooseMode;
import static com.velleren.pastaexpress.cart.CartSteps.openCart;
import static com.velleren.pastaexpress.cart.CartSteps.text;
import static com.velleren.pastaexpress.AppTestSupport.windowView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.velleren.pastaexpress.AppTestSupport;
import com.velleren.pastaexpress.Config;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.SharedPrefManager;
import com.velleren.pastaexpress.activities.MainActivity;
import com.velleren.pastaexpress.fragments.Confirm_Order;
import com.velleren.pastaexpress.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.time.Duration;

/** The cart: its lines and totals from the server, changing them, and on to checkout. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    private BackendServer server;
    /**
     * A one-element array, so openCart can hand back the started activity and the lambdas can read
     * it.
     */
    private final MainActivity[] main = new MainActivity[1];

    @Before
    public void setUp() {
        // Each test gets its own server, so carts and addresses start from the server's initial
        // data.
        server = startServer();
        AppTestSupport.setLanguage("en");
        signIn("1");
    }

    @After
    public void tearDown() {
        // Runs even when a test fails; Config.BASE_URL still points at the stopped server until
        // the next startServer.
        server.stop();
    }

    @Test
    public void cartListsTheLinesWithTotalsVatAndCount() throws Exception {
        addDish("101", "1012", "2");
        addDish("131", "1311", "1");
        View cart = openCart(main);
        // Delivery with no address yet adds the section's own charge: 10.680 − 8.800 − 0.880 VAT
        // leaves 1.000.
        chooseMode(cart, R.id.delivery, "10.680");
        RecyclerView lines = cart.findViewById(R.id.recycler_cart);
        // Rows are read by position, which works because chooseMode waited until every line was
        // laid out.
        assertEquals("Penne Arrabbiata - Large", text(lines.getChildAt(0), R.id.dish_name));
        assertEquals("7.000", text(lines.getChildAt(0), R.id.price));
        assertEquals("2", text(lines.getChildAt(0), R.id.count));
        // The unit cell is the line price divided by the count: 7.000 / 2 = 3.500.
        assertEquals("3.500", text(lines.getChildAt(0), R.id.unit));
        // 8.800 + 10% VAT + the section's delivery charge (no address yet) = 10.680
        assertEquals("8.800", text(cart, R.id.total_txt));
        assertEquals("VAT (10%) : ", text(cart, R.id.vat));
        assertEquals("0.880", text(cart, R.id.vat_value));
        // the payable amount stands in the net-total row
        assertEquals("10.680", text(cart.findViewById(R.id.rel3), R.id.discount));
        assertEquals(View.GONE, cart.findViewById(R.id.rel2).getVisibility());
        // MainActivity.num is a static view that counts lines, not quantities: two lines make 2,
        // although the dishes add up to three.
        assertEquals("2", MainActivity.num.getText().toString());
    }

    @Test
    public void plusMinusAndDeleteChangeTheServersCartAndTheTotals() throws Exception {
        // The lines cost 2.500 and 1.800: 4.300 + 0.430 VAT + 1.000 charge = 5.730.
        addDish("101", "1011", "1");
        addDish("131", "1311", "1");
        View cart = openCart(main);
        RecyclerView lines = cart.findViewById(R.id.recycler_cart);
        chooseMode(cart, R.id.delivery, "5.730");
        lines.getChildAt(0).findViewById(R.id.plus).performClick();
        // Both the server quantity and the row must reach 2, so the wait ends only after the round
        // trip and the redraw.
        idleUntil("quantity 2", () -> server.cartOf("1").get(0).quantity == 2 && "2".equals(text(lines.getChildAt(0), R.id.count)));
        // 2 × 2.500 + 1.800 = 6.800.
        assertEquals("6.800", text(cart, R.id.total_txt));
        // 6.800 + 10% VAT + the delivery charge
        assertEquals("8.480", text(cart, R.id.discount));
        lines.getChildAt(0).findViewById(R.id.minus).performClick();
        // Back to one of each dish: 2.500 + 1.800 = 4.300.
        idleUntil("quantity 1", () -> server.cartOf("1").get(0).quantity == 1 && "4.300".equals(text(cart, R.id.total_txt)));
        // A minus at quantity 1 must leave the server quantity at 1; this is asserted right away,
        // without idling.
        lines.getChildAt(0).findViewById(R.id.minus).performClick();
        assertEquals(1, server.cartOf("1").get(0).quantity, 0);

        // Deleting the first line leaves only dish 131 at 1.800, and the count falls to 1 both on
        // screen and in SharedPrefManager.
        lines.getChildAt(0).findViewById(R.id.delete).performClick();
        idleUntil("line deleted", () -> server.cartOf("1").size() == 1 && lines.getChildCount() == 1);
        assertEquals("1.800", text(cart, R.id.total_txt));
        assertEquals("1", MainActivity.num.getText().toString());
        assertEquals(1, SharedPrefManager.getInstance(main[0]).get_Cart());

        // Deleting the last line switches the screen to its empty state: the message shows,
        // continue hides and the activity's no_cart view appears.
        lines.getChildAt(0).findViewById(R.id.delete).performClick();
        idleUntil("cart empty", () -> server.cartOf("1").isEmpty() && cart.findViewById(R.id.message).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, cart.findViewById(R.id.continu).getVisibility());
        assertEquals(View.VISIBLE, main[0].findViewById(R.id.no_cart).getVisibility());
    }

    @Test
    public void emptyCartShowsTheEmptyMessage() {
        // No addDish was called in this test, so client 1's server cart is empty.
        View cart = openCart(main);
        idleUntil("empty message", () -> cart.findViewById(R.id.message).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, cart.findViewById(R.id.image).getVisibility());
        // performClick runs the click handler whatever the button's visibility, so this checks the
        // handler's own refusal for an empty cart.
        cart.findViewById(R.id.continu).performClick();
        assertEquals("Your cart is empty", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deliveryTakesAnAddressWithItsRegionsChargeToCheckout() throws Exception {
        // One regular dish: 2.500 + 0.250 VAT + 1.000 section charge = 3.750.
        addDish("101", "1011", "1");
        View cart = openCart(main);
        chooseMode(cart, R.id.delivery, "3.750");
        // The availability check fails: continue is usable again.
        String url = Config.BASE_URL;
        // Binding port 0 and closing the socket at the end of the try block leaves a loopback port
        // with nothing listening on it.
        try (ServerSocket closed = new ServerSocket(0)) {
            Config.BASE_URL = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        cart.findViewById(R.id.continu).performClick();
        idleUntil("failure message", () -> main[0].getString(R.string.errortryagain).equals(ShadowToast.getTextOfLatestToast()));
        // After the failed check, continue is enabled again so the user can retry.
        assertTrue(cart.findViewById(R.id.continu).isEnabled());
        // Restores the real server before retrying, so the same tap now reaches address entry.
        Config.BASE_URL = url;
        cart.findViewById(R.id.continu).performClick();
        idleUntil("address entry", () -> main[0].getSupportFragmentManager().findFragmentByTag("address") != null);
        // Advances the main looper's clock by 300 ms, so posts delayed within that time run before
        // R.id.relative is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, main[0].findViewById(R.id.relative).getVisibility());
        View address = main[0].getSupportFragmentManager().findFragmentByTag("address").getView();

        // Required: region, block, road and building.
        ((EditText) address.findViewById(R.id.addr_block)).setText("204");
        // Only the block is filled in, so saving is refused with the validation toast.
        address.findViewById(R.id.addr_save).performClick();
        assertEquals("Please choose the region and fill in block, road and building", ShadowToast.getTextOfLatestToast());

        // The region field opens a popup list; the test waits for its three rows and picks the
        // second.
        address.findViewById(R.id.addr_region).performClick();
        idleUntil("regions", () -> windowView(R.id.region_recycler) != null
                && ((RecyclerView) windowView(R.id.region_recycler)).getChildCount() == 3);
        ((RecyclerView) windowView(R.id.region_recycler)).getChildAt(1).performClick();
        assertEquals("Old Town", text(address, R.id.addr_region));
        ((EditText) address.findViewById(R.id.addr_road)).setText("5");
        ((EditText) address.findViewById(R.id.addr_building)).setText("18");
        ((EditText) address.findViewById(R.id.addr_flat)).setText("2");
        // Region, block, road, building and flat are now all filled in, so saving goes on to
        // checkout.
        address.findViewById(R.id.addr_save).performClick();

        View confirm = checkout(main[0]);
        // Two addresses after one save means client 1 already had one on the server.
        assertEquals(2, server.addressesOf("1").size());
        assertEquals(View.GONE, main[0].findViewById(R.id.relative).getVisibility());
        assertEquals("Old Town", text(confirm, R.id.region));
        assertEquals("204", text(confirm, R.id.block));
        assertEquals("2", text(confirm, R.id.flat));
        // The charge row appears once the region's charge is loaded, so the test waits for it
        // before reading the amounts.
        idleUntil("charge row", () -> confirm.findViewById(R.id.rel4).getVisibility() == View.VISIBLE);
        // 2.500 + 0.250 VAT + Old Town's 1.500
        assertEquals("1.500", text(confirm, R.id.charge));
        // 4.250 is 0.500 above the cart's 3.750, which is the gap between Old Town's charge and
        // the section's 1.000.
        assertEquals("4.250", text(confirm, R.id.discount));
        assertEquals("4.250", text(confirm, R.id.total_price));
        assertEquals("Penne Arrabbiata - Regular", text(((RecyclerView) confirm.findViewById(R.id.recycler_cart)).getChildAt(0), R.id.dish_name));
    }

    @Test
    public void pickupDropsTheChargeAndNeedsABranchFromTheList() throws Exception {
        addDish("101", "1011", "1");
        View cart = openCart(main);
        chooseMode(cart, R.id.delivery, "3.750");
        // Switching to pickup drops the 1.000 charge: 3.750 − 1.000 = 2.750.
        chooseMode(cart, R.id.pickup, "2.750");
        // The app goes to the background and back: pickup stays the mode.
        CartSteps.started.pause().stop().restart().resume();
        cart.findViewById(R.id.continu).performClick();
        idleUntil("branches", () -> windowView(R.id.recycler_branches) != null
                && ((RecyclerView) windowView(R.id.recycler_branches)).getChildCount() == 2);
        RecyclerView branches = (RecyclerView) windowView(R.id.recycler_branches);
        assertEquals("Harbour Branch", text(branches.getChildAt(0), R.id.name));
        assertEquals("Hilltop Branch", text(branches.getChildAt(1), R.id.name));
        // Continue with no branch selected is refused with a toast.
        windowView(R.id.continu).performClick();
        assertEquals("Please select a branch", ShadowToast.getTextOfLatestToast());

        // The second row is Hilltop Branch, whose id 2 is what deliver_id and the branch_id
        // argument show below.
        branches.getChildAt(1).performClick();
        windowView(R.id.continu).performClick();
        View confirm = checkout(main[0]);
        assertEquals("2", Confirm_Order.deliver_id);
        assertEquals(View.GONE, confirm.findViewById(R.id.address).getVisibility());
        // Pickup hides both the address and the charge row, so the total is the cart's 2.750.
        assertEquals(View.GONE, confirm.findViewById(R.id.rel4).getVisibility());
        assertEquals("2.750", text(confirm, R.id.total_price));
        assertTrue(current(main[0]).getArguments().getString("branch_id").equals("2"));
    }
}
