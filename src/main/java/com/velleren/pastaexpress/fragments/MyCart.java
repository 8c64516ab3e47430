/*
 * Shows the signed-in user's cart, lets them pick how the order is fulfilled, and starts checkout.
 * onCreateView inflates one of two layouts by section id, binds views from both its own layout and
 * the host activity's toolbar and overlay, then asks the API for the fulfilment modes and for the
 * cart priced for the current mode. Tapping a mode tile stores "1", "2" or "3" in the static
 * delivery_way and fetches the cart again, because the totals shown come from the server for that
 * mode. Continue first checks that the section accepts orders, then opens the address dialog for
 * mode "1" or a branch list for the others. The branch list reports the chosen branch through
 * get_ID and remove_ID, and its continue button opens Confirm_Order. Several views and
 * delivery_way are public static, so they are shared by every instance and reachable from other
 * classes.
 */
package com.velleren.pastaexpress.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.pastaexpress.Api_Service;
import com.velleren.pastaexpress.Beans.AdditionItem;
import com.velleren.pastaexpress.Beans.Avaliable_Model;
import com.velleren.pastaexpress.Beans.Branch_Model;
import com.velleren.pastaexpress.Beans.Cart_Response2;
import com.velleren.pastaexpress.Beans.Check;
import com.velleren.pastaexpress.Beans.Delivery_Response;
import com.velleren.pastaexpress.Beans.Meal_Additions;
import com.velleren.pastaexpress.Beans.Prices_Model;
import com.velleren.pastaexpress.Beans.Remove_Response;
import com.velleren.pastaexpress.Beans.Sub_Category;
import com.velleren.pastaexpress.Config;
import com.velleren.pastaexpress.ConnectionDetection;
import com.velleren.pastaexpress.GET_DATA;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.SharedPrefManager;
import com.velleren.pastaexpress.activities.MainActivity;
import com.velleren.pastaexpress.adapters.Branches_Adapter;
import com.velleren.pastaexpress.adapters.Cart_Adapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements GET_DATA so it can be handed to Branches_Adapter; of the callbacks, only get_ID and
 * remove_ID do any work here, and the rest are empty.
 */
public class MyCart extends Fragment implements GET_DATA {
    /**
     * view is this fragment's inflated layout; anchorView holds the same view and is used to
     * anchor the empty-cart confirmation popup.
     */
    View view,anchorView;
    RecyclerView recyclerView,recyclerView_branches;
    public static RelativeLayout sep;
    /**
     * Fulfilment mode sent with every cart request and passed on to Confirm_Order: "1" delivery,
     * "2" pickup, "3" the tile bound to in. Being static, it keeps its value between instances of
     * this fragment.
     */
    public static String delivery_way="1";
    public static Button continu,shop;
    public static LinearLayout delivery_lin;
    PopupWindow popupWindow;
    androidx.appcompat.widget.Toolbar toolbar;
    AppCompatActivity activity;
    public static TextView txt1,total_txt,txt2,txt,total_,discount,vat,vat_value;
    public static ImageView delete,image;
    public static RelativeLayout rel1,rel2,rel3,rel5;
    RelativeLayout in;
    public static TextView message;
    Typeface typeface;
    TextView title,num,in_txt;
    ImageView cart;
    String lang;
    ImageView close;
    ProgressBar progressBar;
    Context context;
    RelativeLayout rel;
    /**
     * relativeLayout and rel come from the activity and form the overlay that showMapDialog fills
     * and reveals; no and yes are the toolbar's empty-cart and non-empty-cart groups.
     */
    RelativeLayout relativeLayout,no,yes,delivery,pickup;
    /**
     * Cart lines from the last successful getFullCart. The last element also carries the order
     * totals (summary, totals, discount and VAT), which is why totals are read from index size-1.
     */
    ArrayList<Cart_Response2.CartModel2> cart1;
    ArrayList<Branch_Model.Branch> branchs;
    TextView delivery_txt,pickup_txt;
    /**
     * Branch currently picked in the branch popup; null until get_ID runs and again after
     * remove_ID.
     */
    Branch_Model.Branch branch;
    ConnectionDetection connectionDetection;
    TextView coinLabel1, coinLabel2, coinLabel3, coinLabel4;
    ImageView img1,img2,img3,check1,check2,check3;

    public MyCart() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void getOption_Sandwich(Sub_Category.Summer_Meal_Model meal, int key) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (SharedPrefManager.getInstance(getActivity()).getSectionId().equals("1")) {
            view = inflater.inflate(R.layout.fragment_my_cart, container, false);

        } else
            view = inflater.inflate(R.layout.fragment_my_cart2, container, false);

        delivery_txt= (TextView)view.findViewById(R.id.delivery_txt);
        anchorView = view;
        pickup_txt=(TextView)view.findViewById(R.id.pickup_txt);
        in_txt=(TextView)view.findViewById(R.id.in_txt);

        // check3 and in are found here rather than in init, but they come from the same layout;
        // the three check marks show which mode tile is selected.
        check3=(ImageView)view.findViewById(R.id.check3);
        in=(RelativeLayout)view.findViewById(R.id.in);


        img1=(ImageView)view.findViewById(R.id.img1);
        img2=(ImageView)view.findViewById(R.id.img2);
        img3=(ImageView)view.findViewById(R.id.img3);

        // delete, close, relative and rel are looked up in the activity, not in this fragment's
        // layout, so the host activity's layout must contain them or the calls on them below fail.
        activity = (AppCompatActivity) getActivity();
        delete = (ImageView) activity.findViewById(R.id.delete);
        close = (ImageView) activity.findViewById(R.id.close);
        relativeLayout = (RelativeLayout) activity.findViewById(R.id.relative);

        rel = (RelativeLayout) activity.findViewById(R.id.rel);
        // Section "2" tints the overlay's close icon red; other sections leave its tint as it is.
        if (SharedPrefManager.getInstance(activity).getSectionId().equals("2"))
            close.setColorFilter(ContextCompat.getColor(activity, R.color.red), android.graphics.PorterDuff.Mode.SRC_IN);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing only hides the rel overlay; the AddressDialog placed in it by
                // showMapDialog stays on the back stack.
                rel.setVisibility(View.GONE);
            }
        });

        // The four currency labels are filled with the same coin string.
        coinLabel1 = (TextView) view.findViewById(R.id.j);
        coinLabel2 = (TextView) view.findViewById(R.id.jj);
        coinLabel3 = (TextView) view.findViewById(R.id.jjj);
        coinLabel4 = (TextView) view.findViewById(R.id.k);
        coinLabel1.setText(activity.getResources().getString(R.string.coin));
        coinLabel2.setText(activity.getResources().getString(R.string.coin));
        coinLabel3.setText(activity.getResources().getString(R.string.coin));
        coinLabel4.setText(activity.getResources().getString(R.string.coin));

        // Only "en" and "ar" choose a font; any other language leaves typeface null, and every
        // setTypeface call below then receives null.
        lang = SharedPrefManager.getInstance(activity).getLang();
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(activity, R.font.amaranth_bold);
        }
        if (lang.equals("ar")) {
            typeface = ResourcesCompat.getFont(activity, R.font.bein_black);
        }

        // typeface must already be set here because init applies it; init also creates
        // connectionDetection and context, which the listeners and requests below need.
        init();
        setToolbar();

        shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Shop swaps the container to Slider and puts this transaction on the back stack
                // under "xyz", so Back returns to the cart.
                Slider slider=new Slider();
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container,slider).addToBackStack("xyz").commit();

            }
        });



        delivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The mode is set before getFullCart because the request sends delivery_way, and
                // the totals that come back depend on it.
                delivery_way="1";
                getFullCart();
                check1.setVisibility(View.VISIBLE);
                check2.setVisibility(View.INVISIBLE);
                check3.setVisibility(View.INVISIBLE);

            }
        });


        pickup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same pattern as the delivery tile: pickup stores "2", refetches the totals and
                // moves the check mark to check2.
                delivery_way="2";
                getFullCart();
                check2.setVisibility(View.VISIBLE);
                check1.setVisibility(View.INVISIBLE);
                check3.setVisibility(View.INVISIBLE);

            }
        });

        in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The in tile stores "3"; like pickup, continuing from it opens the branch list,
                // not the address dialog.
                delivery_way="3";
                getFullCart();
                check3.setVisibility(View.VISIBLE);
                check1.setVisibility(View.INVISIBLE);
                check2.setVisibility(View.INVISIBLE);

            }
        });


        // context was assigned in init; the banner is created only when the stored ads flag is
        // exactly 1 and is added to ad_rel, which is then made visible.
        if (SharedPrefManager.getInstance(context).getGoogleAds() == 1) {
            RelativeLayout adContainer = (RelativeLayout) view.findViewById(R.id.ad_rel);
            AdView mAdView = new AdView(context);
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            adContainer.addView(mAdView);
            adContainer.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

        }


        // Section "1" tints the toolbar delete icon with the accent colour, any other section with
        // red.
        if (SharedPrefManager.getInstance(activity).getSectionId().equals("1")) {
            delete.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN);

        } else {
            delete.setColorFilter(ContextCompat.getColor(activity, R.color.red), android.graphics.PorterDuff.Mode.SRC_IN);
        }
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Delete asks for confirmation first: a full-screen focusable popup with a yes and
                // a no button, centred over this fragment's view.
                LayoutInflater layoutInflater = (LayoutInflater) activity
                        .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                View customView = layoutInflater.inflate(R.layout.dialoge_alert, null);
                popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                RelativeLayout out = (RelativeLayout) customView.findViewById(R.id.out);
                // Tapping the dimmed area outside the dialog box dismisses it as well as no does.
                out.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                    }
                });
                popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);

                Button no = (Button) customView.findViewById(R.id.no);
                Button yes = (Button) customView.findViewById(R.id.yes);
                TextView text=(TextView)customView.findViewById(R.id.text);
                text.setText(activity.getResources().getString(R.string.surecartempty));

                no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });

                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup is dismissed before the request so it does not stay open while
                        // the cart is emptied.
                        popupWindow.dismiss();

                        Call<Check> call;
                        if (connectionDetection.isConnected()) {

                            progressBar.setVisibility(View.VISIBLE);
                            // Empties the cart on the server for this client, language and
                            // section; progressBar is the field, which after selectBranches points
                            // at the branch popup's bar.
                            call = Config.getClient().create(Api_Service.class).emptyCart(SharedPrefManager.getInstance(activity).getUser().getClient_id(), lang,SharedPrefManager.getInstance(activity).getSectionId());
                            call.enqueue(new Callback<Check>() {
                                @Override
                                public void onResponse(Call<Check> call, Response<Check> response) {
                                    Check check = response.body();

                                    progressBar.setVisibility(View.INVISIBLE);
                                    if (check != null) {
                                        // Only a success of 1 clears the screen; getCart refreshes
                                        // the activity's item count and total, and every cart view
                                        // is hidden so only the empty message and image remain.
                                        if (check.getSuccess() == 1) {
                                            getCart();
                                            recyclerView.setVisibility(View.GONE);
                                            message.setVisibility(View.VISIBLE);
                                            image.setVisibility(View.VISIBLE);
                                            total_txt.setVisibility(View.GONE);
                                            rel1.setVisibility(View.GONE);
                                            rel2.setVisibility(View.GONE);
                                            rel3.setVisibility(View.GONE);
                                            rel5.setVisibility(View.GONE);
                                            continu.setVisibility(View.GONE);
                                            shop.setVisibility(View.GONE);
                                            delivery_lin.setVisibility(View.GONE);
                                            sep.setVisibility(View.GONE);
                                            num.setText("");
                                            delete.setVisibility(View.GONE);
                                            // cart1 becomes an empty list, so continue afterwards
                                            // shows the emptycart toast, and the stored cart count
                                            // is reset so the toolbar starts from zero.
                                            cart1 = new ArrayList<>();
                                            SharedPrefManager.getInstance(getContext()).reset_Cart();


                                        }
                                    }

                                }

                                @Override
                                public void onFailure(Call<Check> call, Throwable t) {
                                    // A failed request leaves the cart and the screen as they were
                                    // and only shows a retry toast.
                                    Toast.makeText(getContext(), activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                                    progressBar.setVisibility(View.INVISIBLE);

                                }
                            });

                        } else

                            Toast.makeText(getContext(), activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();


                    }
                });


            }
        });

        // The activity's bottom bar is shown and no bottom icon is marked selected while the cart
        // is open.
        RelativeLayout bar = (RelativeLayout) activity.findViewById(R.id.bar);
        bar.setVisibility(View.VISIBLE);
        MainActivity main = (MainActivity) activity;
        main.select_icon("none");
        continu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A cart with no lines never reaches the server; it only shows the emptycart
                // toast.
                if (cart1.size() > 0) {

                    // The button is disabled while the availability check runs, so repeated taps
                    // start no extra requests. A response or a failure re-enables it.
                    continu.setEnabled(false);

                    if (connectionDetection.isConnected()) {

                        // Asks whether the current section accepts orders; the answer's first
                        // product holds the flag.
                        Call<Avaliable_Model> call = Config.getClient().create(Api_Service.class).aval(SharedPrefManager.getInstance(activity).getSectionId());
                        call.enqueue(new Callback<Avaliable_Model>() {
                            @Override
                            public void onResponse(Call<Avaliable_Model> call, Response<Avaliable_Model> response) {

                                Avaliable_Model model = response.body();
                                continu.setEnabled(true);
                                if (model != null)
                                    if (model.getSuccess() == 1) {
                                        // accept_orders "1" lets checkout go on: mode "1" opens
                                        // the address dialog, and both "2" and "3" open the branch
                                        // list. Any other value shows the cantorder message.
                                        if (model.getProduct().get(0).getAccept_orders().equals("1")) {


                                            if (delivery_way.equals("1") ) {
                                                showMapDialog();

                                            } else {

                                                selectBranches();
                                            }

                                        } else {

                                            // The refusal is shown in a full-screen popup closed
                                            // by ok or by a tap outside the message box.
                                            LayoutInflater li = (LayoutInflater)
                                                    getContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                                            final View popupView = li.inflate(R.layout.message_popup, null);

                                            final int width = ViewGroup.LayoutParams.MATCH_PARENT;
                                            final int height = ViewGroup.LayoutParams.MATCH_PARENT;
                                            popupWindow = new PopupWindow(popupView, width, height, true);


                                            RelativeLayout out = (RelativeLayout) popupView.findViewById(R.id.out);
                                            out.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    popupWindow.dismiss();
                                                }
                                            });
                                            Button ok = (Button) popupView.findViewById(R.id.ok);


                                            TextView text = (TextView) popupView.findViewById(R.id.text);
                                            text.setText(context.getResources().getString(R.string.cantorder));

                                            ok.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    popupWindow.dismiss();
                                                }
                                            });
                                            // Here view is the onClick parameter, the continue
                                            // button, which shadows the field; the popup uses it
                                            // only to find the window.
                                            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);


                                        }


                                    }


                            }

                            @Override
                            public void onFailure(Call<Avaliable_Model> call, Throwable t) {
                                continu.setEnabled(true);
                                // A network or parsing failure re-enables the button and asks the
                                // user to retry.
                                Toast.makeText(getContext(), context.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();

                            }
                        });
                    } else {
                        continu.setEnabled(true);
                        Toast.makeText(getContext(), context.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
                    }


                } else {

                    Toast.makeText(getContext(), context.getResources().getString(R.string.emptycart), Toast.LENGTH_SHORT).show();


                }

            }
        });

        // Both requests are asynchronous and independent, so the mode tiles and the cart list may
        // fill in either order.
        get_delivery();

        getFullCart();


        return view;
    }

    @Override
    public void getOfferOption(Sub_Category meal_model) {

    }

    @Override
    public void onStop() {
        super.onStop();
        // delete sits in the activity's toolbar, so it is hidden whenever this screen stops being
        // in front. onResume or getFullCart shows it again for a cart with lines.
        delete.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        delete.setVisibility(View.GONE);
    }

    private void init() {


        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        // context is taken from the fragment and is used by toasts, ConnectionDetection and
        // getFullCart's string lookups.
        context = getContext();

        message=(TextView)view.findViewById(R.id.message);
        message.setTypeface(typeface);
        image=(ImageView)view.findViewById(R.id.image);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_cart);
        shop=(Button)view.findViewById(R.id.shop);

        // check1 and check2 mark the delivery and pickup tiles; check3 is bound in onCreateView.
        check1=(ImageView)view.findViewById(R.id.check1);
        check2=(ImageView)view.findViewById(R.id.check2);


        delivery=(RelativeLayout)view.findViewById(R.id.delivery);
        pickup=(RelativeLayout)view.findViewById(R.id.pickup);

        // delivery_lin holds the mode tiles, rel1 to rel5 hold the total, discount, net and VAT
        // rows, and sep is their divider; getFullCart and the empty-cart path toggle them
        // together.
        delivery_lin=(LinearLayout)view.findViewById(R.id.delivery_lin);
        rel1=(RelativeLayout)view.findViewById(R.id.rel1);
        rel2=(RelativeLayout)view.findViewById(R.id.rel2);
        rel3=(RelativeLayout)view.findViewById(R.id.rel3);
        rel5=(RelativeLayout)view.findViewById(R.id.rel5);
        sep=(RelativeLayout)view.findViewById(R.id.sep);
        txt=(TextView)view.findViewById(R.id.txt);
        txt1=(TextView)view.findViewById(R.id.txt1);
        txt2=(TextView)view.findViewById(R.id.txt2);
        total_txt=(TextView)view.findViewById(R.id.total_txt);
        total_=(TextView)view.findViewById(R.id.total_);
        discount=(TextView)view.findViewById(R.id.discount);
        vat=(TextView)view.findViewById(R.id.vat);
        vat_value=(TextView)view.findViewById(R.id.vat_value);


        txt.setTypeface(typeface);
        txt1.setTypeface(typeface);
        txt2.setTypeface(typeface);
        total_txt.setTypeface(typeface);
        total_.setTypeface(typeface);
        discount.setTypeface(typeface);
        vat_value.setTypeface(typeface);
        vat.setTypeface(typeface);

        continu=(Button) view.findViewById(R.id.continu);
        continu.setTypeface(typeface);



        shop.setTypeface(typeface);




        // Every request method first calls connectionDetection.isConnected(), so init must run
        // before any of them.
        connectionDetection = new ConnectionDetection(context);



    }

    /**
     * The toolbar belongs to the activity; it is installed as the support action bar and fitted
     * for this screen.
     */
    private void setToolbar() {
        toolbar = activity.findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);
        no = (RelativeLayout) toolbar.findViewById(R.id.no_cart);
        yes = (RelativeLayout) toolbar.findViewById(R.id.yes_cart);
        num = toolbar.getRootView().findViewById(R.id.num);

        // A stored cart count above zero shows the yes group with its count; zero or less shows
        // the no group. title and cart then point at whichever group's views are shown, each group
        // having its own ids.
        if (SharedPrefManager.getInstance(getContext()).get_Cart() > 0) {
            title = toolbar.getRootView().findViewById(R.id.toolbar_title);
            cart = toolbar.getRootView().findViewById(R.id.cart);
            no.setVisibility(View.INVISIBLE);
            yes.setVisibility(View.VISIBLE);
            num.setText(String.valueOf(SharedPrefManager.getInstance(getContext()).get_Cart()));
        } else {
            title = toolbar.getRootView().findViewById(R.id.toolbar_title1);
            cart = toolbar.getRootView().findViewById(R.id.cart1);
            yes.setVisibility(View.INVISIBLE);
            no.setVisibility(View.VISIBLE);

        }

        title.setTypeface(typeface);
        title.setText(activity.getResources().getString(R.string.cart));
        // The back arrow is made visible here; its behaviour is set elsewhere.
        ImageView back = (ImageView) toolbar.findViewById(R.id.back);
        back.setVisibility(View.VISIBLE);
        cart.setVisibility(View.VISIBLE);

        // The cart icon gets a listener that does nothing, so tapping it on this screen has no
        // effect.
        cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



            }
        });
    }

    /**
     * Refreshes only the activity's cart counter and total, not this fragment's list; it runs
     * after the cart is emptied.
     */
    public void getCart(){

        Call<Cart_Response2> call;
        Log.d("cartttttttt","cart1");
        if (connectionDetection.isConnected()) {

            // Same endpoint and arguments as getFullCart: client id, language, an empty string,
            // section id and the current delivery_way.
            call = Config.getClient().create(Api_Service.class).getCart(SharedPrefManager.getInstance(activity).getUser().getClient_id(), lang,"", SharedPrefManager.getInstance(activity).getSectionId(),delivery_way);
            call.enqueue(new Callback<Cart_Response2>() {
                @Override
                public void onResponse(Call<Cart_Response2> call, Response<Cart_Response2> response) {
                    Cart_Response2 cartResponse = response.body();
                    Log.d("cartttttttt","cart3");

                    if (cartResponse != null)
                        if (cartResponse.getSuccess() == 1) {
                            TextView num = (TextView) activity.findViewById(R.id.cart_count);
                            TextView total = (TextView) activity.findViewById(R.id.total_cart);
                            // A count of zero or below is shown as "0" followed by the item word;
                            // for example 3 gives "3" plus a space and the item word.
                            if (cartResponse.getCount_all() > 0) {

                                num.setText(cartResponse.getCount_all() + " " + activity.getResources().getString(R.string.item));
                            } else
                                num.setText("0" + " " + activity.getResources().getString(R.string.item));

                            // The total comes from the last line's summary only when the list is
                            // non-empty and that line and its summary are present. For example a
                            // summary of 12.500 shows the coin string, a space and 12.500;
                            // otherwise the coin string is followed by 0.000.
                            if (cartResponse.getProduct()!=null
                                    && cartResponse.getProduct().size()>0
                                    && cartResponse.getProduct().get(cartResponse.getProduct().size()-1)!=null
                                    && cartResponse.getProduct().get(cartResponse.getProduct().size() - 1).getmSummary()!=null) {
                                total.setText(activity.getResources().getString(R.string.coin) + " " + cartResponse.getProduct().get(cartResponse.getProduct().size() - 1).getmSummary());

                            }else{

                                total.setText(activity.getResources().getString(R.string.coin) + " 0.000 ");

                            }



                        }
                }

                // A failed request leaves the activity's counter and total as they were and shows
                // nothing.
                @Override
                public void onFailure(Call<Cart_Response2> call, Throwable t) {

                }
            });
        } else

            Toast.makeText(activity, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();


    }






    @Override
    public void getSize(Prices_Model.Price price) {

    }

    @Override
    public void get_add(AdditionItem item, int value) {

    }

    @Override
    public void get_Meal_additiona(Meal_Additions.Potato_Drinks meal) {

    }

    @Override
    public void get_drink(Meal_Additions.Drinks_Model model) {

    }

    @Override
    public void remove_drink() {

    }

    @Override
    public void get_potato(Meal_Additions.Potatos_Model model) {

    }

    @Override
    public void remove_potato() {

    }

    @Override
    public void get_without(Remove_Response.Removes without, int type) {

    }

    /**
     * Opens the address step for delivery orders inside the activity's overlay rather than the
     * main container.
     */
    void showMapDialog(){

        // Skips the transaction when the fragment is detached or its activity is finishing.
        if (getActivity()!=null&&!(getActivity().isFinishing())) {
            AddressDialog fragment = new AddressDialog();
            // AddressDialog replaces whatever is in relative, tagged "address" and added to the
            // back stack, so Back removes it again.
            activity.getSupportFragmentManager().beginTransaction().replace(R.id.relative, fragment,"address").addToBackStack("").commit();
            // rel is shown at once while relativeLayout appears 300 ms later, once the fragment
            // transaction has been committed.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    relativeLayout.setVisibility(View.VISIBLE);
                }
            }, 300);
            rel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a full-screen popup that lists the branches; choosing one and continuing opens
     * Confirm_Order with the mode and branch.
     */
    private void selectBranches() {

        // Hides the soft keyboard first so it does not stay over the popup.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);


        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_branches, null);

        // Section "2" replaces the default layout with fragment_branches2; both must define the
        // ids looked up below.
        if (SharedPrefManager.getInstance(activity).getSectionId().equals("2")){
            popupView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_branches2, null);
        }
        // Created without focus; setFocusable(true) is applied before the popup is shown so it can
        // take touches and Back.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView title = (TextView) popupView.findViewById(R.id.title);
        TextView txt = popupView.findViewById(R.id.txt);

        title.setTypeface(typeface);
        txt.setTypeface(typeface);

        ImageView back = (ImageView) popupView.findViewById(R.id.back);
        recyclerView_branches = (RecyclerView) popupView.findViewById(R.id.recycler_branches);

        // For English the back arrow is rotated 180 degrees; other languages keep its drawn
        // direction.
        if (lang.equals("en")) {
            back.setRotation(180f);
        }


        // This continu is the popup's own button and shadows the static field of the same name.
        Button continu = popupView.findViewById(R.id.continu);
        Button map = popupView.findViewById(R.id.map);
        map.setTypeface(typeface);
        continu.setTypeface(typeface);
        map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map button opens a geo URI only when a branch is picked with both
                // coordinates present. For example, latitude 24.7 and longitude 46.6 give
                // geo:24.7,46.6. Nothing happens if no installed app can handle the intent.
                if (branch != null )
                    if (branch.getLat_loca() != null && branch.getLong_loca() != null)
                    {
                    Uri intentUri = Uri.parse("geo:" + branch.getLat_loca() + "," + branch.getLong_loca());
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, intentUri);
                    if (mapIntent.resolveActivity(activity.getPackageManager()) != null) {
                        startActivity(mapIntent);
                    }
                }


            }
        });

        continu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    // The user must be signed in and must have picked a branch with a non-empty
                    // id; otherwise a toast explains which of the two is missing.
                    if (SharedPrefManager.getInstance(context).isLoggedIn()) {
                        if (branch != null && !"".equals(branch.getBranch_id())) {

                            popupWindow.dismiss();
                            // Confirm_Order receives the mode under "deliver_type" and the
                            // branch's name and id, then replaces the main container with Back
                            // returning here.
                            Bundle bundle = new Bundle();

                            bundle.putString("deliver_type",delivery_way);
                            bundle.putString("branch_name", branch.getName());
                            bundle.putString("branch_id", branch.getBranch_id());

                            Confirm_Order fragment = new Confirm_Order();
                            fragment.setArguments(bundle);
                            activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
                        }

                        else {
                            Toast.makeText(context, activity.getResources().getString(R.string.select_branch_), Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(context, activity.getResources().getString(R.string.signinfirst), Toast.LENGTH_SHORT).show();

                    }

            }
        });


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // From here on, the progressBar field refers to the popup's bar, so getBranches and any
        // later request show and hide that one.
        progressBar = (ProgressBar) popupView.findViewById(R.id.progressBar);

        // The request is sent before the popup is shown; its response fills the list after the
        // popup is already on screen.
        getBranches();

        // Touches outside the popup dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.popup_window_animation_phone);

        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Loads the branches for the section and language together with the stored latitude and
     * longitude, and fills the popup's list.
     */
    public void getBranches() {
        if (connectionDetection.isConnected()) {
            progressBar.setVisibility(View.VISIBLE);
            Call<Branch_Model> call = Config.getClient().create(Api_Service.class).get_Branches(SharedPrefManager.getInstance(activity).getSectionId(),SharedPrefManager.getInstance(activity).getLang(),SharedPrefManager.getInstance(activity).getLatti(),SharedPrefManager.getInstance(activity).getLongi());
            call.enqueue(new Callback<Branch_Model>() {

                @Override
                public void onResponse(Call<Branch_Model> call, Response<Branch_Model> response) {
                    progressBar.setVisibility(View.INVISIBLE);
                    Branch_Model model = response.body();
                    if (model != null) {
                        if (model.getSuccess() == 1) {

                            branchs = model.getProduct();
                            // An empty list leaves the recycler without an adapter. The fragment
                            // itself is given to the adapter, and its get_ID and remove_ID store
                            // the branch the user picks.
                            if (branchs.size() > 0) {
                                Branches_Adapter adapter = new Branches_Adapter(context, branchs, MyCart.this);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                                recyclerView_branches.setLayoutManager(layoutManager);
                                recyclerView_branches.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
                                recyclerView_branches.setItemAnimator(new DefaultItemAnimator());
                                recyclerView_branches.setAdapter(adapter);

                            }

                        }
                    }

                }

                @Override
                public void onFailure(Call<Branch_Model> call, Throwable t) {
                    // A failure only hides the spinner; the popup stays open with an empty list.
                    progressBar.setVisibility(View.INVISIBLE);

                }
            });
        } else {
            // Hiding the spinner here keeps it from showing when no request was sent.
            progressBar.setVisibility(View.INVISIBLE);
            Toast.makeText(getContext(), activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void get_ID(Branch_Model.Branch b) {
        // Keeps the branch picked in the list; the popup's map and continue buttons read it.
        branch = b;
    }

    @Override
    public void remove_ID() {
        // Clears the choice, so the popup's continue shows the select_branch toast until another
        // branch is picked.
        branch = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs after onCreateView, so the cart request started there was built with the value
        // left from before. The mode is set back to the one whose check mark shows ("1", delivery,
        // on a new view), for the continue button and for later requests.
        delivery_way = check2.getVisibility() == View.VISIBLE ? "2" : check3.getVisibility() == View.VISIBLE ? "3" : "1";
        // onPause and onStop hid delete; it comes back here for a cart already loaded with lines.
        if (cart1 != null && cart1.size() > 0) delete.setVisibility(View.VISIBLE);
    }

    /**
     * Fetches up to three fulfilment modes for the client and section. Entry 0 fills the delivery
     * tile, entry 1 the pickup tile and entry 2 the in tile, each with a name and an image loaded
     * through Glide.
     */
    private void get_delivery() {
        Call<Delivery_Response> call = Config.getClient().create(Api_Service.class).get_Delivery(lang, SharedPrefManager.getInstance(activity).getUser().getClient_id(),SharedPrefManager.getInstance(activity).getSectionId());
        call.enqueue(new Callback<Delivery_Response>() {
            @Override
            public void onResponse(Call<Delivery_Response> call, Response<Delivery_Response> response) {
                Delivery_Response model = response.body();
                if (model != null)
                    if (model.getSuccess() == 1) {
                        ArrayList<Delivery_Response.Delivery_Model> delivery_models = model.getProduct();
                        if (delivery_models.size() > 0 && delivery_models.get(0) != null) {
                            delivery_txt.setText(delivery_models.get(0).getName());
                            Glide.with(activity).load(delivery_models.get(0).getImage()).into(img1);

                        }
                        if (delivery_models.size() > 1 && delivery_models.get(1) != null) {
                            pickup_txt.setText(delivery_models.get(1).getName());
                            Glide.with(activity).load(delivery_models.get(1).getImage()).into(img2);


                        }
                        if (delivery_models.size() > 2 && delivery_models.get(2) != null) {
                            in_txt.setText(delivery_models.get(2).getName());
                            Glide.with(activity).load(delivery_models.get(2).getImage()).into(img3);


                        }


                        // A tile is shown only when its entry exists and its display flag is "1".
                        // For example, with two entries flagged "1" and "0", delivery is shown
                        // while pickup and in are hidden.
                        if (delivery_models.size() > 0 && delivery_models.get(0) != null && delivery_models.get(0).getDisplay().equals("1")) {
                            delivery.setVisibility(View.VISIBLE);
                        } else
                            delivery.setVisibility(View.GONE);

                        if (delivery_models.size() > 1 && delivery_models.get(1) != null && delivery_models.get(1).getDisplay().equals("1")) {
                            pickup.setVisibility(View.VISIBLE);
                        } else
                            pickup.setVisibility(View.GONE);

                        if (delivery_models.size() > 2 && delivery_models.get(2) != null && delivery_models.get(2).getDisplay().equals("1")) {
                            in.setVisibility(View.VISIBLE);
                        } else
                            in.setVisibility(View.GONE);


                    }
            }

            @Override
            public void onFailure(Call<Delivery_Response> call, Throwable t) {

                // No connection check is made before this request, so an offline device ends up
                // here and gets the network error toast.
                Toast.makeText(activity, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Fetches the cart priced for the current delivery_way and fills the list and the totals;
     * every mode tile and onCreateView call this.
     */
    private void getFullCart(){


        Call<Cart_Response2> call;

        if (connectionDetection.isConnected()) {

            // progressBar is whichever bar the field points at now; once selectBranches has run,
            // that is the branch popup's bar.
            progressBar.setVisibility(View.VISIBLE);
            call = Config.getClient().create(Api_Service.class).getCart(SharedPrefManager.getInstance(activity).getUser().getClient_id(), lang,"", SharedPrefManager.getInstance(activity).getSectionId(),delivery_way);

            call.enqueue(new Callback<Cart_Response2>() {
                @Override
                public void onResponse(Call<Cart_Response2> call, Response<Cart_Response2> response) {
                    progressBar.setVisibility(View.INVISIBLE);
                    Cart_Response2 cartResponse = response.body();

                    if (cartResponse != null&&cartResponse.getSuccess()==1) {

                            // cart1 is replaced by the returned lines, and continue's empty check
                            // uses this list.
                            cart1 = cartResponse.getProduct();


                            if (cart1.size() > 0) {
                                continu.setVisibility(View.VISIBLE);
                                shop.setVisibility(View.VISIBLE);
                                delivery_lin.setVisibility(View.VISIBLE);
                                message.setVisibility(View.INVISIBLE);
                                image.setVisibility(View.INVISIBLE);
                                // A non-empty cart shows the buttons, the mode tiles and the
                                // toolbar delete icon, and hides the empty message.
                                delete.setVisibility(View.VISIBLE);

                                // A new adapter and layout manager are set on every fetch, so
                                // switching modes rebuilds the whole list.
                                Cart_Adapter adapter = new Cart_Adapter(activity,cart1, view,null);

                                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);

                                recyclerView.setLayoutManager(layoutManager);
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                recyclerView.setAdapter(adapter);


                                // A discount percentage above zero on the last line shows the
                                // discount row rel2; zero or below hides it, while the other rows
                                // and all the texts are set the same way in both branches.
                                if (cartResponse.getProduct() != null && cartResponse.getProduct().get(cartResponse.getProduct().size()-1).getmDiscountPercentage() > 0) {

                                    rel1.setVisibility(View.VISIBLE);
                                    rel2.setVisibility(View.VISIBLE);
                                    rel3.setVisibility(View.VISIBLE);
                                    rel5.setVisibility(View.VISIBLE);
                                    sep.setVisibility(View.VISIBLE);

                                    total_txt.setText( cartResponse.getProduct().get(cartResponse.getProduct().size()-1).getmTotalAmount());
                                    discount.setText(cartResponse.getProduct().get(cartResponse.getProduct().size()-1).getmSummary());
                                    total_.setText(cartResponse.getProduct().get(cartResponse.getProduct().size()-1).getmTotalAmountAfterDisc());
                                    // The discount label takes the percentage in brackets; for 10
                                    // it reads the discount word followed by (10%) and a colon.
                                    txt1.setText(context.getResources().getString(R.string.discountt)+" ("+cartResponse.getProduct().get(cartResponse.getProduct().size()-1).getmDiscountPercentage()+ "%) : ");

                                    // mVat is parsed as a decimal: 15 keeps the VAT row and labels
                                    // it (15%), while 0 hides the row. A value that is not a
                                    // number makes parseDouble throw NumberFormatException inside
                                    // this callback.
                                    if (Double.parseDouble( cartResponse.getProduct().get(cartResponse.getProduct().size()-1).getmVat())>0)
                                        rel5.setVisibility(View.VISIBLE);
                                    else
                                        rel5.setVisibility(View.GONE);
                                    vat.setText(context.getResources().getString(R.string.vat)+" ("+cartResponse.getProduct().get(cartResponse.getProduct().size()-1).getmVat()+ "%) : ");

                                    vat_value.setText( cartResponse.getProduct().get(cartResponse.getProduct().size()-1).getmVatValue());


                                }
                                else{
                                    // Without a discount the discount row is hidden, but its label
                                    // and discount text are still filled.
                                    rel1.setVisibility(View.VISIBLE);
                                    rel2.setVisibility(View.GONE);
                                    rel3.setVisibility(View.VISIBLE);
                                    rel5.setVisibility(View.VISIBLE);
                                    sep.setVisibility(View.VISIBLE);


                                    total_txt.setText( cartResponse.getProduct().get(cartResponse.getProduct().size()-1).getmTotalAmount());
                                    total_.setText(cartResponse.getProduct().get(cartResponse.getProduct().size()-1).getmTotalAmountAfterDisc());

                                    txt1.setText(context.getResources().getString(R.string.discountt)+" ("+cartResponse.getProduct().get(cartResponse.getProduct().size()-1).getmDiscountPercentage()+ "%) : ");

                                    if (Double.parseDouble( cartResponse.getProduct().get(cartResponse.getProduct().size()-1).getmVat())>0)
                                        rel5.setVisibility(View.VISIBLE);
                                    else
                                        rel5.setVisibility(View.GONE);
                                    vat.setText(context.getResources().getString(R.string.vat)+" ("+cartResponse.getProduct().get(cartResponse.getProduct().size()-1).getmVat()+ "%) : ");


                                    vat_value.setText(cartResponse.getProduct().get(cartResponse.getProduct().size()-1).getmVatValue());
                                    discount.setText(cartResponse.getProduct().get(cartResponse.getProduct().size()-1).getmSummary());
                                }


                            } else {
                                // An empty list only shows the empty message and image; the list,
                                // totals, buttons and tiles keep the visibility they had before.
                                message.setVisibility(View.VISIBLE);
                                image.setVisibility(View.VISIBLE);
                            }

                    }else {

                        // A missing body or a success other than 1 is treated like an empty cart
                        // and leaves the other views untouched.
                        message.setVisibility(View.VISIBLE);
                        image.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void onFailure(Call<Cart_Response2> call, Throwable t) {
                    // On failure the spinner is hidden, the empty message is shown and the error
                    // is logged.
                    progressBar.setVisibility(View.INVISIBLE);
                    message.setVisibility(View.VISIBLE);
                    image.setVisibility(View.VISIBLE);

                    Log.d("carttttt",t.getMessage()+" ");
                }
            });


        } else {

            // With no connection only a toast is shown; the spinner is not shown and the screen
            // keeps its last state.
            Toast.makeText(getContext(), context.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();


        }

    }
}
