/*
 * Hosts the app's main screen: a toolbar with back, search and cart controls, a bottom bar of four
 * icons, and a container whose fragment is swapped by replace transactions that are added to the
 * back stack. onCreate applies the saved language, tints views by the stored section id, wires the
 * listeners, then starts several Retrofit calls (token upload, cart summary, ad flag, main-page
 * popup and pending rating) whose callbacks update views or SharedPrefManager. setFragment picks
 * the first screen from the intent's "type" extra. The activity also serves as the GET_DATA
 * listener for branch selection and keeps the chosen branch for the map button.
 */
package com.velleren.pastaexpress.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.pastaexpress.Api_Service;
import com.velleren.pastaexpress.Beans.AdMobResponse;
import com.velleren.pastaexpress.Beans.AdditionItem;
import com.velleren.pastaexpress.Beans.Branch_Model;
import com.velleren.pastaexpress.Beans.Cart_Response2;
import com.velleren.pastaexpress.Beans.Check;
import com.velleren.pastaexpress.Beans.Comment;
import com.velleren.pastaexpress.Beans.Item;
import com.velleren.pastaexpress.Beans.LoginResponse;
import com.velleren.pastaexpress.Beans.MainPage;
import com.velleren.pastaexpress.Beans.Meal_Additions;
import com.velleren.pastaexpress.Beans.Parent_Category;
import com.velleren.pastaexpress.Beans.Parent_Category_Model;
import com.velleren.pastaexpress.Beans.Prices_Model;
import com.velleren.pastaexpress.Beans.Product;
import com.velleren.pastaexpress.Beans.Remove_Response;
import com.velleren.pastaexpress.Beans.Sub_Category;
import com.velleren.pastaexpress.Beans.User;
import com.velleren.pastaexpress.Config;
import com.velleren.pastaexpress.ConnectionDetection;
import com.velleren.pastaexpress.GET_DATA;
import com.velleren.pastaexpress.LocalHelper;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.SharedPrefManager;
import com.velleren.pastaexpress.adapters.Branches_Adapter;
import com.velleren.pastaexpress.fragments.Chat;
import com.velleren.pastaexpress.fragments.Dish_Fragments;
import com.velleren.pastaexpress.fragments.GiftsFragment;
import com.velleren.pastaexpress.fragments.Meat_Chicken;
import com.velleren.pastaexpress.fragments.Messages;
import com.velleren.pastaexpress.fragments.More;
import com.velleren.pastaexpress.fragments.MyCart;
import com.velleren.pastaexpress.fragments.Notification;
import com.velleren.pastaexpress.fragments.Current_orders;
import com.velleren.pastaexpress.fragments.SearchFragment;
import com.velleren.pastaexpress.fragments.Slider;
import com.velleren.pastaexpress.fragments.Wallet;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Of the GET_DATA callbacks, only get_ID and remove_ID do anything here; they keep the branch
 * picked in the branches list. Every other callback has an empty body.
 */
public class MainActivity extends AppCompatActivity implements GET_DATA {
    Toolbar mToolbar;
    /**
     * Bottom-bar icon images; select_icon and the select_/unselect_ helpers swap their drawables
     * to mark which tab is active.
     */
    ImageView home, notification, messages, more;


    /**
     * Set to the support manager in init and used by the icon listeners, the popup image click and
     * setFragment. It must be assigned before any of those run.
     */
    FragmentManager fragmentManager;
    /**
     * Read once in onCreate from SharedPrefManager. It decides locale, font and back-arrow
     * rotation, and it is sent as the language parameter on most requests.
     */
    String lang;
    ConnectionDetection connectionDetection;


    /**
     * Starts empty in init and is replaced by get_categories with the server's list, which may be
     * null.
     */
    ArrayList<Parent_Category> parent;

    /**
     * Snapshot of the support back-stack size taken in onCreate. It is not refreshed when
     * fragments change later.
     */
    int fragments;
    TextView title;
    ImageView search, image, background, cart, cart1, comment;
    /**
     * Static, like the other cart views, so the static setCount can reach them without an
     * instance; it shows the badge number.
     */
    public static TextView num;
    /**
     * Order id taken from the launching intent and passed to Chat when the intent type is "Chat".
     */
    String orderr_idd;
    EditText searchView;
    String client_id;
    TextView email;
    TextView name;
    /**
     * Name of the private preferences file where the FCM token is saved under the key "token".
     */
    final String FILE = "pref1";
    final int PERMISSION_READ_STATE = 1;
    String version;
    ImageView back;
    /**
     * Chosen in onCreate: amaranth_bold for "en", bein_black for "ar". For any other language it
     * stays null, and setTypeface(null) falls back to the default font.
     */
    Typeface typeface;
    RecyclerView recyclerView_branches;
    ArrayList<Branch_Model.Branch> branchs;
    /**
     * Holds whichever popup was built last. onCreate assigns the ad popup to it, and
     * selectBranches later overwrites it with the branches popup.
     */
    PopupWindow popupWindow;
    String currentVersion;
    View v;
    /**
     * Static cart summary labels that getCart fills with the item count and the total.
     */
    public static TextView cartTotal;
    public static TextView cartCount;
    LinearLayout cart_layout;
    /**
     * Two cart-icon states that setCount toggles: "yes" with the badge when the count is above
     * zero, "no" otherwise.
     */
    public static RelativeLayout no, yes;
    TextView goToCart;
    /**
     * Hidden by onBackPressed whenever a fragment tagged "address" is present.
     */
    RelativeLayout rel, relative;
    /**
     * Branch chosen in the branches list. get_ID sets it, remove_ID clears it, and the map button
     * reads it.
     */
    Branch_Model.Branch branch;
    /**
     * Tap areas of the bottom bar; each one opens its screen and highlights its icon.
     */
    RelativeLayout icon1,icon2,icon3,icon4;

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Wraps the base context with LocalHelper.onAttach before the activity builds its resources,
     * so they come from the returned context.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocalHelper.onAttach(newBase));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light status-bar flag exists only from API 23 (M), so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        lang = SharedPrefManager.getInstance(this).getLang();

        // The locale is pushed into the resources before setContentView, so the layout inflated
        // next uses Arabic or English strings. Any value other than "ar" gets English.
        if (lang.equals("ar")) {
            Locale locale = new Locale("ar");
            Resources resources = getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            Configuration configuration = resources.getConfiguration();
            configuration.locale = locale;
            resources.updateConfiguration(configuration, displayMetrics);
            configuration.setLayoutDirection(new Locale("ar"));
        } else {
            Locale locale = new Locale("en");
            Resources resources = getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            Configuration configuration = resources.getConfiguration();
            configuration.locale = locale;
            resources.updateConfiguration(configuration, displayMetrics);
            configuration.setLayoutDirection(new Locale("en"));

        }
        setContentView(R.layout.activity_main);
        rel=findViewById(R.id.rel);
        relative=findViewById(R.id.relative);
        no = findViewById(R.id.no_cart);
        yes = findViewById(R.id.yes_cart);
        cart_layout = findViewById(R.id.cart_layout);
        // The cart bar is forced visible on every creation.
        cart_layout.setVisibility(View.VISIBLE);
        goToCart = findViewById(R.id.go_to_cart);
        cartCount = findViewById(R.id.cart_count);
        cartTotal = findViewById(R.id.total_cart);
        mToolbar = findViewById(R.id.toolbar);
        // init must run after mToolbar is assigned, because it finds the back arrow through the
        // toolbar's root view. The section tint block just below depends on back being set by
        // init.
        init();
        search = findViewById(R.id.search);
        cart = findViewById(R.id.cart);
        cart1 = findViewById(R.id.cart1);
        comment = findViewById(R.id.comment);
        num = findViewById(R.id.num);
        // Section id "1" gets colorAccent-themed icons and tints; any other id, "2" included, gets
        // the red variants. This overrides the red tint init already gave back.
        if (SharedPrefManager.getInstance(MainActivity.this).getSectionId().equals("1")) {
            cart_layout.setBackgroundResource(R.drawable.rounded_button2);
            back.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
            search.setImageResource(R.drawable.search);
            cart.setImageResource(R.drawable.red_cart);
            cart1.setImageResource(R.drawable.red_cart);
            num.setTextColor(getResources().getColor(R.color.colorAccent));
            comment.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.colorAccent), PorterDuff.Mode.SRC_IN);

        } else {
            cart_layout.setBackgroundResource(R.drawable.red_rounded_button2);
            back.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.red), PorterDuff.Mode.SRC_IN);
            search.setImageResource(R.drawable.red_search);
            cart.setImageResource(R.drawable.cart2);
            cart1.setImageResource(R.drawable.cart2);
            num.setTextColor(getResources().getColor(R.color.red));
            comment.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.red), PorterDuff.Mode.SRC_IN);

        }


        // Tapping the cart bar opens MyCart as a new back-stack entry, so Back returns to the
        // screen that was showing before.
        cart_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = new MyCart();
                getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack("xyz").commit();
            }
        });
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Cached client id, used later by send_token, getHome and the rating dialog requests.
        client_id = SharedPrefManager.getInstance(MainActivity.this).getUser().getClient_id();


        searchView = findViewById(R.id.search_view);
        // The search icon only reveals the text field; the search itself runs from the keyboard's
        // search action.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchView.setVisibility(View.VISIBLE);
            }
        });

        // Returns true for every editor action, so the event is always consumed, but only
        // IME_ACTION_SEARCH triggers a search.
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH)

                {
                    // Hides the keyboard. Any exception, such as a null current focus, is
                    // swallowed so the search still goes ahead.
                    try {
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(
                                Context.INPUT_METHOD_SERVICE);

                        inputManager.hideSoftInputFromWindow(
                                getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {

                    }
                    // A blank or whitespace-only query does nothing. Otherwise the trimmed text
                    // goes to SearchFragment under "name"; for example "  pasta " becomes "pasta".
                    if (searchView.getText().toString().trim().length() > 0) {
                        Fragment fragment = new SearchFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("name", searchView.getText().toString().trim());
                        fragment.setArguments(bundle);

                        fragmentManager = getSupportFragmentManager();
                        fragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack("xyz").commit();
                    }


                }
                return true;
            }
        });
        setSupportActionBar(mToolbar);
        // Title, background and image are looked up through the toolbar's root view, the same way
        // init finds back.
        title = mToolbar.getRootView().findViewById(R.id.toolbar_title);
        background = mToolbar.getRootView().findViewById(R.id.background);
        image = mToolbar.getRootView().findViewById(R.id.image);


        // Firebase is initialised before FirebaseMessaging is used for the token fetch.
        FirebaseApp.initializeApp(getApplicationContext());
        connectionDetection = new ConnectionDetection(getApplicationContext());
        // The FCM token is requested only when a connection is detected; offline launches skip it
        // entirely.
        if (connectionDetection.isConnected()) {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            if (!task.isSuccessful()) {
                                Log.w("pppppppp", "Fetching FCM registration token failed", task.getException());
                                return;
                            }

                            // The token is always saved locally, but it is sent to the server only
                            // when the user is logged in.
                            SharedPreferences settings = MainActivity.this.getSharedPreferences(FILE, Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = settings.edit();
                            editor.putString("token", task.getResult());
                            editor.apply();
                            if (SharedPrefManager.getInstance(getApplicationContext()).isLoggedIn()) {
                                send_token(task.getResult());


                            }

                        }
                    });
        }
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(getApplicationContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        // Both requests are fire-and-forget. getCart refreshes the cart labels and badge; checkAds
        // stores the ad flag.
        getCart();
        checkAds();

        fragments = getSupportFragmentManager().getBackStackEntryCount();


        // getFragmentManager() returns the platform fragment manager, which is separate from the
        // support manager that this class's transactions use.
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            back.setVisibility(View.VISIBLE);

        } else {
            back.setVisibility(View.INVISIBLE);
        }
        // English rotates the back arrow by 180 degrees; Arabic leaves it as drawn.
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(this, R.font.amaranth_bold);
            back.setRotation(180);
        }
        if (lang.equals("ar")) {
            typeface = ResourcesCompat.getFont(this, R.font.bein_black);

        }
        title.setTypeface(typeface);
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        // Runs before setFragment, so at this point the support stack holds only entries restored
        // from saved state.
        fragments = getSupportFragmentManager().getBackStackEntryCount();
        if (fragments == 1) {
            back.setVisibility(View.INVISIBLE);
        }
        // The back button reads the back stack when tapped: with only the home entry left it
        // finishes, as onBackPressed does, instead of popping that entry.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                    finish();
                } else {

                    if (getFragmentManager().getBackStackEntryCount() > 1) {
                        getFragmentManager().popBackStack();
                    } else {
                        MainActivity.super.onBackPressed();
                    }
                }
            }
        });
        // setFragment puts the first screen in the container; getHome then asks the server whether
        // a delivered order still needs a rating.
        setFragment();
        getHome();
        //show ad
        LayoutInflater inflater = LayoutInflater.from(this);
        // The ad popup is built on every creation but shown only if the main-page response carries
        // a popup image.
        View popupView = inflater.inflate(R.layout.pop_adv, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView cancel = popupView.findViewById(R.id.cancel);
        // Cancel, the close icon and the outer area each dismiss the popup and record
        // Adv_Cancel("1") in SharedPrefManager.
        cancel.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View view) {
                                          popupWindow.dismiss();
                                          SharedPrefManager.getInstance(getApplicationContext()).Adv_Cancel("1");
                                      }
                                  }

        );
        ImageView close_ad = popupView.findViewById(R.id.close_ad);
        // Tints the close icon to match the section theme, using the same "1" versus other split
        // as the toolbar.
        if (SharedPrefManager.getInstance(MainActivity.this).getSectionId().equals("1")) {
            close_ad.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.colorAccent), PorterDuff.Mode.SRC_IN);

        } else {
            close_ad.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.red), PorterDuff.Mode.SRC_IN);

        }
        close_ad.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            popupWindow.dismiss();
                                            SharedPrefManager.getInstance(getApplicationContext()).Adv_Cancel("1");
                                        }
                                    }

        );
        RelativeLayout outt = popupView.findViewById(R.id.out);
        outt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                SharedPrefManager.getInstance(getApplicationContext()).Adv_Cancel("1");
            }
        });
        ConnectionDetection di = new ConnectionDetection(getApplicationContext());

        // The popup request is made only when there is no "type" extra. A launch with type "lang"
        // still gets Slider from setFragment, but no popup.
        if (getIntent().getStringExtra("type") == null) {
            if (di.isConnected()) {
                Api_Service service = Config.getClient().create(Api_Service.class);

                service.getMainPage(lang, SharedPrefManager.getInstance(MainActivity.this).getSectionId(), SharedPrefManager.getInstance(MainActivity.this).getUser().getClient_id()).enqueue(new Callback<MainPage>() {
                    @Override
                    public void onResponse(Call<MainPage> call, Response<MainPage> response) {
                        MainPage resp = response.body();
                        if (resp != null) {
                            if (resp.getSuccess() == 1) {
                                // Only the first popup entry is used, and only if the list is
                                // non-empty and its image URL is non-null and non-empty.
                                if (resp.getMpopUp().size() > 0 && resp.getMpopUp().get(0).getPopup_image() != null && resp.getMpopUp().get(0).getPopup_image().length() > 0) {
                                    // With outside-touchable and focusable both set, a tap outside
                                    // the popup or the Back key dismisses it.
                                    popupWindow.setOutsideTouchable(true);
                                    popupWindow.setFocusable(true);
                                    ImageView image = popupView.findViewById(R.id.image);
                                    if (resp.getMpopUp().get(0).getPopup_image() != null && !resp.getMpopUp().get(0).getPopup_image().equals("")) {

                                        Glide.with(getApplicationContext()).load(resp.getMpopUp().get(0).getPopup_image()).into(image);

                                        // Tapping the image always closes the popup. Only
                                        // popup_type "1" then opens Dish_Fragments for that entry;
                                        // any other type just closes.
                                        image.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                popupWindow.dismiss();
                                                if (resp.getMpopUp() != null && resp.getMpopUp().get(0).getPopup_type() != null && resp.getMpopUp().get(0).getPopup_type().equals("1")) {


                                                    Fragment fragment = Dish_Fragments.newInstance(resp.getMpopUp().get(0), resp.getMpopUp().get(0).getParent_category_name());
                                                    fragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack("xyz").commit();


                                                }
                                            }
                                        });
                                        // Showing is posted to the container so it runs once the
                                        // view is attached; showAtLocation needs a window token.
                                        findViewById(R.id.container).post(new Runnable() {
                                            public void run() {

                                                popupWindow.setAnimationStyle(R.style.popup_window_animation_phone);//using phone
                                                popupWindow.showAtLocation((View) findViewById(R.id.container), Gravity.CENTER, 0, 0);

                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MainPage> call, Throwable t) {

                    }
                });
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
            }
        }
        // The current versionName is saved through setMobileVersion on every creation.
        try {
            currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            SharedPrefManager.getInstance(MainActivity.this).setMobileVersion(currentVersion);
            Log.d("jjjjjj", currentVersion);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        SharedPrefManager.getInstance(getApplicationContext()).update_check();
        // Only the home icon resets the toolbar title; the other three icons leave the previous
        // title in place.
        icon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_icon("home");
                Fragment fragment = new Slider();
                title.setText(getResources().getString(R.string.home));
                fragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack("xyz").commit();

            }
        });
        icon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_icon("notification");
                Fragment fragment = new Notification();
                fragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack("xyz").commit();
            }
        });
        // The "chat" key highlights the messages icon, because select_icon maps "chat" to
        // select_orders.
        icon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_icon("chat");

                Fragment fragment = new Messages();
                fragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack("xyz").commit();

            }
        });
        icon4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_icon("more");
                Fragment fragment = new More();
                fragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack("xyz").commit();
            }
        });

    }

    /**
     * Each known key selects one icon and unselects the other three; "none" unselects all four.
     * The checks are separate ifs, but only one can match, and an unknown key changes nothing.
     */
    public void select_icon(String type) {
        if (type.equals("none")) {

            unselect_home();
            unselect_orders();
            unselect_notifications();
            unselect_more();


        }
        if (type.equals("home")) {
            select_home();
            unselect_orders();
            unselect_notifications();
            unselect_more();

        }
        if (type.equals("notification")) {
            unselect_home();
            unselect_orders();
            select_notifications();
            unselect_more();

        }
        if (type.equals("chat")) {
            unselect_home();
            select_orders();
            unselect_notifications();
            unselect_more();

        }
        if (type.equals("more")) {
            unselect_home();
            unselect_orders();
            unselect_notifications();
            select_more();

        }


    }

    /**
     * Sets the default filled drawable, then for section "2" replaces it with the red one. Any
     * color filter already on the view is left in place.
     */
    public void select_home() {
        home.setImageDrawable(getResources().getDrawable(R.drawable.home_fill));
        if (SharedPrefManager.getInstance(MainActivity.this).getSectionId().equals("2")) {
            home.setImageResource(R.drawable.red_home_fill);

        }

    }

    /**
     * Outline drawable. In section "2" it is tinted red with a SRC_IN filter instead of being
     * swapped for a red resource.
     */
    public void unselect_home() {
        home.setImageDrawable(getResources().getDrawable(R.drawable.home_empty));
        if (SharedPrefManager.getInstance(MainActivity.this).getSectionId().equals("2")) {
            home.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.red), PorterDuff.Mode.SRC_IN);

        }

    }

    /**
     * Same pattern as select_home, applied to the notification icon.
     */
    public void select_notifications() {
        notification.setImageDrawable(getResources().getDrawable(R.drawable.notification_bell));
        if (SharedPrefManager.getInstance(MainActivity.this).getSectionId().equals("2")) {
            notification.setImageResource(R.drawable.red_notification);

        }
    }

    /**
     * Same pattern as unselect_home: outline bell, tinted red with a filter in section "2".
     */
    public void unselect_notifications() {
        notification.setImageDrawable(getResources().getDrawable(R.drawable.notification_empty));
        if (SharedPrefManager.getInstance(MainActivity.this).getSectionId().equals("2")) {
            notification.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.red), PorterDuff.Mode.SRC_IN);

        }
    }

    /**
     * Fills the messages icon, the one linked to the "chat" tab key.
     */
    public void select_orders() {
        messages.setImageDrawable(getResources().getDrawable(R.drawable.chat_fill));
        if (SharedPrefManager.getInstance(MainActivity.this).getSectionId().equals("2")) {
            messages.setImageResource(R.drawable.red_chat_fill);

        }
    }

    /**
     * Outline messages icon, tinted red with a filter in section "2".
     */
    public void unselect_orders() {
        messages.setImageDrawable(getResources().getDrawable(R.drawable.chat_empty));
        if (SharedPrefManager.getInstance(MainActivity.this).getSectionId().equals("2")) {
            messages.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.red), PorterDuff.Mode.SRC_IN);

        }
    }

    /**
     * Fills the "more" icon, using the red drawable in section "2".
     */
    public void select_more() {
        more.setImageDrawable(getResources().getDrawable(R.drawable.more_fill));
        if (SharedPrefManager.getInstance(MainActivity.this).getSectionId().equals("2")) {
            more.setImageResource(R.drawable.red_more_fill);

        }
    }

    /**
     * Outline "more" icon, tinted red with a filter in section "2".
     */
    public void unselect_more() {
        more.setImageDrawable(getResources().getDrawable(R.drawable.more_empty));
        if (SharedPrefManager.getInstance(MainActivity.this).getSectionId().equals("2")) {
            more.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.red), PorterDuff.Mode.SRC_IN);

        }
    }

    /**
     * Must run after setContentView and after mToolbar is assigned. It caches the bottom icons,
     * the fragment manager and the back arrow.
     */
    private void init() {

        home = findViewById(R.id.home_icon);
        notification = findViewById(R.id.notification_icon);
        messages = findViewById(R.id.message_icon);
        more = findViewById(R.id.more_icon);
        fragmentManager = getSupportFragmentManager();
        connectionDetection = new ConnectionDetection(getApplicationContext());
        parent = new ArrayList<>();
        back = mToolbar.getRootView().findViewById(R.id.back);
        if (SharedPrefManager.getInstance(MainActivity.this).getSectionId().equals("2")) {
            back.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.red), PorterDuff.Mode.SRC_IN);

        }
        icon1=findViewById(R.id.icon1);
        icon2=findViewById(R.id.icon2);
        icon3=findViewById(R.id.icon3);
        icon4=findViewById(R.id.icon4);
    }


    /**
     * With one entry left (for example the Slider added by a normal launch), the activity finishes
     * instead of popping to an empty container. With Slider plus Notification, the count is 2 and
     * super.onBackPressed pops Notification, leaving Slider.
     */
    @Override
    public void onBackPressed() {
        int count = getSupportFragmentManager().getBackStackEntryCount();
        FragmentManager manager = getSupportFragmentManager();
        // If a fragment tagged "address" exists, the two overlay layouts are hidden before
        // navigating, whichever branch runs next.
        Fragment frag = manager.findFragmentByTag("address");
        Log.d("fragmentttt",frag+"    kk  "+manager.getBackStackEntryCount());
        if (frag!=null){
            rel.setVisibility(View.GONE);
            relative.setVisibility(View.GONE);
        }
        if (count == 1) {
            finish();

        } else {


            if (getFragmentManager().getBackStackEntryCount() > 1) {
                getFragmentManager().popBackStack();
            } else {
                super.onBackPressed();
            }

        }

    }

    /**
     * Fetches parent categories for the current section. When the list is non-empty, opens
     * Meat_Chicken with it under "cat" and position 0. A null body or success other than 1 shows a
     * network toast; an empty list does nothing, and a transport failure is only logged.
     */
    public void get_categories() {


        Api_Service service = Config.getClient().create(Api_Service.class);
        if (connectionDetection.isConnected()) {
            service.getParentCategories(lang, SharedPrefManager.getInstance(MainActivity.this).getSectionId()).enqueue(new Callback<Parent_Category_Model>() {
                @Override
                public void onResponse(Call<Parent_Category_Model> call, Response<Parent_Category_Model> response) {
                    Parent_Category_Model resp = response.body();
                    Log.d("data", SharedPrefManager.getInstance(MainActivity.this).getSectionId() + "  ");
                    if (resp != null) {
                        if (resp.getSuccess() == 1) {

                            // Replaces the field with the response list, which may be null; the
                            // null check below guards against that.
                            parent = resp.getProduct();
                            if (parent != null) {
                                if (parent.size() > 0) {
                                    Fragment fragment = new Meat_Chicken();
                                    title.setText(getResources().getString(R.string.home));
                                    title.setTypeface(typeface);

                                    Bundle args = new Bundle();
                                    args.putParcelableArrayList("cat", parent);
                                    args.putInt("pos", 0);
                                    fragment.setArguments(args);

                                    fragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack("xyz").commit();

                                }
                            }

                        } else {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<Parent_Category_Model> call, Throwable t) {
                    Log.d("respooooonse", t.toString());
                }
            });
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts a User carrying the type "android", the FCM token and the cached client id. The
     * response is read but not acted on, and failures are ignored.
     */
    private void send_token(String token) {
        Api_Service service = Config.getClient().create(Api_Service.class);
        User u = new User();
        u.setType("android");
        u.setDevice_token(token);
        u.setClient_id(client_id);
        service.send_Token(u).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                LoginResponse resp = response.body();
                if (resp != null) {
                    resp.getSuccess();
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {

            }
        });

    }


    /**
     * A null type or "lang" shows only Slider. Each other known type commits Slider and then its
     * target screen, so the stack holds two entries and Back returns to Slider instead of
     * finishing. A non-null type that matches no branch commits nothing.
     */
    private void setFragment() {
        Log.d("typeeee", getIntent().getStringExtra("type") + "   nn");
        if (getIntent().getStringExtra("type") != null && !getIntent().getStringExtra("type").equals("lang")) {
            // Both transactions are committed in order, so Current_orders replaces Slider in the
            // container while Slider stays on the stack beneath it. The title is set twice and the
            // second value is the one shown.
            if (getIntent().getStringExtra("type").equals("order")) {
                Fragment fragment = new Slider();
                title.setText(getResources().getString(R.string.myorders));
                fragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack("xyz").commit();


                Fragment fragment1 = new Current_orders();
                title.setText(getResources().getString(R.string.myorders));
                fragmentManager.beginTransaction().replace(R.id.container, fragment1).addToBackStack("xyz").commit();
            }
            // The order id is read for every type but used only by the "Chat" branch.
            if (getIntent() != null) {

                orderr_idd = getIntent().getStringExtra("orderr_idd");
            }
            if (getIntent().getStringExtra("type").equals("Chat")) {
                Fragment fragment = new Slider();
                title.setText(getResources().getString(R.string.home));
                fragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack("xyz").commit();
                // Chat is pushed with a null back-stack name instead of "xyz". That still counts
                // as an entry, so onBackPressed sees two entries.
                Fragment fragment1 = Chat.newInstance(orderr_idd, SharedPrefManager.getInstance(MainActivity.this).getUser().getClient_id());

                getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment1).addToBackStack(null).commit();
            }
            // "gift" and "gifts" lead to the same result: Slider, then GiftsFragment with the
            // gifts title.
            if (getIntent().getStringExtra("type").equals("gift")) {
                Fragment fragment = new Slider();
                title.setText(getResources().getString(R.string.home));
                fragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack("xyz").commit();

                Fragment fragment1 = new GiftsFragment();
                title.setText(getResources().getString(R.string.gifts));
                fragmentManager.beginTransaction().replace(R.id.container, fragment1).addToBackStack("xyz").commit();
            }
            if (getIntent().getStringExtra("type").equals("wallet")) {
                Fragment fragment = new Slider();
                title.setText(getResources().getString(R.string.home));
                fragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack("xyz").commit();

                Fragment fragment1 = new Wallet();
                title.setText(getResources().getString(R.string.wallet));
                fragmentManager.beginTransaction().replace(R.id.container, fragment1).addToBackStack("xyz").commit();
            }
            // "reply" and "message" both open Messages above Slider; the inbox title overwrites
            // the message title.
            if (getIntent().getStringExtra("type").equals("reply") || getIntent().getStringExtra("type").equals("message")) {
                Fragment fragment = new Slider();
                title.setText(getResources().getString(R.string.message));
                fragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack("xyz").commit();


                Fragment fragment1 = new Messages();
                title.setText(getResources().getString(R.string.inbox));
                fragmentManager.beginTransaction().replace(R.id.container, fragment1).addToBackStack("xyz").commit();
            }
            if (getIntent().getStringExtra("type").equals("notification")) {
                Fragment fragment = new Slider();
                title.setText(getResources().getString(R.string.notifications));
                fragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack("xyz").commit();

                Fragment fragment1 = new Notification();
                title.setText(getResources().getString(R.string.notifications));
                fragmentManager.beginTransaction().replace(R.id.container, fragment1).addToBackStack("xyz").commit();
            }
            if (getIntent().getStringExtra("type").equals("gifts")) {
                Fragment fragment = new Slider();
                title.setText(getResources().getString(R.string.home));
                fragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack("xyz").commit();

                Fragment fragment1 = new GiftsFragment();
                title.setText(getResources().getString(R.string.gifts));
                fragmentManager.beginTransaction().replace(R.id.container, fragment1).addToBackStack("xyz").commit();
            }
        } else {
            Fragment fragment = new Slider();
            title.setText(getResources().getString(R.string.home));
            fragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack("xyz").commit();


        }
    }

    /**
     * Builds the branches popup with its continue button hidden and shows it right away. The list
     * fills in later, when getBranches' response arrives.
     */
    private void selectBranches() {
        final LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
        View v = inflater.inflate(R.layout.fragment_branches, null);
        // Overwrites the shared popupWindow field, so listeners that dismiss through that field
        // now act on this popup.
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The local title and back belong to the popup layout and shadow the toolbar fields of the
        // same names.
        TextView title = v.findViewById(R.id.title);
        TextView txt = v.findViewById(R.id.txt);

        title.setTypeface(typeface);
        txt.setTypeface(typeface);
        ImageView back = v.findViewById(R.id.back);
        recyclerView_branches = v.findViewById(R.id.recycler_branches);

        if (lang.equals("en")) {
            back.setRotation(180);
        }
        Button cont = v.findViewById(R.id.continu);
        Button map = v.findViewById(R.id.map);
        map.setTypeface(typeface);
        cont.setTypeface(typeface);
        map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works only after a branch has been picked and both of its coordinates are
                // non-null; for example lat 29.3 and long 47.9 give "geo:29.3,47.9".
                // resolveActivity prevents starting an intent that no installed app can handle.
                if (branch != null) {
                    if (branch.getLat_loca() != null && branch.getLong_loca() != null) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("geo:" + branch.getLat_loca() + "," + branch.getLong_loca()));
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                        }
                    }
                }

            }
        });
        cont.setVisibility(View.GONE);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();

            }
        });



        getBranches();
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        popupWindow.setAnimationStyle(R.style.popup_window_animation_phone);//using phone
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);

    }

    /**
     * Sends the language, section id and the stored latitude and longitude. On success with a
     * non-empty list, it attaches an adapter to the popup's RecyclerView; other outcomes leave the
     * list empty.
     */
    public void getBranches() {
        if (connectionDetection.isConnected()) {
            Api_Service service = Config.getClient().create(Api_Service.class);
            service.selectBranches(lang, SharedPrefManager.getInstance(MainActivity.this).getSectionId(),
                    SharedPrefManager.getInstance(this).getLatti(),
                    SharedPrefManager.getInstance(this).getLongi()).enqueue(new Callback<Branch_Model>() {
                @Override
                public void onResponse(Call<Branch_Model> call, Response<Branch_Model> response) {
                    Branch_Model resp = response.body();
                    if (resp != null) {
                        if (resp.getSuccess() == 1) {
                            branchs = resp.getProduct();

                            if (branchs.size() > 0) {
                                // The adapter receives this activity twice. get_ID and remove_ID
                                // below are where a selection made in the list is stored or
                                // cleared.
                                Branches_Adapter adapter = new Branches_Adapter(MainActivity.this, branchs, MainActivity.this);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(MainActivity.this);

                                recyclerView_branches.setLayoutManager(layoutManager);
                                recyclerView_branches.addItemDecoration(new DividerItemDecoration(MainActivity.this, DividerItemDecoration.VERTICAL));
                                recyclerView_branches.setItemAnimator(new DefaultItemAnimator());
                                recyclerView_branches.setAdapter(adapter);


                            }


                        }
                    }

                }

                @Override
                public void onFailure(Call<Branch_Model> call, Throwable t) {

                }
            });


        } else {
            Toast.makeText(MainActivity.this, getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the picked branch; the map button reads it later.
     */
    @Override
    public void get_ID(Branch_Model.Branch b) {
        this.branch = b;
    }

    /**
     * Clears the selection, so the map button does nothing until another branch is picked.
     */
    @Override
    public void remove_ID() {
        this.branch = null;
    }

    /**
     * The remaining GET_DATA callbacks have empty bodies; the activity ignores these events.
     */
    @Override
    public void getOfferOption(Sub_Category subCategory) {

    }

    @Override
    public void getOption_Sandwich(Sub_Category.Summer_Meal_Model s, int qty) {

    }

    @Override
    public void getSize(Prices_Model.Price price) {

    }

    @Override
    public void get_drink(Meal_Additions.Drinks_Model drinks_model) {

    }

    @Override
    public void remove_drink() {

    }

    @Override
    public void get_Meal_additiona(Meal_Additions.Potato_Drinks potato_drinks) {

    }

    @Override
    public void get_potato(Meal_Additions.Potatos_Model potatos_model) {

    }

    @Override
    public void remove_potato() {

    }

    @Override
    public void get_without(Remove_Response.Removes r, int qty) {

    }

    @Override
    public void get_add(AdditionItem add, int qty) {

    }

    /**
     * Makes a second main-page request, separate from the popup one, using the cached client id.
     * If the response names an order not yet rated (non-null and not "0"), it shows the rating
     * dialog; otherwise it does nothing.
     */
    private void getHome() {

        if (connectionDetection.isConnected()) {
            Api_Service service = Config.getClient().create(Api_Service.class);

            service.getMainPage(lang, SharedPrefManager.getInstance(MainActivity.this).getSectionId(), client_id).enqueue(new Callback<MainPage>() {
                @Override
                public void onResponse(Call<MainPage> call, Response<MainPage> response) {
                    MainPage resp = response.body();
                    if (resp != null) {
                        if (resp.getSuccess() == 1) {

                            if (resp.getOrder_id_not_rated() != null && !resp.getOrder_id_not_rated().equals("0")) {
                                Dialog dialog = new Dialog(MainActivity.this);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                // The later setCancelable(true) is the one that takes effect, so
                                // Back can dismiss the dialog.
                                dialog.setCancelable(false);
                                dialog.setContentView(R.layout.rating_dialog);
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                dialog.setCancelable(true);
                                // show throws BadTokenException if the activity's window is gone,
                                // for example after it finished while the request was pending; the
                                // method then returns without wiring the buttons.
                                try {
                                    dialog.show();
                                } catch (WindowManager.BadTokenException e) {
                                    return;
                                }
                                TextView txt = dialog.findViewById(R.id.txt);
                                TextView txt1 = dialog.findViewById(R.id.txt1);
                                RatingBar ratingBar = dialog.findViewById(R.id.rating);
                                Button done = dialog.findViewById(R.id.submit);
                                Button btnDecline = dialog.findViewById(R.id.dismiss);
                                EditText add_comment = dialog.findViewById(R.id.add_comment);
                                add_comment.setTypeface(typeface);
                                done.setTypeface(typeface);
                                txt.setTypeface(typeface);
                                txt1.setTypeface(typeface);
                                btnDecline.setTypeface(typeface);
                                dialog.show();
                                // Item names are appended to txt1 separated by ", ", with none
                                // after the last: items A, B and C give "A, B, C". With a single
                                // item, index 0 is also the last one. Any exception is reported to
                                // Crashlytics.
                                if (resp.getOrder_id_not_rated_data() != null && resp.getOrder_id_not_rated_data().getProduct() != null &&
                                        resp.getOrder_id_not_rated_data().getProduct().size() > 0 && resp.getOrder_id_not_rated_data().getProduct().get(0).getItems() != null && resp.getOrder_id_not_rated_data().getProduct().get(0).getItems().size() > 0) {
                                    try {
                                        for (int i = 0; i < resp.getOrder_id_not_rated_data().getProduct().get(0).getItems().size(); i++) {
                                            if (resp.getOrder_id_not_rated_data().getProduct().get(0).getItems().size() == 1 ||
                                                    i == (resp.getOrder_id_not_rated_data().getProduct().get(0).getItems().size() - 1)) {

                                                txt1.append(resp.getOrder_id_not_rated_data().getProduct().get(0).getItems().get(i).getSubCategoryName());
                                            } else {
                                                txt1.append(resp.getOrder_id_not_rated_data().getProduct().get(0).getItems().get(i).getSubCategoryName() + ", ");

                                            }
                                        }
                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                    }
                                }

                                // Declining sends the rate "-1" with an empty comment for that
                                // order. The dialog closes only when the server returns success 1;
                                // a failure leaves it open.
                                btnDecline.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Api_Service service = Config.getClient().create(Api_Service.class);
                                        Comment c = new Comment();
                                        c.setRate("-1");
                                        c.setClient_id(client_id);
                                        c.setLang(lang);
                                        c.setComment("");
                                        c.setOrder_id(resp.getOrder_id_not_rated());
                                        service.addServiceRate(c).enqueue(new Callback<Check>() {
                                            @Override
                                            public void onResponse(Call<Check> call, Response<Check> response) {
                                                Check resp = response.body();
                                                if (resp != null) {
                                                    if (resp.getSuccess() == 1) {
                                                        Log.d("gggg", String.valueOf((double) ratingBar.getRating()));
                                                        dialog.dismiss();

                                                    }
                                                }

                                            }

                                            @Override
                                            public void onFailure(Call<Check> call, Throwable t) {

                                            }
                                        });


                                    }
                                });
                                // The star value is sent as a double string: 4 stars become "4.0"
                                // and 3.5 stays "3.5", together with the typed comment. On success
                                // the dialog closes and the server's message is shown as a toast.
                                done.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Api_Service service = Config.getClient().create(Api_Service.class);
                                        Comment c = new Comment();
                                        c.setRate(String.valueOf((double) ratingBar.getRating()));
                                        c.setClient_id(client_id);
                                        c.setLang(lang);
                                        c.setComment(add_comment.getText().toString());
                                        c.setOrder_id(resp.getOrder_id_not_rated());
                                        service.addServiceRate(c).enqueue(new Callback<Check>() {
                                            @Override
                                            public void onResponse(Call<Check> call, Response<Check> response) {
                                                // This resp is the rating response; it shadows the
                                                // main-page resp of the enclosing callback.
                                                Check resp = response.body();
                                                if (resp != null) {
                                                    if (resp.getSuccess() == 1) {
                                                        Log.d("gggg", String.valueOf((double) ratingBar.getRating()));
                                                        dialog.dismiss();
                                                        Toast.makeText(MainActivity.this, resp.getMessage(), Toast.LENGTH_SHORT).show();

                                                    }
                                                }

                                            }

                                            @Override
                                            public void onFailure(Call<Check> call, Throwable t) {

                                            }
                                        });
                                    }
                                });
                            }

                        }
                    }

                }

                @Override
                public void onFailure(Call<MainPage> call, Throwable t) {

                }
            });

        }
    }


    /**
     * Requests the cart for the client, language and section, with two empty string arguments.
     * Only a success of 1 updates anything: it resets the stored cart, fills the labels and sets
     * the badge; failures leave the old values.
     */
    private void getCart() {
        Api_Service service = Config.getClient().create(Api_Service.class);

        service.getCart(SharedPrefManager.getInstance(MainActivity.this).getUser().getClient_id(), lang, "", SharedPrefManager.getInstance(MainActivity.this).getSectionId(), "").enqueue(new Callback<Cart_Response2>() {
            @Override
            public void onResponse(Call<Cart_Response2> call, Response<Cart_Response2> response) {
                Cart_Response2 resp = response.body();
                if (resp != null) {
                    if (resp.getSuccess() == 1) {


                        SharedPrefManager.getInstance(MainActivity.this).reset_Cart();

                        if (resp.getProduct() != null && resp.getProduct().size() > 0) {
                            // The count label uses count_all only when the product list is
                            // non-empty; for example count_all 3 gives "3 " followed by the item
                            // string. An empty or null list shows "0".
                            cartCount.setText(String.valueOf(resp.getCount_all()) + " " + getResources().getString(R.string.item));
                        } else {
                            cartCount.setText("0 " + getResources().getString(R.string.item));

                        }
                        if (resp.getProduct() != null && resp.getProduct().size() > 0) {
                            // The total comes from the last product's summary field, prefixed with
                            // the currency string; an empty list shows " 0.000 ".
                            cartTotal.setText(getResources().getString(R.string.coin) + " " + resp.getProduct().get(resp.getProduct().size() - 1).getmSummary());

                        } else {
                            cartTotal.setText(getResources().getString(R.string.coin) + " 0.000 ");

                        }

                        // The badge uses count_all regardless of the product list, and the stored
                        // cart count is updated only when that count is positive.
                        if (resp.getCount_all() > 0) {
                            SharedPrefManager.getInstance(getApplicationContext()).add_Cart(resp.getCount_all());
                            setCount(String.valueOf(resp.getCount_all()));

                        } else {
                            setCount("0");
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<Cart_Response2> call, Throwable t) {

            }
        });
    }

    /**
     * Parses as a double, so "2.0" is accepted, while a non-numeric string throws
     * NumberFormatException. A positive value shows the "yes" state with num set to the original
     * string; zero or a negative value shows "no" and leaves num unchanged. The static views must
     * already be bound by onCreate.
     */
    public static void setCount(String count) {
        double count_num = Double.parseDouble(count);
        if (count_num > 0) {
            no.setVisibility(View.INVISIBLE);
            num.setText(String.valueOf(count));
            yes.setVisibility(View.VISIBLE);
        } else {
            yes.setVisibility(View.INVISIBLE);
            no.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the server's google_admob value through setGoogleAds. A null body or a transport
     * failure leaves the stored value as it was.
     */
    private void checkAds() {
        Api_Service service = Config.getClient().create(Api_Service.class);
        service.checkGoogleAds(lang).enqueue(new Callback<AdMobResponse>() {
            @Override
            public void onResponse(Call<AdMobResponse> call, Response<AdMobResponse> response) {
                AdMobResponse resp = response.body();
                if (resp != null) {
                    SharedPrefManager.getInstance(getApplicationContext()).setGoogleAds(resp.getGoogle_admob());


                }
            }

            @Override
            public void onFailure(Call<AdMobResponse> call, Throwable t) {

            }
        });
    }


}
