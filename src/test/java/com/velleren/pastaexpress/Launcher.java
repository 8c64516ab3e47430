/*
 * A single Robolectric test used to look at the start screen, not to check it: it fails only if
 * the home page never appears or something throws. Preferences and sign-in are written before
 * MainActivity is built, then the test polls until the home content is showing. The views it reads
 * are all looked up by id on the activity, and every value is printed rather than asserted. The
 * decor view is drawn into a fixed 480×800 bitmap after all the printing is done.
 */
package com.velleren.pastaexpress;

import static com.velleren.pastaexpress.AppTestSupport.current;
import static com.velleren.pastaexpress.AppTestSupport.idleUntil;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.smarteist.autoimageslider.SliderView;
import com.velleren.pastaexpress.activities.MainActivity;
import com.velleren.pastaexpress.fragments.Slider;
import com.velleren.pastaexpress.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: does the host's part and no more. It starts the backend stand-in on a free loopback
 * port, points Config at it, signs in when asked (-Dsignin=CLIENT_ID), applies -Dlang and
 * -Dsection, starts MainActivity (with -Dtype as the deep-link "type"), waits for the home page,
 * prints what the screen shows and writes target/start.png. Run: mvn test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        BackendServer server = AppTestSupport.startServer();
        System.out.println("backend stand-in: " + server.baseUrl());
        // Writes lang and section_id into the same preferences file that setLanguage uses,
        // defaulting to en and 1 when the properties are absent.
        android.content.SharedPreferences prefs = ApplicationProvider.getApplicationContext()
                .getSharedPreferences("prince.MY_FILE", 0);
        prefs.edit().putString("lang", System.getProperty("lang", "en"))
                .putString("section_id", System.getProperty("section", "1")).commit();
        // Without -Dsignin, no user is stored here.
        if (System.getProperty("signin") != null) {
            AppTestSupport.signIn(System.getProperty("signin"));
        }
        MainActivity activity = AppTestSupport.startMain(System.getProperty("type")).get();
        // The condition holds at once when a deep link put another fragment into the container; on
        // Slider it waits until R.id.lin turns visible.
        idleUntil("the home page", () -> !(current(activity) instanceof Slider)
                || activity.findViewById(R.id.lin).getVisibility() == View.VISIBLE);

        // Both title views are printed back to back; a hidden or missing one contributes an empty
        // string.
        System.out.println("title: " + shown(activity, R.id.toolbar_title) + shown(activity, R.id.toolbar_title1));
        System.out.println("screen: " + current(activity).getClass().getSimpleName());
        // Section rows are printed only when the home fragment is the current screen.
        if (current(activity) instanceof Slider) {
            SliderView slider = activity.findViewById(R.id.slider);
            // Any child inside the SliderView counts as a slide being shown.
            System.out.println("slider: " + (slider.getChildCount() > 0 ? "showing a slide" : "empty"));
            section(activity, "categories", R.id.categories_recycler);
            section(activity, "offers", R.id.offer_recycler);
            section(activity, "new", R.id.new_recycler);
            section(activity, "most sold", R.id.most_recycler);
        }
        System.out.println("cart: " + shown(activity, R.id.cart_count) + ", " + shown(activity, R.id.total_cart));

        View root = activity.getWindow().getDecorView();
        // Measuring and laying out by hand gives every view bounds at a fixed 480×800 size before
        // drawing, whatever size the Robolectric display has.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        // The path is relative to the working directory, and mkdirs creates target/ if it does not
        // exist yet.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png.getAbsolutePath());
        server.stop();
    }

    /**
     * Returns the text only for a TextView that is present and shown, otherwise an empty string,
     * so an id missing from the layout never throws.
     */
    private static String shown(MainActivity activity, int id) {
        TextView view = activity.findViewById(id);
        return view != null && view.isShown() ? view.getText().toString() : "";
    }

    /** Prints a home section's rows, binding every row of its adapter. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void section(MainActivity activity, String name, int id) {
        RecyclerView list = activity.findViewById(id);
        // A list that is absent, hidden or without an adapter is reported as hidden instead of
        // failing the run.
        if (list == null || !list.isShown() || list.getAdapter() == null) {
            System.out.println(name + ": (hidden)");
            return;
        }
        RecyclerView.Adapter adapter = list.getAdapter();
        System.out.println(name + ":");
        // Rows are created and bound straight from the adapter instead of read from the
        // RecyclerView's children, so rows that were never laid out on screen are printed too.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each holder is new and thrown away after reading, so the RecyclerView's own views
            // are untouched.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            List<String> texts = new ArrayList<>();
            texts(holder.itemView, texts);
            System.out.println("  - " + String.join(" | ", texts));
        }
    }

    /**
     * Collects non-empty texts depth first in child order; only each view's own visibility is
     * checked, so text inside a GONE parent is still collected.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
