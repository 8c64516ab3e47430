/*
 * Builds the home screen: it applies the saved language to the app resources, wires toolbar
 * controls that live in the host activity, and starts two Retrofit requests whose callbacks fill
 * in contact details and the main-page sections (slider, category grid, offer row, free-item
 * banner) when they arrive. The toolbar cart badge is chosen from the count kept in
 * SharedPrefManager, and getCart refreshes that count after a reorder succeeds. When saved data or
 * contact is missing from preferences, it reads the last network location, asking for permission
 * first if needed, and stores latitude and longitude back in preferences. The ReorderInterface
 * callbacks show a popup or dialog for reordering an order, rating it, or rating its driver, and
 * each one posts its result to Api_Service.
 */
package com.velleren.pastaexpress.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.pastaexpress.Api_Service;
import com.velleren.pastaexpress.Beans.Cart_Response2;
import com.velleren.pastaexpress.Beans.Check;
import com.velleren.pastaexpress.Beans.Comment;
import com.velleren.pastaexpress.Beans.Con_Tact;
import com.velleren.pastaexpress.Beans.Contact_Response;
import com.velleren.pastaexpress.Beans.Item;
import com.velleren.pastaexpress.Beans.MainPage;
import com.velleren.pastaexpress.Beans.Order;
import com.velleren.pastaexpress.Beans.Parent_Category;
import com.velleren.pastaexpress.Beans.Product;
import com.velleren.pastaexpress.Config;
import com.velleren.pastaexpress.ConnectionDetection;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.SharedPrefManager;
import com.velleren.pastaexpress.activities.MainActivity;
import com.velleren.pastaexpress.adapters.HomeOfferAdapter;
import com.velleren.pastaexpress.adapters.MainSliderAdapter;
import com.velleren.pastaexpress.adapters.Recycler_Home_Adapter;
import com.velleren.pastaexpress.adapters.ReorderInterface;
import com.velleren.pastaexpress.databinding.FragmentSliderBinding;
import com.smarteist.autoimageslider.SliderView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each ReorderInterface callback builds its own popup or dialog and calls Api_Service directly,
 * reusing lang, typeface and activity as set up in onCreateView.
 */
public class Slider extends Fragment implements ReorderInterface {
    /**
     * Root view inflated from fragment_slider and returned by onCreateView; widgets owned by this
     * fragment are looked up in it, and onOrderClicked anchors its popup on it.
     */
    View view;
    TextView title;
    ImageView cart;
    /**
     * Host activity, cast in onCreateView; toolbar lookups, fragment transactions, toasts and
     * SharedPrefManager calls go through it.
     */
    AppCompatActivity activity;
    RecyclerView categoriesRecycler, offerRecycler;
    /**
     * Parent categories from the most recent successful main-page reply, handed to the two-column
     * grid adapter.
     */
    ArrayList<Parent_Category> dishes;
    /**
     * back, search and delete are found in the activity layout; next and instaa are found in this
     * fragment's own view.
     */
    ImageView back, search, delete, next, instaa;
    EditText searchView;
    /**
     * Section containers in the fragment layout: lin wraps the page content, and the others are
     * shown or hidden one by one from the main-page reply.
     */
    LinearLayout most_sell,new_lin, offer_lin, lin;
    ImageView offer_image;

    ImageView image, background;
    LinearLayout cart_layout;
    Context context;
    /**
     * Two toolbar cart variants: yes holds the count badge num and is shown when the saved cart
     * count is positive, and no is shown otherwise.
     */
    RelativeLayout no, yes;
    RecyclerView newRecycler, mostRecycler;
    SliderView slider;
    /**
     * Set from lang in onCreateView, with one font for "en" and one for "ar"; it stays null for
     * any other language value, and the rating dialogs reuse it.
     */
    Typeface typeface;
    TextView num;
    FragmentManager fragmentManager;
    ArrayList<Con_Tact.Contact> contacts;
    /**
     * Language code read from preferences. It selects the locale, the arrow rotation and the font,
     * and it is sent as the lang parameter of every request.
     */
    String lang;
    boolean flag = false;
    ConnectionDetection connectionDetection;
    PopupWindow popupWindow;
    /**
     * First entry of a successful contact reply. It stays null until that reply arrives, and the
     * social button checks for null before using it.
     */
    Contact_Response.Contact contact;

    /**
     * Minimum distance, in meters, that LocationManager requires between location updates.
     */
    public static final int LOCATION_UPDATE_MIN_DISTANCE = 10;
    /**
     * Minimum time, in milliseconds, between location updates, so at most one update every five
     * seconds.
     */
    public static final int LOCATION_UPDATE_MIN_TIME = 5000;
    FragmentSliderBinding binding;

    Geocoder geocoder;
    List<Address> addresses;
    LocationManager locationManager;
    Location location;
    /**
     * Coordinates from the last known network location; they are written to preferences as
     * strings.
     */
    double latti;
    double longi;
    /**
     * city and country come from the first geocoder address and are only written to the log.
     */
    String city;
    String country;

    Toolbar toolbar;

    /**
     * Registered with the network provider in onCreateView, or after permission is granted, and
     * removed in onDestroy. The coordinates themselves are taken from getLastKnownLocation, not
     * from these callbacks.
     */
    private LocationListener mLocationListener = new LocationListener() {

        @Override
        public void onLocationChanged(Location location) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    /**
     * The framework recreates fragments through a public no-argument constructor, so one must be
     * present.
     */
    public Slider() {

    }

    /**
     * Inflates the layout, applies the language, fetches contact details, sets up the toolbar and
     * cart badge, starts the main-page load and, if needed, reads the device location. Network
     * results arrive later through callbacks, so the method returns before any section is filled.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        lang = SharedPrefManager.getInstance(activity).getLang();
        // Any saved language other than "ar" falls back to English.
        if (lang.equals("ar")) {
            Locale locale = new Locale("ar");
            Resources resources = getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            Configuration configuration = resources.getConfiguration();
            // Writing the locale into the shared Resources configuration and calling
            // updateConfiguration makes later getString calls on these resources use that
            // language.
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

        // Every fragment-owned widget below is looked up in this hierarchy, because it is the view
        // that is returned.
        view = inflater.inflate(R.layout.fragment_slider, container, false);
        binding = FragmentSliderBinding.inflate(inflater, container, false);
        // The toolbar, search, back and delete views are in the activity layout, so they are found
        // through the activity and not through view.
        activity = (AppCompatActivity) getActivity();
        context = activity;
        slider = view.findViewById(R.id.slider);
        connectionDetection = new ConnectionDetection(activity);
        background = (ImageView) activity.findViewById(R.id.background);
        image = (ImageView) activity.findViewById(R.id.image);
        delete = (ImageView) activity.findViewById(R.id.delete);
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        // Installs the activity's toolbar as its action bar each time this screen is built.
        activity.setSupportActionBar(toolbar);
        back = (ImageView) activity.findViewById(R.id.back);
        // The home screen shows the search icon and hides back, and onPause and onStop hide search
        // again.
        back.setVisibility(View.GONE);
        search = (ImageView) activity.findViewById(R.id.search);
        search.setVisibility(View.VISIBLE);
        searchView = (EditText) activity.findViewById(R.id.search_view);
        most_sell = view.findViewById(R.id.most_sell);
        new_lin = view.findViewById(R.id.new_lin);
        offer_lin = view.findViewById(R.id.offer_lin);
        offerRecycler = view.findViewById(R.id.offer_recycler);
        offer_image = view.findViewById(R.id.free_offer);
        lin = view.findViewById(R.id.lin);


        next = view.findViewById(R.id.next);
        instaa =view.findViewById(R.id.instaa);

        // Asks for contact details using the saved language and section. Only the first entry of a
        // reply with success 1 and a non-empty list is kept. A null body, an empty list or a
        // failure leaves contact null.
        if (connectionDetection.isConnected()) {
            Api_Service service = Config.getClient().create(Api_Service.class);
            service.get_Contact(SharedPrefManager.getInstance(activity).getLang(), SharedPrefManager.getInstance(activity).getSectionId()).enqueue(new Callback<Contact_Response>() {
                @Override
                public void onResponse(Call<Contact_Response> call, Response<Contact_Response> response) {
                    Contact_Response osResponse = response.body();
                    if (osResponse != null) {
                        if (osResponse.getSuccess() == 1) {
                            if (osResponse.getProduct().size() > 0) {
                                contact = osResponse.getProduct().get(0);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<Contact_Response> call, Throwable t) {

                }
            });
        } else {
            // When offline, only a network-error toast is shown; the main-page load below does its
            // own connectivity check.
            Toast.makeText(context, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();

        }



        // In section "1" the next arrow is tinted with colorAccent; in other sections the drawable
        // keeps its own colour.
        if (SharedPrefManager.getInstance(activity).getSectionId().equals("1"))
        {
            next.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        }

        if (lang.equals("ar")) {
            // A 180-degree turn makes the arrow point the other way for the right-to-left Arabic
            // layout.
            next.setRotation(180);
        }


        instaa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tries the Instagram app first by pinning the package. If no activity
                // matches, the ActivityNotFoundException path opens the same URI with any handler,
                // such as a browser.
                // Until the contact reply has arrived there is no address to open.
                if (contact == null) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
                    return;
                }
                Uri uri = Uri.parse(contact.getInstagram());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("com.instagram.android");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(contact.getInstagram())));
                }
            }
        });

        // Replaces the container with Home and adds it to the back stack, so pressing back returns
        // here. title is assigned further down in this method, before any click can arrive.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Home home = new Home();
                title.setText(getResources().getString(R.string.home));
                activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, home).addToBackStack(null).commit();
            }
        });



        // The cart area belongs to the activity. onPause hides it and onResume shows it again.
        cart_layout = (LinearLayout) activity.findViewById(R.id.cart_layout);
        cart_layout.setVisibility(View.VISIBLE);

        no = (RelativeLayout) toolbar.getRootView().findViewById(R.id.no_cart);
        yes = (RelativeLayout) toolbar.getRootView().findViewById(R.id.yes_cart);
        num = (TextView) toolbar.getRootView().findViewById(R.id.num);
        // The title font follows the language; the same typeface is later applied to the rating
        // dialogs.
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(activity, R.font.amaranth_bold);
        }
        if (lang.equals("ar")) {
            typeface = ResourcesCompat.getFont(activity, R.font.bein_black);
        }



        // The saved cart count picks the toolbar variant. For example, a count of 3 shows yes with
        // "3" and uses toolbar_title and cart, while a count of 0 shows no and uses toolbar_title1
        // and cart1. The chosen title then gets the font and the home text.
        if (SharedPrefManager.getInstance(getContext()).get_Cart() > 0) {
            title = (TextView) toolbar.getRootView().findViewById(R.id.toolbar_title);
            cart = (ImageView) toolbar.getRootView().findViewById(R.id.cart);
            no.setVisibility(View.INVISIBLE);
            yes.setVisibility(View.VISIBLE);
            num.setText(String.valueOf(SharedPrefManager.getInstance(getContext()).get_Cart()));
        } else {
            title = (TextView) toolbar.getRootView().findViewById(R.id.toolbar_title1);
            cart = (ImageView) toolbar.getRootView().findViewById(R.id.cart1);
            yes.setVisibility(View.INVISIBLE);
            no.setVisibility(View.VISIBLE);
        }
        title.setTypeface(typeface);
        title.setText(getResources().getString(R.string.home));
        Log.d("cartttt", SharedPrefManager.getInstance(getContext()).get_Cart() + "  bbb");
        categoriesRecycler = view.findViewById(R.id.categories_recycler);
        newRecycler = view.findViewById(R.id.new_recycler);
        mostRecycler = view.findViewById(R.id.most_recycler);




        // Starts the asynchronous main-page request that fills the slider, category and offer
        // sections.
        getParentCategories();



        // yes, cart and no all open MyCart the same way, under the back stack name "xyz".
        yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MyCart fragment = new MyCart();
                activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack("xyz").commit();
            }
        });

        cart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MyCart fragment = new MyCart();
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack("xyz").commit();
            }
        });

        no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MyCart fragment = new MyCart();
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack("xyz").commit();
            }
        });

        // Shows the bottom bar and asks MainActivity to highlight its home icon.
        RelativeLayout relativeLayout = (RelativeLayout) activity.findViewById(R.id.bar);
        relativeLayout.setVisibility(View.VISIBLE);
        ((MainActivity) activity).select_icon("home");

        // The location is looked up only when preferences lack saved data or a saved contact.
        // Otherwise this whole block is skipped and contacts stays unassigned.
        if(SharedPrefManager.getInstance(getContext()).get_data()==null || SharedPrefManager.getInstance(getContext()).get_contact()==null) {

            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            // When neither permission is granted, the request is made with code 1, and the answer
            // is handled in onRequestPermissionsResult.
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            } else if (ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                // Only the network provider is used. If it is disabled, location is not read here,
                // and on a first run the else branch logs that no location was found.
                boolean isNetworkEnabled = locationManager.isProviderEnabled((LocationManager.NETWORK_PROVIDER));

                if (isNetworkEnabled) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, LOCATION_UPDATE_MIN_TIME, LOCATION_UPDATE_MIN_DISTANCE, mLocationListener);
                    // getLastKnownLocation returns a cached fix, which may be null right after
                    // registering; the updates requested above do not change this value.
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }

                if (location != null) {
                    latti = location.getLatitude();
                    longi = location.getLongitude();
                    // Reverse geocoding uses the device's default locale and asks for at most one
                    // address. An IOException is printed, and addresses then keeps its previous
                    // value.
                    geocoder = new Geocoder(getContext(), Locale.getDefault());
                    try {
                        addresses = geocoder.getFromLocation(latti, longi, 1);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (addresses != null && addresses.size() > 0) {
                        // Here city takes the first full address line, while the permission path
                        // below takes the locality.
                        city = addresses.get(0).getAddressLine(0);
                        country = addresses.get(0).getCountryName();
                    }
                    Log.e("Maps Fragment", "Location is: " + String.valueOf(latti) + ", " + String.valueOf(longi) + " " + city + " " + country);
                    // The coordinates are stored as decimal strings; for example, 30.0444 is saved
                    // as "30.0444".
                    SharedPrefManager.getInstance(getContext()).setLatti(String.valueOf(latti));
                    SharedPrefManager.getInstance(getContext()).setLongi(String.valueOf(longi));

                } else {
                    Log.e("Maps fragment", "Unable to find current location.");
                }
            }
            contacts = new ArrayList<>();
        }
        return view;
    }

    /**
     * Repeats the location read once the permission prompt for code 1 returns. It checks the
     * current permission state instead of grantResults and continues only if both fine and coarse
     * are granted. It uses the locationManager assigned in onCreateView before the request was
     * made.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, LOCATION_UPDATE_MIN_TIME, LOCATION_UPDATE_MIN_DISTANCE, mLocationListener);
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latti = location.getLatitude();
                    longi = location.getLongitude();
                    geocoder = new Geocoder(getContext(), Locale.getDefault());
                    try {
                        addresses = geocoder.getFromLocation(latti, longi, 1);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (addresses != null && addresses.size() > 0) {
                        city = addresses.get(0).getLocality();
                        country = addresses.get(0).getCountryName();
                    }
                    Log.e("Maps Fragment", "Location is: " + String.valueOf(latti) + ", " + String.valueOf(longi) + " " + city + " " + country);
                    SharedPrefManager.getInstance(getContext()).setLatti(String.valueOf(latti));
                    SharedPrefManager.getInstance(getContext()).setLongi(String.valueOf(longi));
                } else {
                    Log.e("Maps fragment", "Unable to find current location.");
                }
            }
        }
    }

    /**
     * The location updates asked for above end with the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // locationManager is assigned only when the location block in onCreateView ran, so it can
        // be null here.
        if (locationManager != null) {
            locationManager.removeUpdates(mLocationListener);
        }
    }

    /**
     * Loads the main page for the saved language, section and client id. When offline it sends
     * nothing and shows no message. On a reply with success 1, each section is shown or hidden
     * according to its own list, and a null body, another success value or a failure leaves the
     * layout unchanged.
     */
    public void getParentCategories() {
        Api_Service service = Config.getClient().create(Api_Service.class);
        if (connectionDetection.isConnected()) {
            service.getMainPage(lang, SharedPrefManager.getInstance(activity).getSectionId(), SharedPrefManager.getInstance(activity).getUser().getClient_id()).enqueue(new Callback<MainPage>() {
                @Override
                public void onResponse(Call<MainPage> call, Response<MainPage> response) {
                    MainPage osResponse = response.body();
                    if (osResponse != null) {
                        if (osResponse.getSuccess() == 1) {
                            // lin becomes visible only after a successful reply, so the page
                            // content appears once data is ready.
                            lin.setVisibility(View.VISIBLE);
                            dishes = osResponse.getParentCategories();
                            if(dishes!=null && dishes.size()>0) {
                                Recycler_Home_Adapter recycler_parent_cat_adapter = new Recycler_Home_Adapter(activity, dishes);
                                // Categories are laid out as a two-column grid; a null or empty
                                // list hides the grid.
                                RecyclerView.LayoutManager layoutManager = new GridLayoutManager(activity, 2);
                                categoriesRecycler.setLayoutManager(layoutManager);
                                categoriesRecycler.setItemAnimator(new DefaultItemAnimator());
                                categoriesRecycler.setAdapter(recycler_parent_cat_adapter);
                                categoriesRecycler.setVisibility(View.VISIBLE);
                            } else {
                                categoriesRecycler.setVisibility(View.GONE);
                            }

                            // Offers go into a horizontal row, and the adapter receives two empty
                            // strings as its extra arguments.
                            if (osResponse.getmOffers() != null && osResponse.getmOffers().size()>0) {
                                offer_lin.setVisibility(View.VISIBLE);
                                HomeOfferAdapter myRecyclerViewAdapter = new HomeOfferAdapter(activity, osResponse.getmOffers(), "", "");
                                offerRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                                offerRecycler.setItemAnimator(new DefaultItemAnimator());
                                offerRecycler.setAdapter(myRecyclerViewAdapter);
                            }   else  {
                                offer_lin.setVisibility(View.GONE);
                            }


                                // The new and most-selling sections are hidden on every successful
                                // reply, whatever the reply contains.
                                new_lin.setVisibility(View.GONE);
                                most_sell.setVisibility(View.GONE);


                            // The free-item banner needs both the flag equal to 1 and a non-null
                            // image.
                            if (osResponse.getFree_item()==1 && osResponse.getFree_item_image()!=null) {
                                offer_image.setVisibility(View.VISIBLE);
                                // A reply that comes after the fragment is detached has no context to load into.
                                if (getContext() != null) Glide.with(getContext()).load(osResponse.getFree_item_image()).into(offer_image);
                                // The listener holds on to this reply, so BuyOneGetOne receives
                                // the image and the parent category id from the same response that
                                // showed the banner.
                                offer_image.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        FragmentManager fragmentManager =  activity.getSupportFragmentManager();
                                        Fragment fragment = new BuyOneGetOne();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("image",osResponse.getFree_item_image());
                                        bundle.putString("catId",osResponse.getFree_parent_category_id());
                                        fragment.setArguments(bundle);
                                        fragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack("xyz").commit();
                                    }
                                });
                            } else {
                                offer_image.setVisibility(View.GONE);

                            }

                            // The slider appears only with at least one entry. Its selected
                            // indicator is colorAccent in section "1" and red in any other
                            // section.
                            if (osResponse.getSlider()!= null && osResponse.getSlider().size()>0) {
                                MainSliderAdapter sliderAdapter = new MainSliderAdapter(activity, osResponse.getSlider());
                                slider.setSliderAdapter(sliderAdapter);
                                slider.setVisibility(View.VISIBLE);
                                if (SharedPrefManager.getInstance(activity).getSectionId().equals("1"))
                                    slider.setIndicatorSelectedColor(activity.getResources().getColor(R.color.colorAccent));
                                else
                                    slider.setIndicatorSelectedColor(activity.getResources().getColor(R.color.red));
                            } else {
                                slider.setVisibility(View.GONE);
                            }
                        }
                    }

                }

                @Override
                public void onFailure(Call<MainPage> call, Throwable t) {
                    // A failure is only logged, and the sections keep whatever visibility they
                    // already had.
                    Log.d("respooooonse", t.toString());
                }
            });
        }
    }
    /**
     * Shows a full-screen popup asking the user to confirm reordering order_id. Tapping the outer
     * area, no or yes dismisses it.
     */
    @Override
    public void onOrderClicked(String order_id) {
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View customView = layoutInflater.inflate(R.layout.dialoge_alert, null);
        // Passing true makes the popup focusable, so it takes touch and key input while it is
        // open.
        popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        RelativeLayout relativeLayout = (RelativeLayout) customView.findViewById(R.id.out);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        Button no = (Button) customView.findViewById(R.id.no);
        Button yes = (Button) customView.findViewById(R.id.yes);
        TextView text = (TextView) customView.findViewById(R.id.text);
        text.setText((activity.getResources().getString(R.string.sure_reorder)));
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the request is sent. On success a toast appears and
                // getCart refreshes the badge count. When offline, nothing is sent and no message
                // is shown.
                popupWindow.dismiss();

                    Api_Service api_service = Config.getClient().create(Api_Service.class);
                    Order order = new Order();
                    order.setOrder_id(order_id);
                    order.setClient_id(SharedPrefManager.getInstance(activity).getUser().getClient_id());
                    order.setLang(lang);
                    if (connectionDetection.isConnected()) {
                        api_service.reorder(order).enqueue(new Callback<Check>() {
                            @Override
                            public void onResponse(Call<Check> call, Response<Check> response) {
                                Check check = response.body();
                                if (check != null) {
                                    if (check.getSuccess() == 1) {
                                        Toast.makeText(activity, activity.getResources().getString(R.string.order_restored), Toast.LENGTH_SHORT).show();
                                        getCart();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<Check> call, Throwable t) {
                                Log.d("respooooonse", t.toString());
                            }
                        });
                    }


            }
        });
        // Anchored on the fragment's root view and centered on screen.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Opens the rating dialog for an order. It lists the first product's item names, then sends
     * either the chosen rating with a comment, or a skip marker, to addServiceRate.
     */
    @Override
    public void onRateClicked(String order_id, Order order) {
        Dialog dialog_top = new Dialog(activity);
        dialog_top.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_top.setCancelable(false);
        dialog_top.setContentView(R.layout.rating_dialog);
        dialog_top.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The later setCancelable(true) is the one in effect, so the back key can still close the
        // dialog.
        dialog_top.setCancelable(true);
        dialog_top.show();
        TextView textView = (TextView) dialog_top.findViewById(R.id.txt);
        TextView textView1 = (TextView) dialog_top.findViewById(R.id.txt1);
        RatingBar ratingBar = (RatingBar) dialog_top.findViewById(R.id.rating);
        Button submit = (Button) dialog_top.findViewById(R.id.submit);
        Button dismiss = (Button) dialog_top.findViewById(R.id.dismiss);
        EditText add_comment = (EditText) dialog_top.findViewById(R.id.add_comment);
        add_comment.setTypeface(typeface);
        submit.setTypeface(typeface);
        textView.setTypeface(typeface);
        textView1.setTypeface(typeface);
        dismiss.setTypeface(typeface);

        dialog_top.show();
        // Every guard must pass before names are listed: the order, its product list, the first
        // product and its item list must be present and non-empty. Otherwise txt1 keeps its layout
        // text.
        if (order != null && order.getProduct() !=null && order.getProduct().size()>0 && order.getProduct().get(0).getItems() != null && order.getProduct().get(0).getItems().size()>0) {
            for (int i = 0; i < order.getProduct().get(0).getItems().size(); i++) {
                // Only the last item goes without a trailing separator. For example, items A, B
                // and C give "A, B, C", and a single item A gives "A".
                if (order.getProduct().get(0).getItems().size() == 1 || i==order.getProduct().get(0).getItems().size()-1) {
                    textView1.append(order.getProduct().get(0).getItems().get(i).getSubCategoryName());
                } else {
                    textView1.append(order.getProduct().get(0).getItems().get(i).getSubCategoryName() + ", ");
                }
            }
        }
        // Dismiss does not simply close the dialog: it sends rate "-1" with an empty comment. The
        // dialog closes only on a reply with success 1, and a failure leaves it open.
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    Api_Service api_service = Config.getClient().create(Api_Service.class);
                    Comment comment = new Comment();
                    comment.setRate("-1");
                    comment.setClient_id(SharedPrefManager.getInstance(activity).getUser().getClient_id());
                    comment.setLang(lang);
                    comment.setComment("");
                    comment.setOrder_id(order_id);
                    api_service.addServiceRate(comment).enqueue(new Callback<Check>() {
                        @Override
                        public void onResponse(Call<Check> call, Response<Check> response) {
                            Check check = response.body();
                            if (check != null) {
                                if (check.getSuccess() == 1) {
                                    Log.d("gggg", String.valueOf((double) ratingBar.getRating()));
                                    dialog_top.dismiss();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<Check> call, Throwable t) {
                        }
                    });

            }
        });
        // The rating is sent as a double string; for example, three and a half stars becomes
        // "3.5". On success the dialog closes and the server's message is shown as a toast.
        // Otherwise it stays open.
        submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                    Api_Service api_service = Config.getClient().create(Api_Service.class);
                    Comment comment = new Comment();
                    comment.setRate(String.valueOf((double) ratingBar.getRating()));
                    comment.setClient_id(SharedPrefManager.getInstance(activity).getUser().getClient_id());
                    comment.setLang(lang);
                    comment.setComment(add_comment.getText().toString());
                    comment.setOrder_id(order_id);
                    api_service.addServiceRate(comment).enqueue(new Callback<Check>() {
                        @Override
                        public void onResponse(Call<Check> call, Response<Check> response) {
                            Check check = response.body();
                            if (check != null) {
                                if (check.getSuccess() == 1) {
                                    Log.d("gggg", String.valueOf((double) ratingBar.getRating()));
                                    dialog_top.dismiss();
                                    Toast.makeText(activity, check.getMessage(), Toast.LENGTH_SHORT).show();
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

    /**
     * Uses the same rating dialog as onRateClicked, but its header shows the reward text, no item
     * names are listed, and both buttons post to rateDriver.
     */
    @Override
    public void onRateDriverClicked(String order_id) {
        Dialog dialog_top = new Dialog(activity);
        dialog_top.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_top.setCancelable(false);
        dialog_top.setContentView(R.layout.rating_dialog);
        dialog_top.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_top.setCancelable(true);
        dialog_top.show();
        TextView textView = (TextView) dialog_top.findViewById(R.id.txt);
        TextView textView1 = (TextView) dialog_top.findViewById(R.id.txt1);
        RatingBar ratingBar = (RatingBar) dialog_top.findViewById(R.id.rating);
        Button submit = (Button) dialog_top.findViewById(R.id.submit);
        Button dismiss = (Button) dialog_top.findViewById(R.id.dismiss);
        EditText add_comment = (EditText) dialog_top.findViewById(R.id.add_comment);

        add_comment.setTypeface(typeface);
        submit.setTypeface(typeface);
        textView.setTypeface(typeface);
        textView1.setTypeface(typeface);
        dismiss.setTypeface(typeface);
        textView.setText(getResources().getString(R.string.reward));

        dialog_top.show();

        // As in the order dialog, dismiss sends rate "-1" with an empty comment and closes only
        // after a successful reply.
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    Api_Service api_service = Config.getClient().create(Api_Service.class);
                    Comment comment = new Comment();
                    comment.setRate("-1");
                    comment.setClient_id(SharedPrefManager.getInstance(activity).getUser().getClient_id());
                    comment.setLang(lang);
                    comment.setComment("");
                    comment.setOrder_id(order_id);
                    api_service.rateDriver(comment).enqueue(new Callback<Check>() {
                        @Override
                        public void onResponse(Call<Check> call, Response<Check> response) {
                            Check check = response.body();
                            if (check != null) {
                                if (check.getSuccess() == 1) {
                                    Log.d("gggg", String.valueOf((double) ratingBar.getRating()));
                                    dialog_top.dismiss();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<Check> call, Throwable t) {
                        }
                    });

            }
        });
        // Sends the star rating as a double string together with the typed comment. The server
        // message is shown only on success.
        submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                    Api_Service api_service = Config.getClient().create(Api_Service.class);
                    Comment comment = new Comment();
                    comment.setRate(String.valueOf((double) ratingBar.getRating()));
                    comment.setClient_id(SharedPrefManager.getInstance(activity).getUser().getClient_id());
                    comment.setLang(lang);
                    comment.setComment(add_comment.getText().toString());
                    comment.setOrder_id(order_id);
                    api_service.rateDriver(comment).enqueue(new Callback<Check>() {
                        @Override
                        public void onResponse(Call<Check> call, Response<Check> response) {
                            Check check = response.body();
                            if (check != null) {
                                if (check.getSuccess() == 1) {
                                    Log.d("gggg", String.valueOf((double) ratingBar.getRating()));
                                    dialog_top.dismiss();
                                    Toast.makeText(activity, check.getMessage(), Toast.LENGTH_SHORT).show();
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


    /**
     * Fetches the cart for the client, language and section. On a successful reply with a
     * non-empty product list, it resets the stored count, adds count_all to it and writes the
     * result into the badge; for example, count_all 4 leaves the badge at "4". An empty product
     * list leaves the stored count and badge unchanged, and a failure shows an error toast.
     */
    public void getCart() {
        Api_Service api_service = Config.getClient().create(Api_Service.class);
        api_service.getCart(SharedPrefManager.getInstance(activity).getUser().getClient_id(), lang, "", SharedPrefManager.getInstance(activity).getSectionId(), "").enqueue(new Callback<Cart_Response2>() {
            @Override
            public void onResponse(Call<Cart_Response2> call, Response<Cart_Response2> response) {
                Cart_Response2 osResponse = response.body();
                if (osResponse != null) {
                    if (osResponse.getSuccess() == 1) {

                        if (osResponse.getProduct().size() > 0) {
                            SharedPrefManager.getInstance(context).reset_Cart();
                            SharedPrefManager.getInstance(context).add_Cart(osResponse.getCount_all());
                            Log.d("ccccc", String.valueOf(SharedPrefManager.getInstance(getContext()).get_Cart()));
                            // num is updated even when the no variant is the one showing, because
                            // yes is not made visible here.
                            num.setText(String.valueOf(SharedPrefManager.getInstance(getContext()).get_Cart()));


                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Cart_Response2> call, Throwable t) {
                Toast.makeText(context, context.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * search, the search field and the cart area belong to the activity, so they are hidden here
     * rather than left over the next screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        search.setVisibility(View.GONE);
        searchView.setVisibility(View.GONE);
        cart_layout.setVisibility(View.GONE);

    }

    /**
     * Brings back search and the cart area and hides delete. The search field stays hidden until
     * something else shows it.
     */
    @Override
    public void onResume() {
        super.onResume();
        delete.setVisibility(View.GONE);
        search.setVisibility(View.VISIBLE);
        cart_layout.setVisibility(View.VISIBLE);

    }

    /**
     * Hides search and its field again, in case the screen stops without a matching pause.
     */
    @Override
    public void onStop() {
        super.onStop();
        search.setVisibility(View.GONE);
        searchView.setVisibility(View.GONE);
    }
}
