/*
 * Drives the dish screen of MainActivity against a BackendServer started for each test, checking
 * both what the screen shows and what reaches the server. Every test reaches a dish through
 * openDish, which starts MainActivity once and keeps it in main, then on later calls backs out to
 * home before tapping a category and a dish. Tests that add to the cart, rate or mark a favourite
 * call signIn before the first openDish. Results are read off the views through rows and text, or
 * from the server's records (cartOf, favouritesOf, commentsOf) and the getCart API, with idleUntil
 * waiting for the asynchronous replies.
 */
package com.velleren.pastaexpress.dish;

import static com.velleren.pastaexpress.AppTestSupport.current;
import static com.velleren.pastaexpress.AppTestSupport.idleUntil;
import static com.velleren.pastaexpress.AppTestSupport.signIn;
import static com.velleren.pastaexpress.AppTestSupport.startMain;
import static com.velleren.pastaexpress.AppTestSupport.startServer;
import static com.velleren.pastaexpress.AppTestSupport.windowView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velleren.pastaexpress.Api_Service;
import com.velleren.pastaexpress.Beans.Cart_Response2;
import com.velleren.pastaexpress.Config;
import com.velleren.pastaexpress.AppTestSupport;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.SharedPrefManager;
import com.velleren.pastaexpress.activities.MainActivity;
import com.velleren.pastaexpress.adapters.Meat_Chick_Tab_Adapter;
import com.velleren.pastaexpress.fragments.Add_Rate;
import com.velleren.pastaexpress.fragments.Dish_Fragments;
import com.velleren.pastaexpress.fragments.Dish_photos;
import com.velleren.pastaexpress.fragments.Meat_Chicken;
import com.velleren.pastaexpress.fragments.Reviews;
import com.velleren.pastaexpress.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The dish screen, reached from home: a category, then a dish of its menu page. */
@RunWith(RobolectricTestRunner.class)
public class DishScreenTest {
    /**
     * Started fresh in setUp and stopped in tearDown, so server-side carts, favourites and
     * comments start over in every test.
     */
    private BackendServer server;
    /**
     * Null until the first openDish of a test; JUnit makes a new instance for each test method, so
     * every test starts its own activity.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        server = startServer();
        // English fixes the texts compared below, such as the BD prices and the toast messages.
        AppTestSupport.setLanguage("en");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void optionsComeFromTheServerAndTheChosenOnesArePriced() throws Exception {
        signIn("1");
        View dish = openDish(0, "Penne Arrabbiata");
        RecyclerView sizes = dish.findViewById(R.id.recycler_sizes);
        RecyclerView additions = dish.findViewById(R.id.recycler_additions);
        RecyclerView removes = dish.findViewById(R.id.recycler_removes);
        // Both section headers are waited for until visible before being tapped, since the screen
        // does not show them at the moment it opens.
        idleUntil("additions and removes", () -> dish.findViewById(R.id.additions_rel).getVisibility() == View.VISIBLE
                && dish.findViewById(R.id.removes_rel).getVisibility() == View.VISIBLE);
        dish.findViewById(R.id.additions_rel).performClick();
        // Three laid-out rows mean the whole additions list is present before rows() reads it.
        idleUntil("additions list", () -> additions.getChildCount() == 3);
        // Sizes and additions carry a price while removes show the bare name, because rows()
        // appends the price only when the row's price view is visible.
        assertEquals(Arrays.asList("Regular 2.500 BD", "Large 3.500 BD"), rows(sizes));
        assertEquals(Arrays.asList("Extra cheese 0.300 BD", "Mushrooms 0.250 BD", "Grilled chicken 0.800 BD"), rows(additions));
        dish.findViewById(R.id.removes_rel).performClick();
        idleUntil("removes list", () -> removes.getChildCount() == 2);
        assertEquals(Arrays.asList("No garlic", "No chili"), rows(removes));

        // Chooses Large, the second size row.
        sizes.getChildAt(1).performClick();
        // Reopens the additions list after the size tap and waits again for all three rows before
        // choosing the first two.
        dish.findViewById(R.id.additions_rel).performClick();
        idleUntil("additions list", () -> additions.getChildCount() == 3);
        additions.getChildAt(0).performClick();
        additions.getChildAt(1).performClick();
        // On screen the chosen additions are joined by a bare comma, while the cart reply below
        // joins them with comma and space.
        assertEquals("Extra cheese,Mushrooms", text(dish, R.id.additions));
        // A remove chosen and cleared again is not sent.
        dish.findViewById(R.id.removes_rel).performClick();
        idleUntil("removes list", () -> removes.getChildCount() == 2);
        // The same remove row is tapped twice: the first tap chooses No chili, the second clears
        // it, leaving the removes text empty.
        removes.getChildAt(1).performClick();
        assertEquals("No chili", text(dish, R.id.removes));
        removes.getChildAt(1).performClick();
        assertEquals("", text(dish, R.id.removes));

        dish.findViewById(R.id.addtocart).performClick();
        // Waits on the server's cart record rather than the UI, since the add is an asynchronous
        // request.
        idleUntil("dish in the cart", () -> server.cartOf("1").size() == 1);
        // Reads the cart back through the same Api_Service interface the app uses, so the price
        // checked is the server's own reply.
        Cart_Response2 cart = Config.getClient().create(Api_Service.class).getCart("1", "en", "", "1", "").execute().body();
        // Large 3.500 + extra cheese 0.300 + mushrooms 0.250; the cart bar shows the cart's total.
        assertEquals("4.050", cart.getProduct().get(0).getPrice());
        assertEquals("Extra cheese, Mushrooms", cart.getProduct().get(0).getAddition_names());
        assertEquals("", cart.getProduct().get(0).getRemove_names());
        // The wait covers the cart bar refreshing after the add; its text is BD followed by the
        // first cart line's summary.
        idleUntil("cart bar total", () -> ("BD " + cart.getProduct().get(0).getmSummary()).equals(text(main, R.id.total_cart)));
    }

    @Test
    public void quantityGoesUpAndDownInWholesOrHalves() {
        View dish = openDish(0, "Penne Arrabbiata");
        // A whole-unit dish starts at 1.
        assertEquals("1", text(dish, R.id.quantity));
        dish.findViewById(R.id.minus).performClick();
        // Minus at 1 is refused, so the quantity never drops below its starting value.
        assertEquals("1", text(dish, R.id.quantity));
        dish.findViewById(R.id.plus).performClick();
        dish.findViewById(R.id.plus).performClick();
        assertEquals("3", text(dish, R.id.quantity));
        dish.findViewById(R.id.minus).performClick();
        assertEquals("2", text(dish, R.id.quantity));

        // The tab 3 dish steps in halves: it starts at 0.5 and is shown with one decimal, so plus
        // gives 1.0 rather than 1.
        View cake = openDish(3, "Chocolate Cake");
        assertEquals("0.5", text(cake, R.id.quantity));
        cake.findViewById(R.id.plus).performClick();
        assertEquals("1.0", text(cake, R.id.quantity));
        cake.findViewById(R.id.minus).performClick();
        cake.findViewById(R.id.minus).performClick();
        // Two minuses from 1.0 end at 0.5: the first goes to 0.5 and the second is refused at that
        // floor.
        assertEquals("0.5", text(cake, R.id.quantity));
    }

    @Test
    public void favouriteIsAddedAndRemovedOnTheServer() {
        signIn("1");
        View dish = openDish(0, "Penne Arrabbiata");
        // First tap adds dish 101 to client 1's favourites on the server.
        dish.findViewById(R.id.love).performClick();
        idleUntil("favourite added", () -> server.favouritesOf("1").contains("101"));
        // The toast carries the server's reply message, so it is waited for separately from the
        // server's state.
        idleUntil("server's message", () -> "Added to your favourites".equals(ShadowToast.getTextOfLatestToast()));

        // A second tap, on a dish that is now a favourite, opens a yes/no confirmation instead of
        // removing it at once.
        dish.findViewById(R.id.love).performClick();
        idleUntil("confirmation", () -> windowView(R.id.yes) != null);
        assertEquals("Remove from favourites?", ((TextView) windowView(R.id.text)).getText().toString());
        windowView(R.id.yes).performClick();
        idleUntil("favourite removed", () -> !server.favouritesOf("1").contains("101"));

        // A dish whose favourite flag is unknown leaves the heart as it is.
        Dish_Fragments.dish.setSub_category_fav(null);
        // Nothing is asserted after this tap; the test only requires that it does not throw.
        dish.findViewById(R.id.love).performClick();
    }

    @Test
    public void photosPagerShowsTheDishsPhotos() {
        View dish = openDish(0, "Penne Arrabbiata");
        ViewPager pager = dish.findViewById(R.id.pager);
        TabLayout dots = dish.findViewById(R.id.tabDots);
        // photo() gives null until the page's fragment has been added, so the wait covers both the
        // adapter being set and the first page attaching.
        idleUntil("first photo", () -> pager.getAdapter() != null && photo(pager, 0) != null);
        // Two pages and two dots, one per photo of the dish.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, dots.getTabCount());
        assertEquals(View.VISIBLE, dots.getVisibility());
        // Each page receives its image as an absolute URL in the image_link argument, built on the
        // server's base URL.
        assertEquals(server.baseUrl() + "img/dish_penne.png", photo(pager, 0).getArguments().getString("image_link"));

        pager.setCurrentItem(1);
        // The second page is waited for until its fragment has a view, so the shown-state of its
        // dish_photo can be checked.
        idleUntil("second photo", () -> photo(pager, 1) != null && photo(pager, 1).getView() != null);
        assertEquals(server.baseUrl() + "img/dish_penne_2.png", photo(pager, 1).getArguments().getString("image_link"));
        assertTrue(photo(pager, 1).getView().findViewById(R.id.dish_photo).isShown());
    }

    @Test
    public void ratingIsAddedEditedListedInReviewsAndDeleted() {
        signIn("1");
        // Setting rate 0 makes client 2's review a comment without stars, which the final
        // RatingBar assertion relies on.
        server.commentsOf("101").get(0).rate = 0; // the other client's review: a comment, no stars
        openDish(0, "Penne Arrabbiata");
        main.findViewById(R.id.comment).performClick();
        // Add_Rate replaces the dish screen; its view must exist before the rating and comment are
        // filled in.
        idleUntil("rating screen", () -> current(main) instanceof Add_Rate && current(main).getView() != null);
        View rate = current(main).getView();
        ((RatingBar) rate.findViewById(R.id.rating)).setRating(5);
        ((EditText) rate.findViewById(R.id.add_comment)).setText("Lovely sauce");
        rate.findViewById(R.id.submit).performClick();
        // A second comment on dish 101 means the rating was sent.
        idleUntil("rating on the server", () -> server.commentsOf("101").size() == 2);
        // After submit the app returns to Dish_Fragments, which shows the client's own comment in
        // usercomment.
        idleUntil("own review on the dish", () -> current(main) instanceof Dish_Fragments && current(main).getView() != null
                && "Lovely sauce".equals(text(current(main).getView(), R.id.usercomment)));

        // The own review opens again for editing, filled in.
        current(main).getView().findViewById(R.id.edit).performClick();
        idleUntil("editing", () -> current(main) instanceof Add_Rate && current(main).getView() != null);
        View edit = current(main).getView();
        assertEquals("Lovely sauce", text(edit, R.id.add_comment));
        ((EditText) edit.findViewById(R.id.add_comment)).setText("Lovely sauce, a bit salty");
        ((RatingBar) edit.findViewById(R.id.rating)).setRating(4);
        edit.findViewById(R.id.submit).performClick();
        idleUntil("edited review on the dish", () -> current(main) instanceof Dish_Fragments && current(main).getView() != null
                && "Lovely sauce, a bit salty".equals(text(current(main).getView(), R.id.usercomment)));
        // The edited review is the second of dish 101's comments on the server and now holds 4
        // stars.
        assertEquals(4f, server.commentsOf("101").get(1).rate, 0);

        current(main).getView().findViewById(R.id.more).performClick();
        idleUntil("reviews", () -> current(main) instanceof Reviews && current(main).getView() != null);
        RecyclerView list = current(main).getView().findViewById(R.id.recycler_reviews);
        idleUntil("review rows", () -> list.getChildCount() == 2);
        // The own review is listed first and shows its edit controls; client 2's row below keeps
        // them GONE.
        View mine = list.getChildAt(0);
        assertEquals("Test Client", text(mine, R.id.username));
        assertEquals("Lovely sauce, a bit salty", text(mine, R.id.comment));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.editt).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.editt).getVisibility());

        // Delete asks through the same yes/no window used for removing a favourite.
        mine.findViewById(R.id.delete).performClick();
        idleUntil("confirmation", () -> windowView(R.id.yes) != null);
        windowView(R.id.yes).performClick();
        // Waits for both the server record and the list, so the remaining row is read only after
        // the list has been redrawn.
        idleUntil("rating deleted", () -> server.commentsOf("101").size() == 1 && list.getChildCount() == 1);
        // Only client 2's comment remains, and its rate of 0 shows as an empty RatingBar.
        assertEquals("2", server.commentsOf("101").get(0).clientId);
        assertEquals(0f, ((RatingBar) list.getChildAt(0).findViewById(R.id.rate)).getRating(), 0);
    }

    @Test
    public void addToCartSendsTheMealWithItsChoicesAndTheToolbarCounts() {
        signIn("1");
        // Tab 2 holds a meal, whose screen adds potato and drink lists to the size list.
        View dish = openDish(2, "Chicken Pasta Meal");
        RecyclerView potatoes = dish.findViewById(R.id.recycler_potatos);
        RecyclerView drinks = dish.findViewById(R.id.recycler_drinks);
        dish.findViewById(R.id.potato_rel).performClick();
        idleUntil("potatoes", () -> potatoes.getChildCount() == 2);
        assertEquals(Arrays.asList("Fries", "Wedges"), rows(potatoes));
        potatoes.getChildAt(1).performClick();
        dish.findViewById(R.id.drink_rel).performClick();
        idleUntil("drinks", () -> drinks.getChildCount() == 3);
        // Drink rows show their price even at 0.000 BD, unlike removes, which show none.
        assertEquals(Arrays.asList("Cola 0.000 BD", "Orange juice 0.300 BD", "Water 0.000 BD"), rows(drinks));
        drinks.getChildAt(1).performClick();
        // The chosen potato and drink are shown in optional and optional2.
        assertEquals("Wedges", text(dish, R.id.optional));
        assertEquals("Orange juice", text(dish, R.id.optional2));
        // Plus raises the quantity from 1 to 2, which the server line records.
        dish.findViewById(R.id.plus).performClick();

        // The meal's only size is chosen by the screen itself.
        dish.findViewById(R.id.addtocart).performClick();
        idleUntil("meal in the cart", () -> server.cartOf("1").size() == 1);
        BackendServer.CartLine line = server.cartOf("1").get(0);
        // 121 is the meal and 1211 its single size, chosen without a tap; the potato and drink ids
        // are those recorded for Wedges and Orange juice.
        assertEquals(Arrays.asList("121", "1211", "2", "2"), Arrays.asList(line.subCategoryId, line.sizeId, line.potatoId, line.drinkId));
        assertEquals(2.0, line.quantity, 0);
        // MainActivity.num is a static view, read without going through main; the wait also needs
        // yes_cart to become visible after this add.
        idleUntil("toolbar count", () -> "1".equals(MainActivity.num.getText().toString())
                && main.findViewById(R.id.yes_cart).getVisibility() == View.VISIBLE);
        assertEquals("1 items", text(main, R.id.cart_count));
        // The cart count saved through SharedPrefManager matches the badge.
        assertEquals(1, SharedPrefManager.getInstance(main).get_Cart());

        // Back from the rating screen rebuilds the screen, which shows and sends no earlier choices.
        main.findViewById(R.id.comment).performClick();
        idleUntil("rating screen", () -> current(main) instanceof Add_Rate);
        main.onBackPressed();
        idleUntil("dish again", () -> current(main) instanceof Dish_Fragments && current(main).getView() != null);
        View again = current(main).getView();
        // After the rebuild the quantity is back to 1.
        assertEquals("1", text(again, R.id.quantity));
        again.findViewById(R.id.addtocart).performClick();
        idleUntil("second line", () -> server.cartOf("1").size() == 2);
        line = server.cartOf("1").get(1);
        // The single size is still sent, because the rebuilt screen chooses it again, but potato
        // and drink are sent as null.
        assertEquals(Arrays.asList("1211", null, null), Arrays.asList(line.sizeId, line.potatoId, line.drinkId));
        assertEquals(1.0, line.quantity, 0);
    }

    @Test
    public void signedOutAddToCartAsksToSignInFirst() {
        View dish = openDish(1, "Caesar Salad");
        // No client is signed in, so the tap is refused on the device with a toast checked at
        // once, without any wait.
        dish.findViewById(R.id.addtocart).performClick();
        assertEquals("Please sign in first", ShadowToast.getTextOfLatestToast());
        assertTrue(server.cartOf("1").isEmpty());
    }

    @Test
    public void unchosenSizeIsRefusedAndTheChosenOneCostsItsOfferPrice() throws Exception {
        signIn("1");
        // This tab 0 dish has two sizes and neither is chosen when the screen opens, unlike the
        // meal's single size.
        View dish = openDish(0, "Spaghetti Bolognese");
        dish.findViewById(R.id.addtocart).performClick();
        // The refusal shows a toast, and the server's cart stays empty.
        idleUntil("size message", () -> "Please choose a size".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.cartOf("1").isEmpty());

        RecyclerView sizes = dish.findViewById(R.id.recycler_sizes);
        // The cart price checked at the end, 2.400, equals the listed price of Regular, the size
        // chosen next.
        assertEquals(Arrays.asList("Regular 2.400 BD", "Large 3.200 BD"), rows(sizes));
        sizes.getChildAt(0).performClick();
        // An addition chosen and cleared again is not sent.
        RecyclerView additions = dish.findViewById(R.id.recycler_additions);
        dish.findViewById(R.id.additions_rel).performClick();
        idleUntil("additions list", () -> additions.getChildCount() == 3);
        additions.getChildAt(0).performClick();
        // A second tap on the same addition clears it, so the cart line carries Regular alone.
        additions.getChildAt(0).performClick();
        dish.findViewById(R.id.addtocart).performClick();
        idleUntil("dish in the cart", () -> server.cartOf("1").size() == 1);
        Cart_Response2 cart = Config.getClient().create(Api_Service.class).getCart("1", "en", "", "1", "").execute().body();
        assertEquals("2.400", cart.getProduct().get(0).getPrice());
    }

    /**
     * Starts the app (or goes back to home), taps category tab on home, then the named dish on the menu's page, and
     * returns the dish screen once its size list is filled.
     */
    private View openDish(int tab, String name) {
        // The first call starts MainActivity; later calls reuse it.
        if (main == null) {
            main = startMain(null).get();
        } else {
            // Back to home, the way the back key goes.
            main.onBackPressed();
            main.onBackPressed();
        }
        // Waits until the category list has a row at index tab, since it fills asynchronously.
        idleUntil("home", () -> main.findViewById(R.id.categories_recycler) != null
                && ((RecyclerView) main.findViewById(R.id.categories_recycler)).getChildCount() > tab);
        ((RecyclerView) main.findViewById(R.id.categories_recycler)).getChildAt(tab).performClick();
        // The menu pager is expected to move to the page whose index equals the tapped category's;
        // dishRow returns null until it does.
        idleUntil("menu", () -> current(main) instanceof Meat_Chicken && current(main).getView() != null);
        ViewPager menu = current(main).getView().findViewById(R.id.menu_pager);
        idleUntil("menu page", () -> dishRow(menu, tab, name) != null);
        dishRow(menu, tab, name).performClick();
        idleUntil("dish", () -> current(main) instanceof Dish_Fragments && current(main).getView() != null);
        View dish = current(main).getView();
        assertEquals(name, text(dish, R.id.name));
        RecyclerView sizes = dish.findViewById(R.id.recycler_sizes);
        // Waits until every size the adapter holds is laid out, so callers can read and click
        // sizes at once; for the meal that is its one size.
        idleUntil("sizes", () -> sizes.getChildCount() == sizes.getAdapter().getItemCount());
        return dish;
    }

    /**
     * Returns the row whose dish_name equals name, or null so idleUntil polls again: when the
     * pager is on another page, when that page's fragment has no view yet, or when the row is not
     * among the laid-out children.
     */
    private static View dishRow(ViewPager menu, int tab, String name) {
        if (menu.getCurrentItem() != tab) return null;
        View page = ((Meat_Chick_Tab_Adapter) menu.getAdapter()).getItem(tab).getView();
        if (page == null) return null;
        RecyclerView list = page.findViewById(R.id.dishes_recycler);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(text(list.getChildAt(i), R.id.dish_name))) return list.getChildAt(i);
        }
        // Rows further down come into view as the list scrolls.
        list.scrollBy(0, list.getHeight() / 2);
        // Each miss scrolls half a list height, so repeated polls reach rows below the first
        // screen; a name missing from the list keeps returning null.
        return null;
    }

    /** Each row's name, followed by its price when one is shown. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row layout must contain a price view; without one, the getVisibility call
            // below would throw a NullPointerException.
            View price = list.getChildAt(i).findViewById(R.id.price);
            String row = text(list.getChildAt(i), R.id.name);
            // For example, name Regular with a visible price of 2.500 BD gives "Regular 2.500 BD",
            // and a hidden price leaves just the name.
            rows.add(price.getVisibility() == View.VISIBLE ? row + " " + ((TextView) price).getText() : row);
        }
        return rows;
    }

    /**
     * Returns null until the fragment at page i has been added, so callers can poll it with
     * idleUntil.
     */
    private static Dish_photos photo(ViewPager pager, int i) {
        Fragment f = ((Meat_Chick_Tab_Adapter) pager.getAdapter()).getItem(i);
        return f.isAdded() ? (Dish_photos) f : null;
    }

    /**
     * Throws if the id is missing under root or is not a TextView, which fails the calling test.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * A second overload because MainActivity and View both offer findViewById but share no type
     * declaring it.
     */
    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

}
