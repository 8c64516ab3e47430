/*
 * Shows one delivery order to a driver and lets the driver move its follow-up status forward.
 * onCreateView reads the order and a flag from the fragment arguments and labels the confirm
 * button from the order's follow code. It then picks a typeface by language, has init bind the
 * views, and fills in the address, client, prices, VAT, charge, discount and item list. A click
 * calls confirm_deliver with the next follow code. On a successful reply the fragment's own order
 * object is updated in place and the button is relabelled, so the next click steps on from the new
 * code.
 */
package com.velleren.pastaexpress.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.pastaexpress.Api_Service;
import com.velleren.pastaexpress.Beans.Check_Model;
import com.velleren.pastaexpress.Beans.Current_order_model;
import com.velleren.pastaexpress.Config;
import com.velleren.pastaexpress.ConnectionDetection;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.SharedPrefManager;
import com.velleren.pastaexpress.adapters.Current_order_adapter;
import com.velleren.pastaexpress.databinding.FragmentDriverOrderDetailsBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DriverOrderDetails extends Fragment {
    View view;
    public RecyclerView recyclerView;
    public TextView total1;
    TextView name, phone;
    Context context;
    public String lang;
    public ProgressBar progressBar ;
    Typeface typeface;
    ConnectionDetection connectionDetection;
    View line;
    RelativeLayout address;
    TextView txt5,txt6, region,block,road,building,flat,note,txt1,txt2,txt3,txt33,txt4;
    /**
     * Taken from the "order" argument. It stays null when the fragment was created without
     * arguments, and confirm_deliver rewrites its follow code after each successful update.
     */
    Current_order_model.Current_order order;
    /**
     * Taken from the "flag" argument and false without arguments. When true the confirm button is
     * hidden, so the order is shown read-only.
     */
    boolean flag;
    Button confirm;
    AppCompatActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding root is kept in view because init and the findViewById calls below look up
        // children through it.
        FragmentDriverOrderDetailsBinding b = FragmentDriverOrderDetailsBinding.inflate(inflater,container,false);
        view = b.getRoot();
        if(getArguments() != null) {
            order = (Current_order_model.Current_order) getArguments().getSerializable("order");
            flag = getArguments().getBoolean("flag");
        }

        confirm = view.findViewById(R.id.confirm);
        if(flag) confirm.setVisibility(View.GONE);
        activity = (AppCompatActivity) getActivity();
        // Follow code "1" labels the button arrived, "2" delivered and "3" order delivered. Any
        // other code, a null code or a null order leaves the layout's own text.
        if(order != null && order.getOrder_follow() != null && order.getOrder_follow().equals("1")){
            confirm.setText(activity.getResources().getString(R.string.arrived));
        }
        if(order != null && order.getOrder_follow() != null && order.getOrder_follow().equals("2")){
            confirm.setText(activity.getResources().getString(R.string.delivered));
        }
        if(order != null && order.getOrder_follow() != null &&
                order.getOrder_follow().equals("3")){
            confirm.setText(activity.getResources().getString(R.string.order_delivered));
        }
        // Each click sends only the next code: "1" sends "2" and "2" sends "3". Code "3" or any
        // other sends nothing. The two ifs cannot both fire on one click, because order's code
        // only changes later, when the network reply arrives.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(order != null && order.getOrder_follow() != null){
                    if(order.getOrder_follow().equals("1")){
                        confirm_deliver("2");
                    }
                    if(order.getOrder_follow().equals("2")){
                        confirm_deliver("3");
                    }
                }
            }
        });
        line = view.findViewById(R.id.line);

        // The language must be read here, because the typeface below and the request in
        // confirm_deliver both use it.
        lang = SharedPrefManager.getInstance(activity).getLang();

        // Only "en" and "ar" choose a font. For any other language typeface stays null, and init
        // passes that null to every setTypeface call.
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(activity, R.font.amaranth_bold);
        }
        if (lang.equals("ar")) {
            typeface = ResourcesCompat.getFont(activity, R.font.bein_black);
        }
        name = view.findViewById(R.id.name);
        phone = view.findViewById(R.id.phone);
        // init must run after typeface is chosen and after confirm is found, because it applies
        // the typeface to confirm as well. It must run before the address block, which writes to
        // the views init binds.
        init();


        // Only the first client address is shown, and each part is written only when it is
        // non-null. The flat and note rows are made visible only when they have content; a flat
        // number of exactly one space counts as empty. With no address at all, the whole address
        // block is hidden.
        if (order != null && order.getClient_address() != null && order.getClient_address().size() > 0 && order.getClient_address().get(0) != null) {
            if (order.getClient_address().get(0).getRegionName() != null)
                region.setText(order.getClient_address().get(0).getRegionName());
            if (order.getClient_address().get(0).getBlock() != null)
                block.setText(order.getClient_address().get(0).getBlock());
            if (order.getClient_address().get(0).getRoad() != null)
                road.setText(order.getClient_address().get(0).getRoad());
            if (order.getClient_address().get(0).getBuilding() != null)
                building.setText(order.getClient_address().get(0).getBuilding());
            if (order.getClient_address().get(0).getFlatNumber() != null && order.getClient_address().get(0).getFlatNumber().length() > 0 &&
                    !order.getClient_address().get(0).getFlatNumber().equals(" ")) {
                flat.setVisibility(View.VISIBLE);
                txt5.setVisibility(View.VISIBLE);
                flat.setText(order.getClient_address().get(0).getFlatNumber());
            }
            if (order.getClient_address().get(0).getNote() != null && order.getClient_address().get(0).getNote().length() > 0) {
                note.setVisibility(View.VISIBLE);
                txt6.setVisibility(View.VISIBLE);
                note.setText(order.getClient_address().get(0).getNote());
            }
        } else
            address.setVisibility(View.GONE);
        // Prices arrive as strings and are shown with the currency word appended. For example, a
        // net price of "5.500" is shown as "5.500 " followed by the coin string.
        if (order.getNet_price() != null && order.getNet_price().length() > 0)
            b.txtTotalPrice.setText(order.getNet_price() + " " + activity.getResources().getString(R.string.coin));
        if (order.getClient_data() != null && order.getClient_data().size() > 0
                && order.getClient_data().get(0) != null && order
                .getClient_data().get(0).getClientName() != null)
            name.setText(order.getClient_data().get(0).getClientName());
        if (order.getClient_data() != null && order.getClient_data().size() > 0
                && order.getClient_data().get(0) != null && order
                .getClient_data().get(0).getClientPhone() != null)
            phone.setText(order.getClient_data().get(0).getClientPhone());
        if (order.getTotal_price() != null && order.getTotal_price().length() > 0)
            b.txtTotal.setText(order.getTotal_price() + " " + activity.getResources().getString(R.string.coin));

        // The VAT row appears only for a non-empty percentage, which is trimmed into the label.
        // For example, "10 " gives the vat label followed by " (10%) :". A missing VAT amount is
        // shown as "0.000" in the currency.
        if(order.getVat_percentage() != null && order.getVat_percentage().length() > 0){
            b.vatLin.setVisibility(View.VISIBLE);
            b.txtVatPercentage.setText(activity.getResources().getString(R.string.vat)+" ("+order.getVat_percentage().trim()+"%) :");
            if(order.getVat_added()!= null){
                b.txtVat.setText(order.getVat_added()+" "+activity.getResources().getString(R.string.coin));
            }
            else{
                b.txtVat.setText("0.000 "+activity.getResources().getString(R.string.coin));
            }

        }
        else{
            b.vatLin.setVisibility(View.GONE);
        }
        // The charge row is hidden only when the cost is exactly "0.000". A value such as "0" or
        // "0.00" is still shown.
        if (order.getCharge_cost() != null && order.getCharge_cost().length() > 0) {
            b.txtviewChargevalue.setText( order.getCharge_cost()+" "+activity.getResources().getString(R.string.coin));
            if(order.getCharge_cost().equals("0.000")){
                b.linCharge.setVisibility(View.GONE);
            }
        }
        // The discount is shown unless its percentage is null or exactly "0", and the amount shown
        // is the total after the discount. Otherwise both discount views are hidden.
        if(order.getDiscount_percentage() != null && !order.getDiscount_percentage().equals("0")
                && order.getTotal_amount_after_disc() != null){
            b.txtDiscount.setText(order.getTotal_amount_after_disc()+" "+activity.getResources().getString(R.string.coin));
            b.txtDiscountPercentage.setText(activity.getResources().getString(R.string.discountt)+ " ("+order.getDiscount_percentage()+"%"+") : ");
        }
        else{
            b.txtDiscount.setVisibility(View.GONE);
            b.txtDiscountPercentage.setVisibility(View.GONE);
        }
        // The order's items are listed vertically, with a divider line between rows.
        Current_order_adapter myRecyclerViewAdapter = new Current_order_adapter(activity, order.getItems(),null);
        LinearLayoutManager recyce = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(recyce);
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(myRecyclerViewAdapter);

        return  view;
    }

    /**
     * Binds the detail views through view and applies the typeface chosen in onCreateView. It
     * therefore relies on view, typeface and confirm being set before it is called.
     */
    private void init() {
        // The context is kept for ConnectionDetection, which confirm_deliver uses to check the
        // network before sending.
        context = getContext();
        connectionDetection = new ConnectionDetection(context);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        recyclerView = view.findViewById(R.id.recycler_cart);
        total1 = (TextView) view.findViewById(R.id.total_price);
        total1.setTypeface(typeface);
        txt5 = (TextView) view.findViewById(R.id.txt5);
        txt6 = (TextView) view.findViewById(R.id.txt6);
        address = (RelativeLayout) view.findViewById(R.id.address);
        region = view.findViewById(R.id.region);
        block = view.findViewById(R.id.block);
        road = view.findViewById(R.id.road);
        building = view.findViewById(R.id.building);
        flat = view.findViewById(R.id.flat);
        note = view.findViewById(R.id.note);
        txt1 = view.findViewById(R.id.txt1);
        txt2 = view.findViewById(R.id.txt2);
        txt3 = view.findViewById(R.id.txt3);
        txt33 = view.findViewById(R.id.txt33);
        txt4 = view.findViewById(R.id.txt4);

        txt5.setTypeface(typeface);
        txt6.setTypeface(typeface);
        region.setTypeface(typeface);
        block.setTypeface(typeface);
        road.setTypeface(typeface);
        building.setTypeface(typeface);
        flat.setTypeface(typeface);
        note.setTypeface(typeface);
        txt1.setTypeface(typeface);
        txt2.setTypeface(typeface);
        txt3.setTypeface(typeface);
        txt33.setTypeface(typeface);
        txt4.setTypeface(typeface);
        confirm.setTypeface(typeface);

    }
    /**
     * Sends the driver id, language, order id and the new follow code to updateFollowDriver. The
     * call is queued asynchronously, so the progress bar stays visible until one of the callbacks
     * runs after this method has returned.
     */
    private void confirm_deliver(String follow) {

        if (connectionDetection.isConnected()) {
            progressBar.setVisibility(View.VISIBLE);
            Config.getClient().create(Api_Service.class).updateFollowDriver(SharedPrefManager.getInstance(activity).getId(), lang,
                    order.getOrder_id(),follow).enqueue(new Callback<Check_Model>() {
                @Override
                public void onResponse(Call<Check_Model> call, Response<Check_Model> response) {
                    // Retrofit gives a null body for a non-success HTTP response. In that case the
                    // bar is hidden and nothing else happens.
                    Check_Model check_model = response.body();
                    progressBar.setVisibility(View.GONE);
                    if (check_model != null) {
                        Log.d("error", check_model.getMessage() +"   " );
                    }

                    // Only a success value of 1 counts; any other value shows no message to the
                    // user. The step is chosen from order's current code, not from the code that
                    // was sent. For example, with code "1" the click sends "2"; on success order
                    // becomes "2" and the button reads delivered, so the next click sends "3".
                    if (check_model != null && check_model.getSuccess() == 1) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.updated_successfully), Toast.LENGTH_SHORT).show();
                      if(order.getOrder_follow().equals("1")){
                          order.setOrder_follow("2");
                          confirm.setText(activity.getResources().getString(R.string.delivered));
                      }
                      else if(order.getOrder_follow().equals("2")){
                          order.setOrder_follow("3");
                          confirm.setText(activity.getResources().getString(R.string.order_delivered));
                      }
                    }
                }

                @Override
                public void onFailure(Call<Check_Model> call, Throwable t) {
                    // On a transport failure the bar is hidden and the throwable's own message is
                    // shown; the order is left unchanged.
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();

                }
            });
        }



        else {

            // With no connection nothing is sent and only the network error toast is shown.
            Toast.makeText(getContext(), activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();

        }
    }
}
