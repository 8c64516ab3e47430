/*
 * Tests the buy-one-get-one offer screen under Robolectric, with a local BackendServer running and
 * client "1" signed in before MainActivity opens on the home Slider. The tap helper opens a
 * collapsed list by clicking its header, waits until the wanted row is laid out, then clicks the
 * row's RadioButton if it has one or else the whole row. The rows helper counts a list's adapter
 * items, and treats a missing adapter as zero. One test picks a paid and a free dish with sizes,
 * additions and removals, then checks that they reach the server as a single cart line. The other
 * opens the screen for a category with no offer and checks that adding is refused.
 */
package com.velleren.pastaexpress.offers;

import static com.velleren.pastaexpress.AppTestSupport.current;
import static com.velleren.pastaexpress.AppTestSupport.idleUntil;
import static com.velleren.pastaexpress.AppTestSupport.signIn;
import static com.velleren.pastaexpress.AppTestSupport.startMain;
import static com.velleren.pastaexpress.AppTestSupport.startServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velleren.pastaexpress.Beans.Sub_Category;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.activities.MainActivity;
import com.velleren.pastaexpress.fragments.BuyOneGetOne;
import com.velleren.pastaexpress.fragments.Slider;
import com.velleren.pastaexpress.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/** The buy-one-get-one offer opened from home's free-offer banner. */
@RunWith(RobolectricTestRunner.class)
public class BuyOneGetOneTest {
    BackendServer server;
    MainActivity activity;

    @Before
    public void setUp() {
        // The order matters: the server runs first, then sign-in, then the activity, so the home
        // screen starts already signed in as client "1".
        server = startServer();
        signIn("1");
        activity = startMain(null).get();
        // Every test begins from the home Slider, since the banner and the container used below
        // belong to it.
        idleUntil("home page", () -> current(activity) instanceof Slider);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps row i of a list of the offer screen (its header is tapped first when the list is closed). */
    private void tap(int listId, int headerId, int i) {
        View screen = current(activity).getView();
        RecyclerView list = screen.findViewById(listId);
        // A list that is already visible is left alone, so its header is never looked up or
        // clicked in that case.
        if (list.getVisibility() != View.VISIBLE) screen.findViewById(headerId).performClick();
        // The row's view holder exists only after the list has laid out that position, so the code
        // waits for it before reading itemView.
        idleUntil("row " + i, () -> list.findViewHolderForAdapterPosition(i) != null);
        View row = list.findViewHolderForAdapterPosition(i).itemView;
        // A row whose check view is a RadioButton is chosen through that button; any other row
        // takes the click on the whole item.
        View radio = row.findViewById(R.id.check);
        (radio instanceof RadioButton ? radio : row).performClick();
        idleUntil("row tapped", () -> true);
    }

    private int rows(int listId) {
        RecyclerView list = current(activity).getView().findViewById(listId);
        // A list that never got an adapter counts as zero rows, which the refusal test relies on.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void offerOfTwoDishesWithSizesAndAdditionsLandsAsOneOfferLine() {
        idleUntil("free-offer banner", () -> current(activity).getView().findViewById(R.id.free_offer).getVisibility() == View.VISIBLE);
        current(activity).getView().findViewById(R.id.free_offer).performClick();
        // Both dish lists must hold three rows before any tap, so that row indexes 0 to 2 used
        // below are valid.
        idleUntil("both offer lists", () -> current(activity) instanceof BuyOneGetOne
                && rows(R.id.select1_recycler) == 3 && rows(R.id.select2_recycler) == 3);

        // Mushrooms ticked on Penne and a size-less dish's hidden sizes do not stay with the
        // first dish: Spaghetti Bolognese, large, extra cheese.
        tap(R.id.select1_recycler, 0, 0);
        // Row 0 of the first list has just been chosen, and here its addition row 1 is ticked;
        // both choices must be dropped once the first dish changes.
        tap(R.id.recycler_additions, R.id.additions_rel, 1);
        BuyOneGetOne offer = (BuyOneGetOne) current(activity);
        // Passes a dish parsed from JSON with only sub_category_id 101 and no sizes; the next
        // assertion requires the sizes section to stay hidden for it.
        offer.getOfferOption(new Gson().fromJson("{\"sub_category_id\":\"101\"}", Sub_Category.class), 1, 0, 1);
        assertEquals(View.GONE, offer.getView().findViewById(R.id.sizes_rel).getVisibility());
        // Header id 0 is never used, because the first dish list is already visible and tap skips
        // the header click.
        tap(R.id.select1_recycler, 0, 1);
        // sep4 must show once first-list row 1 is chosen.
        assertEquals(View.VISIBLE, current(activity).getView().findViewById(R.id.sep4).getVisibility());
        // For the new paid dish, size row 1 and then addition row 0 are chosen, each list opened
        // by its own header.
        tap(R.id.recycler_sizes, R.id.sizes_rel, 1);
        tap(R.id.recycler_additions, R.id.additions_rel, 0);
        // Free dish: Fettuccine Alfredo, large, mushrooms, no garlic.
        tap(R.id.select2_recycler, 0, 2);
        // The free dish uses the second set of lists (sizes2, additions2, removes2), which are
        // separate from the paid dish's lists.
        tap(R.id.recycler_sizes2, R.id.sizes_rel2, 1);
        tap(R.id.recycler2_additions, R.id.additions2_rel, 1);
        tap(R.id.recycler2_removes, R.id.removes2_rel, 0);
        current(activity).getView().findViewById(R.id.addtocart).performClick();

        // The wait covers both the server cart and the badge, whose text begins with the line
        // count, here "1 ".
        idleUntil("offer line in the cart", () -> server.cartOf("1").size() == 1
                && ((TextView) activity.findViewById(R.id.cart_count)).getText().toString().startsWith("1 "));
        BackendServer.CartLine line = server.cartOf("1").get(0);
        // The paid half keeps only addition "1". The "2" ticked earlier on the first dish (the id
        // the free half below uses) must not carry over.
        assertEquals(Arrays.asList("102", "1022", Collections.singletonList("1")),
                Arrays.asList(line.subCategoryId, line.sizeId, line.additionIds));
        // The free dish's ids sit on the same CartLine as the paid dish's, so the offer is stored
        // as one line, not two.
        assertEquals(Arrays.asList("103", "1032", Collections.singletonList("2"), Collections.singletonList("1")),
                Arrays.asList(line.freeSubCategoryId, line.freeSizeId, line.freeAdditionIds, line.freeRemoveIds));
        // The latest toast must be the added-to-cart text.
        assertEquals(activity.getString(R.string.addedtocart), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offerWithoutAChosenDishIsRefused() {
        // Opened the way the banner opens it, for a category the server has no offer on: no dish
        // list arrives, so no dish can be chosen.
        BuyOneGetOne offer = new BuyOneGetOne();
        // The arguments copy what the banner passes, with catId 12, a category for which the
        // server returns no dish list.
        Bundle bundle = new Bundle();
        bundle.putString("image", "");
        bundle.putString("catId", "12");
        offer.setArguments(bundle);
        // The screen is put into R.id.container with a back stack entry, the way the banner opens
        // it.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, offer).addToBackStack("xyz").commit();
        idleUntil("offer screen", () -> current(activity) == offer && offer.getView() != null);

        // Add to cart is tapped with no dish chosen from the first list.
        offer.getView().findViewById(R.id.addtocart).performClick();
        idleUntil("refusal", () -> activity.getString(R.string.choose_first_item).equals(ShadowToast.getTextOfLatestToast()));
        // The first list never got an adapter, so rows returns 0.
        assertEquals(0, rows(R.id.select1_recycler));
        // The refusal happened before any request: client "1"'s cart on the server is still empty.
        assertTrue(server.cartOf("1").isEmpty());
    }
}
