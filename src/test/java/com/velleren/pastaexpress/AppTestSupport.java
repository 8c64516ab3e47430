/*
 * Shared helpers that let Robolectric tests drive the app against a local BackendServer.
 * startServer must run first: it keeps the server in a static field that signIn reads, and it
 * rewrites Config.BASE_URL so every client the app builds afterwards targets that server. signIn
 * and setLanguage only write the app's shared preferences, and tests call them before startMain
 * builds and resumes MainActivity. idleUntil, windowView and current are the polling and lookup
 * tools tests use afterwards to wait for replies and to find screens and popups.
 */
package com.velleren.pastaexpress;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.velleren.pastaexpress.Beans.User;
import com.velleren.pastaexpress.activities.MainActivity;
import com.velleren.pastaexpress.server.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.function.BooleanSupplier;

/** What the host does for the tests: the backend stand-in, sign-in, starting MainActivity, waiting. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * Set by startServer and read by signIn, so signIn throws NullPointerException if no server
     * has been started yet.
     */
    private static BackendServer server;

    /** Starts the backend stand-in on a free loopback port and points the app at it. */
    public static BackendServer startServer() {
        // Port 0 is passed so the server takes a free port, and baseUrl reports the port it
        // actually got.
        server = new BackendServer(0).start();
        // Config.BASE_URL is static, so this redirects the whole test process until the next
        // startServer changes it again.
        Config.BASE_URL = server.baseUrl();
        return server;
    }

    /** Signs in as an account of the running stand-in, the way a sign-in screen would store it. */
    public static void signIn(String clientId) {
        BackendServer.Account account = server.accountOf(clientId);
        User user = new User();
        user.setClient_id(account.clientId);
        user.setClient_name(account.name);
        user.setClient_phone(account.phone);
        user.setClient_password(account.password);
        user.setDriver_id(account.driverId);
        // The user is stored through SharedPrefManager, so the app reads a logged-in client from
        // preferences, including the driver id copied above.
        SharedPrefManager.getInstance(ApplicationProvider.getApplicationContext()).userLogin(user);
    }

    /** Stores the app's language ("ar" or "en") where the app keeps it; the app has no chooser in this code. */
    public static void setLanguage(String lang) {
        // Mode 0 is MODE_PRIVATE, and commit writes synchronously, so the value is stored before
        // this method returns.
        ApplicationProvider.getApplicationContext().getSharedPreferences("prince.MY_FILE", 0).edit()
                .putString("lang", lang).commit();
    }

    /** Builds MainActivity, with a deep-link "type" extra when type is not null, and resumes it. */
    public static ActivityController<MainActivity> startMain(String type) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class);
        // Without a type extra, MainActivity gets a plain launch intent.
        if (type != null) {
            intent.putExtra("type", type);
        }
        // setup runs create, start, postCreate, resume and visible, so the returned controller's
        // activity is already resumed.
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** Idles the main looper until cond holds, for at most 10 s of real time. */
    public static void idleUntil(String what, BooleanSupplier cond) {
        // The deadline uses wall-clock time, not looper time, because replies come from the server
        // on real threads and need real time to arrive.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs every task posted to the main thread, including callbacks from network threads,
            // before each check.
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            // The condition is checked after each idle and before the deadline test, so a success
            // that arrives on the last pass still counts.
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                // A short sleep gives background threads time to post their results instead of
                // spinning on the CPU.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag before failing, so callers can still see it.
                Thread.currentThread().interrupt();
                fail("interrupted waiting for " + what);
            }
        }
    }

    /** A shown view with this id in the newest window that has one (popups before the activity), or null. */
    public static View windowView(int id) {
        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        // Walks the windows from the last added to the first, so a dialog or popup opened over the
        // activity is searched before the activity window.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            // isShown is false when the view or any ancestor is hidden, so an invisible match in a
            // newer window lets the search go on to older ones.
            if (v != null && v.isShown()) {
                return v;
            }
        }
        return null;
    }

    /** The fragment shown in the activity's R.id.container. */
    public static Fragment current(AppCompatActivity activity) {
        // Returns null while no fragment sits in R.id.container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
