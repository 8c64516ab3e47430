/*
 * Runs a buy-one-get-one offer screen with two dish lists: the first item goes into the plain cart
 * fields and the second into the matching free fields. onCreateView reads the arguments and
 * prepares the views, toolbar and selection lists, then starts two offer requests whose results
 * fill the lists and preselect the first dish of each. The dish, size, addition and removal
 * adapters report taps back through the Get_Data_Offers methods, which store the choices in shared
 * fields as ids and comma-joined strings. The add button checks the login, the server-side client,
 * both selections and the connection, then sends one cart request and refreshes the cart views.
 */
package com.velleren.pastaexpress.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.pastaexpress.Api_Service;
import com.velleren.pastaexpress.Beans.AdditionItem;
import com.velleren.pastaexpress.Beans.CartResponse;
import com.velleren.pastaexpress.Beans.Cart_Response2;
import com.velleren.pastaexpress.Beans.Check_client;
import com.velleren.pastaexpress.Beans.Prices_Model;
import com.velleren.pastaexpress.Beans.Remove_Response;
import com.velleren.pastaexpress.Beans.Sub_Category;
import com.velleren.pastaexpress.Beans.Sub_Category_Model;
import com.velleren.pastaexpress.Config;
import com.velleren.pastaexpress.ConnectionDetection;
import com.velleren.pastaexpress.Get_Data_Offers;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.SharedPrefManager;
import com.velleren.pastaexpress.activities.MainActivity;
import com.velleren.pastaexpress.adapters.Additions_adpter_Offer;
import com.velleren.pastaexpress.adapters.Dish_Adapter;
import com.velleren.pastaexpress.adapters.Sizes_Adapter_Offer;
import com.velleren.pastaexpress.adapters.Without_adapters_Offer;
import com.velleren.pastaexpress.databinding.FragmentBuyOneGetOneBinding;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Get_Data_Offers lets the adapters call back into this fragment. In every callback the final int
 * argument (list or type) routes the change: 1 means the first item, and any other value means the
 * second (free) item.
 */
public class BuyOneGetOne extends Fragment implements Get_Data_Offers {
    FragmentManager fragmentManager;
    RecyclerView choose1_recycler;
    /**
     * Dishes for the first and second item. The matching offer callback replaces each list with a
     * fresh one, and getOfferOption sets and clears the check flags by position in it.
     */
    ArrayList<Sub_Category> choose1, choose2;
    RecyclerView choose2_recycler;
    RecyclerView choose1_additions_recycler;
    RecyclerView choose1_removes_recycler;
    RecyclerView choose2_additions_recycler;
    RecyclerView choose2_removes_recycler;
    AppCompatActivity activity;
    View view;
    TextView desc;
    RelativeLayout removes_rel, removes_rel2;
    TextView removes1_txt, removes2_txt;
    /**
     * catId starts as "1", but onCreateView overwrites it with the "catId" argument before
     * getOffers sends it. image holds the string that Glide loads into the banner.
     */
    String catId = "1", image;
    Typeface typeface;
    /**
     * Read from SharedPrefManager. Only "en" and "ar" pick a font and starting arrow angles. For
     * any other value typeface stays null and init leaves the arrows at their layout rotation.
     */
    String lang;
    RelativeLayout additions_rel, additions_rel2;
    ImageView offer_image;
    /**
     * Additions picked for each item, kept in the order they were picked. get_add rebuilds
     * addition_id/addition_name (or their second-item twins) from these lists after every change.
     */
    ArrayList<AdditionItem> chosen_additiions1, chosen_additiions2;
    Additions_adpter_Offer additionsAdapter, additionsAdapter2;
    Without_adapters_Offer removesAdapter, removesAdapter2;
    /**
     * Removals picked for each item, in pick order. get_without joins them into
     * remove_id/remove_title and their second-item twins.
     */
    ArrayList<Remove_Response.Removes> chosen_removes1, chosen_removes2;
    ImageView back_addition1, back_removes1, back_note1;
    ImageView back_addition2, back_removes2, back_note2, back_sizes, back_sizes2;
    TextView addition1_txt;
    TextView addition2_txt;
    public ConnectionDetection connectionDetection;
    public ProgressBar progressBar;
    Context context;
    /**
     * Comma-joined addition ids sent with the cart, plus the names shown under each additions
     * header. An id is null when nothing is picked for that item.
     */
    String addition_id ,addition_id2,addition_name,addition_name2;
    String remove_id ,remove_id2,remove_title,remove_title2;
    /**
     * Chosen size price ids. getOfferOption defaults each one to the dish's first size or sets it
     * to null, and getSize replaces it when the user picks another size.
     */
    String size_id_1,size_id_2;
    /**
     * Note fields whose text addTo_Cart reads only at send time. Collapsing their row keeps the
     * typed text.
     */
    EditText note_edit1,note_edit2;
    RelativeLayout note_edit_rel,note_edit_rel2;
    Sizes_Adapter_Offer sizes_adapter1,sizes_adapter2;
    FragmentBuyOneGetOneBinding binding;

    RecyclerView sizes_recycler,sizes_recycler2;
    RelativeLayout sizes_rel1,sizes_rel2;
    RelativeLayout note_rel,note_rel2;
    /**
     * Sub-category ids of the chosen dishes. addtocart refuses to send while either one is null or
     * empty, so each offer request must have returned and preselected a dish before the add can go
     * through.
     */
    String option_1_ID="",option_2_ID="";

    /**
     * onCreateView reads "image" and "catId" from the fragment's argument Bundle, so whoever shows
     * this fragment has to supply both keys there.
     */
    public static BuyOneGetOne newInstance(String param1, String param2) {
        BuyOneGetOne fragment = new BuyOneGetOne();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    /**
     * Toolbar views belong to the hosting activity. setUp_Toolbar decides which title and cart
     * views these fields point to, and update_toolbar repoints them after a successful add.
     */
    Toolbar toolbar;
    TextView title, num;
    RelativeLayout no, yes;
    ImageView back, cart;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated once here and stored in view, which init then uses for all of its
        // findViewById calls.
        view = inflater.inflate(R.layout.fragment_buy_one_get_one, container, false);
        // binding is used only to reach sep4, the divider that getOfferOption shows or hides
        // together with the first item's additions row.
        binding = FragmentBuyOneGetOneBinding.bind(view);
        Bundle bundle = getArguments();
        // Both values come from the argument Bundle. catId is passed unchanged to the two offer
        // requests in getOffers.
        image = bundle.getString("image");
        catId = bundle.getString("catId");
        // cart_layout lives in the activity, not in this fragment's layout, so it is looked up
        // through the activity and made visible while this screen is shown.
        activity = (AppCompatActivity) getActivity();
        cart_layout = activity.findViewById(R.id.cart_layout);
        cart_layout.setVisibility(View.VISIBLE);
        // The font depends on the stored language. Every setTypeface call in init and the toolbar
        // reuses the typeface chosen here.
        lang = SharedPrefManager.getInstance(activity).getLang();
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(activity, R.font.amaranth_bold);
        }
        if (lang.equals("ar")) {
            typeface = ResourcesCompat.getFont(activity, R.font.bein_black);
        }
        // init must come before setUp_Toolbar and setView1, because it creates context,
        // connectionDetection and the view fields they use. It also reads lang and typeface, so
        // those have to be set first.
        init();
        setUp_Toolbar();

        // The activity's bottom bar is shown for this screen.
        RelativeLayout bar = activity.findViewById(R.id.bar);
        bar.setVisibility(View.VISIBLE);

        // The cast assumes MainActivity is the host. Calling select_icon with "none" leaves no
        // bottom-bar icon marked for this screen.
        MainActivity mainActivity = (MainActivity) activity;
        mainActivity.select_icon("none");

        // The banner is loaded only if the layout has a free_offer image.
        if (offer_image != null) {
            Glide.with(getContext()).load(image).into(offer_image);
        }

        // The selection lists are created before getOffers. Its callbacks reach getOfferOption,
        // which clears chosen_additiions1/2 and chosen_removes1/2, so these lists must already
        // exist.
        choose1 = new ArrayList<>();
        choose2 = new ArrayList<>();
        chosen_additiions1 = new ArrayList<>();
        chosen_additiions2 = new ArrayList<>();

        chosen_removes1 = new ArrayList<>();
        chosen_removes2 = new ArrayList<>();


        // Starts two independent requests. Their callbacks may arrive in either order, and each
        // one fills only its own list.
        getOffers();


        // setView1 only wires the expand and collapse taps. It does not need the offer data, so it
        // can run before any response arrives.
        setView1();


        Button addtocart = view.findViewById(R.id.addtocart);
        addtocart.setTypeface(typeface);
        // Section "2" gets the red button background. Any other section keeps the layout default.
        if (SharedPrefManager.getInstance(activity).getSectionId().equals("2")) {
            addtocart.setBackgroundResource(R.drawable.red_rounded_button2);
        }
        addtocart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An unlogged user gets only the sign-in toast. A logged-in user goes through
                // check_user, which reaches addtocart only when the server confirms the client
                // still exists.
                if (SharedPrefManager.getInstance(context).isLoggedIn()) {
                    check_user();
                } else {
                    Toast.makeText(context, activity.getResources().getString(R.string.signfirst), Toast.LENGTH_SHORT).show();

                }
            }
        });
        return view;
    }

    /**
     * Asks the server whether the stored client still exists before adding. exist == 0 means the
     * account is gone: the local session is cleared and MainActivity restarts in a fresh task.
     * Only a nonzero exist goes on to addtocart(). A null body or a success other than 1 ends with no toast; a
     * network failure shows the error message.
     */
    private void check_user() {
        // The client id comes from the stored user, so this call is reachable only after the
        // isLoggedIn check in the add button's click handler.
        final Api_Service service = Config.getClient().create(Api_Service.class);

        Call<Check_client> call = service.check_client(SharedPrefManager.getInstance(context).getUser().getClient_id());

        call.enqueue(new Callback<Check_client>() {
            @Override
            public void onResponse(Call<Check_client> call, retrofit2.Response<Check_client> response) {
                Check_client model = response.body();
                if (model != null) {
                    if (model.getSuccess() == 1) {

                        // Only the first entry of the product list is checked for the exist flag.
                        Check_client.Check_response model1 = model.getProduct().get(0);
                        if (model1.getExist() == 0) {
                            SharedPrefManager.getInstance(context).logout();
                            Intent intent = new Intent(context, MainActivity.class);
                            // NEW_TASK together with CLEAR_TASK removes the current task,
                            // including this activity, so after logout() the user lands on a fresh
                            // MainActivity. NO_ANIMATION skips the transition for that restart.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            activity.startActivity(intent);

                        } else {
                            addtocart();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Check_client> call, Throwable t) {
                // Only a transport-level failure reaches this toast. A non-success response body
                // ends silently in onResponse.
                Toast.makeText(context, activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Checks run in a fixed order: login, first dish, second dish, then connectivity. The first
     * check that fails shows its own toast and stops the add; for example, with option_1_ID "" and
     * option_2_ID set, only the choose_first_item toast appears.
     */
    private void addtocart() {
        if (SharedPrefManager.getInstance(context).isLoggedIn()) {
            if (option_1_ID==null||option_1_ID.equals("")) {
                Toast.makeText(context, activity.getResources().getString(R.string.choose_first_item), Toast.LENGTH_SHORT).show();

            }
          else   if (option_2_ID==null||option_2_ID.equals("")) {
                Toast.makeText(context, activity.getResources().getString(R.string.choose_second_item), Toast.LENGTH_SHORT).show();

            }
            else {
                // connectionDetection comes from init. The network is checked only after both
                // selections are valid.
                if (connectionDetection.isConnected()) {
                    addTo_Cart();
                } else {
                    Toast.makeText(context, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
                }
            }
        }
        else {
            Toast.makeText(context, activity.getResources().getString(R.string.signfirst), Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Builds one CartModel for the pair of dishes. The first item fills sub_category_id, size_id,
     * addition_id, remove_id and note, and the second item fills the matching *_free fields.
     * Quantity, free and type are fixed values. For example, additions 4 then 9 on the first item
     * and none on the second send addition_id "4,9" and addition_id_free null.
     */
    private void addTo_Cart() {
        Api_Service service = Config.getClient().create(Api_Service.class);
        CartResponse.CartModel cart = new CartResponse.CartModel();
        cart.setClient_id(SharedPrefManager.getInstance(getContext()).getUser().getClient_id());
        // option_1_ID and option_2_ID are non-empty here, because addtocart checks them before
        // calling this method.
        cart.setSub_category_id(option_1_ID);
        cart.setSub_category_id_free(option_2_ID);
        cart.setQuantity("1");
        cart.setAddition_id_free(addition_id2);
        cart.setFree(1);
        cart.setAddition_id(addition_id);
        cart.setSize_id(size_id_1);
        cart.setSize_id_free(size_id_2);
        cart.setRemove_id(remove_id);
        cart.setRemove_id_free(remove_id2);
        // The notes are read at this moment. An empty field sends an empty string, not null.
        cart.setNote(note_edit1.getText().toString());
        cart.setNote_free(note_edit2.getText().toString());
        cart.setType("1");
        cart.setLang(lang);
        // The section id is the same stored value that chose the colours in init and the button
        // background in onCreateView.
        cart.setSection_id(SharedPrefManager.getInstance(getContext()).getSectionId());


        Call<Cart_Response2> call = service.addTOCart(cart);

        call.enqueue(new Callback<Cart_Response2>() {
            @Override
            public void onResponse(Call<Cart_Response2> call, Response<Cart_Response2> response) {
                Cart_Response2 model = response.body();
                if (model != null) {
                    // Success is signalled only by success == 1. Any other value shows the
                    // server's own message instead.
                    if (model.getSuccess() == 1) {
                        // getCart and update_toolbar both run in this same callback. The toolbar
                        // therefore switches to its cart-present views right away, while getCart's
                        // own request updates the count and total later.
                        getCart();
                        Toast.makeText(context, activity.getResources().getString(R.string.addedtocart), Toast.LENGTH_SHORT).show();
                        update_toolbar();
                    } else {
                        Toast.makeText(context, model.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                } else {
                    // With no parsed body, the toast shows the HTTP reason phrase from the
                    // response.
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<Cart_Response2> call, Throwable t) {
                // On a network failure the toast shows the exception message, not a localized
                // string.
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Fetches the client's cart for the current language and section, then mirrors it into
     * SharedPrefManager, MainActivity's counter, and the activity's cart_count and total_cart
     * views. Failures are ignored. With no connection it only shows the network toast.
     */
    public void getCart() {
        Log.d("cartttttttt", "cart1");
        if (connectionDetection.isConnected()) {
            Api_Service getDataService = Config.getClient().create(Api_Service.class);
            Call<Cart_Response2> myCall = getDataService.getCart(SharedPrefManager.getInstance(activity).getUser().getClient_id(), lang, "", SharedPrefManager.getInstance(activity).getSectionId(), "");
            myCall.enqueue(new Callback<Cart_Response2>() {
                @Override
                public void onResponse(Call<Cart_Response2> call, Response<Cart_Response2> response) {

                    Cart_Response2 model = response.body();
                    Log.d("cartttttttt", "cart3");

                    if (model != null) {
                        if (model.getSuccess() == 1) {
                            // The stored count is count_all when the product list has rows and 0
                            // otherwise. For example, 2 rows with count_all 3 store 3, and an
                            // empty list stores 0 whatever count_all says.
                            if (model.getProduct().size() > 0) {
                                SharedPrefManager.getInstance(context).add_Cart(model.getCount_all());
                            } else {
                                SharedPrefManager.getInstance(context).add_Cart(0);
                            }
                            // MainActivity's counter is set from the value just stored, not
                            // straight from the response.
                            MainActivity.setCount("" + SharedPrefManager.getInstance(context).get_Cart());
                            TextView count = activity.findViewById(R.id.cart_count);
                            TextView cost = activity.findViewById(R.id.total_cart);

                            // The count label is the number followed by the item string; for
                            // example, count_all 3 shows "3 " plus the item text. Zero or a
                            // negative count shows 0.
                            if (model.getCount_all() > 0) {
                                count.setText(model.getCount_all() + " " + activity.getResources().getString(R.string.item));
                            } else {
                                count.setText("0 " + activity.getResources().getString(R.string.item));
                            }
                            // The total comes from the summary field of the last product row; with
                            // 3 rows it reads index 2. An empty or null list shows 0.000.
                            if (model.getProduct() != null && model.getProduct().size() > 0) {
                                cost.setText(activity.getResources().getString(R.string.coin) + " " + model.getProduct().get(model.getProduct().size() - 1).getmSummary());
                            } else {
                                cost.setText(activity.getResources().getString(R.string.coin) + " " + "0.000 ");
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<Cart_Response2> call, Throwable t) {

                }
            });
        } else {
            // The no-network toast uses activity rather than context, but both point at the same
            // host here.
            Toast.makeText(activity, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Repeats setUp_Toolbar's non-empty-cart branch after a successful add. It shows yes_cart,
     * hides no_cart, and repoints title and cart to the views inside yes_cart, because
     * setUp_Toolbar may have bound them to the empty-cart set.
     */
    private void update_toolbar() {

        title = toolbar.getRootView().findViewById(R.id.toolbar_title);
        cart = toolbar.getRootView().findViewById(R.id.cart);
        no.setVisibility(View.INVISIBLE);
        yes.setVisibility(View.VISIBLE);
        title.setTypeface(typeface);
        title.setText(context.getResources().getString(R.string.buy_one_get_one));
        // The new cart view gets the same MyCart action as in setUp_Toolbar, since the listener
        // set there was attached to the other cart view.
        cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyCart myCart = new MyCart();
                // MyCart replaces the container and the transaction goes on the back stack, so
                // Back returns to this offer screen.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, myCart).addToBackStack("xyz").commit();
            }
        });
    }


    /**
     * Wires eight header rows to toggle their section between VISIBLE and GONE. The arrow angle
     * follows the language: "ar" uses 0 when collapsed and -90 when expanded, and every other
     * language uses 180 and 90. These collapsed angles match the starting angles init sets for
     * "en" and "ar".
     */
    private void setView1() {

        sizes_rel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any visibility other than VISIBLE counts as collapsed, so a list hidden by
                // getOfferOption opens again on the next tap.
                if (sizes_recycler.getVisibility() == View.VISIBLE) {
                    sizes_recycler.setVisibility(View.GONE);
                    if (lang.equals("ar")) {

                        back_sizes.setRotation(0.0f);
                    } else {
                        back_sizes.setRotation(180.0f);

                    }
                } else {
                    sizes_recycler.setVisibility(View.VISIBLE);
                    if (lang.equals("ar")) {

                        back_sizes.setRotation(-90.0f);
                    } else {
                        back_sizes.setRotation(90.0f);

                    }
                }
            }
        });

        // The same toggle for the second item's sizes list, using back_sizes2.
        sizes_rel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sizes_recycler2.getVisibility() == View.VISIBLE) {
                    sizes_recycler2.setVisibility(View.GONE);
                    if (lang.equals("ar")) {

                        back_sizes2.setRotation(0.0f);
                    } else {
                        back_sizes2.setRotation(180.0f);

                    }
                } else {
                    sizes_recycler2.setVisibility(View.VISIBLE);
                    if (lang.equals("ar")) {

                        back_sizes2.setRotation(-90.0f);
                    } else {
                        back_sizes2.setRotation(90.0f);

                    }
                }
            }
        });

        // The first item's additions list. Hiding it does not clear the picked additions, which
        // are still sent.
        additions_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (choose1_additions_recycler.getVisibility() == View.VISIBLE) {
                    choose1_additions_recycler.setVisibility(View.GONE);
                    if (lang.equals("ar")) {

                        back_addition1.setRotation(0.0f);
                    } else {
                        back_addition1.setRotation(180.0f);

                    }
                } else {
                    choose1_additions_recycler.setVisibility(View.VISIBLE);
                    if (lang.equals("ar")) {

                        back_addition1.setRotation(-90.0f);
                    } else {
                        back_addition1.setRotation(90.0f);

                    }
                }
            }
        });

        // The first item's removals list. As with additions, collapsing it keeps the picked
        // removals in chosen_removes1.
        removes_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (choose1_removes_recycler.getVisibility() == View.VISIBLE) {
                    choose1_removes_recycler.setVisibility(View.GONE);
                    if (lang.equals("ar")) {

                        back_removes1.setRotation(0.0f);
                    } else {
                        back_removes1.setRotation(180.0f);

                    }
                } else {
                    choose1_removes_recycler.setVisibility(View.VISIBLE);
                    if (lang.equals("ar")) {

                        back_removes1.setRotation(-90.0f);
                    } else {
                        back_removes1.setRotation(90.0f);

                    }
                }
            }
        });

        // Toggles note_edit_rel, the row that holds note_edit1. The typed note survives a
        // collapse, and addTo_Cart still sends it.
        note_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (note_edit_rel.getVisibility() == View.VISIBLE) {
                    note_edit_rel.setVisibility(View.GONE);

                    if (lang.equals("ar")) {

                        back_note1.setRotation(0.0f);
                    } else {
                        back_note1.setRotation(180.0f);

                    }
                } else {
                    note_edit_rel.setVisibility(View.VISIBLE);
                    if (lang.equals("ar")) {

                        back_note1.setRotation(-90.0f);
                    } else {
                        back_note1.setRotation(90.0f);

                    }
                }
            }
        });


        // The second item's additions toggle, using back_addition2.
        additions_rel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (choose2_additions_recycler.getVisibility() == View.VISIBLE) {
                    choose2_additions_recycler.setVisibility(View.GONE);
                    if (lang.equals("ar")) {

                        back_addition2.setRotation(0.0f);
                    } else {
                        back_addition2.setRotation(180.0f);

                    }
                } else {
                    choose2_additions_recycler.setVisibility(View.VISIBLE);
                    if (lang.equals("ar")) {

                        back_addition2.setRotation(-90.0f);
                    } else {
                        back_addition2.setRotation(90.0f);

                    }
                }
            }
        });

        // The second item's removals toggle, using back_removes2.
        removes_rel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (choose2_removes_recycler.getVisibility() == View.VISIBLE) {
                    choose2_removes_recycler.setVisibility(View.GONE);
                    if (lang.equals("ar")) {

                        back_removes2.setRotation(0.0f);
                    } else {
                        back_removes2.setRotation(180.0f);

                    }
                } else {
                    choose2_removes_recycler.setVisibility(View.VISIBLE);
                    if (lang.equals("ar")) {

                        back_removes2.setRotation(-90.0f);
                    } else {
                        back_removes2.setRotation(90.0f);

                    }
                }
            }
        });

        // The second item's note toggle. Its text is sent as note_free whether the row is open or
        // closed.
        note_rel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (note_edit_rel2.getVisibility() == View.VISIBLE) {
                    note_edit_rel2.setVisibility(View.GONE);
                    if (lang.equals("ar")) {

                        back_note2.setRotation(0.0f);
                    } else {
                        back_note2.setRotation(180.0f);

                    }
                } else {
                    note_edit_rel2.setVisibility(View.VISIBLE);
                    if (lang.equals("ar")) {

                        back_note2.setRotation(-90.0f);
                    } else {
                        back_note2.setRotation(90.0f);

                    }
                }
            }
        });

    }

    /**
     * Binds the fragment's views and gives them their starting look. It relies on view, lang and
     * typeface from onCreateView. It also stores context and creates connectionDetection, which
     * check_user, addtocart, getCart and getOffers use later.
     */
    private void init() {

        // context is stored once here and reused by the adapters, the toasts and SharedPrefManager
        // calls.
        context = getContext();
        progressBar = view.findViewById(R.id.progressBar);
        connectionDetection = new ConnectionDetection(context);

        offer_image = view.findViewById(R.id.free_offer);
        desc = view.findViewById(R.id.desc);
        desc.setTypeface(typeface);
        choose1_recycler = view.findViewById(R.id.select1_recycler);
        choose2_recycler = view.findViewById(R.id.select2_recycler);
        choose1_additions_recycler = view.findViewById(R.id.recycler_additions);
        additions_rel = view.findViewById(R.id.additions_rel);
        addition1_txt = view.findViewById(R.id.additions);
        choose1_removes_recycler = view.findViewById(R.id.recycler_removes);
        removes_rel = view.findViewById(R.id.removes_rel);
        removes1_txt = view.findViewById(R.id.removes);
        sizes_rel1 =  view.findViewById(R.id.sizes_rel);
         sizes_rel2 =  view.findViewById(R.id.sizes_rel2);

        sizes_recycler = view.findViewById(R.id.recycler_sizes);
        sizes_recycler2 = view.findViewById(R.id.recycler_sizes2);
        choose2_additions_recycler = view.findViewById(R.id.recycler2_additions);
        additions_rel2 = view.findViewById(R.id.additions2_rel);
        addition2_txt = view.findViewById(R.id.additions2);
        choose2_removes_recycler = view.findViewById(R.id.recycler2_removes);
        removes_rel2 = view.findViewById(R.id.removes2_rel);
        removes2_txt = view.findViewById(R.id.removes2);

        // The arrow ids do not follow section order. For the second item, removals use back6 and
        // additions use back7.
        back_addition1 = view.findViewById(R.id.back3);
        back_removes1 = view.findViewById(R.id.back4);
        back_note1 = view.findViewById(R.id.back5);

        back_addition2 = view.findViewById(R.id.back7);
        back_removes2 = view.findViewById(R.id.back6);
        back_note2 = view.findViewById(R.id.back8);
        back_sizes  = view.findViewById(R.id.back9);
        back_sizes2  = view.findViewById(R.id.back10);

        note_rel = view.findViewById(R.id.note_rel);
        note_edit_rel = view.findViewById(R.id.note_rel1);

        note_rel2 = view.findViewById(R.id.note2_rel);
        note_edit_rel2 = view.findViewById(R.id.note2_rel1);


        // Starting angles equal the collapsed angles that setView1 uses, so the first tap on any
        // header turns its arrow to the expanded angle.
        if (lang.equals("en")) {
            back_addition1.setRotation(180.0f);
            back_addition2.setRotation(180.0f);
            back_removes1.setRotation(180.0f);
            back_removes2.setRotation(180.0f);
            back_note1.setRotation(180.0f);

            back_note2.setRotation(180.0f);

            back_sizes.setRotation(180.0f);
            back_sizes2.setRotation(180.0f);

        }
        if (lang.equals("ar")) {
            back_addition1.setRotation(0.0f);
            back_addition2.setRotation(0.0f);
            back_removes1.setRotation(0.0f);
            back_removes2.setRotation(0.0f);
            back_note1.setRotation(0.0f);
            back_note2.setRotation(0.0f);
            back_sizes.setRotation(0.0f);
            back_sizes2.setRotation(0.0f);

        }
        // The summary texts that get_add and get_without fill use the language font.
        addition1_txt.setTypeface(typeface);
        addition2_txt.setTypeface(typeface);

        removes1_txt.setTypeface(typeface);
        removes2_txt.setTypeface(typeface);

        note_edit1 = view.findViewById(R.id.note);
        note_edit2 = view.findViewById(R.id.note2);

        // Lets the note scroll its own text inside a scrolling parent. On touch the parent is
        // asked not to intercept, and on ACTION_UP the request is lifted. Returning false keeps
        // the EditText's normal handling of focus and cursor.
        note_edit1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.note) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    // Masking drops the pointer-index bits, so the switch compares only the action
                    // type.
                    switch (event.getAction() & MotionEvent.ACTION_MASK){
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }

                return false;
            }
        });


        // The same scroll handling for the second note.
        note_edit2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.note2) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK){
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }

                return false;
            }
        });

        // Section "1" tints all eight arrows with colorAccent, and any other section id tints them
        // red.
        if (SharedPrefManager.getInstance(activity).getSectionId().equals("1")) {
            back_note1.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
            back_addition1.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
            back_removes1.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent), PorterDuff.Mode.SRC_IN);

            back_note2.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
            back_addition2.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
            back_removes2.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
            back_sizes.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
            back_sizes2.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent), PorterDuff.Mode.SRC_IN);


        } else {
            back_note1.setColorFilter(ContextCompat.getColor(activity, R.color.red), PorterDuff.Mode.SRC_IN);
            back_addition1.setColorFilter(ContextCompat.getColor(activity, R.color.red), PorterDuff.Mode.SRC_IN);
            back_removes1.setColorFilter(ContextCompat.getColor(activity, R.color.red), PorterDuff.Mode.SRC_IN);

            back_note2.setColorFilter(ContextCompat.getColor(activity, R.color.red), PorterDuff.Mode.SRC_IN);
            back_addition2.setColorFilter(ContextCompat.getColor(activity, R.color.red), PorterDuff.Mode.SRC_IN);
            back_removes2.setColorFilter(ContextCompat.getColor(activity, R.color.red), PorterDuff.Mode.SRC_IN);
            back_sizes.setColorFilter(ContextCompat.getColor(activity, R.color.red), PorterDuff.Mode.SRC_IN);
            back_sizes2.setColorFilter(ContextCompat.getColor(activity, R.color.red), PorterDuff.Mode.SRC_IN);

        }

    }


    /**
     * Sends two requests with the same client, language, section and catId. getOffer fills
     * choose2, the second item's list, and getOffer2 fills choose1. A successful, non-empty result
     * replaces its list and builds that recycler's adapter. A null body, a success other than 1,
     * an empty list or a failure leaves that list empty and its recycler without an adapter.
     */
    private void getOffers() {

        Api_Service service = Config.getClient().create(Api_Service.class);
            service.getOffer(SharedPrefManager.getInstance(context).getUser().getClient_id(), lang, SharedPrefManager.getInstance(activity).getSectionId(), catId).enqueue(new Callback<Sub_Category_Model>() {
                @Override
                public void onResponse(Call<Sub_Category_Model> call, Response<Sub_Category_Model> response) {
                    final Sub_Category_Model model = response.body();

                    if (model != null) {
                        if (model.getSuccess() == 1) {
                            if (model.getProduct() != null && model.getProduct().size() > 0) {
                                // A fresh list is filled by copying each product, and setView2
                                // then hands this list to the new adapter.
                                choose2 = new ArrayList<>();
                                for (int i = 0; i < model.getProduct().size(); i++) {
                                    choose2.add(model.getProduct().get(i));
                                }
                                setView2();
                            }
                        }


                    }

                }

                @Override
                public void onFailure(Call<Sub_Category_Model> call, Throwable t) {
                }
            });

            // Sent right after getOffer without waiting for it, so the two lists can appear in
            // either order.
            service.getOffer2(SharedPrefManager.getInstance(context).getUser().getClient_id(), lang, SharedPrefManager.getInstance(activity).getSectionId(), catId).enqueue(new Callback<Sub_Category_Model>() {
                @Override
                public void onResponse(Call<Sub_Category_Model> call, Response<Sub_Category_Model> response) {
                    final Sub_Category_Model model = response.body();

                    if (model != null) {
                        if (model.getSuccess() == 1) {
                            if (model.getProduct() != null && model.getProduct().size() > 0) {


                                // The first item's list is rebuilt the same way, and setView then
                                // attaches its adapter.
                                choose1 = new ArrayList<>();
                                for (int i = 0; i < model.getProduct().size(); i++) {
                                    choose1.add(model.getProduct().get(i));
                                }


                                setView();
                            }
                        }
                    }

                }

                @Override
                public void onFailure(Call<Sub_Category_Model> call, Throwable t) {
                }
            });
        }




    /**
     * Preselects the first dish before creating the adapter: check 1, then getOfferOption with
     * position 0 and list 2. That call fills option_2_ID and the second item's panels. Its posted
     * notifyItemChanged calls run after this method returns, when the adapter below is already
     * attached.
     */
    private void setView2() {
        if (choose2 != null && choose2.size() > 0) {
            choose2.get(0).setCheck(1);
            getOfferOption(choose2.get(0), 1, 0, 2);

            // The list number 2 given to Dish_Adapter is the list value it passes back to
            // getOfferOption on taps.
            Dish_Adapter adapter2 = new Dish_Adapter(activity, choose2, this, 2);
            choose2_recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            choose2_recycler.setItemAnimator(new DefaultItemAnimator());
            choose2_recycler.setAdapter(adapter2);

        }
    }

    /**
     * The same preselect-then-attach order for the first item, with list 1.
     */
    private void setView() {
        if (choose1 != null && choose1.size() > 0) {
            choose1.get(0).setCheck(1);
            getOfferOption(choose1.get(0), 1, 0, 1);

            // List number 1 routes this adapter's taps to the first-item branch of getOfferOption.
            Dish_Adapter adapter1 = new Dish_Adapter(activity, choose1, this, 1);
            choose1_recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            choose1_recycler.setItemAnimator(new DefaultItemAnimator());
            choose1_recycler.setAdapter(adapter1);

        }
    }
    /**
     * The activity's cart layout, found and shown in onCreateView.
     */
    LinearLayout cart_layout;
    /**
     * Chooses between two toolbar view sets by the stored cart count. A count above 0 uses
     * yes_cart with toolbar_title, cart and the num badge. Otherwise it uses no_cart with
     * toolbar_title1 and cart1. title and cart end up pointing at whichever set is visible, and
     * the back button is hidden.
     */
    private void setUp_Toolbar() {
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);

        back = toolbar.findViewById(R.id.back);
        no = toolbar.findViewById(R.id.no_cart);
        yes = toolbar.findViewById(R.id.yes_cart);
        num = toolbar.getRootView().findViewById(R.id.num);
        fragmentManager = activity.getSupportFragmentManager();
        // The count comes from SharedPrefManager, which getCart updates after every refresh. For
        // example, a stored 2 shows yes_cart with "2" in num.
        if (SharedPrefManager.getInstance(context).get_Cart() > 0) {
            title = toolbar.getRootView().findViewById(R.id.toolbar_title);
            cart = toolbar.getRootView().findViewById(R.id.cart);
            no.setVisibility(View.INVISIBLE);
            yes.setVisibility(View.VISIBLE);
            num.setText(String.valueOf(SharedPrefManager.getInstance(context).get_Cart()));

        } else {
            title = toolbar.getRootView().findViewById(R.id.toolbar_title1);
            cart = toolbar.getRootView().findViewById(R.id.cart1);
            yes.setVisibility(View.INVISIBLE);
            no.setVisibility(View.VISIBLE);

        }

        title.setTypeface(typeface);
        title.setText(getContext().getResources().getString(R.string.buy_one_get_one));
        back.setVisibility(View.INVISIBLE);
        cart.setVisibility(View.VISIBLE);
        // Either cart view opens MyCart on the back stack, the same action update_toolbar
        // attaches.
        cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyCart myCart = new MyCart();
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, myCart).addToBackStack("xyz").commit();
            }
        });
    }


    /**
     * Called by setView/setView2 and by Dish_Adapter when a dish is tapped. With isSelected 1, it
     * makes the dish at position the only checked one in its list, records its id, drops that
     * item's earlier extras, and rebuilds the size, addition and removal panels from the dish. Any
     * other isSelected value changes nothing, so a dish cannot be unselected through this call.
     */
    @Override
    public void getOfferOption(Sub_Category sub_category, int isSelected, int position, int list) {
        if (list == 1) {
            if (isSelected == 1) {


                // Every row is unchecked and a refresh is posted for each row, then the chosen row
                // is checked again. For example, with 4 dishes and position 2, rows 0 to 3 get
                // check 0, row 2 gets 1, and five refreshes are queued. Posting delays them until
                // the current layout or click pass ends.
                for (int i = 0; i < choose1.size(); i++) {
                    choose1.get(i).setCheck(0);
                    final int pos = i;
                    choose1_recycler.post(new Runnable() {
                        @Override
                        public void run() {
                            choose1_recycler.getAdapter().notifyItemChanged(pos);
                        }
                    });
                }

                choose1.get(position).setCheck(1);
                choose1_recycler.post(new Runnable() {
                    @Override
                    public void run() {
                        choose1_recycler.getAdapter().notifyItemChanged(position);
                    }
                });
                // This id is sent as sub_category_id. addtocart needs it non-empty.
                option_1_ID = sub_category.getSub_category_id();
                // Extras and removals chosen for an earlier dish do not carry over.
                chosen_additiions1.clear();
                chosen_removes1.clear();
                // The joined id strings go back to null, which is what get_add and get_without
                // produce for an empty pick, and the summary texts are blanked.
                addition_id = null;
                remove_id = null;
                addition1_txt.setText("");
                removes1_txt.setText("");

                // size_id_1 defaults to the first size so a dish added without opening the sizes
                // list still sends a size. A dish without sizes sends none and hides the sizes.
                if(sub_category.getSizes()!=null&&sub_category.getSizes().size()>0){
                    size_id_1 = sub_category.getSizes().get(0).getSub_category_size_price_id();
                } else {
                    size_id_1 = null;
                    sizes_rel1.setVisibility(View.GONE);
                    sizes_recycler.setVisibility(View.GONE);
                }
                // The note row is shown for every selected dish, whatever extras it has.
                note_rel.setVisibility(View.VISIBLE);

                if (sub_category.getSizes() != null && sub_category.getSizes().size() > 0) {

                    // Marking the first size checked lets the new sizes adapter show it as
                    // selected. getSize then stores the same id already set above.
                    sub_category.getSizes().get(0).setCheck(1);

                    getSize(sub_category.getSizes().get(0),1);
                    sizes_rel1.setVisibility(View.VISIBLE);

                    // The sizes adapter gets type 1, so its taps update size_id_1 through getSize.
                    sizes_adapter1 = new Sizes_Adapter_Offer(context,sub_category.getSizes(),this,1);
                    sizes_recycler.setAdapter(sizes_adapter1);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    sizes_recycler.setLayoutManager(layoutManager);

                }


                // The adapter is rebuilt from the dish's additions block. Whether the header shows
                // depends on the status check below.
                if (sub_category.getAdditions() != null && sub_category.getAdditions().getAdditions() != null) {
                    additionsAdapter = new Additions_adpter_Offer(context, sub_category.getAdditions().getAdditions(), this, 1);
                    choose1_additions_recycler.setAdapter(additionsAdapter);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    choose1_additions_recycler.setLayoutManager(layoutManager);

                    // The row and the sep4 divider are shown only when addition_status is "1" and
                    // the list is non-empty. For example, status "1" with 3 additions shows them,
                    // and status "0" or an empty list hides the row, its list and the divider.
                    if (sub_category.getAdditions().getAddition_status() != null && sub_category.getAdditions().getAddition_status().equals("1") && sub_category.getAdditions().getAdditions() != null && sub_category.getAdditions().getAdditions().size() > 0) {
                        additions_rel.setVisibility(View.VISIBLE);
                        binding.sep4.setVisibility(View.VISIBLE);
                    } else {
                        choose1_additions_recycler.setVisibility(View.GONE);
                        additions_rel.setVisibility(View.GONE);
                        binding.sep4.setVisibility(View.GONE);
                    }

                }

                // The removals adapter is rebuilt from the dish and gets type 1, so its taps reach
                // the first-item branch of get_without.
                if (sub_category.getRemoves() != null && sub_category.getRemoves().getRemoves() != null) {

                    removesAdapter = new Without_adapters_Offer(context, sub_category.getRemoves().getRemoves(), this, 1);
                    choose1_removes_recycler.setAdapter(removesAdapter);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    choose1_removes_recycler.setLayoutManager(layoutManager);

                    // As with additions, removes_status must be "1" and the list non-empty for the
                    // header to appear. Otherwise both the header and its list are hidden.
                    if (sub_category.getRemoves().getRemoves_status() != null && sub_category.getRemoves().getRemoves_status().equals("1") && sub_category.getRemoves().getRemoves() != null && sub_category.getRemoves().getRemoves().size() > 0) {
                        removes_rel.setVisibility(View.VISIBLE);
                    } else {
                        removes_rel.setVisibility(View.GONE);
                        choose1_removes_recycler.setVisibility(View.GONE);
                    }

                }
            }
        } else {
            // The second item's branch mirrors the first. It uses choose2, option_2_ID, size_id_2
            // and the second set of panels, and the separator is left alone.
            if (isSelected == 1) {
                for (int i = 0; i < choose2.size(); i++) {
                    choose2.get(i).setCheck(0);
                    final int pos = i;
                    choose2_recycler.post(new Runnable() {
                        @Override
                        public void run() {
                            choose2_recycler.getAdapter().notifyItemChanged(pos);
                        }
                    });
                }

                // After every row is cleared, only the tapped row stays checked. A refresh is
                // posted for it as well.
                choose2.get(position).setCheck(1);
                choose2_recycler.post(new Runnable() {
                    @Override
                    public void run() {
                        choose2_recycler.getAdapter().notifyItemChanged(position);
                    }
                });
                // This id is sent as sub_category_id_free. addtocart needs it non-empty.
                option_2_ID = sub_category.getSub_category_id();
                chosen_additiions2.clear();
                chosen_removes2.clear();
                // Reset to null so an add right after switching dishes sends no extras for the
                // free item.
                addition_id2 = null;
                remove_id2 = null;
                addition2_txt.setText("");
                removes2_txt.setText("");


                // Same default size rule for the free item: size_id_2 takes the first size when
                // the dish has any, and is cleared when it has none.
                if(sub_category.getSizes()!=null&&sub_category.getSizes().size()>0){
                    size_id_2 = sub_category.getSizes().get(0).getSub_category_size_price_id();
                } else {
                    size_id_2 = null;
                    sizes_rel2.setVisibility(View.GONE);
                    sizes_recycler2.setVisibility(View.GONE);
                }
                // The free item's note row is shown for every selected dish.
                note_rel2.setVisibility(View.VISIBLE);

                if (sub_category.getSizes() != null && sub_category.getSizes().size() > 0) {

                    sub_category.getSizes().get(0).setCheck(1);

                    // type 2 routes this default size into size_id_2.
                    getSize(sub_category.getSizes().get(0),2);
                    sizes_rel2.setVisibility(View.VISIBLE);

                    // The second sizes adapter gets type 2, so the user's size picks update
                    // size_id_2.
                    sizes_adapter2 = new Sizes_Adapter_Offer(context,sub_category.getSizes(),this,2);
                    sizes_recycler2.setAdapter(sizes_adapter2);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    sizes_recycler2.setLayoutManager(layoutManager);

                }

                // The second item's additions adapter gets type 2, which sends its changes to the
                // second branch of get_add.
                if (sub_category.getAdditions() != null && sub_category.getAdditions().getAdditions() != null) {
                    additionsAdapter2 = new Additions_adpter_Offer(context, sub_category.getAdditions().getAdditions(), this, 2);
                    choose2_additions_recycler.setAdapter(additionsAdapter2);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    choose2_additions_recycler.setLayoutManager(layoutManager);

                    // Same rule as the first item: status "1" and a non-empty list show the
                    // header. Otherwise the header and its list are hidden.
                    if (sub_category.getAdditions().getAddition_status() != null && sub_category.getAdditions().getAddition_status().equals("1") && sub_category.getAdditions().getAdditions() != null && sub_category.getAdditions().getAdditions().size() > 0) {
                        additions_rel2.setVisibility(View.VISIBLE);
                    } else {
                        choose2_additions_recycler.setVisibility(View.GONE);
                        additions_rel2.setVisibility(View.GONE);
                    }

                }
                // The second item's removals adapter gets type 2. Its header is shown only under
                // the same status and size rule.
                if (sub_category.getRemoves() != null && sub_category.getRemoves().getRemoves() != null) {

                    removesAdapter2 = new Without_adapters_Offer(context, sub_category.getRemoves().getRemoves(), this, 2);
                    choose2_removes_recycler.setAdapter(removesAdapter2);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    choose2_removes_recycler.setLayoutManager(layoutManager);

                    if (sub_category.getRemoves().getRemoves_status() != null && sub_category.getRemoves().getRemoves_status().equals("1") && sub_category.getRemoves().getRemoves() != null && sub_category.getRemoves().getRemoves().size() > 0) {
                        removes_rel2.setVisibility(View.VISIBLE);
                    } else {
                        removes_rel2.setVisibility(View.GONE);
                        choose2_removes_recycler.setVisibility(View.GONE);
                    }

                }
            }
        }
    }

    /**
     * Called by Additions_adpter_Offer when an addition is checked or unchecked. It keeps the
     * picked list for the item and rebuilds the comma-joined ids and names in pick order. For
     * example, picking ids 4 then 9 gives "4,9"; unpicking 4 leaves "9"; unpicking both gives a
     * null id and an empty name.
     */
    @Override
    public void get_add(AdditionItem item, int isSelected, int type) {
        if (type == 1) {
            if (isSelected == 1) {
                chosen_additiions1.add(item);
            } else {
                for (int i = 0; i < chosen_additiions1.size(); i++) {
                    if (chosen_additiions1.get(i).getItemId().equals(item.getItemId())) {
                        chosen_additiions1.remove(i);
                    }
                }
            }
            // The first pick starts the string, and the loop below appends the rest with a leading
            // comma, so the string never begins or ends with a comma.
            if (chosen_additiions1.size() > 0) {
                addition_id = chosen_additiions1.get(0).getItemId();
                addition_name = chosen_additiions1.get(0).getItemName();
            } else {
                addition_id = null;
                addition_name = "";
            }
            if (chosen_additiions1.size() > 1) {
                for (int a = 1; a < chosen_additiions1.size(); a++) {
                    addition_id = addition_id + "," + chosen_additiions1.get(a).getItemId();
                    addition_name = addition_name + "," + chosen_additiions1.get(a).getItemName();
                }
            }
            // The header text shows the joined names, for example "Cheese,Olives". An empty
            // selection shows nothing.
            addition1_txt.setText(addition_name);

        } else {

            // The second item keeps its picks in chosen_additiions2 and joins them into
            // addition_id2, which is sent as addition_id_free.
            if (isSelected == 1) {
                chosen_additiions2.add(item);
            } else {
                for (int i = 0; i < chosen_additiions2.size(); i++) {
                    if (chosen_additiions2.get(i).getItemId().equals(item.getItemId())) {
                        chosen_additiions2.remove(i);
                    }
                }

            }

            if (chosen_additiions2.size() > 0) {
                addition_id2 = chosen_additiions2.get(0).getItemId();
                addition_name2 = chosen_additiions2.get(0).getItemName();
            } else {
                addition_id2 = null;
                addition_name2 = "";
            }


            // Same joining: with picks 3, 5 and 8, addition_id2 becomes "3" then "3,5" then
            // "3,5,8".
            if (chosen_additiions2.size() > 1) {
                for (int a = 1; a < chosen_additiions2.size(); a++) {
                    addition_id2 = addition_id2 + "," + chosen_additiions2.get(a).getItemId();

                    addition_name2 = addition_name2 + "," + chosen_additiions2.get(a).getItemName();
                }
            }
            addition2_txt.setText(addition_name2);
        }
        // Logs the first item's joined ids whichever item changed.
        Log.d("addition_id",addition_id + "       " + "kk");

    }

    /**
     * Called by Sizes_Adapter_Offer and by getOfferOption. Type 1 stores the size price id for the
     * first item, and any other type stores it for the second. Only one size per item is kept, and
     * the latest call wins.
     */
    @Override
    public void getSize(Prices_Model.Price price, int type) {
        if (type == 1) {
        size_id_1 = price.getSub_category_size_price_id();
        }else {
            size_id_2 = price.getSub_category_size_price_id();

        }

    }

    /**
     * Called by Without_adapters_Offer when a removal is checked or unchecked. It mirrors get_add:
     * picks are kept in order and joined into remove_id and remove_title. For example, removals 2
     * then 7 give "2,7", and unpicking both gives null and an empty title.
     */
    @Override
    public void get_without(Remove_Response.Removes removes, int isSelected, int type) {
        if (type == 1) {
            if (isSelected == 1) {
                chosen_removes1.add(removes);
            } else {
                for (int i = 0; i < chosen_removes1.size(); i++) {
                    if (chosen_removes1.get(i).getRemove_id().equals(removes.getRemove_id())) {
                        chosen_removes1.remove(i);
                    }
                }

            }

            // A non-empty list starts the id and title with its first entry. An empty list resets
            // them to null and an empty string.
            if (chosen_removes1.size() > 0) {
                remove_id = chosen_removes1.get(0).getRemove_id();
                remove_title = chosen_removes1.get(0).getRemove_title();
            } else {
                remove_id = null;
                remove_title = "";
            }

            // The remaining entries are appended with commas in pick order, so the string never
            // has a leading or trailing comma.
            if (chosen_removes1.size() > 1) {
                for (int a = 1; a < chosen_removes1.size(); a++) {
                    remove_id = remove_id + "," + chosen_removes1.get(a).getRemove_id();
                    remove_title = remove_title + "," + chosen_removes1.get(a).getRemove_title();
                }
            }

            // The first item's removals header shows the joined titles.
            removes1_txt.setText(remove_title);

        } else {
            // The second item's removals go into chosen_removes2 and are joined into remove_id2,
            // which addTo_Cart sends as remove_id_free.
            if (isSelected == 1) {
                chosen_removes2.add(removes);
            } else {
                for (int i = 0; i < chosen_removes2.size(); i++) {
                    if (chosen_removes2.get(i).getRemove_id().equals(removes.getRemove_id())) {
                        chosen_removes2.remove(i);
                    }
                }

            }

            if (chosen_removes2.size() > 0) {
                remove_id2 = chosen_removes2.get(0).getRemove_id();

                remove_title2 = chosen_removes2.get(0).getRemove_title();


            } else {
                remove_id2 = null;
                remove_title2 = "";
            }


            // For example, picks 1, 6 and 9 build remove_id2 as "1", then "1,6", then "1,6,9".
            if (chosen_removes2.size() > 1) {
                for (int a = 1; a < chosen_removes2.size(); a++) {
                    remove_id2 = remove_id2 + "," + chosen_removes2.get(a).getRemove_id();

                    remove_title2 = remove_title2 + "," + chosen_removes2.get(a).getRemove_title();


                }
            }

            // The second item's removals header shows the joined titles, or nothing when none are
            // picked.
            removes2_txt.setText(remove_title2);




        }
    }
}
