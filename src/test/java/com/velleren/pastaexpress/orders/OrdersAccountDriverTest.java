/*
 * Tests the orders screen, the account editor and the driver's order screens by driving
 * MainActivity under Robolectric against a local BackendServer, and also tests two adapters
 * directly. setUp only starts the server and sets English; each test signs in its own client ("1",
 * or "9" for the driver) before starting the activity. The orders test places an order through
 * Api_Service first, then finds its card. The account test points Config.BASE_URL at a closed port
 * to force a failure, then restores it. The list helper finds a driver tab's list inside the
 * DriverOrders child fragments.
 */
package com.velleren.pastaexpress.orders;

import static com.velleren.pastaexpress.AppTestSupport.current;
import static com.velleren.pastaexpress.AppTestSupport.idleUntil;
import static com.velleren.pastaexpress.AppTestSupport.signIn;
import static com.velleren.pastaexpress.AppTestSupport.startMain;
import static com.velleren.pastaexpress.AppTestSupport.startServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.velleren.pastaexpress.Api_Service;
import com.velleren.pastaexpress.Beans.CartResponse;
import com.velleren.pastaexpress.Beans.Country;
import com.velleren.pastaexpress.Beans.Current_order_model;
import com.velleren.pastaexpress.Config;
import com.velleren.pastaexpress.AppTestSupport;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.SharedPrefManager;
import com.velleren.pastaexpress.activities.MainActivity;
import com.velleren.pastaexpress.adapters.CountryAdapter;
import com.velleren.pastaexpress.adapters.Current_order_adapter;
import com.velleren.pastaexpress.fragments.Current_orders;
import com.velleren.pastaexpress.fragments.DriverCurrentOrders;
import com.velleren.pastaexpress.fragments.DriverLastOrders;
import com.velleren.pastaexpress.fragments.DriverOrderDetails;
import com.velleren.pastaexpress.fragments.DriverOrders;
import com.velleren.pastaexpress.fragments.Edit_Account;
import com.velleren.pastaexpress.fragments.More;
import com.velleren.pastaexpress.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;

/** The orders screen, the account editor, the driver's screens and the country spinner adapter. */
@RunWith(RobolectricTestRunner.class)
public class OrdersAccountDriverTest {
    BackendServer server;
    MainActivity activity;

    @Before
    public void setUp() {
        server = startServer();
        // The language is set here, before any activity starts, so the string resources compared
        // below are the English ones.
        AppTestSupport.setLanguage("en");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void placedOrderIsListedWithItsItemsAndItsCardOpensAndCloses() throws Exception {
        signIn("1");
        // The Api_Service calls below use execute(), which returns only after the server has
        // answered. The order therefore exists before the activity starts.
        Api_Service api = Config.getClient().create(Api_Service.class);
        CartResponse.CartModel line = new CartResponse.CartModel();
        line.setClient_id("1");
        line.setSub_category_id("101");
        line.setSize_id("1011");
        line.setQuantity("2");
        line.setLang("en");
        line.setSection_id("1");
        api.addTOCart(line).execute();
        // Confirms client "1"'s cart as an order, paid in cash.
        api.confirm_order2("", "1", "cash", "", "2", "1", "en", "android", "1.0", "", null, "0", "1", "1").execute();
        // Takes client "1"'s last order as the one just placed.
        String orderId = server.ordersOf("1").get(server.ordersOf("1").size() - 1).orderId;

        // Starting with "order" opens Current_orders, as the wait below requires.
        activity = startMain("order").get();
        idleUntil("orders", () -> current(activity) instanceof Current_orders && cards().getChildCount() > 0);
        LinearLayout card = null;
        for (int i = 0; i < cards().getChildCount(); i++) {
            View c = cards().getChildAt(i);
            // Matching on a space plus the id keeps ids apart: for id "12", a card ending "No 112"
            // fails endsWith(" 12").
            if (((TextView) c.findViewById(R.id.orderno)).getText().toString().endsWith(" " + orderId)) {
                card = (LinearLayout) c;
            }
        }
        RecyclerView items = card.findViewById(R.id.recycler_last_order);
        assertEquals(1, items.getAdapter().getItemCount());
        // The card's item list starts collapsed. Each click on the card toggles it: shown, then
        // hidden again.
        assertEquals(View.GONE, items.getVisibility());
        card.performClick();
        assertEquals(View.VISIBLE, items.getVisibility());
        card.performClick();
        assertEquals(View.GONE, items.getVisibility());
    }

    private ViewGroup cards() {
        // The order cards are direct children of R.id.container inside the current fragment's
        // view.
        return current(activity).getView().findViewById(R.id.container);
    }

    @Test
    public void editAccountSavesNameAndPhoneAndRefusesWhatTheCodeChecks() throws Exception {
        signIn("1");
        activity = startMain(null).get();
        // icon4 in the tab bar opens More, whose edit button leads to Edit_Account.
        activity.findViewById(R.id.icon4).performClick();
        idleUntil("more", () -> current(activity) instanceof More && current(activity).getView() != null);
        current(activity).getView().findViewById(R.id.edit).performClick();
        idleUntil("edit account", () -> current(activity) instanceof Edit_Account && current(activity).getView() != null);
        View form = current(activity).getView();
        EditText name = form.findViewById(R.id.name);
        Button save = form.findViewById(R.id.edit);

        name.setText("");
        save.performClick();
        // An empty name stops the save and moves the focus to the name field.
        assertTrue(name.hasFocus());

        name.setText("New Name");
        ((EditText) form.findViewById(R.id.phone)).setText("36667777");
        ((EditText) form.findViewById(R.id.confirm_password)).setText("other");
        // A confirm_password value that does not match gives the samepass toast instead of saving.
        save.performClick();
        assertEquals(activity.getString(R.string.samepass), ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.confirm_password)).setText("secret");
        // The server is out of reach: the failure is shown.
        String url = Config.BASE_URL;
        // Port 0 gets a free local port. The socket closes when the try block ends, leaving
        // BASE_URL pointed at a port with nothing listening.
        try (ServerSocket closed = new ServerSocket(0)) {
            Config.BASE_URL = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        // This save cannot reach the server, and the wait below expects the errortryagain toast.
        save.performClick();
        idleUntil("failure message", () -> activity.getString(R.string.errortryagain).equals(ShadowToast.getTextOfLatestToast()));
        // BASE_URL is restored before the retry, so the next save reaches the server.
        Config.BASE_URL = url;
        save.performClick();
        idleUntil("saved", () -> "New Name".equals(server.accountOf("1").name));
        // A successful save updates both the server account and the user kept by
        // SharedPrefManager, as the next checks show.
        idleUntil("stored user", () -> "New Name".equals(SharedPrefManager.getInstance(activity).getUser().getClient_name()));
        assertEquals("36667777", server.accountOf("1").phone);
        assertEquals("36667777", SharedPrefManager.getInstance(activity).getUser().getClient_phone());
        // After success, the screen returns to More with the tab bar visible again.
        idleUntil("more with the tab bar", () -> current(activity) instanceof More
                && activity.findViewById(R.id.bar).getVisibility() == View.VISIBLE);

        // Saved again, but the user goes back before the answer: it is stored and More stays.
        current(activity).getView().findViewById(R.id.edit).performClick();
        idleUntil("edit account again", () -> current(activity) instanceof Edit_Account && current(activity).getView() != null);
        ((EditText) current(activity).getView().findViewById(R.id.name)).setText("Later Name");
        ((EditText) current(activity).getView().findViewById(R.id.confirm_password)).setText("secret");
        current(activity).getView().findViewById(R.id.edit).performClick();
        // The back stack is popped right after the click, before the answer arrives. The reply
        // must still reach SharedPrefManager, and More must stay current.
        activity.getSupportFragmentManager().popBackStackImmediate();
        idleUntil("stored again", () -> "Later Name".equals(SharedPrefManager.getInstance(activity).getUser().getClient_name()));
        assertTrue(current(activity) instanceof More);
    }

    @Test
    public void driverMovesACurrentOrderToDeliveredAndLastOrdersHaveNoConfirm() {
        // Client "9" is the account whose More screen offers driver_orders.
        signIn("9");
        activity = startMain(null).get();
        activity.findViewById(R.id.icon4).performClick();
        idleUntil("more", () -> current(activity) instanceof More && current(activity).getView() != null);
        current(activity).getView().findViewById(R.id.driver_orders).performClick();
        idleUntil("driver orders", () -> list(DriverCurrentOrders.class) != null && list(DriverCurrentOrders.class).getChildCount() > 0);
        list(DriverCurrentOrders.class).getChildAt(0).performClick();
        idleUntil("details", () -> current(activity) instanceof DriverOrderDetails && current(activity).getView() != null);
        Button confirm = current(activity).getView().findViewById(R.id.confirm);
        // A current order's confirm button first reads arrived.
        assertEquals(activity.getString(R.string.arrived), confirm.getText().toString());
        confirm.performClick();
        idleUntil("delivered", () -> confirm.getText().toString().equals(activity.getString(R.string.delivered)));
        // The first confirm moves order 1002's orderFollow to "2"; the second moves it to "3".
        assertEquals("2", server.order("1002").orderFollow);
        confirm.performClick();
        // The driver goes back before the answer.
        activity.getSupportFragmentManager().popBackStackImmediate();
        // Even after the screen is popped, the button captured earlier gets the order_delivered
        // text, and the server records state 3.
        idleUntil("order delivered", () -> confirm.getText().toString().equals(activity.getString(R.string.order_delivered)));
        assertEquals("3", server.order("1002").orderFollow);

        // After the pop, DriverOrders is current again, with its child pages.
        idleUntil("driver orders again", () -> list(DriverLastOrders.class) != null);
        ((TabLayout) current(activity).getView().findViewById(R.id.tabDots)).getTabAt(1).select();
        // Selecting tab 1 shows DriverLastOrders; the wait needs at least one row to click.
        idleUntil("last orders", () -> list(DriverLastOrders.class) != null && list(DriverLastOrders.class).getChildCount() > 0);
        list(DriverLastOrders.class).getChildAt(0).performClick();
        idleUntil("last details", () -> current(activity) instanceof DriverOrderDetails && current(activity).getView() != null);
        // Details opened from last orders hide the confirm button.
        assertEquals(View.GONE, current(activity).getView().findViewById(R.id.confirm).getVisibility());
    }

    /** The list of a driver tab's page, once DriverOrders shows it. */
    private RecyclerView list(Class<?> page) {
        // Returns null while any other screen is current, so the waits keep polling instead of
        // failing.
        if (!(current(activity) instanceof DriverOrders)) {
            return null;
        }
        for (Fragment f : current(activity).getChildFragmentManager().getFragments()) {
            // Uses an exact class match, not instanceof, and skips a page whose view does not
            // exist yet.
            if (f.getClass() == page && f.getView() != null) {
                return f.getView().findViewById(R.id.recycler);
            }
        }
        return null;
    }

    @Test
    public void aRecycledOrderItemRowHidesTheDrinkAndPotatoOfTheItemBefore() {
        Gson gson = new Gson();
        // Two type "1" items: the first names a drink and a potato, the second names neither.
        Current_order_adapter adapter = new Current_order_adapter(ApplicationProvider.getApplicationContext(), new ArrayList<>(Arrays.asList(
                gson.fromJson("{\"type\":\"1\",\"drinks_name\":\"Cola\",\"potatos_name\":\"Fries\"}", Current_order_model.Order_item.class),
                gson.fromJson("{\"type\":\"1\"}", Current_order_model.Order_item.class))), null);
        // One holder is bound to position 0 and then to position 1, the way a RecyclerView reuses
        // rows.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new LinearLayout(ApplicationProvider.getApplicationContext()), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.pepsi_rel).getVisibility());
        adapter.onBindViewHolder(row, 1);
        // The second bind must hide the drink and potato sections that the first bind made
        // visible.
        assertEquals(View.GONE, row.itemView.findViewById(R.id.pepsi_rel).getVisibility());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.potato_rel).getVisibility());
    }

    @Test
    public void countryAdapterShowsEachCountrysCode() {
        Gson gson = new Gson();
        CountryAdapter adapter = new CountryAdapter(ApplicationProvider.getApplicationContext(), Arrays.asList(
                gson.fromJson("{\"code\":\"+973\"}", Country.class), gson.fromJson("{\"code\":\"+966\"}", Country.class)));
        LinearLayout parent = new LinearLayout(ApplicationProvider.getApplicationContext());
        // Both getView and getDropDownView put the country's code in R.id.txt, here "+973" and
        // then "+966".
        assertEquals("+973", ((TextView) adapter.getView(0, null, parent).findViewById(R.id.txt)).getText().toString());
        assertEquals("+966", ((TextView) adapter.getDropDownView(1, null, parent).findViewById(R.id.txt)).getText().toString());
    }
}
