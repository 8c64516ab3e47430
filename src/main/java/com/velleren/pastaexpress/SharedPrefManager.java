/*
 * Every getter and setter reads or writes the preferences file on each call instead of caching
 * values, so all callers see the last applied write. Writes use apply(), which updates memory at
 * once and saves to disk in the background. The user is kept as one Gson JSON string and
 * normalised on every read, so callers can test ids with length() without null checks.
 */
package com.velleren.pastaexpress;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.velleren.pastaexpress.Beans.User;

/**
 * The app's stored settings and signed-in user, in the "prince.MY_FILE" preferences. A single
 * instance keeps the application context, so later calls may pass any context, even null.
 */
public class SharedPrefManager {
    private static final String FILE = "prince.MY_FILE";
    private static final String KEY_LANG = "lang";
    private static final String KEY_SECTION_ID = "section_id";
    private static final String KEY_USER = "user";
    private static final String KEY_CART_COUNT = "cart_count";
    private static final String KEY_LATTI = "latti";
    private static final String KEY_LONGI = "longi";
    private static final String KEY_GOOGLE_ADS = "google_ads";
    private static final String KEY_MOBILE_VERSION = "mobile_version";
    private static final String KEY_CHECKED_VERSION = "checked_version";
    private static final String KEY_ADV_CANCEL = "adv_cancel";
    private static final String KEY_DATA = "data";
    private static final String KEY_CONTACT = "contact";

    /**
     * Replaced whenever a different application context arrives. With a null context, the existing
     * instance is returned, or null if none was made yet.
     */
    private static SharedPrefManager mInstance;
    private final Context mCtx;

    private SharedPrefManager(Context context) {
        mCtx = context;
    }

    public static synchronized SharedPrefManager getInstance(Context context) {
        if (context != null) {
            // The application context outlives any activity, so keeping it in a static field does
            // not hold a screen in memory.
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            // A new application (as in each test) gets a new instance.
            if (mInstance == null || mInstance.mCtx != app) {
                mInstance = new SharedPrefManager(app);
            }
        }
        return mInstance;
    }

    /**
     * Fetched anew on each call; Android returns the same SharedPreferences object for the same
     * file name.
     */
    private SharedPreferences prefs() {
        return mCtx.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** "ar" or "en"; "ar" until one is chosen. */
    public String getLang() {
        return prefs().getString(KEY_LANG, "ar");
    }

    /** The restaurant section: "1" (orange theme) or "2" (red theme); "1" until one is chosen. */
    public String getSectionId() {
        return prefs().getString(KEY_SECTION_ID, "1");
    }

    // The signed-in user

    public void userLogin(User user) {
        // Replaces the whole stored user with a fresh JSON serialisation.
        prefs().edit().putString(KEY_USER, new Gson().toJson(user)).apply();
    }

    /** The signed-in user; when signed out an empty one. Its getters never give null. */
    public User getUser() {
        User user = null;
        String json = prefs().getString(KEY_USER, null);
        if (json != null) {
            // JSON without a field leaves that field null here; the lines below turn such nulls
            // into "".
            user = new Gson().fromJson(json, User.class);
        }
        if (user == null) {
            user = new User();
        }
        user.setClient_id(orEmpty(user.getClient_id()));
        user.setClient_name(orEmpty(user.getClient_name()));
        user.setClient_password(orEmpty(user.getClient_password()));
        user.setClient_phone(orEmpty(user.getClient_phone()));
        user.setDriver_id(orEmpty(user.getDriver_id()));
        return user;
    }

    public boolean isLoggedIn() {
        // Signed in means a non-empty client id. The empty User that getUser() builds when signed
        // out counts as signed out.
        return getUser().getClient_id().length() > 0;
    }

    /** The driver id of the signed-in user, "" when the user is no driver. */
    public String getId() {
        return getUser().getDriver_id();
    }

    /** Signs out: forgets the user and the cart count. */
    public void logout() {
        // Both keys are removed in one edit, so the badge is cleared together with the user.
        prefs().edit().remove(KEY_USER).remove(KEY_CART_COUNT).apply();
    }

    private static String orEmpty(String value) {
        return value != null ? value : "";
    }

    // Cart badge: the number of items in the cart

    public int get_Cart() {
        return prefs().getInt(KEY_CART_COUNT, 0);
    }

    /** Stores count as the number of items in the cart. */
    public void add_Cart(int count) {
        // Stores the given total, not an increment: calling add_Cart(3) twice leaves 3.
        prefs().edit().putInt(KEY_CART_COUNT, count).apply();
    }

    public void reset_Cart() {
        add_Cart(0);
    }

    // Last known location, as text ("" until known)

    public String getLatti() {
        return prefs().getString(KEY_LATTI, "");
    }

    public void setLatti(String latti) {
        prefs().edit().putString(KEY_LATTI, latti).apply();
    }

    public String getLongi() {
        return prefs().getString(KEY_LONGI, "");
    }

    public void setLongi(String longi) {
        prefs().edit().putString(KEY_LONGI, longi).apply();
    }

    // Server and app settings

    /** 1 when the cart shows an ad banner. */
    public int getGoogleAds() {
        return prefs().getInt(KEY_GOOGLE_ADS, 0);
    }

    public void setGoogleAds(int googleAds) {
        prefs().edit().putInt(KEY_GOOGLE_ADS, googleAds).apply();
    }

    /** The app's version name, sent with orders. */
    public String getMobileVersion() {
        return prefs().getString(KEY_MOBILE_VERSION, "");
    }

    public void setMobileVersion(String version) {
        prefs().edit().putString(KEY_MOBILE_VERSION, version).apply();
    }

    /** Records the app version the update check last ran for. */
    public void update_check() {
        // Copies the currently stored version name, so setMobileVersion must run first for the
        // right version to be recorded.
        prefs().edit().putString(KEY_CHECKED_VERSION, getMobileVersion()).apply();
    }

    /** Records that the user dismissed the home page ad ("1"). */
    public void Adv_Cancel(String value) {
        prefs().edit().putString(KEY_ADV_CANCEL, value).apply();
    }

    /** Stored data; null when none is stored (nothing stores it yet). */
    public String get_data() {
        return prefs().getString(KEY_DATA, null);
    }

    /** Stored contact; null when none is stored (nothing stores it yet). */
    public String get_contact() {
        return prefs().getString(KEY_CONTACT, null);
    }
}
