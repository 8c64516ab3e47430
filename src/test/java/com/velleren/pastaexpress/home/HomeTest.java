/*
 * Starts MainActivity against a BackendServer run for each test and checks the home page, its tabs
 * and deep links, the popups shown at start, and the calls it sends to the server. Each test is
 * set to English in setUp, with one switching to Arabic, and may sign a client in first. It then
 * calls startMain with a start type: null for a normal start, "lang" to skip the ad popup, or a
 * deep-link key. Expected values come from the server's records or from the same Api_Service the
 * app uses, and idleUntil waits for the asynchronous replies before asserting.
 */
package com.velleren.pastaexpress.home;

import static com.velleren.pastaexpress.AppTestSupport.current;
import static com.velleren.pastaexpress.AppTestSupport.idleUntil;
import static com.velleren.pastaexpress.AppTestSupport.signIn;
import static com.velleren.pastaexpress.AppTestSupport.startMain;
import static com.velleren.pastaexpress.AppTestSupport.windowView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.smarteist.autoimageslider.SliderView;
import com.velleren.pastaexpress.Api_Service;
import com.velleren.pastaexpress.AppTestSupport;
import com.velleren.pastaexpress.Beans.Cart_Response2;
import com.velleren.pastaexpress.Beans.Order;
import com.velleren.pastaexpress.Beans.Sub_Category;
import com.velleren.pastaexpress.Config;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.activities.MainActivity;
import com.velleren.pastaexpress.adapters.HomeOfferAdapter;
import com.velleren.pastaexpress.fragments.Chat;
import com.velleren.pastaexpress.fragments.Current_orders;
import com.velleren.pastaexpress.fragments.DriverOrders;
import com.velleren.pastaexpress.fragments.Edit_Account;
import com.velleren.pastaexpress.fragments.GiftsFragment;
import com.velleren.pastaexpress.fragments.Meat_Chicken;
import com.velleren.pastaexpress.fragments.Messages;
import com.velleren.pastaexpress.fragments.More;
import com.velleren.pastaexpress.fragments.Notification;
import com.velleren.pastaexpress.fragments.Slider;
import com.velleren.pastaexpress.fragments.Wallet;
import com.velleren.pastaexpress.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The start: MainActivity and the home page against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private BackendServer server;
    /**
     * The application context, used to read the preference files the app writes.
     */
    private final Context app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        AppTestSupport.setLanguage("en");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homeIsFilledFromTheServer() throws Exception {
        // Reordering order 1000 fills client 1's cart before start, so the home cart bar has
        // values to compare with the cart read back here.
        signIn("1");
        Order order = new Order();
        order.setOrder_id("1000");
        order.setClient_id("1");
        order.setLang("en");
        Api_Service api = Config.getClient().create(Api_Service.class);
        api.reorder(order).execute();
        Cart_Response2 cart = api.getCart("1", "en", "", "1", "").execute().body();

        MainActivity main = startMain(null).get();
        RecyclerView categories = main.findViewById(R.id.categories_recycler);
        // Both conditions are waited for together, since the categories and the cart count are
        // each filled asynchronously.
        idleUntil("home and cart", () -> categories.getAdapter() != null
                && MainActivity.cartCount.getText().toString().equals(cart.getCount_all() + " items"));

        assertEquals(4, categories.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.offer_recycler)).getAdapter().getItemCount());
        SliderView slider = main.findViewById(R.id.slider);
        assertTrue(slider.getChildAt(0) instanceof ImageView);
        // The new, most-sold and (absent) last-order sections are not shown by the code.
        assertEquals(View.GONE, main.findViewById(R.id.new_lin).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.most_sell).getVisibility());
        assertEquals("Home", ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(cart.getCount_all() + " items", MainActivity.cartCount.getText().toString());
        // The total is BD followed by the summary of the last product in the cart reply.
        assertEquals("BD " + cart.getProduct().get(cart.getProduct().size() - 1).getmSummary(),
                MainActivity.cartTotal.getText().toString());
        // The badge num shows the bare count, without the " items" suffix of cartCount.
        assertEquals(String.valueOf(cart.getCount_all()), MainActivity.num.getText().toString());
    }

    @Test
    public void adPopupShowsAndCancelCloses() {
        MainActivity main = startMain(null).get();
        // A normal start (type null) shows the ad popup; the presence of its close_ad view marks
        // it as open.
        idleUntil("ad popup", () -> windowView(R.id.close_ad) != null);

        windowView(R.id.cancel).performClick();
        idleUntil("ad popup closed", () -> windowView(R.id.close_ad) == null);
        // Closing the popup leaves the home Slider as the current screen.
        assertTrue(current(main) instanceof Slider);
    }

    @Test
    public void ratingDialogSendsTheRate() {
        // Signed in as client 2, the start opens a rating dialog for order 1001, the order the
        // assertions read back.
        signIn("2");
        startMain(null);
        idleUntil("rating dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Spaghetti Bolognese", ((TextView) dialog.findViewById(R.id.txt1)).getText().toString());

        ((RatingBar) dialog.findViewById(R.id.rating)).setRating(3.5f);
        ((EditText) dialog.findViewById(R.id.add_comment)).setText("Tasty");
        dialog.findViewById(R.id.submit).performClick();
        idleUntil("dialog closed", () -> !dialog.isShowing());
        assertEquals("Tasty", server.order("1001").serviceComment);
        // The rate reaches the server as the string 3.5.
        assertEquals("3.5", server.order("1001").serviceRate);
    }

    @Test
    public void ratingDialogSendsTheDecline() {
        signIn("2");
        startMain(null);
        idleUntil("rating dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.dismiss).performClick();
        idleUntil("dialog closed", () -> !dialog.isShowing());
        // Declining records the rate "-1" on the order.
        assertEquals("-1", server.order("1001").serviceRate);
    }

    @Test
    public void tabsOpenTheirScreensAndMarkTheirIcon() {
        // Type "lang" (the restart after a language change) opens home without the ad popup.
        MainActivity main = startMain("lang").get();
        // The four arrays are parallel by index: the tab to tap, the icon to check, the drawable
        // that marks it and the fragment class that must open; home comes last so it is checked
        // after leaving it.
        int[] tabs = {R.id.icon2, R.id.icon3, R.id.icon4, R.id.icon1};
        int[] icons = {R.id.notification_icon, R.id.message_icon, R.id.more_icon, R.id.home_icon};
        int[] marks = {R.drawable.notification_bell, R.drawable.chat_fill, R.drawable.more_fill, R.drawable.home_fill};
        Class<?>[] screens = {Notification.class, Messages.class, More.class, Slider.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // The always-true condition makes this a single wait step rather than a wait for some
            // state.
            idleUntil("tab " + i, () -> true);
            assertEquals(screens[i], current(main).getClass());
            ImageView icon = main.findViewById(icons[i]);
            // getCreatedFromResId tells which drawable resource the icon was last set from.
            assertEquals(marks[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void deepLinksOpenTheirScreenOverHome() {
        // LinkedHashMap keeps insertion order, so the links are tried in a fixed order; gift and
        // gifts, and reply and message, lead to the same screens.
        Map<String, Class<?>> links = new LinkedHashMap<>();
        links.put("order", Current_orders.class);
        links.put("Chat", Chat.class);
        links.put("gift", GiftsFragment.class);
        links.put("gifts", GiftsFragment.class);
        links.put("wallet", Wallet.class);
        links.put("reply", Messages.class);
        links.put("message", Messages.class);
        links.put("notification", Notification.class);
        for (Map.Entry<String, Class<?>> link : links.entrySet()) {
            // Each key starts a new activity; the linked screen is pushed over home, giving two
            // back-stack entries.
            MainActivity main = startMain(link.getKey()).get();
            assertEquals(link.getKey(), link.getValue(), current(main).getClass());
            assertEquals(2, main.getSupportFragmentManager().getBackStackEntryCount());
            main.onBackPressed();
            // Back pops the linked screen and leaves home showing.
            idleUntil("back from " + link.getKey(), () -> current(main) instanceof Slider);
        }
    }

    @Test
    public void signedInDeviceTokenReachesTheServer() {
        signIn("1");
        startMain(null);
        idleUntil("token sent", () -> server.tokenOf("1") != null);
        // The token the app saved in pref1 is the one the server stores for client 1.
        assertEquals(app.getSharedPreferences("pref1", 0).getString("token", null), server.tokenOf("1"));
    }

    @Test
    public void arabicAndSectionTwoStart() {
        AppTestSupport.setLanguage("ar");
        // section_id is committed before start, so the home page loads section 2, whose first
        // category is the one checked below.
        app.getSharedPreferences("prince.MY_FILE", 0).edit().putString("section_id", "2").commit();
        MainActivity main = startMain(null).get();
        RecyclerView categories = main.findViewById(R.id.categories_recycler);
        idleUntil("home", () -> categories.getAdapter() != null && categories.getChildCount() > 0);

        assertEquals("الرئيسية", ((TextView) main.findViewById(R.id.toolbar_title1)).getText().toString());
        assertEquals("برغر", ((TextView) categories.getChildAt(0).findViewById(R.id.name)).getText().toString());
        // Arabic also switches the layout direction to right to left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, main.getResources().getConfiguration().getLayoutDirection());
    }

    @Test
    public void reorderFromHomePutsTheOrderInTheCart() {
        signIn("1");
        MainActivity main = startMain(null).get();
        idleUntil("home", () -> current(main) instanceof Slider && current(main).getView() != null);
        Slider home = (Slider) current(main);

        // onOrderClicked is called directly on the home fragment instead of tapping an order row.
        home.onOrderClicked("1000");
        idleUntil("reorder question", () -> windowView(R.id.yes) != null);
        windowView(R.id.yes).performClick();
        // Order 1000 yields two cart lines, dishes 101 and 131, in that order.
        idleUntil("cart filled", () -> server.cartOf("1").size() == 2);
        assertEquals("101", server.cartOf("1").get(0).subCategoryId);
        assertEquals("131", server.cartOf("1").get(1).subCategoryId);
        // The badge shows the server's count of cart lines.
        idleUntil("badge", () -> "2".equals(MainActivity.num.getText().toString()));
    }

    @Test
    public void nextArrowOpensTheMenuAndBackReturnsHome() {
        MainActivity main = startMain("lang").get();
        main.findViewById(R.id.next).performClick();
        idleUntil("menu", () -> current(main) instanceof Meat_Chicken);

        main.onBackPressed();
        idleUntil("home again", () -> current(main) instanceof Slider);
        // Home is left as the single back-stack entry.
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());

        // The toolbar's back arrow on the home entry closes the app, as the Back key does.
        main.findViewById(R.id.back).performClick();
        idleUntil("finish", () -> true);
        // The activity finishes while its fragment stays, so current(main) still reads Slider.
        assertTrue(main.isFinishing());
        assertTrue(current(main) instanceof Slider);
    }

    @Test
    public void homeFaultsCrashNothing() {
        // Offline: no contact reply, so the Instagram icon says the network failed.
        Config.BASE_URL = "http://127.0.0.1:1/";
        MainActivity main = startMain("lang").get();
        main.findViewById(R.id.instaa).performClick();
        assertEquals(main.getString(R.string.networkerror), ShadowToast.getTextOfLatestToast());

        // A rating asked for an order with no products shows the dialog with no items.
        ((Slider) current(main)).onRateClicked("1000", new Gson().fromJson("{\"product\":[]}", Order.class));
        // With an empty product list, txt1 is left empty and the dialog still opens.
        assertEquals("", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt1)).getText().toString());

        // An offer dish without sizes asks for a size instead of adding.
        Config.BASE_URL = server.baseUrl();
        signIn("1");
        // A single offer parsed from JSON carrying only an id, so it has no sizes.
        HomeOfferAdapter offers = new HomeOfferAdapter(main, new ArrayList<>(List.of(new Gson().fromJson("{\"sub_category_id\":\"102\"}", Sub_Category.class))), "", "");
        // The holder is created and bound by hand, without a RecyclerView, so its cart button can
        // be clicked directly.
        RecyclerView.ViewHolder card = offers.createViewHolder(new FrameLayout(main), 0);
        offers.bindViewHolder(card, 0);
        card.itemView.findViewById(R.id.cart).performClick();
        assertEquals(main.getString(R.string.ll), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.cartOf("1").size());

        // Backing out before the main page's reply: the reply finds no screen and is dropped.
        ActivityController<MainActivity> gone = Robolectric.buildActivity(MainActivity.class).create().start();
        gone.stop().destroy();
        // end is fixed before the wait, so idleUntil keeps running the looper until 1500 ms have
        // passed.
        long end = System.currentTimeMillis() + 1500;
        idleUntil("late reply", () -> System.currentTimeMillis() > end);
    }

    @Test
    public void moreOpensEditAccountAndADriversOrders() {
        // Signed in as client 9, whose More screen offers the driver_orders entry tapped below.
        signIn("9");
        MainActivity main = startMain("lang").get();
        main.findViewById(R.id.icon4).performClick();
        idleUntil("more", () -> current(main) instanceof More);
        main.findViewById(R.id.driver_orders).performClick();
        idleUntil("driver orders", () -> current(main) instanceof DriverOrders);

        main.onBackPressed();
        // Back from DriverOrders returns to More, where edit then opens Edit_Account.
        idleUntil("more again", () -> current(main) instanceof More);
        main.findViewById(R.id.edit).performClick();
        idleUntil("edit account", () -> current(main) instanceof Edit_Account);
    }

}
