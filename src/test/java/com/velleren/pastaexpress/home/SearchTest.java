/*
 * Tests the search box of MainActivity and SearchFragment under Robolectric, against a local
 * BackendServer that each test starts before the activity and stops afterwards. Every test goes
 * through the search helper, which opens the box, types the query and fires the keyboard's search
 * action. It then checks one of three outcomes: a matching word lists dishes in order, an
 * unmatched word shows the message, or a blank query leaves the home Slider in place.
 */
package com.velleren.pastaexpress.home;

import static com.velleren.pastaexpress.AppTestSupport.current;
import static com.velleren.pastaexpress.AppTestSupport.idleUntil;
import static com.velleren.pastaexpress.AppTestSupport.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.velleren.pastaexpress.AppTestSupport;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.activities.MainActivity;
import com.velleren.pastaexpress.fragments.SearchFragment;
import com.velleren.pastaexpress.fragments.Slider;
import com.velleren.pastaexpress.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Search: MainActivity's search box and SearchFragment against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private BackendServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        // The server runs before the activity starts, so any request made at launch has somewhere
        // to go.
        server = AppTestSupport.startServer();
        // The language is set before startMain, so the English dish names asserted below apply
        // from the first screen.
        AppTestSupport.setLanguage("en");
        main = startMain("lang").get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void search(String text) {
        // Tapping the search icon reveals the search_view box, and the box must be visible before
        // it is filled.
        main.findViewById(R.id.search).performClick();
        EditText box = main.findViewById(R.id.search_view);
        box.setText(text);
        // The query is submitted through the IME search action, as the keyboard's search key would
        // send it, not just by setting the text.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The condition is already true, so this only lets the queued work from the click and the
        // action run before the caller looks at the screen.
        idleUntil("search sent", () -> true);
    }

    @Test
    public void aWordFindsTheMatchingDishes() {
        search("salad");
        assertTrue(current(main) instanceof SearchFragment);
        RecyclerView list = main.findViewById(R.id.recycler_search);
        // The wait needs both an adapter and exactly two laid-out rows, because the assertions
        // below read child 0 and child 1.
        idleUntil("results", () -> list.getAdapter() != null && list.getChildCount() == 2);

        assertEquals("Caesar Salad", ((TextView) list.getChildAt(0).findViewById(R.id.dish_name)).getText().toString());
        assertEquals("Greek Salad", ((TextView) list.getChildAt(1).findViewById(R.id.dish_name)).getText().toString());
        // When results exist, the no-results message stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.message).getVisibility());
    }

    @Test
    public void noMatchShowsTheMessage() {
        search("pizza");
        idleUntil("message", () -> main.findViewById(R.id.message).getVisibility() == View.VISIBLE);
        // On no match, the list is left with no adapter at all rather than an empty one.
        assertEquals(null, ((RecyclerView) main.findViewById(R.id.recycler_search)).getAdapter());
    }

    @Test
    public void aBlankSearchOpensNothing() {
        search("   ");
        // Three spaces count as blank: no SearchFragment is pushed, and the back stack keeps the
        // single entry it already had.
        assertTrue(current(main) instanceof Slider);
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
    }
}
