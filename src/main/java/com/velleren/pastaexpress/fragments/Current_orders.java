/*
 * Shows the logged-in user's current orders as a vertical list of expandable rows built by hand.
 * onCreateView inflates the layout and runs init to read preferences and find views. It then picks
 * a font by language and asks the server for the orders through an asynchronous Retrofit call. The
 * callback inflates one row per order into the container layout, fills in the price, date, number
 * and a three-step progress tracker, and wires the click listeners. The fields flag and view_id
 * are shared by every row's listener, so opening one row closes whichever row was open before.
 */
package com.velleren.pastaexpress.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.pastaexpress.Api_Service;
import com.velleren.pastaexpress.Beans.Current_order_model;
import com.velleren.pastaexpress.Config;
import com.velleren.pastaexpress.ConnectionDetection;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.SharedPrefManager;
import com.velleren.pastaexpress.adapters.Current_order_adapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressLint({"NewApi", "ValidFragment"})
public class Current_orders extends Fragment {
    Context mcontext;
    // Host activity, cast in init; it supplies fonts, resources for the toast and the support
    // fragment manager.
    AppCompatActivity activity;
    // lang is read from preferences in init and decides both the font and the direction the backk
    // arrow rotates.
    String lang,id_2;
    View view;
    ProgressBar progressBar;
    ConnectionDetection connectionDetection;
    // flag is 1 while some row is expanded and 0 otherwise; view_id holds the id of that expanded
    // row, which is its index in orders, or -1 when none is open.
    int flag=0,view_id=-1;
    ImageView image;
    // Reassigned on every loop pass to the item list of the row being built, so it only ever holds
    // the last row's items afterwards.
    ArrayList<Current_order_model.Order_item> order2 ;
    LinearLayout linear;
    LinearLayout layout_2;
    LayoutInflater inflate;
    // Starts as an empty list and is replaced by the server's list when a successful response
    // arrives.
    ArrayList <Current_order_model.Current_order> orders;
    FragmentManager fragmentManager;
    // Holds the optional "id" argument; it stays null when the fragment has no arguments.
    String trackk;
    Typeface typeface;
    TextView message;
    Current_order_model.Current_order order;
    PopupWindow popupWindow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Returns the root view at once; rows are added later from the network callback, so at first
    // the screen may show only the progress bar.
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        view = inflater.inflate(R.layout.fragment_current_orders, container, false);
        // init must run after view is assigned, because it looks up progressBar and image inside
        // it, and it sets lang, which the next lines read.
        init();
        // Only "en" and "ar" pick a font; for any other language typeface stays null, and that
        // null is what every setTypeface call below receives.
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont (activity, R.font.amaranth_bold);

        }
        if (lang.equals("ar")) {
            typeface = ResourcesCompat.getFont(activity, R.font.bein_black);

        }
        message = view.findViewById(R.id.message);
        message.setTypeface(typeface);
        orders = new ArrayList<Current_order_model.Current_order>();


        if (getArguments() != null) {
            trackk = getArguments().getString("id");
        }
        // Three outcomes before any request: a logged-out user sees the message, an offline user
        // gets a network-error toast, and otherwise the request is sent.
        if (SharedPrefManager.getInstance(mcontext).isLoggedIn()) {
            if (connectionDetection.isConnected()) {
                progressBar.setVisibility(View.VISIBLE);

                    Api_Service service = Config.getClient().create(Api_Service.class);
                   // The request carries the stored client id, the language and the section id;
                   // the response comes back on the callback after this method has already
                   // returned the view.
                   Call<Current_order_model> call = service.get_current_orders
                           (SharedPrefManager.getInstance(mcontext).getUser().getClient_id(), lang,SharedPrefManager.getInstance(activity).getSectionId());
                    call.enqueue(new Callback<Current_order_model>() {
                        public void onResponse(Call<Current_order_model> call, final Response<Current_order_model> response) {
                            // The progress bar is hidden on every response, even one with an error
                            // body or no body.
                            progressBar.setVisibility(View.INVISIBLE);
                            final Current_order_model currentOrderModel = response.body();


                            // A null body, a success value other than 1, or an empty product list
                            // each show the message and add no rows.
                            if (currentOrderModel != null) {

                                if (currentOrderModel.getSuccess() == 1) {
                                    orders = currentOrderModel.getProduct();
                                    if (orders.size() > 0) {
                                        image.setVisibility(View.INVISIBLE);

                                        // Each pass builds one independent row; the listeners
                                        // capture that row's own final views, so a tap on a row
                                        // changes only that row's parts and the shared state.
                                        for (int q = 0; q < orders.size(); q++) {

                                            linear = (LinearLayout) view.findViewById(R.id.container);
                                            inflate = LayoutInflater.from(mcontext);
                                            layout_2 = (LinearLayout) inflate.inflate(R.layout.last_order_layout3, null, false);
                                            // Section "2" swaps in an alternate row layout,
                                            // replacing the one inflated on the line before.
                                            if (SharedPrefManager.getInstance(mcontext).getSectionId().equals("2")){

                                                layout_2 = (LinearLayout) inflate.inflate(R.layout.last_order_layout32, null, false);

                                            }
                                            // The row id is set to its index q; view_id stores
                                            // this value, and linear.findViewById uses it later to
                                            // find the row that is currently open.
                                            layout_2.setId(q);



                                            order2 = orders.get(q).getItems();

                                            final RelativeLayout track = (RelativeLayout) layout_2.findViewById(R.id.track_rel);
                                            final RelativeLayout more = (RelativeLayout) layout_2.findViewById(R.id.track);

                                            // The adapter is given the row as well as the item
                                            // list for this order.
                                            final Current_order_adapter adapter2 = new Current_order_adapter(mcontext, order2, layout_2);
                                            final LinearLayoutManager mLayoutManager = new LinearLayoutManager(mcontext);
                                            final RecyclerView recyclerView = (RecyclerView) layout_2.findViewById(R.id.recycler_last_order);
                                            // The item list starts hidden and is shown only while
                                            // its row is expanded.
                                            recyclerView.setVisibility(View.GONE);
                                            recyclerView.setLayoutManager(mLayoutManager);
                                            recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
                                            // Accordion behaviour: with nothing open, the tapped
                                            // row opens; tapping the open row closes it; tapping
                                            // another row closes the open one and opens the tapped
                                            // one, so flag stays 1. Example: open row 0 (view_id
                                            // 0), then tap row 2: row 0's second child and its
                                            // track views are hidden, and view_id becomes 2.
                                            layout_2.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (flag == 0) {
                                                        flag = 1;
                                                        view_id = v.getId();

                                                        recyclerView.setVisibility(View.VISIBLE);

                                                        track.setVisibility(View.VISIBLE);
                                                        more.setVisibility(View.VISIBLE);


                                                    } else {
                                                        if (view_id == v.getId()) {
                                                            // Tapping the open row collapses it and resets the
                                                            // shared state to nothing open.
                                                            recyclerView.setVisibility(View.GONE);
                                                            track.setVisibility(View.GONE);
                                                            more.setVisibility(View.GONE);
                                                            flag = 0;
                                                            view_id = -1;
                                                        } else {
                                                            // Looks up the previously expanded row by its index
                                                            // id inside the container and hides its second child
                                                            // and its two track views.
                                                            LinearLayout parent = linear.findViewById(view_id);

                                                            parent.getChildAt(1).setVisibility(View.GONE);
                                                            RelativeLayout parent_track = parent.findViewById(R.id.track_rel);
                                                            RelativeLayout parent_more = parent.findViewById(R.id.track);
                                                            parent_track.setVisibility(View.GONE);
                                                            parent_more.setVisibility(View.GONE);

                                                            view_id = v.getId();
                                                            recyclerView.setVisibility(View.VISIBLE);

                                                            track.setVisibility(View.VISIBLE);
                                                            more.setVisibility(View.VISIBLE);

                                                        }
                                                    }

                                                }
                                            });
                                            recyclerView.setItemAnimator(new DefaultItemAnimator());
                                            recyclerView.setAdapter(adapter2);
                                            TextView name = (TextView) layout_2.findViewById(R.id.name);

                                            // The title joins the netprice string, the net price
                                            // and the coin string with single spaces.
                                            name.setText(mcontext.getResources().getString(R.string.netprice) + " " + orders.get(q).getNet_price() + " " + mcontext.getResources().getString(R.string.coin));

                                            name.setTypeface(typeface);


                                            TextView date = (TextView) layout_2.findViewById(R.id.date);
                                            TextView orderNo = (TextView) layout_2.findViewById(R.id.orderno);
                                            orderNo.setTypeface(typeface);
                                            date.setTypeface(typeface);
                                            date.setText(orders.get(q).getOrder_date());
                                            // The order number line is the order_num string, a
                                            // space, then the order id.
                                            orderNo.setText(mcontext.getResources().getString(R.string.order_num)+" "+orders.get(q).getOrder_id());
                                            final TextView state1_txt = (TextView) layout_2.findViewById(R.id.state1_txt);
                                            final TextView state2_txt = (TextView) layout_2.findViewById(R.id.state2_txt);
                                            final TextView state3_txt = (TextView) layout_2.findViewById(R.id.state3_txt);
                                            state1_txt.setTypeface(typeface);
                                            state2_txt.setTypeface(typeface);
                                            state3_txt.setTypeface(typeface);
                                            final RelativeLayout rel1 = (RelativeLayout) layout_2.findViewById(R.id.rel1);
                                            final RelativeLayout rel2 = (RelativeLayout) layout_2.findViewById(R.id.rel2);
                                            final RelativeLayout rel3 = (RelativeLayout) layout_2.findViewById(R.id.rel3);


                                            // Tracker views: each stat*_gray icon is switched to a
                                            // green check when its step is complete, and
                                            // separators sep1 and sep2 take the accent colour
                                            // between completed steps.
                                            final RelativeLayout sep1 = (RelativeLayout) layout_2.findViewById(R.id.sep1);
                                            final RelativeLayout sep2 = (RelativeLayout) layout_2.findViewById(R.id.sep2);
                                            final ImageView stat1 = (ImageView) layout_2.findViewById(R.id.preparing);
                                            final ImageView stat2 = (ImageView) layout_2.findViewById(R.id.delivery);
                                            final ImageView stat3 = (ImageView) layout_2.findViewById(R.id.pickup);
                                            final ImageView stat1_gray = (ImageView) layout_2.findViewById(R.id.stat1_gray);
                                            final ImageView stat2_gray = (ImageView) layout_2.findViewById(R.id.stat2_gray);
                                            final ImageView stat3_gray = (ImageView) layout_2.findViewById(R.id.stat3_gray);
                                            final ImageView backk = (ImageView) layout_2.findViewById(R.id.backk);
                                            final TextView track_txt = (TextView) layout_2.findViewById(R.id.track_txt);
                                             track_txt.setTypeface(typeface);
                                            // Tapping the track bar toggles the details panel and
                                            // rotates the backk arrow to -90 degrees for English
                                            // or 90 for other languages, and back to 0 when
                                            // collapsed.
                                            track.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (more.getVisibility()==View.VISIBLE){
                                                        more.setVisibility(View.GONE);
                                                        backk.setRotation(0);
                                                    }else {
                                                        more.setVisibility(View.VISIBLE);
                                                        if (lang.equals("en"))
                                                            backk.setRotation(-90);
                                                        else
                                                            backk.setRotation(90);
                                                    }
                                                }
                                            });

                                            // Deliver id "1": order_status "1" checks step one and
                                            // colours sep1, while order_follow "2" checks steps
                                            // one and two and colours both separators. Rows whose
                                            // deliver id is null or neither "1" nor "2" keep the
                                            // tracker as the layout defines it.
                                            if (orders.get(q).getDeliver_id()!=null && orders.get(q).getDeliver_id().equals("1")) {
                                                if (orders.get(q).getOrder_status().equals("1")) {
                                                    stat1_gray.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.check_green));
                                                    sep1.setBackgroundColor(mcontext.getResources().getColor(R.color.colorAccent));

                                                }
                                                if (orders.get(q).getOrder_follow().equals("2")) {
                                                    stat1_gray.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.check_green));
                                                    sep1.setBackgroundColor(mcontext.getResources().getColor(R.color.colorAccent));
                                                    stat2_gray.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.check_green));
                                                    sep2.setBackgroundColor(mcontext.getResources().getColor(R.color.colorAccent));

                                                }
                                            }
                                            // Deliver id "2" works differently: status "1" checks
                                            // step one without colouring sep1, follow "2" colours
                                            // sep1 and checks step two but leaves sep2 alone, and
                                            // the second and third step labels are replaced with
                                            // the readyy and picked strings.
                                            if (orders.get(q).getDeliver_id()!=null && orders.get(q).getDeliver_id().equals("2")) {
                                                if (orders.get(q).getOrder_status().equals("1")) {
                                                    stat1_gray.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.check_green));

                                                }
                                                if (orders.get(q).getOrder_follow().equals("2")) {
                                                    sep1.setBackgroundColor(mcontext.getResources().getColor(R.color.colorAccent));
                                                    stat2_gray.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.check_green));

                                                }
                                                state2_txt.setText(mcontext.getResources().getString(R.string.readyy));
                                                state3_txt.setText(mcontext.getResources().getString(R.string.picked));


                                            }

                                            // Each row is added only after it is fully set up, so
                                            // rows appear in the order the server returned them.
                                            linear.addView(layout_2);
                                        }

                                    } else {
                                        message.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    message.setVisibility(View.VISIBLE);
                                }
                            } else {
                                message.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onFailure(Call<Current_order_model> call, Throwable t) {
                            // A failed call shows both the message and the empty-orders image; the
                            // empty-response paths show only the message and leave image as the
                            // layout set it.
                            progressBar.setVisibility(View.INVISIBLE);
                            message.setVisibility(View.VISIBLE);
                            image.setVisibility(View.VISIBLE);
                        }
                    });
            }

else {
                // Offline: no request is sent and the progress bar stays as the layout defines it.
                Toast.makeText(mcontext, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();

            }
        }
        else {
            message.setVisibility(View.VISIBLE);

        }

        return view;
    }

    // Gathers the context, the host activity, the connection checker and the stored language; it
    // needs view to be inflated first, and for section "2" it swaps the empty-state image.
    private void init() {
        mcontext =getContext();
        activity=(AppCompatActivity)getActivity();
        progressBar=(ProgressBar)view.findViewById(R.id.progressBar);
        image=(ImageView)view.findViewById(R.id.image);
        if (SharedPrefManager.getInstance(activity).getSectionId().equals("2")) {
            image.setImageResource(R.drawable.red_no_orders);
        }
        connectionDetection=new ConnectionDetection(mcontext);
        lang= SharedPrefManager.getInstance(activity).getLang();
        fragmentManager=activity.getSupportFragmentManager();


    }
}
