/*
 * Fragment form that collects a delivery address and saves it on the server. The region is not
 * typed in. Tapping the region field runs getRegions, which fetches the section's regions and
 * shows them in a full-screen PopupWindow backed by the inner RegionAdapter. A tap on a row stores
 * that region in selected and writes its name into the field. The save button checks login and the
 * required fields, then addAddress posts every field. On success, openConfirm hands the first
 * returned address to Confirm_Order. RegionAdapter shares selected, popupWindow, region and
 * typeface with the fragment.
 */
package com.velleren.pastaexpress.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.pastaexpress.Api_Service;
import com.velleren.pastaexpress.Beans.Address;
import com.velleren.pastaexpress.Beans.Address_Response;
import com.velleren.pastaexpress.Beans.Region_Model;
import com.velleren.pastaexpress.Config;
import com.velleren.pastaexpress.ConnectionDetection;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.SharedPrefManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivery address entry, shown by MyCart in the activity's relative container under tag
 * "address". The region comes from the server's list (pop_regions); region, block, road and
 * building are required. The address is saved with addAddress, then Confirm_Order opens with the
 * saved address under the keys it reads.
 */
public class AddressDialog extends Fragment {
    View view;
    AppCompatActivity activity;
    Context context;
    String lang;
    Typeface typeface;
    TextView region;
    EditText block, road, building, flat, postal_code, additional_code, note;
    ProgressBar progressBar;
    /**
     * Replaced on each successful region fetch; both the background tap and a row tap dismiss
     * whichever popup is current.
     */
    PopupWindow popupWindow;
    /**
     * Null until a row is tapped in the popup. Save refuses while it is null, and its region id is
     * what addAddress sends.
     */
    Region_Model.Region selected;
    ConnectionDetection connectionDetection;

    public AddressDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_address_dialog, container, false);
        activity = (AppCompatActivity) getActivity();
        context = getContext();
        connectionDetection = new ConnectionDetection(context);
        lang = SharedPrefManager.getInstance(activity).getLang();
        // Only "en" and "ar" set a font; otherwise typeface stays null, including for the region
        // rows built by RegionAdapter.
        if (lang.equals("en"))
            typeface = ResourcesCompat.getFont(activity, R.font.amaranth_bold);
        if (lang.equals("ar"))
            typeface = ResourcesCompat.getFont(activity, R.font.bein_black);

        region = view.findViewById(R.id.addr_region);
        block = view.findViewById(R.id.addr_block);
        road = view.findViewById(R.id.addr_road);
        building = view.findViewById(R.id.addr_building);
        flat = view.findViewById(R.id.addr_flat);
        postal_code = view.findViewById(R.id.addr_postal_code);
        additional_code = view.findViewById(R.id.addr_additional_code);
        note = view.findViewById(R.id.addr_note);
        progressBar = view.findViewById(R.id.addr_progress);
        Button save = view.findViewById(R.id.addr_save);
        ((TextView) view.findViewById(R.id.addr_title)).setTypeface(typeface);
        region.setTypeface(typeface);
        save.setTypeface(typeface);
        // Section "1" keeps the layout's button background; every other section gets the red one.
        if (!SharedPrefManager.getInstance(activity).getSectionId().equals("1"))
            save.setBackgroundResource(R.drawable.red_rounded_button2);

        region.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRegions();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked before the fields, so a signed-out user sees signinfirst even
                // on an empty form. Region, block, road and building are then required after
                // trimming, so a field of spaces counts as empty, while flat, postal code,
                // additional code and note may stay blank.
                if (!SharedPrefManager.getInstance(context).isLoggedIn()) {
                    Toast.makeText(context, activity.getResources().getString(R.string.signinfirst), Toast.LENGTH_SHORT).show();
                } else if (selected == null || text(block).length() == 0 || text(road).length() == 0 || text(building).length() == 0) {
                    Toast.makeText(context, activity.getResources().getString(R.string.addr_incomplete), Toast.LENGTH_SHORT).show();
                } else {
                    addAddress();
                }
            }
        });
        return view;
    }

    /**
     * The same trimmed text is used by the check and by addAddress, so what was validated is
     * exactly what is sent.
     */
    private String text(EditText e) {
        return e.getText().toString().trim();
    }

    /**
     * Lists the regions in the pop_regions popup; a tap picks one.
     */
    private void getRegions() {
        if (!connectionDetection.isConnected()) {
            Toast.makeText(context, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
            return;
        }
        // The spinner shows while the request runs, and both callbacks hide it again.
        progressBar.setVisibility(View.VISIBLE);
        Config.getClient().create(Api_Service.class).getRegions(lang, SharedPrefManager.getInstance(activity).getSectionId())
                .enqueue(new Callback<Region_Model>() {
                    @Override
                    public void onResponse(Call<Region_Model> call, Response<Region_Model> response) {
                        progressBar.setVisibility(View.INVISIBLE);
                        Region_Model model = response.body();
                        // The popup opens only for success 1 with a list while the fragment is
                        // attached; any other reply just hides the spinner without a message.
                        if (model != null && model.getSuccess() == 1 && model.getProduct() != null && isAdded()) {
                            View popupView = LayoutInflater.from(context).inflate(R.layout.pop_regions, null);
                            // Focusable and MATCH_PARENT in both directions, so it covers the
                            // screen and takes input until dismissed.
                            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                            RecyclerView recycler = popupView.findViewById(R.id.region_recycler);
                            recycler.setLayoutManager(new LinearLayoutManager(context));
                            recycler.setAdapter(new RegionAdapter(model.getProduct()));
                            // A tap on the popup's own background closes it without changing
                            // selected.
                            popupView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    popupWindow.dismiss();
                                }
                            });
                            // The fragment's root view only supplies the window token; the popup
                            // is centered with no offset.
                            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                        }
                    }

                    @Override
                    public void onFailure(Call<Region_Model> call, Throwable t) {
                        progressBar.setVisibility(View.INVISIBLE);
                        Toast.makeText(context, activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void addAddress() {
        if (!connectionDetection.isConnected()) {
            Toast.makeText(context, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        // The client id comes from the stored user and the region id from selected. Argument order
        // must match Api_Service.addAddress.
        Config.getClient().create(Api_Service.class).addAddress(SharedPrefManager.getInstance(activity).getUser().getClient_id(),
                selected.getRegion_id(), text(block), text(road), text(building), text(flat), text(postal_code),
                text(additional_code), text(note), lang).enqueue(new Callback<Address_Response>() {
            @Override
            public void onResponse(Call<Address_Response> call, Response<Address_Response> response) {
                progressBar.setVisibility(View.INVISIBLE);
                Address_Response resp = response.body();
                // Only the first address in product is used; a success with an empty or null list
                // opens nothing.
                if (resp != null && resp.getSuccess() == 1 && resp.getProduct() != null && resp.getProduct().size() > 0) {
                    openConfirm(resp.getProduct().get(0));
                } else if (resp != null) {
                    Toast.makeText(context, resp.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Address_Response> call, Throwable t) {
                progressBar.setVisibility(View.INVISIBLE);
                Toast.makeText(context, activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Closes this overlay (as Back does in MainActivity) and opens Confirm_Order for delivery.
     */
    private void openConfirm(Address address) {
        // The reply may arrive after the fragment was removed; then getting its activity's views
        // would be wrong, so nothing is opened.
        if (!isAdded())
            return;
        Bundle bundle = new Bundle();
        // The key strings are spelled exactly as the receiving fragment reads them, "chargee"
        // included; renaming one here loses that value there.
        bundle.putString("deliver_type", "1");
        bundle.putString("region", address.getRegion_name());
        bundle.putString("block", address.getBlock());
        bundle.putString("road", address.getRoad());
        bundle.putString("building", address.getBuilding());
        bundle.putString("address_id", address.getAddress_id());
        bundle.putString("chargee", address.getCharge());
        bundle.putString("postal_code", address.getPostal_code());
        bundle.putString("additional_code", address.getAdditional_code());
        bundle.putString("flat", address.getFlat());
        bundle.putString("note", address.getNote());

        // Both overlay containers are hidden before the pop, so neither stays drawn over the new
        // screen.
        activity.findViewById(R.id.rel).setVisibility(View.GONE);
        activity.findViewById(R.id.relative).setVisibility(View.GONE);
        // The pop and the following replace are queued in order, so this overlay's entry is gone
        // before Confirm_Order takes the container.
        activity.getSupportFragmentManager().popBackStack();
        Confirm_Order fragment = new Confirm_Order();
        fragment.setArguments(bundle);
        // addToBackStack(null) lets Back from Confirm_Order return to the screen that was in
        // container before.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
    }

    class RegionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        ArrayList<Region_Model.Region> regions;

        RegionAdapter(ArrayList<Region_Model.Region> regions) {
            this.regions = regions;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are built in code with no layout. setPadding takes pixels, and the
            // single-argument setTextSize takes sp.
            TextView row = new TextView(parent.getContext());
            row.setPadding(40, 30, 40, 30);
            row.setTextSize(16);
            row.setTypeface(typeface);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // r is captured by the listener, so a tap always picks the region this holder was last
            // bound to; each bind replaces the listener.
            final Region_Model.Region r = regions.get(position);
            ((TextView) holder.itemView).setText(r.getRegion_name());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // selected and the field text are set together, keeping the shown name and the
                    // sent id in step, and only then does the popup close.
                    selected = r;
                    region.setText(r.getRegion_name());
                    popupWindow.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return regions.size();
        }
    }
}
