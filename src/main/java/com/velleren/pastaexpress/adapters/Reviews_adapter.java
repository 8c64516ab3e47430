/*
 * Shows a list of reviews, one row each with the writer's name, comment and star rating, all
 * tinted with the accent colour when the stored section id is "1" and red otherwise. Edit and
 * delete controls are shown only on rows written by the signed-in client. Edit swaps an Add_Rate
 * fragment, carrying the review, into the activity's container. Delete asks for confirmation in a
 * full-screen popup, sends the delete request with Retrofit, and removes the row from the shared
 * list once the server reports success.
 */
package com.velleren.pastaexpress.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.pastaexpress.Api_Service;
import com.velleren.pastaexpress.Beans.Review;
import com.velleren.pastaexpress.Beans.Sub_Cat_Images_Model;
import com.velleren.pastaexpress.Config;
import com.velleren.pastaexpress.ConnectionDetection;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.SharedPrefManager;
import com.velleren.pastaexpress.fragments.Add_Rate;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Reviews_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * Holds the confirmation popup most recently opened by any row; the outside, no and yes
     * handlers dismiss whatever this field holds when they run.
     */
    PopupWindow popupWindow;
    /**
     * Language code read once at construction; it picks the typeface and is sent with every delete
     * request.
     */
    String lang;
    /**
     * Stays null when the language is neither "en" nor "ar", and the name and comment views are
     * then given that null typeface.
     */
    Typeface typeface;
    /**
     * The caller's list itself, not a copy, so a successful delete removes the review from the
     * caller's list as well.
     */
    private ArrayList<Review> revies;
    ConnectionDetection connectionDetection;

    /**
     * The stored language must not be null, because equals is called on it.
     */
    public Reviews_adapter(Context context, ArrayList<Review> rev) {

        revies = rev;
        mContext = context;
        lang = SharedPrefManager.getInstance(context).getLang();
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(context, R.font.amaranth_bold);

        }
        if (lang.equals("ar")) {

            typeface = ResourcesCompat.getFont(context, R.font.bein_black);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflate the layout with the list item
        int layoutIdForListItem;
        boolean shouldAttachToParentImmediately = false;

        layoutIdForListItem = R.layout.review_recycler_item;

        // Passing the parent with attach set to false lets the item root take its layout params
        // from the RecyclerView while leaving the RecyclerView to add the view itself.
        view = inflater.inflate(layoutIdForListItem, parent, shouldAttachToParentImmediately);
        holder = new Reviews_adapter.MyViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderr, int position) {
        // Built again on every bind; the yes handler uses the instance held when it is tapped.
        connectionDetection = new ConnectionDetection(mContext);
        final Review review = revies.get(position);
        // SRC_IN replaces each icon's own colours with the tint and keeps its alpha, so both icons
        // take the same colour as the name.
        if (SharedPrefManager.getInstance(mContext).getSectionId().equals("1")) {
            ((Reviews_adapter.MyViewHolder) holderr).username.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            ((Reviews_adapter.MyViewHolder) holderr).edit.setColorFilter(ContextCompat.getColor(mContext, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN);

            ((Reviews_adapter.MyViewHolder) holderr).delete.setColorFilter(ContextCompat.getColor(mContext, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN);

        } else {

            ((Reviews_adapter.MyViewHolder) holderr).username.setTextColor(mContext.getResources().getColor(R.color.red));

            ((Reviews_adapter.MyViewHolder) holderr).edit.setColorFilter(ContextCompat.getColor(mContext, R.color.red), android.graphics.PorterDuff.Mode.SRC_IN);

            ((Reviews_adapter.MyViewHolder) holderr).delete.setColorFilter(ContextCompat.getColor(mContext, R.color.red), android.graphics.PorterDuff.Mode.SRC_IN);

        }
        // A null name or comment shows as empty and a rate of 0 as no stars, so a recycled holder
        // keeps nothing from the row it showed before.
        if (review.getClient_name() != null) {
            ((Reviews_adapter.MyViewHolder) holderr).username.setText(review.getClient_name());
            ((Reviews_adapter.MyViewHolder) holderr).username.setTypeface(typeface);
        } else {
            ((Reviews_adapter.MyViewHolder) holderr).username.setText("");
        }
        if (review.getComment() != null) {
            ((Reviews_adapter.MyViewHolder) holderr).usercomment.setText(review.getComment());
            ((Reviews_adapter.MyViewHolder) holderr).usercomment.setTypeface(typeface);
        } else {
            ((Reviews_adapter.MyViewHolder) holderr).usercomment.setText("");
        }
        if (review.getRate() != 0) {
            ((Reviews_adapter.MyViewHolder) holderr).userrate.setRating(review.getRate());

        } else {
            ((Reviews_adapter.MyViewHolder) holderr).userrate.setRating(0);
        }
        Log.d("clienttttttt", review.getClient_id() + "   " + SharedPrefManager.getInstance(mContext).getUser().getClient_id());
        // Both branches set visibility, so a recycled holder never keeps the controls of another
        // client's row. The review's client id and the stored user must be non-null, or this line
        // throws.
        if (review.getClient_id().equals(SharedPrefManager.getInstance(mContext).getUser().getClient_id())) {
            ((Reviews_adapter.MyViewHolder) holderr).editt.setVisibility(View.VISIBLE);

        } else {
            ((Reviews_adapter.MyViewHolder) holderr).editt.setVisibility(View.GONE);

        }


        ((Reviews_adapter.MyViewHolder) holderr).edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Every row is rebound before the editor opens.
                notifyDataSetChanged();

                // The cast requires the adapter's context to be an AppCompatActivity; any other
                // context throws ClassCastException here.
                FragmentManager fragmentManager = ((AppCompatActivity)mContext).getSupportFragmentManager();
                Fragment fragment = new Add_Rate();
                Bundle b = new Bundle();
                // The review travels as a Parcelable under the key "rate".
                b.putParcelable("rate", review);
                fragment.setArguments(b);

                // Adding the transaction to the back stack lets Back remove the editor and show
                // the list fragment again.
                fragmentManager.beginTransaction()
                        .replace(R.id.container, fragment)

                        .addToBackStack("xyz").
                        commit();


            }
        });

        ((Reviews_adapter.MyViewHolder) holderr).delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Inflated with no parent, so the dialog root's own layout params are ignored and
                // the popup's MATCH_PARENT size applies.
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                @SuppressLint("InflateParams") View common_view = inflater.inflate(R.layout.dialoge_alert, null, false);
                // full-screen confirmation popup
                popupWindow = new PopupWindow(common_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                // A tap on this root view closes the popup without deleting.
                RelativeLayout out = common_view.findViewById(R.id.out);
                out.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        popupWindow.dismiss();
                    }
                });
                Button no = common_view.findViewById(R.id.no);
                Button yes = common_view.findViewById(R.id.yes);
                TextView text = common_view.findViewById(R.id.text);
                text.setText(mContext.getResources().getString(R.string.deletecomment));
                no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        popupWindow.dismiss();
                    }
                });
                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row is removed only once the server confirms the delete. position
                        // is the value captured when this row was bound.
                        popupWindow.dismiss();

                        if (connectionDetection.isConnected()) {
                            Api_Service service = Config.getClient().create(Api_Service.class);
                            // The request carries the review's comment id, the language and the
                            // signed-in client's id; Retrofit runs the callback on the main
                            // thread, so the adapter and Toasts can be touched there.
                            service.delte_Comment(review.getComment_id(), lang, SharedPrefManager.getInstance(mContext).getUser().getClient_id()).enqueue(new Callback<Sub_Cat_Images_Model>() {
                                @Override
                                public void onResponse(Call<Sub_Cat_Images_Model> call, Response<Sub_Cat_Images_Model> response) {

                                    Sub_Cat_Images_Model delete_response = response.body();
                                    // A null body and a failed call both show the error message.
                                    // Only a body whose success is not 1 shows nothing.
                                    if (delete_response != null) {
                                        if (delete_response.getSuccess() == 1) {
                                            // Uses the position this row had when it was bound.
                                            // For example, binding at 2 and confirming removes
                                            // index 2 from the list.
                                            revies.remove(position);
                                            notifyDataSetChanged();

                                            Toast.makeText(mContext, mContext.getResources().getString(R.string.commdeleted), Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(mContext, mContext.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();

                                    }


                                }

                                @Override
                                public void onFailure(Call<Sub_Cat_Images_Model> call, Throwable t) {
                                    Toast.makeText(mContext, mContext.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();

                                }
                            });
                        } else {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();

                        }
                    }
                });


                // The tapped icon only supplies the window token; with CENTER gravity and zero
                // offsets the popup fills the screen.
                popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);


            }
        });


    }

    @Override
    public int getItemCount() {
        // Read live from the shared list, so it drops by one after each confirmed delete.
        return revies.size();
    }

    /**
     * Inner, not static, so rows could reach the adapter; all views are looked up once per holder
     * and reused on every bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;
        private final TextView username;
        private final TextView usercomment;
        private final ImageView edit;
        private final ImageView delete;
        private final LinearLayout editt;
        private final RatingBar userrate;

        public MyViewHolder(View v) {
            super(v);

            view = v;
            username = view.findViewById(R.id.username);
            usercomment = view.findViewById(R.id.comment);
            edit = view.findViewById(R.id.edit);
            delete = view.findViewById(R.id.delete);
            editt = view.findViewById(R.id.editt);
            userrate = view.findViewById(R.id.rate);
            // The rating bar's progress drawable must be a LayerDrawable or this cast throws;
            // SRC_ATOP tints every star layer with one fixed colour, once per holder.
            LayerDrawable stars = (LayerDrawable)userrate.getProgressDrawable();
            stars.setColorFilter(Color.parseColor("#ffc501"), PorterDuff.Mode.SRC_ATOP);
        }

    }

}
