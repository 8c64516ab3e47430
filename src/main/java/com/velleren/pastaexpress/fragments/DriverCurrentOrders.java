/*
 * Loads a driver's order list from the server each time the view is created and shows it as cards.
 * onCreateView checks the connection, shows the progress bar and calls getDriverOrders with the
 * stored id, language and type(). The callback then hides the bar and either sets an
 * Orders_adapter or shows the message. Each card binds an order's number, date, first client name
 * and items, and a tap replaces the container with DriverOrderDetails. type() and flag() are the
 * two hooks a subclass overrides to reuse the whole flow for another list.
 */
package com.velleren.pastaexpress.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.pastaexpress.Api_Service;
import com.velleren.pastaexpress.Beans.Current_order_model;
import com.velleren.pastaexpress.Config;
import com.velleren.pastaexpress.ConnectionDetection;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.SharedPrefManager;
import com.velleren.pastaexpress.adapters.Current_order_adapter;
import com.velleren.pastaexpress.databinding.LastOrderLayout2Binding;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in driver's current orders. A tap opens DriverOrderDetails with the order and
 * "flag" false, so the driver can move the order on.
 */
public class DriverCurrentOrders extends Fragment {
    /**
     * These are set in onCreateView before the request goes out. The callback and the adapter read
     * them later, after that method has returned.
     */
    Context context;
    AppCompatActivity activity;
    ProgressBar progressBar;
    TextView message;
    RecyclerView recyclerView;

    /** The list the server is asked for. */
    String type() {
        return "current";
    }

    /** The "flag" handed to DriverOrderDetails: true hides its confirm button. */
    boolean flag() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_driver_list, container, false);
        activity = (AppCompatActivity) getActivity();
        context = getContext();
        progressBar = view.findViewById(R.id.progressBar);
        message = view.findViewById(R.id.message);
        recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // With no connection nothing is requested: only a toast appears, and the list stays empty.
        if (new ConnectionDetection(context).isConnected()) {
            progressBar.setVisibility(View.VISIBLE);
            Api_Service service = Config.getClient().create(Api_Service.class);
            // type() is used instead of a fixed string so a subclass gets its own list from the
            // same code; DriverLastOrders, for example, sends "last" instead of "current".
            service.getDriverOrders(SharedPrefManager.getInstance(context).getId(),
                    SharedPrefManager.getInstance(context).getLang(), type()).enqueue(new Callback<Current_order_model>() {
                @Override
                public void onResponse(Call<Current_order_model> call, Response<Current_order_model> response) {
                    progressBar.setVisibility(View.GONE);
                    Current_order_model model = response.body();
                    // Three cases end in the message: no body (body() is null for an HTTP error),
                    // a success value other than 1, or an empty product list.
                    if (model != null && model.getSuccess() == 1 && model.getProduct().size() > 0) {
                        recyclerView.setAdapter(new Orders_adapter(model.getProduct()));
                    } else {
                        message.setVisibility(View.VISIBLE);
                    }
                }

                // Network and conversion failures land here. The message view stays hidden, and a
                // toast is shown instead.
                @Override
                public void onFailure(Call<Current_order_model> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(context, R.string.networkerror, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(context, R.string.networkerror, Toast.LENGTH_SHORT).show();
        }
        return view;
    }

    /**
     * This is an inner, non-static class so it can use the fragment's context, getString, flag()
     * and activity.
     */
    class Orders_adapter extends RecyclerView.Adapter<Orders_adapter.Holder> {
        ArrayList<Current_order_model.Current_order> orders;

        Orders_adapter(ArrayList<Current_order_model.Current_order> orders) {
            this.orders = orders;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The card is inflated with parent and attachToRoot false, so it gets the
            // RecyclerView's layout params without being added to it twice.
            return new Holder(LastOrderLayout2Binding.inflate(LayoutInflater.from(context), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final Current_order_model.Current_order order = orders.get(position);
            // For example, order id 42 gives the order_num string, then a space, then 42.
            holder.b.orderno.setText(getString(R.string.order_num) + " " + order.getOrder_id());
            holder.b.date.setText(order.getOrder_date());
            // Only the first client entry is shown. When there is no client data, the name is not
            // set.
            if (order.getClient_data() != null && order.getClient_data().size() > 0)
                holder.b.name.setText(order.getClient_data().get(0).getClientName());
            holder.b.recyclerLastOrder.setLayoutManager(new LinearLayoutManager(context));
            // Each card nests its own vertical list of the order's items, built again at every
            // bind.
            holder.b.recyclerLastOrder.setAdapter(new Current_order_adapter(context, order.getItems(), null));
            holder.b.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // order is final so the listener can capture it. putSerializable only accepts
                    // it because Current_order is Serializable.
                    Fragment fragment = new DriverOrderDetails();
                    Bundle args = new Bundle();
                    args.putSerializable("order", order);
                    // flag() dispatches to the subclass, so DriverLastOrders passes true here.
                    args.putBoolean("flag", flag());
                    fragment.setArguments(args);
                    // addToBackStack lets Back return to this list. The list is fetched again
                    // then, because popping recreates the view and onCreateView runs again.
                    activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment)
                            .addToBackStack(null).commit();
                }
            });
        }

        @Override
        public int getItemCount() {
            return orders.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            LastOrderLayout2Binding b;

            Holder(LastOrderLayout2Binding b) {
                super(b.getRoot());
                this.b = b;
            }
        }
    }
}
