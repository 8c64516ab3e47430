/*
 * Tests the menu under Robolectric: home's next arrow opens Meat_Chicken, whose TabLayout and
 * ViewPager show one category per tab. The test reads every tab's title and dish names and
 * compares them with a literal list. It then adds a dish through its row's cart button and checks
 * that back from a dish returns to the same tab. Finally it binds a card by hand for a dish
 * without sizes. The row helper scrolls a list so an off-screen row gets bound before it is read.
 * The page helper reaches through Meat_Chick_Tab_Adapter to a page fragment's dish list, and
 * returns null until that fragment has a view.
 */
package com.velleren.pastaexpress.offers;

import static com.velleren.pastaexpress.AppTestSupport.current;
import static com.velleren.pastaexpress.AppTestSupport.idleUntil;
import static com.velleren.pastaexpress.AppTestSupport.signIn;
import static com.velleren.pastaexpress.AppTestSupport.startMain;
import static com.velleren.pastaexpress.AppTestSupport.startServer;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.velleren.pastaexpress.AppTestSupport;
import com.velleren.pastaexpress.Beans.Sub_Category;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.activities.MainActivity;
import com.velleren.pastaexpress.adapters.Meat_Chick_Tab_Adapter;
import com.velleren.pastaexpress.adapters.Recycler_adapter;
import com.velleren.pastaexpress.fragments.Dish_Fragments;
import com.velleren.pastaexpress.fragments.Meat_Chicken;
import com.velleren.pastaexpress.fragments.Slider;
import com.velleren.pastaexpress.server.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The menu: home's next arrow, Home, then Meat_Chicken with one tab a category. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    BackendServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tabsShowEachCategorysDishesAndAddingOneReachesTheCart() {
        server = startServer();
        signIn("1");
        // Sign-in and language are set before startMain, so the activity starts signed in and
        // shows the English names listed below.
        AppTestSupport.setLanguage("en");
        MainActivity activity = startMain(null).get();
        idleUntil("home page", () -> current(activity) instanceof Slider);
        current(activity).getView().findViewById(R.id.next).performClick();
        // The wait also needs a view, because the tabs and the pager are read from it right away.
        idleUntil("menu", () -> current(activity) instanceof Meat_Chicken && current(activity).getView() != null);

        View menu = current(activity).getView();
        TabLayout tabs = menu.findViewById(R.id.menu_tabs);
        ViewPager pager = menu.findViewById(R.id.menu_pager);
        // Each inner list is a tab title followed by that tab's dish names in row order, the same
        // shape as the shown list the loop builds.
        List<List<String>> seed = Arrays.asList(
                Arrays.asList("Pasta", "Penne Arrabbiata", "Spaghetti Bolognese", "Fettuccine Alfredo"),
                Arrays.asList("Salads", "Caesar Salad", "Greek Salad"),
                Arrays.asList("Meals", "Chicken Pasta Meal", "Lasagna Meal"),
                Arrays.asList("Desserts", "Tiramisu", "Panna Cotta", "Chocolate Cake"));
        assertEquals(seed.size(), tabs.getTabCount());
        for (int t = 0; t < seed.size(); t++) {
            // Clicks the tab's own view, as a finger would. The wait then needs the pager on that
            // page with its list already holding rows.
            tabs.getTabAt(t).view.performClick();
            // A final copy of t, so the lambda can capture it.
            final int tab = t;
            idleUntil("tab " + t, () -> pager.getCurrentItem() == tab && page(pager, tab) != null
                    && page(pager, tab).getChildCount() > 0);
            List<String> shown = new ArrayList<>();
            shown.add(tabs.getTabAt(t).getText().toString());
            RecyclerView list = page(pager, t);
            // The loop runs to the adapter's item count, not the child count, because row scrolls
            // to each position; rows off screen are read too.
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                shown.add(((TextView) row(list, i).findViewById(R.id.dish_name)).getText().toString());
            }
            assertEquals(seed.get(t), shown);
        }

        // Back on the salads tab, the Greek Salad's cart button.
        tabs.getTabAt(1).view.performClick();
        idleUntil("salads again", () -> pager.getCurrentItem() == 1 && page(pager, 1) != null);
        // Row 1 of the Salads tab is Greek Salad, and its cart button adds it straight from the
        // list.
        row(page(pager, 1), 1).findViewById(R.id.cart).performClick();
        idleUntil("dish in the cart", () -> server.cartOf("1").size() == 1
                && ((TextView) activity.findViewById(R.id.cart_count)).getText().toString().startsWith("1 "));
        // The one cart line must carry sub category 112 and size 1121.
        assertEquals(Arrays.asList("112", "1121"), Arrays.asList(server.cartOf("1").get(0).subCategoryId, server.cartOf("1").get(0).sizeId));

        // Back from a dish of the salads tab returns to that tab.
        row(page(pager, 1), 0).performClick();
        // Tapping the Caesar Salad row opens Dish_Fragments.
        idleUntil("dish", () -> current(activity) instanceof Dish_Fragments);
        activity.onBackPressed();
        idleUntil("menu again", () -> current(activity) instanceof Meat_Chicken && current(activity).getView() != null);
        // The menu is found again through current(activity), not the earlier menu view, because it
        // is read after the back press. Page 1 must still be selected.
        assertEquals(1, ((ViewPager) current(activity).getView().findViewById(R.id.menu_pager)).getCurrentItem());

        // A dish without sizes asks for a size instead of adding.
        Recycler_adapter sizeless = new Recycler_adapter(activity, new ArrayList<>(List.of(new Gson().fromJson("{\"sub_category_id\":\"111\"}", Sub_Category.class))), "", "", 1);
        // The adapter is used outside any RecyclerView. A holder is created and bound by hand for
        // one dish with only sub_category_id 111 and no sizes, so its cart button can be clicked
        // directly.
        RecyclerView.ViewHolder card = sizeless.createViewHolder(new FrameLayout(activity), 0);
        sizeless.bindViewHolder(card, 0);
        card.itemView.findViewById(R.id.cart).performClick();
        // Instead of adding, the card shows the R.string.ll toast, and the server cart still holds
        // only the Greek Salad line.
        assertEquals(activity.getString(R.string.ll), ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.cartOf("1").size());
    }

    /** Scrolls the list to row i, as a user would, and returns the row. */
    private static View row(RecyclerView list, int i) {
        // Scrolling first makes the list bind the row; without it, a row off screen has no view
        // holder and the wait below would not end.
        list.scrollToPosition(i);
        idleUntil("row " + i, () -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The dish list of page t, once the pager has made it. */
    private static RecyclerView page(ViewPager pager, int t) {
        // getItem(t) returns page t's fragment, whose view is null until the pager has created
        // that page; the wait conditions poll until it is not.
        View v = ((Meat_Chick_Tab_Adapter) pager.getAdapter()).getItem(t).getView();
        return v == null ? null : (RecyclerView) v.findViewById(R.id.dishes_recycler);
    }
}
