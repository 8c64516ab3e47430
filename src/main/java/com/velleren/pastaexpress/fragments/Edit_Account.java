/*
 * Lets a signed-in user change their name, password and phone, and keeps the stored profile in
 * step. onCreateView chooses one of two layouts by section id and sets up the activity's shared
 * toolbar: title, back arrow, cart badge and cart shortcut. It then hides the bottom bar and fills
 * the fields from the user saved in SharedPrefManager. The edit button checks the fields in order
 * and sends the new values to edit_account. On success it saves the returned user with the typed
 * phone and leaves the screen. The lang and typeface chosen early are used by all later view setup
 * and by the request.
 */
package com.velleren.pastaexpress.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.velleren.pastaexpress.Api_Service;
import com.velleren.pastaexpress.Beans.Login_response;
import com.velleren.pastaexpress.Beans.User;
import com.velleren.pastaexpress.Config;
import com.velleren.pastaexpress.ConnectionDetection;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.SharedPrefManager;
import com.velleren.pastaexpress.activities.MainActivity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Edit_Account extends Fragment {
    EditText name,password,confirm_password,phone;
    Toolbar toolbar;
     String lang;
    ConnectionDetection connectionDetection;
    Typeface typeface;
    TextView e1,e2,e3,title,num;
    View view;
    ImageView cart;
    RelativeLayout no,yes;
    ArrayList<User> users;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Section id "1" selects fragment_edit__account and any other value selects
        // fragment_edit_account2. Both layouts must supply the same view ids, because the lookups
        // below run whichever one is used.
        if(SharedPrefManager.getInstance(getActivity()).getSectionId().equals("1")) {
            view = inflater.inflate(R.layout.fragment_edit__account, container, false);
        }
        else{
            view = inflater.inflate(R.layout.fragment_edit_account2, container, false);
        }
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // The toolbar, bar and cart views belong to the activity, not to this fragment's layout.
        // Changes made to them here remain until another screen changes them.
        toolbar = getActivity().findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);
        ImageView back = toolbar.findViewById(R.id.back);
        lang = SharedPrefManager.getInstance(activity).getLang();
        // In English the back arrow is turned 180 degrees; in Arabic it keeps its drawn direction.
        // For other languages the typeface stays null and the arrow is not rotated.
        if(lang.equals("en")){
            typeface = ResourcesCompat.getFont(activity, R.font.amaranth_bold);
            back.setRotation(180);
        }
        if(lang.equals("ar")){
            typeface = ResourcesCompat.getFont(activity, R.font.bein_black);
        }
        no = toolbar.findViewById(R.id.no_cart);
        yes = toolbar.findViewById(R.id.yes_cart);
        num = (TextView)toolbar.getRootView().findViewById(R.id.num);
        // A stored cart count above zero shows the yes_cart group with its own title, cart icon
        // and count badge; for example, a count of 3 puts "3" in num. Otherwise the no_cart group
        // with toolbar_title1 and cart1 is shown. title and cart point into whichever group is
        // visible, so the title text and the click listener below land on the shown one.
        if (SharedPrefManager.getInstance(getContext()).get_Cart() > 0) {
            title = (TextView)toolbar.getRootView().findViewById(R.id.toolbar_title);
            cart = (ImageView) toolbar.getRootView().findViewById(R.id.cart);
            no.setVisibility(View.INVISIBLE);
            yes.setVisibility(View.VISIBLE);
            num.setText(String.valueOf(SharedPrefManager.getInstance(getContext()).get_Cart()));
        } else {
            title = (TextView)toolbar.getRootView().findViewById(R.id.toolbar_title1);
            cart = (ImageView) toolbar.getRootView().findViewById(R.id.cart1);
            yes.setVisibility(View.INVISIBLE);
            no.setVisibility(View.VISIBLE);
        }
        title.setTypeface(typeface);
        title.setText(activity.getResources().getString(R.string.editacc));

        RelativeLayout bar =  activity.findViewById(R.id.bar);
        bar.setVisibility(View.INVISIBLE);
        // The cast means this fragment can only be hosted by MainActivity; in any other activity
        // it throws ClassCastException.
        MainActivity mainActivity = (MainActivity) activity;
        mainActivity.select_icon("none");
        back.setVisibility(View.VISIBLE);
        cart.setVisibility(View.VISIBLE);
        cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart screen replaces the container and is added to the back stack, so
                // pressing back returns to this form.
                MyCart cart = new MyCart();
                activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, cart).addToBackStack("xyz").commit();
            }
        });

        connectionDetection = new ConnectionDetection(getContext());
        name = view.findViewById(R.id.name);
        name.setTypeface(typeface);
        password = view.findViewById(R.id.password);
        e2 = view.findViewById(R.id.e2);
        e1 = view.findViewById(R.id.e1);
        e3 = view.findViewById(R.id.e3);
        e1.setTypeface(typeface);
        e2.setTypeface(typeface);
        e3.setTypeface(typeface);
        password.setTypeface(typeface);
        confirm_password = view.findViewById(R.id.confirm_password);
        confirm_password.setTypeface(typeface);
        phone = view.findViewById(R.id.phone);
        phone.setTypeface(typeface);
        // Arabic text is aligned right and every other language left, matching the reading
        // direction.
        if (lang.equals("ar")){
            name.setGravity(Gravity.RIGHT);
            password.setGravity(Gravity.RIGHT);
            confirm_password.setGravity(Gravity.RIGHT);
            phone.setGravity(Gravity.RIGHT);

        }
        else{
            name.setGravity(Gravity.LEFT);
            password.setGravity(Gravity.LEFT);
            confirm_password.setGravity(Gravity.LEFT);
            phone.setGravity(Gravity.LEFT);

        }
        User user = new User();
        // The form is filled from the locally stored user, with the password field holding the
        // stored password. confirm_password starts empty, so the password must always be typed
        // again before saving.
        user = SharedPrefManager.getInstance(getContext()).getUser();
        name.setText(user.getClient_name());
        password.setText(user.getClient_password());
        phone.setText(user.getClient_phone());
        Button button = view.findViewById(R.id.edit);
        button.setTypeface(typeface);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String n_name = name.getText().toString().trim();
                String p_pass = password.getText().toString().trim();
                String confirm_pass = confirm_password.getText().toString().trim();
                final String phone_txt = phone.getText().toString().trim();
                // The checks run in order: name, password, then confirmation. The first empty
                // field takes focus and nothing is sent; a field that passes loses focus.
                if (n_name != null && !n_name.equals("")) {
                    name.clearFocus();
                    if (p_pass != null && !p_pass.equals("")) {
                        password.clearFocus();
                        if (confirm_pass != null && !confirm_pass.equals("")) {
                            confirm_password.clearFocus();
                            if (p_pass.equals(confirm_pass)) {
                                Api_Service api = Config.getClient().create(Api_Service.class);
                                User user = new User();
                                user.setClient_password(p_pass);
                                user.setClient_name(n_name);

                                // The phone is sent as the raw field text, while the trimmed
                                // phone_txt is what is saved locally on success. For example, "
                                // 555 " is sent as typed but stored as "555".
                                user.setClient_phone(phone.getText().toString());
                                user.setLang(lang);
                                // The client id always comes from the stored user and is never
                                // taken from the form.
                                user.setClient_id(SharedPrefManager.getInstance(getContext()).getUser().getClient_id());
                                Call<Login_response> call = api.edit_account(user);
                                call.enqueue(new Callback<Login_response>() {
                                    @Override
                                    public void onResponse(Call<Login_response> call, Response<Login_response> response) {
                                        // A null body, as Retrofit gives for a non-success HTTP
                                        // response, is reported with the generic try-again
                                        // message.
                                        Login_response login_response  = response.body();
                                        if (login_response != null) {
                                            if (login_response.getSuccess() == 1) {
                                                // Only the first returned user is kept, and its
                                                // phone is replaced by the trimmed typed value
                                                // before userLogin stores it. A success with an
                                                // empty list does nothing: there is no toast and the
                                                // screen stays open.
                                                users = login_response.getProduct();
                                                if (users.size() > 0) {
                                                    User u = users.get(0);
                                                    u.setClient_phone(phone_txt);
                                                    SharedPrefManager.getInstance(activity).userLogin(u);
                                                    Toast.makeText(activity, activity.getResources().getString(R.string.dataedit), Toast.LENGTH_SHORT).show();
                                                    // Only while this screen is shown: once left, a pop would close another one.
                                                    if (isAdded()) activity.getSupportFragmentManager().popBackStack();

                                                }
                                            } else {
                                                // When success is not 1, the server's own message is
                                                // shown and the stored profile is left unchanged.
                                                Toast.makeText(activity, login_response.getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(activity, activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Login_response> call, Throwable t) {
                                        // A transport failure shows the generic error, and the
                                        // form keeps what was typed so it can be sent again.
                                        Toast.makeText(activity, activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                            else{
                                // Mismatched passwords stop the request here, so nothing is sent
                                // and the stored user is unchanged.
                                Toast.makeText(getContext(), activity.getResources().getString(R.string.samepass), Toast.LENGTH_SHORT).show();
                            }
                        }
                        else{
                            confirm_password.requestFocus();
                        }
                    }
                    else {
                        password.requestFocus();
                    }

                }
                else{
                    name.requestFocus();
                }
            }
        });
        return view;
    }
}
