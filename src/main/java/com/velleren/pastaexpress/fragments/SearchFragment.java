/*
 * Runs one search each time the view is created. It reads the text under "name", checks the
 * connection, and sends the text with the signed-in client's id, language and section to the
 * server. The callback hides the progress bar and either fills the list with a Recycler_adapter in
 * mode 0 or shows the message. A failed call or no connection gives a toast instead. The anonymous
 * callback captures the locals, so none of them needs to be a field.
 */
package com.velleren.pastaexpress.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.pastaexpress.Api_Service;
import com.velleren.pastaexpress.Beans.Sub_Category_Model;
import com.velleren.pastaexpress.Config;
import com.velleren.pastaexpress.ConnectionDetection;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.SharedPrefManager;
import com.velleren.pastaexpress.adapters.Recycler_adapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Search results for the "name" argument (the text typed in MainActivity's search box). The server
 * is asked for the dishes whose name holds the text; they are listed with Recycler_adapter. No
 * match shows the no-results message.
 */
public class SearchFragment extends Fragment {

    public SearchFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        RecyclerView recyclerView = view.findViewById(R.id.recycler_search);
        TextView message = view.findViewById(R.id.message);
        ProgressBar progressBar = view.findViewById(R.id.progressBar);
        // The query is fixed for this fragment's life, and it is read from the arguments every
        // time the view is built.
        String name = getArguments().getString("name");
        SharedPrefManager prefs = SharedPrefManager.getInstance(activity);

        if (new ConnectionDetection(activity).isConnected()) {
            progressBar.setVisibility(View.VISIBLE);
            Api_Service service = Config.getClient().create(Api_Service.class);
            // prefs.getUser() must return a user here, since getClient_id() is called on it. After
            // the text go the client id, language and section id, in that order.
            service.search(name, prefs.getUser().getClient_id(), prefs.getLang(), prefs.getSectionId()).enqueue(new Callback<Sub_Category_Model>() {
                @Override
                public void onResponse(Call<Sub_Category_Model> call, Response<Sub_Category_Model> response) {
                    progressBar.setVisibility(View.GONE);
                    Sub_Category_Model resp = response.body();
                    // The layout manager and animator are set only when there are results. For
                    // example, an HTTP error makes body() null, so the list gets no adapter and
                    // the message shows.
                    if (resp != null && resp.getSuccess() == 1 && resp.getProduct() != null && resp.getProduct().size() > 0) {
                        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                        // The two empty strings and mode 0 differ from Category_Dishes, which
                        // passes the category name, an empty string and 1.
                        recyclerView.setAdapter(new Recycler_adapter(activity, resp.getProduct(), "", "", 0));
                    } else {
                        message.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<Sub_Category_Model> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    // This uses errortryagain, while the offline branch uses networkerror, so the
                    // user can tell a failed call from a missing connection.
                    Toast.makeText(activity, activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }
        return view;
    }
}
