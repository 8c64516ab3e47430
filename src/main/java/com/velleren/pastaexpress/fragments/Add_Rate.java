/*
 * Fragment that writes a new dish review or edits an existing one. onCreateView reads the "rate"
 * and "dish" arguments, fills the star bar and comment box when editing, and wires the submit
 * button. send builds the matching Retrofit call from the current field values and shows the
 * server's answer as a toast. Whether a review was given decides the call, so "rate" takes
 * priority over "dish" when both are present.
 */
package com.velleren.pastaexpress.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.velleren.pastaexpress.Api_Service;
import com.velleren.pastaexpress.Beans.Check;
import com.velleren.pastaexpress.Beans.Review;
import com.velleren.pastaexpress.Beans.Sub_Category;
import com.velleren.pastaexpress.Config;
import com.velleren.pastaexpress.ConnectionDetection;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.SharedPrefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rates a dish with stars and a comment. The argument "rate" (a Review) edits that review; the
 * argument "dish" (a Sub_Category) writes a new one. A sent rating returns to the previous screen.
 */
public class Add_Rate extends Fragment {
    AppCompatActivity activity;
    String lang;
    Typeface typeface;
    Review review;
    Sub_Category dish;
    RatingBar rating;
    EditText comment;
    ConnectionDetection connectionDetection;

    public Add_Rate() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_rate, container, false);
        // The host must be an AppCompatActivity, or this cast throws; the callbacks in send reuse
        // this reference for toasts and the back stack.
        activity = (AppCompatActivity) getActivity();
        connectionDetection = new ConnectionDetection(activity);
        lang = SharedPrefManager.getInstance(activity).getLang();
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(activity, R.font.amaranth_bold);
        }
        if (lang.equals("ar")) {
            typeface = ResourcesCompat.getFont(activity, R.font.bein_black);
        }
        // getArguments must not be null. Each key is optional and reads as null when absent:
        // "rate" is stored as a Parcelable and "dish" as a Serializable.
        review = getArguments().getParcelable("rate");
        dish = (Sub_Category) getArguments().getSerializable("dish");

        TextView title = view.findViewById(R.id.rate_title);
        rating = view.findViewById(R.id.rating);
        comment = view.findViewById(R.id.add_comment);
        Button submit = view.findViewById(R.id.submit);
        title.setTypeface(typeface);
        comment.setTypeface(typeface);
        submit.setTypeface(typeface);
        // Only section "2" swaps in the red button; other sections keep the layout's background.
        if (SharedPrefManager.getInstance(activity).getSectionId().equals("2")) {
            submit.setBackgroundResource(R.drawable.red_rounded_button2);
        }
        // Without a dish the title keeps the layout's own text, which is the case when only a
        // review is being edited.
        if (dish != null) {
            title.setText(dish.getSub_category_name());
        }
        // Editing starts from the review as it is.
        if (review != null) {
            rating.setRating(review.getRate());
            comment.setText(review.getComment());
        }
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The connection is checked on every tap, so nothing is sent while offline and the
                // user gets networkerror instead.
                if (connectionDetection.isConnected()) {
                    send();
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
                }
            }
        });
        return view;
    }

    /**
     * Sends the rating as a new review or as an edit of the given one. On success the server's
     * message is shown and the previous screen comes back.
     */
    private void send() {
        Api_Service service = Config.getClient().create(Api_Service.class);
        String client_id = SharedPrefManager.getInstance(activity).getUser().getClient_id();
        // getRating returns a float, so rate is sent as text such as "4.0" or "3.5".
        String rate = String.valueOf(rating.getRating());
        String text = comment.getText().toString().trim();
        Call<Check> call;
        // An edit needs only the review's comment id. A new review needs dish, so at least one of
        // the two arguments must be present.
        if (review != null) {
            call = service.editComment(review.getComment_id(), client_id, rate, text, lang);
        } else {
            call = service.addComment(client_id, dish.getSub_category_id(), rate, text, lang);
        }
        call.enqueue(new Callback<Check>() {
            @Override
            public void onResponse(Call<Check> call, Response<Check> response) {
                // Retrofit gives a null body for an unsuccessful HTTP status or an unreadable
                // reply; both fall to the errortryagain toast.
                Check check = response.body();
                if (check != null) {
                    Toast.makeText(activity, check.getMessage(), Toast.LENGTH_SHORT).show();
                    // The server message is shown either way, but the screen closes only when
                    // success is 1 and this fragment is still attached.
                    if (check.getSuccess() == 1 && isAdded()) {
                        activity.getSupportFragmentManager().popBackStack();
                    }
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Check> call, Throwable t) {
                // Transport failures, such as no response or a broken connection, end here with a
                // generic toast.
                Toast.makeText(activity, activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
