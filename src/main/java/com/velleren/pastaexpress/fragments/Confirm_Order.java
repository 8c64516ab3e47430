/*
 * Shows the checkout screen for a cart or a repeated past order, lets the user pick a payment
 * method, enter a coupon and mark the order as a gift, then places the order through Retrofit
 * calls. onCreateView reads the delivery type, the address or branch and any reorder data from the
 * arguments, then loads the payment methods and the cart summary. Tapping confirm starts a chain
 * of asynchronous checks, each begun from the previous callback: client exists, loyalty points,
 * ordering open, no pending order, order allowed. The chain ends in either a direct cash or
 * bank-transfer order or a terms popup that leads to an online order and a payment screen. Shared
 * fields such as payment_type, loyalty, applied, use_points and image_link carry the user's
 * choices between these steps.
 */
package com.velleren.pastaexpress.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.pastaexpress.Api_Service;
import com.velleren.pastaexpress.Beans.Avaliable_Model;
import com.velleren.pastaexpress.Beans.Cart_Response2;
import com.velleren.pastaexpress.Beans.Check_client;
import com.velleren.pastaexpress.Beans.CopounResponse;
import com.velleren.pastaexpress.Beans.Last_order_pojo;
import com.velleren.pastaexpress.Beans.LoyaltyPointsResponse;
import com.velleren.pastaexpress.Beans.Order_respose;
import com.velleren.pastaexpress.Beans.PaymentResponse;
import com.velleren.pastaexpress.Beans.Paymentt;
import com.velleren.pastaexpress.Beans.Sub_Cat_Images_Model;
import com.velleren.pastaexpress.Config;
import com.velleren.pastaexpress.ConnectionDetection;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.RealPathUtil;
import com.velleren.pastaexpress.Request_manger;
import com.velleren.pastaexpress.SharedPrefManager;
import com.velleren.pastaexpress.activities.MainActivity;
import com.velleren.pastaexpress.activities.Payment;
import com.velleren.pastaexpress.activities.Payment2;
import com.velleren.pastaexpress.adapters.Last_order_adapter;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment that expects MainActivity as its host: onCreateView casts the activity to MainActivity,
 * and every successful order restarts MainActivity with a cleared task. Most fields are views
 * found once in onCreateView or init and then filled by the network callbacks. The rest are order
 * state that is read later, when the confirm chain builds its requests.
 */
public class Confirm_Order extends Fragment {
    /**
     * Request code for the gallery picker started from the transfer image view. onActivityResult
     * accepts a picked image only when the result comes back with this same code.
     */
    private static int RESULT_LOAD_IMG = 5;
    TextView coinLabel1, coinLabel2, coinLabel3, coinLabel4;
    Button apply, confirm_order;
    Typeface typeface;
    ConnectionDetection connectionDetection;
    AppCompatActivity activity;
    RadioButton credit, debit, cash, radioDebit;
    RelativeLayout address;
    public String lang;
    /**
     * Empty until one of the four payment radios is tapped, and the confirm button refuses to
     * proceed while it is still empty. The radios set it to "cash", "debit", "credit" or "IBAN".
     * check() sends "cash" and "IBAN" straight to order_cash and shows the terms popup for the
     * other two. order_online and the multipart order requests send the value unchanged.
     */
    String payment_type = "";
    EditText phone, edit;
    TextView credit_txt, debit_txt, cash_txt;
    Context context;
    public ProgressBar progressBar;
    /**
     * branch_id comes from the arguments for delivery types "2" and "3". date_, time_ and
     * full_date are filled only by selectDate. branch is rebuilt inside check() as branch_id, or
     * "0" when branch_id is null or empty.
     */
    String branch_id, date_, branch, time_, full_date;
    /**
     * Rebuilt inside check() as address_id, or "0" when address_id is null or empty, and sent to
     * check_order in place of the raw id.
     */
    String addresss;
    /**
     * Set to true only by an accepted coupon in checkCoupon and never set back to false in this
     * class. order_online sends the coupon text only while this is true. The multipart order
     * requests send the coupon text whether or not it is true.
     */
    boolean applied;
    /**
     * Public and never assigned inside this class. check, check_benefit, both order-exists checks,
     * the multipart orders and order_online all pass it as the cart id.
     */
    public String id_cart;
    Toolbar toolbar;
    TextView txt, txt1, txt2, txt3, txt4, txt5, txt6, txt11, txt22, txt222, txt33, vat_value, vat,
            total_txt, total_, discountt, coin, chargee, charge_txt;
    public TextView total1;
    RelativeLayout rel1, rel2, rel3, rel4, rel5;

    /**
     * Taken from the reorder arguments, and overwritten by the availability responses whenever the
     * server's discount percentage parses above zero.
     */
    double discount;
    TextView region, block, road, building, flat, note, addtional_code, postal_code, titlee,
            additionalCodeLabel, additionalCode, postalCodeLabel, postalCode;
    public RecyclerView recyclerView;
    LinearLayout layoutDebit;
    String reorder;
    TextView title;
    ImageView cart, back;
    /**
     * Past order passed as a Serializable under "order" in reorder mode. Its items feed the list
     * adapter and its summary becomes the total text.
     */
    Last_order_pojo.last order;
    String branch_name;
    /**
     * Becomes true only when the user accepts the loyalty points popup, and false when they
     * decline or when the popup is not shown. order_online turns it into use_points "1" or "0".
     */
    boolean use_points;
    String points;
    /**
     * Set to true when either button of the points popup is pressed. In this class it is read only
     * by a log call in check_user_benefit.
     */
    boolean clicked;
    RelativeLayout sep;
    CheckBox check_gift;
    /**
     * order_id is the past order's id and is sent by send_order in reorder mode. loyalty starts as
     * "0" and is set to "1" or "0" by the points popup. It is passed as a string to checkCoupon
     * and to the multipart order requests.
     */
    String order_id, loyalty = "0";
    /**
     * One field reused by every popup in the class. Each new popup replaces the reference, and the
     * dismiss listeners read the field when they are clicked. So a button dismisses whichever
     * popup was created most recently.
     */
    PopupWindow popupWindow;
    /**
     * Root view inflated in onCreateView. init and getFullCart look views up in it, and every
     * popup is anchored to it with showAtLocation, so it must be assigned before init() runs.
     */
    View view;
    /**
     * Set to "1" in onCreateView and used as a multiplier in order_online_debit, where it leaves
     * the total unchanged.
     */
    String currency;
    /**
     * Product list from the last successful getFullCart response. Its last entry also carries the
     * summary totals that the screen shows.
     */
    public ArrayList<Cart_Response2.CartModel2> cart1;
    String address_id, charge;
    /**
     * Static, so one value is shared by every instance of this fragment and keeps whatever was set
     * last. It holds the "deliver_type" argument: "1" means delivery to an address, while "2" and
     * "3" mean a branch and are handled identically in this class. send_order, order_online and
     * the charge-row checks all branch on it.
     */
    public static String deliver_id;
    ImageView epayImage;
    /**
     * File path of the image picked in onActivityResult. Confirm with payment type "IBAN" is
     * blocked while it is null or empty, and the multipart orders upload the file at this path.
     */
    String image_link;

    /**
     * Builds the whole screen and wires every listener. The order matters: the views found before
     * setToolbar and init must exist before those calls use them, and the argument block must fill
     * address_id and deliver_id before get_delivery and getFullCart send their requests at the
     * end. Returns the inflated root view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // Section "1" uses the first layout and every other section id uses the second. Both
        // layouts must contain every id looked up below and in init, or findViewById returns null
        // for the missing ones.
        if (SharedPrefManager.getInstance(getActivity()).getSectionId().equals("1"))
            view = inflater.inflate(R.layout.fragment_confirm__order, container, false);
        else  view = inflater.inflate(R.layout.fragment_confirm__order2, container, false);

        activity = (AppCompatActivity) getActivity();
        coin = view.findViewById(R.id.coin);
        coin.setText(activity.getResources().getString(R.string.coin));
        // address_id and charge are logged here before the argument block assigns them, so this
        // line prints them as null.
        Log.d("chargeeee", "" + getArguments().getString("region") + "   " + getArguments().getString("block") + "   " +
                getArguments().getString("road") + "   " + getArguments().getString("building") + "  " + address_id + "   " + charge);
        // The toolbar belongs to the activity's layout, not to this fragment's view. It is made
        // the support action bar, and back, title and cart are then looked up from it.
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);
        back = toolbar.findViewById(R.id.back);
        lang = SharedPrefManager.getInstance(activity).getLang();
        // "en" picks one font and turns the back arrow 180 degrees, and "ar" picks another font.
        // Any other language leaves typeface null for all the setTypeface calls below.
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(activity, R.font.amaranth_bold);
            back.setRotation(180);
        }
        if (lang.equals("ar")) {
            typeface = ResourcesCompat.getFont(activity, R.font.bein_black);
        }
        check_gift = view.findViewById(R.id.check_gift);
        check_gift.setTypeface(typeface);
        phone = view.findViewById(R.id.phone);
        txt_phone = view.findViewById(R.id.txt_phone);
        // Checking the gift box shows the recipient phone field and its label. Unchecking reloads
        // the payment methods through get_delivery before hiding them. While the box is checked,
        // confirm requires a non-blank phone, and order_online sends is_gift "1" with that phone.
        check_gift.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    phone.setVisibility(View.VISIBLE);
                    txt_phone.setVisibility(View.VISIBLE);
                } else {
                    get_delivery();
                    phone.setVisibility(View.GONE);
                    txt_phone.setVisibility(View.GONE);
                }
            }
        });
        // get_delivery toggles these icons along with the payment radios: icon1 goes with cash,
        // icon2 with debit, and icon3 to icon5 and icon7 to icon9 go with credit.
        icon1 = view.findViewById(R.id.icon1);
        icon2 = view.findViewById(R.id.icon2);
        icon3 = view.findViewById(R.id.icon3);
        icon4 = view.findViewById(R.id.icon4);
        icon5 = view.findViewById(R.id.icon5);
        icon7 = view.findViewById(R.id.icon7);
        icon8 = view.findViewById(R.id.icon8);
        icon9 = view.findViewById(R.id.icon9);

        // Found before setToolbar because setToolbar sets the typeface on these four views, while
        // init runs only after it.
        additionalCodeLabel = view.findViewById(R.id.a);
        additionalCode = view.findViewById(R.id.ad);
        postalCodeLabel = view.findViewById(R.id.p);
        postalCode = view.findViewById(R.id.po);

        // init must run before the argument block, because that block writes into region, txt1,
        // address and the other views init finds. Every network call also needs the progressBar
        // and connectionDetection that init creates.
        setToolbar();
        init();
        // Hides the activity's "bar" view while checkout is shown and tells MainActivity to select
        // no bottom icon. The cast means this fragment only works inside MainActivity.
        RelativeLayout r = activity.findViewById(R.id.bar);
        r.setVisibility(View.GONE);
        ((MainActivity) activity).select_icon("none");
        if (getArguments() != null) {
            if (getArguments().get("deliver_type") != null) {
                // Copies "deliver_type" into the static deliver_id. Type "1" then fills the
                // address rows, while "2" and "3" take the branch from the arguments.
                deliver_id = getArguments().getString("deliver_type");
                if (getArguments().getString("deliver_type").equals("1")) {

                    region.setText(getArguments().getString("region"));
                    block.setText(getArguments().getString("block"));
                    road.setText(getArguments().getString("road"));
                    building.setText(getArguments().getString("building"));
                    address_id = getArguments().getString("address_id");
                    charge = getArguments().getString("chargee");
                    // In section "2" the five address labels switch to other string resources. The
                    // values still come from the region, block, road, building and flat arguments.
                    if (SharedPrefManager.getInstance(activity).getSectionId().equals("2")) {
                        txt1.setText(getContext().getResources().getString(R.string.cityy));
                        txt2.setText(getContext().getResources().getString(R.string.districtt));
                        txt3.setText(getContext().getResources().getString(R.string.streett));
                        txt4.setText(getContext().getResources().getString(R.string.building_numberr));
                        txt5.setText(getContext().getResources().getString(R.string.unit_numberr));
                    }
                    // The postal code, additional code, flat and note rows are shown only when
                    // their argument is non-null and non-empty. Otherwise they keep the visibility
                    // set in the layout.
                    if (getArguments().getString("postal_code") != null && getArguments().getString("postal_code").length() > 0) {
                        postalCode.setVisibility(View.VISIBLE);
                        postalCodeLabel.setVisibility(View.VISIBLE);
                        postalCode.setText(getArguments().getString("postal_code"));
                    }
                    if (getArguments().getString("additional_code") != null && getArguments().getString("additional_code").length() > 0) {
                        additionalCodeLabel.setVisibility(View.VISIBLE);
                        additionalCode.setVisibility(View.VISIBLE);
                        additionalCode.setText(getArguments().getString("additional_code"));
                    }
                    if (getArguments().getString("flat") != null && !getArguments().getString("flat").equals("")) {
                        flat.setVisibility(View.VISIBLE);
                        txt5.setVisibility(View.VISIBLE);
                        flat.setText(getArguments().getString("flat"));
                    }
                    if (getArguments().getString("note") != null && !getArguments().getString("note").equals("")) {
                        note.setVisibility(View.VISIBLE);
                        txt6.setVisibility(View.VISIBLE);
                        note.setText(getArguments().getString("note"));
                    }

                }

                // Branch delivery clears address_id to "". check_order_exist2 then takes its
                // branch request, and check() sends "0" as the address.
                if (getArguments().getString("deliver_type").equals("2")) {
                    branch_name = getArguments().getString("branch_name");
                    branch_id = getArguments().getString("branch_id");
                    address_id = "";
                    address.setVisibility(View.GONE);
                }
                if (getArguments().getString("deliver_type").equals("3")) {
                    branch_name = getArguments().getString("branch_name");
                    branch_id = getArguments().getString("branch_id");
                    address_id = "";
                    address.setVisibility(View.GONE);
                }
            }
            if (getArguments() != null) {
                // Reorder mode is switched on by any non-null "reorder" string. It also reads the
                // past order id, charge, discount and the order object used to build the list.
                if (getArguments().getString("reorder") != null) {
                    reorder = getArguments().getString("reorder");
                    order_id = getArguments().getString("order_id");
                    charge = getArguments().getString("chargee");
                    discount = getArguments().getDouble("discount");
                    order = (Last_order_pojo.last) getArguments().getSerializable("order");
                }
            }
        }

        // In reorder mode the list and total come from the past order object, and no cart request
        // is made. Otherwise Request_manger.getcart receives this fragment and the root view. When
        // offline, the progress bar is hidden and a network error toast is shown instead.
        if (reorder != null) {
            Last_order_adapter order_adapter = new Last_order_adapter(context, order.getItems());
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(order_adapter);
            total1.setText(order.getSummary());
        } else {

            if (connectionDetection.isConnected()) {

                Request_manger.getcart(context, this, view);
            } else {
                progressBar.setVisibility(View.INVISIBLE);
                Toast.makeText(getContext(), activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
            }
        }
        // Checks run in this order, and the first failure shows a toast and stops: no payment type
        // chosen, gift checked with a blank phone, then IBAN chosen without a picked image. For
        // example, IBAN with image_link null shows the add-image toast and sends nothing. When
        // every check passes, check_user starts the confirm chain.
        confirm_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payment_type.equals("")) {
                    // This message is hard-coded Arabic text rather than a string resource, so it
                    // reads the same in every app language.
                    Toast.makeText(context, "من فضلك اختر طريقة الدفع ", Toast.LENGTH_SHORT).show();
                } else {
                    if (check_gift.isChecked() && phone.getText().toString().trim().length() == 0) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.enter_phone), Toast.LENGTH_SHORT).show();
                    } else {
                        if (payment_type.equals("IBAN") && (image_link == null || image_link.length() == 0)) {
                            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.add_benefit_image), Toast.LENGTH_SHORT).show();
                        } else {
                            check_user();
                        }
                    }
                }
            }
        });


        // Each of the four payment radios sets payment_type and unchecks the other three itself,
        // and only these listeners keep them exclusive. A fifth method would need an extra
        // setChecked(false) in every listener.
        cash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment_type = "cash";
                debit.setChecked(false);
                credit.setChecked(false);
                radioDebit.setChecked(false);
            }
        });

        debit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment_type = "debit";
                cash.setChecked(false);
                credit.setChecked(false);
                radioDebit.setChecked(false);
            }
        });

        credit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment_type = "credit";
                debit.setChecked(false);
                cash.setChecked(false);
                radioDebit.setChecked(false);
            }
        });

        radioDebit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment_type = "IBAN";
                debit.setChecked(false);
                credit.setChecked(false);
                cash.setChecked(false);
            }
        });

        // When read access to storage has not been granted, the tap only requests it with request
        // code 1 and does not open the gallery. The picker opens on a later tap, once the
        // permission is granted.
        epayImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                            1);
                } else {
                    Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Start the Intent
                    startActivityForResult(Intent.createChooser(galleryIntent, "Select Picture"), RESULT_LOAD_IMG);
                }
            }
        });

        // Choosing the transfer radio shows the image view, starts the benefit checks and disables
        // confirm. Retrofit delivers its callbacks later on the main thread, so the disable here
        // always happens first, and check_avaliability_benefit or check_order_exist2_benefit can
        // then enable the button again. Unchecking hides the image view and enables confirm.
        radioDebit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    epayImage.setVisibility(View.VISIBLE);
                    check_user_benefit();
                    confirm_order.setClickable(false);
                    confirm_order.setEnabled(false);

                } else {

                    epayImage.setVisibility(View.GONE);
                    confirm_order.setClickable(true);
                    confirm_order.setEnabled(true);

                }
            }
        });


        // Only a non-blank coupon code is sent to the server. A blank field shows a toast asking
        // for a coupon.
        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edit.getText().toString().trim().length() > 0) {
                    checkCoupon();
                } else {
                    Toast.makeText(activity, getResources().getString(R.string.pleaseaddcopoun), Toast.LENGTH_SHORT).show();
                }
            }
        });
        Log.d("onCreate", "gggggggg");

        // A currency of "1" makes the multiplication in order_online_debit leave the total as it
        // is. For example, a summary of 12.5 times 1 gives "12.500".
        currency = "1";

        // Both requests run after the argument block, so getCart sends the real address_id and
        // deliver_id. A coupon value of 0 makes getFullCart show the server's totals without any
        // override.
        get_delivery();
        getFullCart(0, null);

        return view;
    }

    /**
     * Opens a date picker and, once a date is set, a time picker, then joins both into full_date
     * and starts the same check_user chain as the confirm button. The selectable dates run from
     * now to just under a week ahead.
     */
    private void selectDate() {

        // The same Calendar is captured by the listener, which writes the chosen year, month and
        // day into it before formatting.
        final Calendar myCalendar = Calendar.getInstance();

        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "yyyy-MM-dd";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                date_ = sdf.format(myCalendar.getTime());

                // The time picker starts at the current hour and minute. The false argument makes
                // it show a 12-hour clock.
                final Calendar c = Calendar.getInstance();
                int mHour = c.get(Calendar.HOUR_OF_DAY);
                int mMinute = c.get(Calendar.MINUTE);

                TimePickerDialog.OnTimeSetListener time = new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // hourOfDay is always on the 24-hour scale, and the minute is not
                        // zero-padded. So 9:05 PM gives "21:5:00".
                        time_ = hourOfDay + ":" + minute + ":" + "00";

                        // The keyboard is hidden using the window token of the activity's decor
                        // view, so any focused field loses its soft keyboard before the checks
                        // run.
                        InputMethodManager inputManager = (InputMethodManager)
                                context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);

                        if (time_ == null || time_.equals("") || time_.length() < 1 || date_ == null ||
                                date_.equals("") || date_.length() < 1) {
                            Toast.makeText(context, context.getResources().getString(R.string.select_date), Toast.LENGTH_SHORT).show();
                        } else {
                            // full_date is "yyyy-MM-dd" followed by a space and the time string
                            // built above.
                            full_date = date_ + " " + time_;
                            Log.d("date", date_ + "   " + time_);
                            check_user();

                        }
                    }
                };

                TimePickerDialog tpd = new TimePickerDialog(context, time, mHour, mMinute, false);
                tpd.setTitle("Select Time");
                tpd.show();
            }

        };

        DatePickerDialog dialog = new DatePickerDialog(context, date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));

        // The minimum is one second before now, so today is still selectable even though a few
        // milliseconds pass before the picker reads this value.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        // 604799000 ms is 604799 seconds, one second short of seven days (7 × 86400 = 604800),
        // so the latest selectable moment is just under a week ahead.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis() + 604799000);

        dialog.show();

    }

    /**
     * Enables confirm every time the fragment resumes, for example when returning from the payment
     * activities or the terms fragment. This also undoes a disable left by the transfer checks.
     */
    @Override
    public void onResume() {
        super.onResume();

        confirm_order.setEnabled(true);
        confirm_order.setClickable(true);

    }

    /**
     * Sends the coupon text with the client id, address_id, the current loyalty flag and the
     * section, then reports the server's verdict in a popup. An accepted code also redraws the
     * total rows from the response summary. When offline, only a toast is shown.
     */
    private void checkCoupon() {
        if (connectionDetection.isConnected()) {
            Api_Service service = Config.getClient().create(Api_Service.class);

            service.checkCoupon(lang, SharedPrefManager.getInstance(activity).getUser().getClient_id(), address_id, loyalty, SharedPrefManager.getInstance(activity).getSectionId(),
                    edit.getText().toString().trim()).enqueue(new Callback<CopounResponse>() {
                @Override
                public void onResponse(Call<CopounResponse> call, Response<CopounResponse> response) {
                    // body() is null when Retrofit receives a non-successful response, and in that
                    // case nothing is shown.
                    CopounResponse copounResponse = response.body();

                    if (copounResponse != null) {
                        // A code_status of 1 means the coupon was accepted. applied becomes true
                        // so that order_online sends the code later.
                        if (copounResponse.getCode_status() == 1) {
                            applied = true;
                            LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
                            View popupView = layoutInflater.inflate(R.layout.message_popup, null);
                            popupWindow = new PopupWindow(popupView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true);

                            Button ok = popupView.findViewById(R.id.ok);
                            TextView text = popupView.findViewById(R.id.text);
                            text.setText(copounResponse.getCode_message());

                            ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    popupWindow.dismiss();
                                }
                            });
                            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

                            // Only the last entry of the summary list is read, and the currency
                            // label is reset on all five price rows before the values are filled
                            // in.
                            if (copounResponse.getSummary() != null) {
                                coinLabel1.setText(activity.getResources().getString(R.string.coin));
                                coinLabel2.setText(activity.getResources().getString(R.string.coin));
                                coinLabel3.setText(activity.getResources().getString(R.string.coin));
                                coinLabel4.setText(activity.getResources().getString(R.string.coin));
                                chargee.setText(activity.getResources().getString(R.string.coin));


                                // A positive discount percentage shows the discount row rel2, and
                                // otherwise rel2 is hidden. The VAT row rel5 is first made
                                // visible, then hidden again unless the VAT parses above zero. For
                                // example, VAT "15" shows the label "(15%) : ", while VAT "0"
                                // hides the row.
                                if (copounResponse.getSummary().get(copounResponse.getSummary().size() - 1).getmDiscountPercentage() > 0) {
                                    rel1.setVisibility(View.VISIBLE);
                                    rel2.setVisibility(View.VISIBLE);
                                    rel3.setVisibility(View.VISIBLE);
                                    rel5.setVisibility(View.VISIBLE);
                                    sep.setVisibility(View.VISIBLE);
                                    total_txt.setText(copounResponse.getSummary().get(copounResponse.getSummary().size() - 1).getmTotalAmount());
                                    total_.setText(copounResponse.getSummary().get(copounResponse.getSummary().size() - 1).getmTotalAmountAfterDisc());
                                    discountt.setText(copounResponse.getSummary().get(copounResponse.getSummary().size() - 1).getmSummary());
                                    txt11.setText(getResources().getString(R.string.discountt) + " (" + copounResponse.getSummary().get(copounResponse.getSummary().size() - 1).getmDiscountPercentage()
                                            + "%) : ");
                                    if (Double.parseDouble(copounResponse.getSummary().get(copounResponse.getSummary().size() - 1).getmVat()) > 0)
                                        rel5.setVisibility(View.VISIBLE);
                                    else rel5.setVisibility(View.GONE);
                                    vat.setText(getResources().getString(R.string.vat) + " (" + copounResponse.getSummary().get(copounResponse.getSummary().size() - 1).getmVat()
                                            + "%) : ");
                                    vat_value.setText(copounResponse.getSummary().get(copounResponse.getSummary().size() - 1).getmVatValue());

                                    // The delivery charge row rel4 appears only for delivery type
                                    // "1" with a non-empty charge string. Branch orders always
                                    // hide it.
                                    if (deliver_id != null && deliver_id.equals("1") && copounResponse.getSummary().get(copounResponse.getSummary().size() - 1).getCharge() != null
                                            && copounResponse.getSummary().get(copounResponse.getSummary().size() - 1).getCharge().length() > 0) {
                                        rel4.setVisibility(View.VISIBLE);
                                        charge_txt.setText(copounResponse.getSummary().get(copounResponse.getSummary().size() - 1).getCharge());
                                    } else
                                        rel4.setVisibility(View.GONE);
                                } else {

                                    rel1.setVisibility(View.VISIBLE);
                                    rel2.setVisibility(View.GONE);
                                    rel3.setVisibility(View.VISIBLE);
                                    rel5.setVisibility(View.VISIBLE);
                                    sep.setVisibility(View.VISIBLE);
                                    total_txt.setText(copounResponse.getSummary().get(copounResponse.getSummary().size() - 1).getmTotalAmount());
                                    total_.setText(copounResponse.getSummary().get(copounResponse.getSummary().size() - 1).getmTotalAmountAfterDisc());

                                    txt11.setText(getResources().getString(R.string.discountt) + " (" + copounResponse.getSummary().get(copounResponse.getSummary().size() - 1).getmDiscountPercentage()
                                            + "%) : ");
                                    if (Double.parseDouble(copounResponse.getSummary().get(copounResponse.getSummary().size() - 1).getmVat()) > 0)
                                        rel5.setVisibility(View.VISIBLE);
                                    else rel5.setVisibility(View.GONE);

                                    vat.setText(getResources().getString(R.string.vat) + " (" + copounResponse.getSummary().get(copounResponse.getSummary().size() - 1).getmVat()
                                            + "%) : ");
                                    vat_value.setText(copounResponse.getSummary().get(copounResponse.getSummary().size() - 1).getmVatValue());
                                    discountt.setText(copounResponse.getSummary().get(copounResponse.getSummary().size() - 1).getmSummary());
                                    if (deliver_id != null && deliver_id.equals("1") && copounResponse.getSummary().get(copounResponse.getSummary().size() - 1).getCharge() != null
                                            && copounResponse.getSummary().get(copounResponse.getSummary().size() - 1).getCharge().length() > 0) {
                                        rel4.setVisibility(View.VISIBLE);
                                        charge_txt.setText(copounResponse.getSummary().get(copounResponse.getSummary().size() - 1).getCharge());
                                    } else
                                        rel4.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // A rejected code only shows the server message, and applied keeps
                            // whatever value it had before.
                            LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
                            View popupView = layoutInflater.inflate(R.layout.message_popup, null);
                            popupWindow = new PopupWindow(popupView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true);

                            Button ok = popupView.findViewById(R.id.ok);
                            TextView text = popupView.findViewById(R.id.text);
                            text.setText(copounResponse.getCode_message());

                            ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    popupWindow.dismiss();
                                }
                            });
                            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

                        }
                    }
                }

                // A failed call hides the progress bar, logs the error message and shows a retry
                // toast.
                @Override
                public void onFailure(Call<CopounResponse> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    Log.d("errrrrrr", t.getMessage());
                    Toast.makeText(activity, R.string.errortryagain, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(activity, R.string.networkerror, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Passes the total on to order_online. The paymentype argument is not forwarded, because
     * order_online reads the payment_type field directly.
     */
    private void do_payment(String total, String paymentype) {
        order_online(total);
    }

    /**
     * Asks the server whether this cart may be ordered for the given address or branch. On success
     * it routes by payment_type: cash and IBAN go straight to order_cash, while credit and debit
     * first show a terms popup. It is reached from check_order_exist2 once the order-exists check
     * returns not_exist "0".
     */
    private void check() {

        Api_Service service = Config.getClient().create(Api_Service.class);
        // Empty ids are replaced by "0". A branch order, for example, sends address "0" and its
        // real branch id, and an address order sends branch "0".
        if (address_id != null && address_id.length() > 0) {
            addresss = address_id;
        } else {
            addresss = "0";
        }
        if (branch_id != null && branch_id.length() > 0) {
            branch = branch_id;
        } else {
            branch = "0";
        }

        service.check_order(SharedPrefManager.getInstance(getContext()).getUser().getClient_id(), addresss, branch,
                id_cart, lang, SharedPrefManager.getInstance(activity).getSectionId()).enqueue(new Callback<Sub_Cat_Images_Model>() {
            @Override
            public void onResponse(Call<Sub_Cat_Images_Model> call, Response<Sub_Cat_Images_Model> response) {
                Sub_Cat_Images_Model model = response.body();
                if (model != null) {
                    Log.d("check_order", "" + model.getSuccess());

                    // A success of 1 makes confirm visible before routing. Any other value shows
                    // the server's message in a popup.
                    if (model.getSuccess() == 1) {
                        confirm_order.setVisibility(View.VISIBLE);
                        if (payment_type.equals("cash") || payment_type.equals("IBAN")) {
                            try {
                                order_cash();

                            } catch (UnsupportedEncodingException e) {
                                // URLEncoder.encode with "utf-8" in the order methods declares
                                // UnsupportedEncodingException. The exception is caught here and
                                // only printed.
                                e.printStackTrace();
                            }
                        } else {


                            // The terms popup layout follows the app language: "ar" uses one
                            // layout and every other language uses the English one.
                            LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(getContext().LAYOUT_INFLATER_SERVICE);

                            View popupView = null;
                            if (lang.equals("ar")) {
                                popupView = layoutInflater.inflate(R.layout.terms_conditions_layout, null);

                            } else {
                                popupView = layoutInflater.inflate(R.layout.terms_conditions_english, null);
                            }
                            popupWindow = new PopupWindow(popupView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true);
                            Button confirm = popupView.findViewById(R.id.confirm);
                            Button cancel = popupView.findViewById(R.id.cancel);
                            // These local txt and txt1 are views inside the popup. They hide the
                            // fragment's fields of the same names only within this block.
                            TextView txt = popupView.findViewById(R.id.txt);
                            TextView txt1 = popupView.findViewById(R.id.txt1);

                            TextView total = popupView.findViewById(R.id.total_price);

                            // The amount shown is the current text of the discountt view, which
                            // holds the summary total from the last cart, coupon or points
                            // response, followed by the currency label.
                            total.setText(discountt.getText().toString() + " " + activity.getResources().getString(R.string.coin));

                            // The link dismisses the popup and opens Terms_Conditions with "2" for
                            // credit and "1" for debit, replacing the container and adding the
                            // transaction to the back stack.
                            txt1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    popupWindow.dismiss();

                                    if (payment_type.equals("credit")) {
                                        Terms_Conditions terms_conditions = Terms_Conditions.newInstance("2");
                                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container,
                                                terms_conditions).addToBackStack("").commit();
                                    } else {
                                        Terms_Conditions terms_conditions = Terms_Conditions.newInstance("1");
                                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container,
                                                terms_conditions).addToBackStack(null).commit();
                                    }

                                }
                            });

                            // Both buttons lead to order_online_debit. The string passed in does
                            // not change the request, because order_online chooses Payment2 or
                            // Payment from payment_type.
                            confirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (payment_type.equals("credit")) {
                                        popupWindow.dismiss();
                                        order_online_debit("credit");
                                    } else {
                                        popupWindow.dismiss();
                                        order_online_debit("debit");
                                    }
                                }
                            });
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    popupWindow.dismiss();
                                }
                            });

                            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);


                        }
                    } else {
                        // When the order is refused, the progress bar is hidden and the server's
                        // message is shown, so the chain stops here.
                        progressBar.setVisibility(View.GONE);
                        LayoutInflater layoutInflater = (LayoutInflater)
                                getContext().getSystemService(getContext().LAYOUT_INFLATER_SERVICE);
                        View popupView = layoutInflater.inflate(R.layout.message_popup, null);
                        popupWindow = new PopupWindow(popupView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true);

                        Button ok = popupView.findViewById(R.id.ok);
                        TextView text = popupView.findViewById(R.id.text);
                        text.setText(model.getMessage());

                        ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                            }
                        });
                        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

                    }
                }
            }

            @Override
            public void onFailure(Call<Sub_Cat_Images_Model> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(getContext(), activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Turns the summary text into a three-decimal total and hands it to do_payment. Both delivery
     * branches compute it the same way, and since currency is "1" the value is unchanged. For
     * example, "7.25" becomes "7.250". Locale.ENGLISH keeps a dot as the decimal separator
     * whatever the device locale is.
     */
    private void order_online_debit(String payment) {
        String tot = "";
        if (deliver_id.equals("1")) {

            if (currency != null) {
                double total = Double.parseDouble(discountt.getText().toString()) * Double.parseDouble(currency);
                tot = String.format(Locale.ENGLISH, "%.3f", total);
            } else {
                tot = String.format(Locale.ENGLISH, "%.3f", Double.parseDouble(discountt.getText().toString()));
            }

        } else {
            if (currency != null) {
                double total = Double.parseDouble(discountt.getText().toString()) * Double.parseDouble(currency);
                tot = String.format(Locale.ENGLISH, "%.3f", total);
                Log.d("tottttt", tot + "");
            } else {
                tot = String.format(Locale.ENGLISH, "%.3f", Float.parseFloat(discountt.getText().toString()));
                Log.d("tooooo", "" + tot);
            }
        }
        do_payment(tot, payment);

    }

    /**
     * Payment method icons, shown or hidden in get_delivery together with their radio buttons.
     */
    ImageView icon1, icon2, icon3, icon4, icon5, icon7, icon8, icon9;

    /**
     * Switches the shared activity toolbar to its no-cart state, titles it for order confirmation
     * and shows the back arrow. It runs before init, so it may only touch toolbar views and the
     * four code views found earlier in onCreateView.
     */
    private void setToolbar() {
        RelativeLayout no_cart = toolbar.findViewById(R.id.no_cart);
        RelativeLayout yes_cart = toolbar.findViewById(R.id.yes_cart);
        title = toolbar.getRootView().findViewById(R.id.toolbar_title1);
        cart = toolbar.getRootView().findViewById(R.id.cart1);

        yes_cart.setVisibility(View.INVISIBLE);
        no_cart.setVisibility(View.VISIBLE);
        cart.setVisibility(View.INVISIBLE);

        title.setTypeface(typeface);

        postalCodeLabel.setTypeface(typeface);
        postalCode.setTypeface(typeface);
        additionalCodeLabel.setTypeface(typeface);
        additionalCode.setTypeface(typeface);
        title.setText(activity.getResources().getString(R.string.confirmorder));
        back.setVisibility(View.VISIBLE);


    }

    /**
     * Sets context, creates the connection checker and looks up every view the rest of the class
     * uses in the root view, applying the chosen typeface. It must run after view is inflated and
     * before the argument block and any network call.
     */
    private void init() {
        context = getContext();
        connectionDetection = new ConnectionDetection(context);
        progressBar = view.findViewById(R.id.progressBar);
        recyclerView = view.findViewById(R.id.recycler_cart);
        confirm_order = view.findViewById(R.id.continu);
        confirm_order.setTypeface(typeface);
        credit_txt = view.findViewById(R.id.credit_txt);
        debit_txt = view.findViewById(R.id.debit_txt);

        debit_txt.setTypeface(typeface);
        credit_txt.setTypeface(typeface);

        epayImage = view.findViewById(R.id.epay_image);
        radioDebit = view.findViewById(R.id.radio_debit);
        layoutDebit = view.findViewById(R.id.layout_debit);
        edit = view.findViewById(R.id.edit);
        apply = view.findViewById(R.id.apply);
        edit.setTypeface(typeface);
        apply.setTypeface(typeface);
        total1 = view.findViewById(R.id.total_price);
        total1.setTypeface(typeface);
        debit = view.findViewById(R.id.debit);
        cash = view.findViewById(R.id.cash);
        credit = view.findViewById(R.id.credit);
        txt5 = view.findViewById(R.id.txt5);
        txt6 = view.findViewById(R.id.txt6);
        address = view.findViewById(R.id.address);
        cash_txt = view.findViewById(R.id.cash_txt);
        cash_txt.setTypeface(typeface);
        titlee = view.findViewById(R.id.title);
        titlee.setTypeface(typeface);
        // The four currency labels are looked up again in getFullCart before they are filled, so
        // they refer to this fragment's current root view.
        coinLabel1 = view.findViewById(R.id.j);
        coinLabel4 = view.findViewById(R.id.kk);
        coinLabel2 = view.findViewById(R.id.jj);
        coinLabel3 = view.findViewById(R.id.jjj);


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
        rel1 = view.findViewById(R.id.rel1);
        rel2 = view.findViewById(R.id.rel2);
        rel3 = view.findViewById(R.id.rel3);
        sep = view.findViewById(R.id.sep);
        txt = view.findViewById(R.id.txt);
        txt11 = view.findViewById(R.id.txt11);
        txt22 = view.findViewById(R.id.txt22);
        total_txt = view.findViewById(R.id.total_txt);
        total_ = view.findViewById(R.id.total_);
        discountt = view.findViewById(R.id.discount);
        charge_txt = view.findViewById(R.id.charge);

        chargee = view.findViewById(R.id.chargee);
        txt222 = view.findViewById(R.id.txt222);

        rel4 = view.findViewById(R.id.rel4);
        rel5 = view.findViewById(R.id.rel5);

        vat = view.findViewById(R.id.vat);
        vat_value = view.findViewById(R.id.vat_value);

        total1 = view.findViewById(R.id.total_price);
        total1.setTypeface(typeface);
        vat_value.setTypeface(typeface);
        vat.setTypeface(typeface);
        txt.setTypeface(typeface);
        txt1.setTypeface(typeface);
        txt2.setTypeface(typeface);
        txt222.setTypeface(typeface);

    }

    /**
     * Public helper that shows a message in the standard popup anchored to the root view. Like
     * every other popup here, it stores the window in the shared popupWindow field.
     */
    public void fire_alam(String message) {

        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(getContext().LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.message_popup, null);
        popupWindow = new PopupWindow(popupView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true);

        Button ok = popupView.findViewById(R.id.ok);
        TextView text = popupView.findViewById(R.id.text);
        text.setText(message);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);


    }

    /**
     * Places a repeat of the past order: it sends order_id rather than a cart id, together with
     * the payment type, address and delivery type. The branch is sent as "" for delivery type "1".
     * It is used by both order_cash paths whenever reorder is set.
     */
    public void send_order() {

        if (connectionDetection.isConnected()) {
            progressBar.setVisibility(View.VISIBLE);
            Api_Service service = Config.getClient().create(Api_Service.class);
            Order_respose.Order_model order_model = new Order_respose.Order_model();
            order_model.setOrder_id(order_id);
            order_model.setClient_id(SharedPrefManager.getInstance(getContext()).getUser().getClient_id());
            order_model.setPayment(payment_type);
            order_model.setClient_address_id(address_id);
            order_model.setDeliver_id(deliver_id);
            if (deliver_id.equals("1"))
                order_model.setBranch_id("");
            else
                order_model.setBranch_id(branch_id);
            service.re_Order(order_model).enqueue(new Callback<Last_order_pojo>() {
                @Override
                public void onResponse(Call<Last_order_pojo> call, Response<Last_order_pojo> response) {
                    progressBar.setVisibility(View.INVISIBLE);
                    Last_order_pojo last_order_pojo = response.body();
                    if (last_order_pojo != null) {
                        if (last_order_pojo.getSuccess() == 1) {

                            // On success the saved cart is reset and MainActivity is restarted
                            // with type "order". NEW_TASK with CLEAR_TASK removes the checkout
                            // screens from the back stack.
                            SharedPrefManager.getInstance(getContext()).reset_Cart();
                            Intent intent = new Intent(getContext(), MainActivity.class);
                            intent.putExtra("type", "order");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);


                        } else {
                            // On refusal the server's message is shown. A tap on the popup's outer
                            // layout or on OK dismisses it.
                            LayoutInflater layoutInflater
                                    = (LayoutInflater) getContext()
                                    .getSystemService(getContext().LAYOUT_INFLATER_SERVICE);
                            View popupView = layoutInflater.inflate(R.layout.message_popup, null);
                            popupWindow = new PopupWindow(popupView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true);
                            RelativeLayout layout = popupView.findViewById(R.id.out);
                            layout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    popupWindow.dismiss();
                                }
                            });

                            Button ok = popupView.findViewById(R.id.ok);
                            TextView text = popupView.findViewById(R.id.text);
                            text.setText(last_order_pojo.getMessage());

                            ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    popupWindow.dismiss();
                                }
                            });
                            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                        }
                    }
                }

                @Override
                public void onFailure(Call<Last_order_pojo> call, Throwable t) {
                    progressBar.setVisibility(View.INVISIBLE);
                    Toast.makeText(context, activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();

                }
            });
        } else {
            Toast.makeText(context, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * First step of the confirm chain: it asks whether the logged-in client still exists. The
     * progress bar is shown here and stays visible while the later steps run.
     */
    private void check_user() {
        progressBar.setVisibility(View.VISIBLE);
        Api_Service service = Config.getClient().create(Api_Service.class);
        service.check_client(SharedPrefManager.getInstance(context).getUser().getClient_id()).enqueue(new Callback<Check_client>() {
            @Override
            public void onResponse(Call<Check_client> call, Response<Check_client> response) {

                Check_client check_client = response.body();
                if (check_client != null) {
                    if (check_client.getSuccess() == 1) {
                        // Only the first product entry is read. An exist value of 0 logs the user
                        // out and restarts MainActivity without the "type" extra.
                        if (check_client.getProduct().get(0).getExist() == 0) {
                            progressBar.setVisibility(View.INVISIBLE);
                            SharedPrefManager.getInstance(context).logout();
                            Intent intent = new Intent(context, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            activity.startActivity(intent);
                        } else {
                            // For an existing client the chain continues with the loyalty points
                            // check.
                            checkPoints();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Check_client> call, Throwable t) {
                progressBar.setVisibility(View.INVISIBLE);

            }
        });
    }

    /**
     * Asks whether the section is currently accepting orders. If it is, any positive discount
     * percentage is stored and the chain continues to check_order_exist2. Otherwise the
     * can't-order message is shown.
     */
    private void check_avaliability() {
        if (connectionDetection.isConnected()) {
            Api_Service service = Config.getClient().create(Api_Service.class);
            service.aval(SharedPrefManager.getInstance(activity).getSectionId()).enqueue(new Callback<Avaliable_Model>() {
                @Override
                public void onResponse(Call<Avaliable_Model> call, Response<Avaliable_Model> response) {
                    Avaliable_Model model = response.body();

                    if (model != null) {
                        if (model.getSuccess() == 1) {
                            if (model.getProduct().get(0).getAccept_orders().equals("1")) {

                                // The percentage string is parsed twice, as a float for the test
                                // and as a double to store. "10" stores 10.0, while "0" leaves
                                // discount unchanged.
                                if (Float.parseFloat(model.getProduct().get(0).getDiscount_percentage()) > 0) {
                                    discount = Double.parseDouble(model.getProduct().get(0).getDiscount_percentage());
                                }
                                check_order_exist2();
                            } else {
                                progressBar.setVisibility(View.GONE);
                                LayoutInflater layoutInflater
                                        = (LayoutInflater) getContext().getSystemService(getContext().LAYOUT_INFLATER_SERVICE);
                                View popupView = layoutInflater.inflate(R.layout.message_popup, null);
                                popupWindow = new PopupWindow(popupView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true);

                                Button ok = popupView.findViewById(R.id.ok);
                                TextView text = popupView.findViewById(R.id.text);
                                text.setText(activity.getResources().getString(R.string.cantorder));

                                ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popupWindow.dismiss();
                                    }
                                });

                                popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                            }
                        } else {
                            // A success value other than 1 only hides the progress bar, and the
                            // chain stops without a message.
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<Avaliable_Model> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(getContext(), activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getContext(), activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks that the client has no open order that blocks this one, and continues to check() when
     * not_exist is "0". Branch orders, which have an empty address_id, use check_order_exist2 with
     * the branch id. Orders with no branch id use check_order_exist22 with the address id, which
     * covers delivery type "1" because it never sets branch_id.
     */
    private void check_order_exist2() {
        if (connectionDetection.isConnected()) {
            Api_Service service = Config.getClient().create(Api_Service.class);
            Call<Avaliable_Model> call;

            Log.d("jjjjjjjjjj", id_cart + " " + address_id + " " + branch_id);

            if (branch_id != null && !branch_id.equals("")) {

                if (address_id == null || address_id.equals("")) {

                    call = service.check_order_exist2(id_cart, lang, branch_id,
                            SharedPrefManager.getInstance(activity).getUser().getClient_id(), SharedPrefManager.getInstance(activity).getSectionId());
                    Log.d("kkkkkkkk", id_cart + " " + branch_id);
                    call.enqueue(new Callback<Avaliable_Model>() {
                        @Override
                        public void onResponse(Call<Avaliable_Model> call, Response<Avaliable_Model> response) {
                            Avaliable_Model model = response.body();
                            if (model != null) {
                                // Here not_exist is compared without a null test, while the
                                // address request below also treats a null not_exist as blocked.
                                if (model.getNot_exist().equals("0")) {
                                    check();
                                } else {
                                    LayoutInflater layoutInflater
                                            = (LayoutInflater) getContext().getSystemService(getContext().LAYOUT_INFLATER_SERVICE);
                                    View popupView = layoutInflater.inflate(R.layout.message_popup, null);
                                    popupWindow = new PopupWindow(popupView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true);

                                    Button ok = popupView.findViewById(R.id.ok);
                                    TextView text = popupView.findViewById(R.id.text);
                                    text.setText(model.getMessage());

                                    ok.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            popupWindow.dismiss();
                                            // On this branch path the progress bar is hidden only
                                            // when OK is tapped. The address path hides it as soon
                                            // as the message appears.
                                            progressBar.setVisibility(View.GONE);
                                        }
                                    });

                                    popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<Avaliable_Model> call, Throwable t) {
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(getContext(), activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            } else {

                call = service.check_order_exist22(id_cart, lang, address_id,
                        SharedPrefManager.getInstance(activity).getUser().getClient_id(), SharedPrefManager.getInstance(activity).getSectionId());

                call.enqueue(new Callback<Avaliable_Model>() {
                    @Override
                    public void onResponse(Call<Avaliable_Model> call, Response<Avaliable_Model> response) {
                        Avaliable_Model model = response.body();
                        if (model != null) {
                            if (model.getNot_exist() != null && model.getNot_exist().equals("0")) {
                                check();
                            } else {
                                progressBar.setVisibility(View.GONE);
                                LayoutInflater layoutInflater
                                        = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
                                View popupView = layoutInflater.inflate(R.layout.message_popup, null);
                                popupWindow = new PopupWindow(popupView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true);

                                Button ok = popupView.findViewById(R.id.ok);
                                TextView text = popupView.findViewById(R.id.text);
                                text.setText(model.getMessage());

                                ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        progressBar.setVisibility(View.GONE);
                                        popupWindow.dismiss();

                                    }
                                });

                                popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Avaliable_Model> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(activity, activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } else {
            Toast.makeText(getContext(), activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Places a cash or bank-transfer order. Delivery type "1" is handed to order_cash_method.
     * Other types use send_order in reorder mode, or otherwise a multipart confirm_order2 request
     * with the optional transfer image. When offline, only a toast is shown.
     */
    private void order_cash() throws UnsupportedEncodingException {
        if (connectionDetection.isConnected()) {
            if (deliver_id.equals("1")) {
                order_cash_method();
            } else {
                if (reorder != null) {
                    send_order();
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    Api_Service service = Config.getClient().create(Api_Service.class);
                    MultipartBody.Part part = null;
                    // The image part is built only for IBAN with a non-null path, and stays null
                    // for cash.
                    if (payment_type.equals("IBAN") && image_link != null) {

                        Uri fileUri = null;
                        if (!image_link.equals("")) {
                            fileUri = Uri.fromFile(new File(image_link));
                        }
                        // create RequestBody instance from file
                        File file = new File(fileUri.getPath());

                        // URLEncoder turns spaces into plus signs, so a file named "my photo.jpg"
                        // is sent as "my+photo.jpg".
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                        // MultipartBody.Part is used to send also the actual file name
                        part = MultipartBody.Part.createFormData("image", URLEncoder.encode(file.getName(), "utf-8"), requestFile);
                    }
                    // The multipart request sends the coupon field text whether or not a coupon
                    // was accepted, the fixed device type "android", the app version, the loyalty
                    // flag, a fixed "1" and the section id.
                    Call<Order_respose> call = service.confirm_order2(id_cart, SharedPrefManager.getInstance(activity).getUser().getClient_id(),
                            payment_type, address_id, deliver_id, branch_id, lang, "android", SharedPrefManager.getInstance(activity).getMobileVersion(),
                            edit.getText().toString().trim(), part, loyalty, "1", SharedPrefManager.getInstance(activity).getSectionId());

                    call.enqueue(new Callback<Order_respose>() {
                        @Override
                        public void onResponse(Call<Order_respose> call, Response<Order_respose> response) {
                            Order_respose order_respose = response.body();

                            if (order_respose != null) {
                                // Success shows the server message, resets the saved cart and
                                // restarts MainActivity on a cleared task with type "order".
                                if (order_respose.getSuccess() == 1) {
                                    progressBar.setVisibility(View.INVISIBLE);
                                    Toast.makeText(activity, order_respose.getMessage(), Toast.LENGTH_SHORT).show();
                                    SharedPrefManager.getInstance(activity).reset_Cart();
                                    Intent intent = new Intent(activity, MainActivity.class);
                                    intent.putExtra("type", "order");
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    startActivity(intent);
                                } else {
                                    progressBar.setVisibility(View.INVISIBLE);
                                    LayoutInflater layoutInflater
                                            = (LayoutInflater) getContext().getSystemService(getContext().LAYOUT_INFLATER_SERVICE);
                                    View popupView = layoutInflater.inflate(R.layout.message_popup, null);
                                    popupWindow = new PopupWindow(popupView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true);
                                    RelativeLayout layout = popupView.findViewById(R.id.out);
                                    layout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            popupWindow.dismiss();
                                        }
                                    });
                                    Button ok = popupView.findViewById(R.id.ok);
                                    TextView text = popupView.findViewById(R.id.text);
                                    text.setText(order_respose.getMessage());

                                    ok.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            popupWindow.dismiss();
                                        }
                                    });
                                    popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<Order_respose> call, Throwable t) {
                            progressBar.setVisibility(View.INVISIBLE);
                            Toast.makeText(getContext(), activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        } else {
            Toast.makeText(getContext(), activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * Delivery-to-address variant of order_cash, with the same multipart request body. The
     * progress bar is shown before the reorder test, so send_order is also reached with the
     * progress bar already showing.
     */
    private void order_cash_method() throws UnsupportedEncodingException {
        progressBar.setVisibility(View.VISIBLE);
        if (reorder != null) {
            send_order();
        } else {
            Api_Service service = Config.getClient().create(Api_Service.class);

            MultipartBody.Part part = null;
            if (payment_type.equals("IBAN") && image_link != null) {

                Uri fileUri = null;
                if (!image_link.equals("")) {
                    fileUri = Uri.fromFile(new File(image_link));
                }
                // create RequestBody instance from file
                File file = new File(fileUri.getPath());

                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                // MultipartBody.Part is used to send also the actual file name
                part = MultipartBody.Part.createFormData("image", URLEncoder.encode(file.getName(), "utf-8"), requestFile);
            }
            Call<Order_respose> call = service.confirm_order2(id_cart, SharedPrefManager.getInstance(activity).getUser().getClient_id(),
                    payment_type, address_id, deliver_id, branch_id, lang, "android", SharedPrefManager.getInstance(activity).getMobileVersion(),
                    edit.getText().toString().trim(), part, loyalty, "1", SharedPrefManager.getInstance(activity).getSectionId());
            call.enqueue(new Callback<Order_respose>() {
                @Override
                public void onResponse(Call<Order_respose> call, Response<Order_respose> response) {
                    Order_respose order_respose = response.body();

                    if (order_respose != null) {
                        if (order_respose.getSuccess() == 1) {
                            progressBar.setVisibility(View.INVISIBLE);
                            Toast.makeText(activity, order_respose.getMessage(), Toast.LENGTH_SHORT).show();
                            SharedPrefManager.getInstance(activity).reset_Cart();
                            Intent intent = new Intent(activity, MainActivity.class);
                            intent.putExtra("type", "order");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);


                        } else {
                            progressBar.setVisibility(View.INVISIBLE);
                            LayoutInflater layoutInflater
                                    = (LayoutInflater) getContext().getSystemService(getContext().LAYOUT_INFLATER_SERVICE);
                            View popupView = layoutInflater.inflate(R.layout.message_popup, null);
                            popupWindow = new PopupWindow(popupView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true);
                            RelativeLayout layout = popupView.findViewById(R.id.out);
                            layout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    popupWindow.dismiss();
                                }
                            });
                            Button ok = popupView.findViewById(R.id.ok);
                            TextView text = popupView.findViewById(R.id.text);
                            text.setText(order_respose.getMessage());

                            ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    popupWindow.dismiss();
                                }
                            });
                            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

                        }
                    }
                }

                @Override
                public void onFailure(Call<Order_respose> call, Throwable t) {
                    progressBar.setVisibility(View.INVISIBLE);
                    Toast.makeText(getContext(), activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    /**
     * Loads the section's payment methods and maps them by position: entry 0 to cash, 1 to debit,
     * 2 to credit and 3 to the transfer radio. Each radio takes its entry's name, and a display
     * value of "1" shows it with its icons. A shorter list leaves the later radios as they were.
     */
    private void get_delivery() {
        Api_Service service = Config.getClient().create(Api_Service.class);
        service.getPaymentMethod(lang, SharedPrefManager.getInstance(activity).getSectionId()).enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                PaymentResponse paymentResponse = response.body();
                if (paymentResponse != null) {
                    if (paymentResponse.getSuccess() == 1) {
                        ArrayList<Paymentt> paymentt = paymentResponse.getProduct();
                        cash.setText(paymentt.get(0).getName());
                        if (paymentt.size() > 1) {
                            debit.setText(paymentt.get(1).getName());
                        }
                        if (paymentt.size() > 2) {
                            credit.setText(paymentt.get(2).getName());
                        }
                        if (paymentt.size() > 3) {
                            radioDebit.setText(paymentt.get(3).getName());
                            // The transfer layout is only ever made visible here. A display value
                            // other than "1" leaves it in whatever state it already had.
                            if (paymentt.get(3).getDisplay().equals("1"))
                                layoutDebit.setVisibility(View.VISIBLE);
                        }

                        if (paymentt.get(0).getDisplay().equals("1")) {
                            cash.setVisibility(View.VISIBLE);
                            icon1.setVisibility(View.VISIBLE);
                        } else {
                            cash.setVisibility(View.GONE);
                            icon1.setVisibility(View.GONE);
                        }
                        if (paymentt.size() > 2) {
                            if (paymentt.get(2).getDisplay().equals("1")) {
                                credit.setVisibility(View.VISIBLE);
                                icon3.setVisibility(View.VISIBLE);
                                icon4.setVisibility(View.VISIBLE);
                                icon5.setVisibility(View.VISIBLE);
                                icon7.setVisibility(View.VISIBLE);
                                icon8.setVisibility(View.VISIBLE);
                                icon9.setVisibility(View.VISIBLE);

                            } else {
                                credit.setVisibility(View.GONE);
                                icon3.setVisibility(View.GONE);
                                icon4.setVisibility(View.GONE);
                                icon5.setVisibility(View.GONE);
                                icon7.setVisibility(View.GONE);
                                icon8.setVisibility(View.GONE);
                                icon9.setVisibility(View.GONE);
                            }
                        }
                        if (paymentt.size() > 1) {
                            if (paymentt.get(1).getDisplay().equals("1")) {
                                debit.setVisibility(View.VISIBLE);
                                icon2.setVisibility(View.VISIBLE);
                            } else {
                                icon2.setVisibility(View.GONE);
                                debit.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PaymentResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(getContext(), getContext().getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Second step of the confirm chain. It fetches the client's loyalty points for the current
     * address, coupon text and section, then either asks whether to use the points or continues
     * straight to check_avaliability.
     */
    void checkPoints() {
        if (connectionDetection.isConnected()) {


            Api_Service api = Config.getClient().create(Api_Service.class);
            api.getPoints(SharedPrefManager.getInstance(getContext()).getUser().getClient_id(),
                    lang, "1", address_id, edit.getText().toString().trim(), SharedPrefManager.getInstance(this.activity).getSectionId())
                    .enqueue(new Callback<LoyaltyPointsResponse>() {
                        @Override
                        public void onResponse(Call<LoyaltyPointsResponse> call,
                                               final Response<LoyaltyPointsResponse> response) {

                            LoyaltyPointsResponse resp = response.body();
                            if (resp != null) {
                                if (resp.getSuccess() == 1) {

                                    if (resp.getClientPointsShowPop() != null) {
                                        points = resp.getClientPoints();

                                        // The popup appears only when the client's points reach
                                        // the server's threshold and points_status is "1". For
                                        // example, 150 points against a threshold of 100 shows it,
                                        // while 80 points skips it.
                                        if (Double.parseDouble(points) >= Double.parseDouble(resp.getClientPointsShowPop())
                                                && resp.getPoints_status() != null && resp.getPoints_status().equals("1")) {


                                            LayoutInflater layoutInflater
                                                    = (LayoutInflater) getContext().getSystemService(getContext().LAYOUT_INFLATER_SERVICE);
                                            View popupView;

                                            popupView = layoutInflater.inflate(R.layout.dialoge_alert, null);
                                            popupWindow = new PopupWindow(popupView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true);
                                            RelativeLayout mainLayout = popupView.findViewById(R.id.out);
                                            // A tap outside the dialog closes it and enables
                                            // confirm without continuing the chain, so the user
                                            // has to confirm again.
                                            mainLayout.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    popupWindow.dismiss();
                                                    confirm_order.setEnabled(true);
                                                    confirm_order.setClickable(true);
                                                }
                                            });
                                            Button no = popupView.findViewById(R.id.no);
                                            Button yes = popupView.findViewById(R.id.yes);
                                            TextView alert = popupView.findViewById(R.id.text);
                                            if (resp.getMessage() != null) {
                                                alert.setText(resp.getMessage());
                                            }
                                            // Declining sets use_points false and loyalty "0",
                                            // then continues the chain without points.
                                            no.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    popupWindow.dismiss();
                                                    clicked = true;
                                                    use_points = false;
                                                    loyalty = "0";
                                                    check_avaliability();
                                                }
                                            });
                                            yes.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    popupWindow.dismiss();
                                                    clicked = true;
                                                    use_points = true;
                                                    // loyalty keeps "1" until the popup is declined. It
                                                    // is sent with checkCoupon and with the multipart
                                                    // order requests.
                                                    loyalty = "1";
                                                    check_avaliability();

                                                    // Accepting redraws the totals from the points
                                                    // response, in the same row layout as getFullCart
                                                    // and checkCoupon, while the availability check runs
                                                    // in the background.
                                                    total1.setText(resp.getmSummary());

                                                    progressBar.setVisibility(View.GONE);
                                                    Log.d("chargeee", "" + resp.getCharge() + "nnnn");
                                                    if (resp.getmDiscountPercentage() > 0) {
                                                        rel1.setVisibility(View.VISIBLE);
                                                        rel2.setVisibility(View.VISIBLE);
                                                        rel3.setVisibility(View.VISIBLE);
                                                        rel5.setVisibility(View.VISIBLE);
                                                        sep.setVisibility(View.VISIBLE);
                                                        // This branch reformats the total amount to three
                                                        // decimals, so "12.5" shows as "12.500". The
                                                        // no-discount branch below shows the server string
                                                        // unchanged.
                                                        total_txt.setText(String.format(Locale.ENGLISH, "%.3f",
                                                                Float.parseFloat(resp.getTotalAmount())));
                                                        total_.setText(resp.getmTotalAmountAfterDisc());
                                                        discountt.setText(resp.getmSummary());
                                                        txt11.setText(getResources().getString(R.string.discountt) + " (" + resp.getmDiscountPercentage()
                                                                + "%) : ");
                                                        if (Double.parseDouble(resp.getmVat()) > 0)
                                                            rel5.setVisibility(View.VISIBLE);
                                                        else rel5.setVisibility(View.GONE);
                                                        vat.setText(getResources().getString(R.string.vat) + " (" + resp.getmVat()
                                                                + "%) : ");
                                                        vat_value.setText(resp.getmVatValue());

                                                        if (deliver_id != null && deliver_id.equals("1") && resp.getCharge() != null
                                                                && resp.getCharge().length() > 0) {
                                                            rel4.setVisibility(View.VISIBLE);
                                                            charge_txt.setText(resp.getCharge());
                                                        } else
                                                            rel4.setVisibility(View.GONE);


                                                    } else {

                                                        rel1.setVisibility(View.VISIBLE);
                                                        rel2.setVisibility(View.GONE);
                                                        rel3.setVisibility(View.VISIBLE);
                                                        rel5.setVisibility(View.VISIBLE);
                                                        sep.setVisibility(View.VISIBLE);
                                                        total_txt.setText(resp.getTotalAmount());
                                                        total_.setText(resp.getmTotalAmountAfterDisc());

                                                        txt11.setText(getResources().getString(R.string.discountt) + " (" + resp.getmDiscountPercentage()
                                                                + "%) : ");
                                                        if (Double.parseDouble(resp.getmVat()) > 0)
                                                            rel5.setVisibility(View.VISIBLE);
                                                        else rel5.setVisibility(View.GONE);
                                                        vat.setText(getResources().getString(R.string.vat) + " (" + resp.getmVat()
                                                                + "%) : ");
                                                        vat_value.setText(resp.getmVatValue());

                                                        discountt.setText(resp.getmSummary());
                                                        Log.d("chargeee", "" + resp.getCharge() + "nnnn");
                                                        if (deliver_id != null && deliver_id.equals("1") && resp.getCharge() != null
                                                                && resp.getCharge().length() > 0) {
                                                            rel4.setVisibility(View.VISIBLE);
                                                            charge_txt.setText(resp.getCharge());
                                                        } else
                                                            rel4.setVisibility(View.GONE);
                                                    }

                                                }
                                            });
                                            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

                                        } else {
                                            // Below the threshold, or with points_status not "1",
                                            // points are not used and the chain goes on without a
                                            // popup. loyalty keeps its current value.
                                            use_points = false;
                                            check_avaliability();

                                        }
                                    } else {
                                        use_points = false;
                                        check_avaliability();

                                    }
                                } else {
                                    // A success value other than 1 only hides the progress bar,
                                    // and the chain stops.
                                    progressBar.setVisibility(View.GONE);


                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<LoyaltyPointsResponse> call, Throwable t) {
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(activity, getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.networkerror),
                    Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Reloads the cart for the current address, section and delivery type and redraws the summary
     * rows from the last product entry. When coupon is 1, the total argument replaces the
     * after-discount amount if there is a discount, or the plain total amount if there is none,
     * before display. An empty product list leaves the rows unchanged.
     */
    void getFullCart(int coupon, String total) {

        Log.d("addresssss", "" + address_id + "    kkkk");

        Api_Service api = Config.getClient().create(Api_Service.class);
        api.getCart(SharedPrefManager.getInstance(context).getUser().getClient_id(), lang, address_id,
                SharedPrefManager.getInstance(activity).getSectionId(), deliver_id).enqueue(new Callback<Cart_Response2>() {
            @Override
            public void onResponse(Call<Cart_Response2> call, Response<Cart_Response2> response) {
                progressBar.setVisibility(View.INVISIBLE);

                Cart_Response2 cartResponse = response.body();
                if (cartResponse != null) {
                    if (cartResponse.getSuccess() == 1) {


                        cart1 = cartResponse.getProduct();
                        if (cart1.size() > 0) {

                            coinLabel1 = view.findViewById(R.id.j);
                            coinLabel4 = view.findViewById(R.id.kk);
                            coinLabel2 = view.findViewById(R.id.jj);
                            coinLabel3 = view.findViewById(R.id.jjj);

                            coinLabel1.setText(activity.getResources().getString(R.string.coin));
                            coinLabel2.setText(activity.getResources().getString(R.string.coin));
                            coinLabel3.setText(activity.getResources().getString(R.string.coin));
                            coinLabel4.setText(activity.getResources().getString(R.string.coin));
                            chargee.setText(activity.getResources().getString(R.string.coin));


                            // The last product entry carries the summary fields, and a positive
                            // discount percentage decides whether the discount row rel2 is shown.
                            if (cartResponse.getProduct().get(cartResponse.getProduct().size() - 1).getmDiscountPercentage() > 0) {
                                rel1.setVisibility(View.VISIBLE);
                                rel2.setVisibility(View.VISIBLE);
                                rel3.setVisibility(View.VISIBLE);
                                rel5.setVisibility(View.VISIBLE);
                                sep.setVisibility(View.VISIBLE);


                                // With coupon 1 and a discount, for example, a total of "9.000"
                                // replaces the server's after-discount value in total_.
                                if (coupon == 1) {
                                    cartResponse.getProduct().get(cartResponse.getProduct().size() - 1).setmTotalAmountAfterDisc(total);
                                }
                                total_txt.setText(String.format(Locale.ENGLISH, "%.3f", Float.parseFloat(cartResponse.getProduct().get(cartResponse.getProduct().size() - 1).getmTotalAmount())));

                                total_.setText(cartResponse.getProduct().get(cartResponse.getProduct().size() - 1).getmTotalAmountAfterDisc());
                                discountt.setText(cartResponse.getProduct().get(cartResponse.getProduct().size() - 1).getmSummary());
                                txt11.setText(getResources().getString(R.string.discountt) + " (" + cartResponse.getProduct().get(cartResponse.getProduct().size() - 1).getmDiscountPercentage()
                                        + "%) : ");

                                if (Double.parseDouble(cartResponse.getProduct().get(cartResponse.getProduct().size() - 1).getmVat()) > 0)
                                    rel5.setVisibility(View.VISIBLE);
                                else rel5.setVisibility(View.GONE);
                                vat.setText(getResources().getString(R.string.vat) + " (" + cartResponse.getProduct().get(cartResponse.getProduct().size() - 1).getmVat()
                                        + "%) : ");
                                vat_value.setText(cartResponse.getProduct().get(cartResponse.getProduct().size() - 1).getmVatValue());

                                if (deliver_id != null && deliver_id.equals("1") && cartResponse.getProduct().get(cartResponse.getProduct().size() - 1).getCharge() != null
                                        && cartResponse.getProduct().get(cartResponse.getProduct().size() - 1).getCharge().length() > 0) {
                                    rel4.setVisibility(View.VISIBLE);
                                    charge_txt.setText(cartResponse.getProduct().get(cartResponse.getProduct().size() - 1).getCharge());
                                } else
                                    rel4.setVisibility(View.GONE);


                            } else {

                                rel1.setVisibility(View.VISIBLE);
                                rel2.setVisibility(View.GONE);
                                rel3.setVisibility(View.VISIBLE);
                                rel5.setVisibility(View.VISIBLE);
                                sep.setVisibility(View.VISIBLE);

                                if (coupon == 1) {
                                    cartResponse.getProduct().get(cartResponse.getProduct().size() - 1).setmTotalAmount(total);
                                }
                                total_txt.setText(cartResponse.getProduct().get(cartResponse.getProduct().size() - 1).getmTotalAmount());
                                total_.setText(cartResponse.getProduct().get(cartResponse.getProduct().size() - 1).getmTotalAmountAfterDisc());

                                txt11.setText(getResources().getString(R.string.discountt) + " (" + cartResponse.getProduct().get(cartResponse.getProduct().size() - 1).getmDiscountPercentage()
                                        + "%) : ");
                                if (Double.parseDouble(cartResponse.getProduct().get(cartResponse.getProduct().size() - 1).getmVat()) > 0)
                                    rel5.setVisibility(View.VISIBLE);
                                else rel5.setVisibility(View.GONE);

                                vat.setText(getResources().getString(R.string.vat) + " (" + cartResponse.getProduct().get(cartResponse.getProduct().size() - 1).getmVat()
                                        + "%) : ");
                                vat_value.setText(cartResponse.getProduct().get(cartResponse.getProduct().size() - 1).getmVatValue());
                                discountt.setText(cartResponse.getProduct().get(cartResponse.getProduct().size() - 1).getmSummary());
                                if (deliver_id != null && deliver_id.equals("1") && cartResponse.getProduct().get(cartResponse.getProduct().size() - 1).getCharge() != null
                                        && cartResponse.getProduct().get(cartResponse.getProduct().size() - 1).getCharge().length() > 0) {
                                    rel4.setVisibility(View.VISIBLE);
                                    charge_txt.setText(cartResponse.getProduct().get(cartResponse.getProduct().size() - 1).getCharge());
                                } else
                                    rel4.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Cart_Response2> call, Throwable t) {
                progressBar.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Builds the order model for an online payment and sends it with confirm_order2. Points,
     * coupon and gift fields come from the shared flags, and is_paid is fixed at "2". On success
     * the saved cart is reset and the matching payment activity starts with the new order id and
     * the total.
     */
    private void order_online(String total) {

        progressBar.setVisibility(View.VISIBLE);
        Api_Service service = Config.getClient().create(Api_Service.class);

        Order_respose.Order_model order_model = new Order_respose.Order_model();
        order_model.setCart_id(id_cart);
        order_model.setClient_id(SharedPrefManager.getInstance(activity).getUser().getClient_id());
        order_model.setPayment(payment_type);
        order_model.setClient_address_id(address_id);
        order_model.setDeliver_id(deliver_id);
        if (deliver_id.equals("1"))
            order_model.setBranch_id("");
        else
            order_model.setBranch_id(branch_id);

        order_model.setLang(lang);
        order_model.setDevice_type("android");
        order_model.setSection_id(SharedPrefManager.getInstance(activity).getSectionId());
        // use_points and applied become "1"/"0" and the coupon text or "". The gift fields are set
        // only when the gift box is checked.
        if (use_points)
            order_model.setUse_points("1");
        else
            order_model.setUse_points("0");
        if (applied)
            order_model.setCoupon_code(edit.getText().toString().trim());
        else
            order_model.setCoupon_code("");

        if (check_gift.isChecked()) {
            order_model.setIs_gift("1");
            order_model.setPhone_number(phone.getText().toString().trim());
        }
        order_model.setMobile_version(SharedPrefManager.getInstance(activity).getMobileVersion());
        order_model.setIs_paid("2");
        service.confirm_order2(order_model).enqueue(new Callback<Order_respose>() {
            @Override
            public void onResponse(Call<Order_respose> call, Response<Order_respose> response) {
                Order_respose order_respose = response.body();
                if (order_respose != null) {
                    if (order_respose.getSuccess() == 1) {
                        progressBar.setVisibility(View.INVISIBLE);
                        // The cart is reset as soon as the server accepts the order, before the
                        // payment activity even starts.
                        SharedPrefManager.getInstance(activity).reset_Cart();

                        // Credit opens Payment2 and any other type opens Payment. The "cart_id"
                        // extra carries the order id from the first product of the response.
                        if (payment_type.equals("credit")) {
                            Intent intent = new Intent(context, Payment2.class);
                            intent.putExtra("cart_id", order_respose.getProduct().get(0).getOrder_id());
                            intent.putExtra("total", total);
                            intent.putExtra("msg", order_respose.getMessage());
                            startActivity(intent);
                        } else {
                            Intent intent2 = new Intent(context, Payment.class);
                            intent2.putExtra("cart_id", order_respose.getProduct().get(0).getOrder_id());
                            intent2.putExtra("total", total);
                            intent2.putExtra("msg", order_respose.getMessage());
                            startActivity(intent2);
                        }
                    } else {
                        progressBar.setVisibility(View.INVISIBLE);
                        LayoutInflater layoutInflater
                                = (LayoutInflater) getContext().getSystemService(getContext().LAYOUT_INFLATER_SERVICE);
                        View popupView = layoutInflater.inflate(R.layout.message_popup, null);
                        popupWindow = new PopupWindow(popupView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true);
                        RelativeLayout layout = popupView.findViewById(R.id.out);
                        layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                            }
                        });
                        Button ok = popupView.findViewById(R.id.ok);
                        TextView text = popupView.findViewById(R.id.text);
                        text.setText(order_respose.getMessage());

                        ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                            }
                        });
                        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

                    }
                }
            }

            @Override
            public void onFailure(Call<Order_respose> call, Throwable t) {
                progressBar.setVisibility(View.INVISIBLE);
                Toast.makeText(getContext(), activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Runs when the transfer radio is checked. It uses the same client-exists check as check_user,
     * but it hides the progress bar at once and continues with check_avaliability_benefit, with no
     * points step.
     */
    private void check_user_benefit() {
        progressBar.setVisibility(View.VISIBLE);
        Api_Service service = Config.getClient().create(Api_Service.class);
        service.check_client(SharedPrefManager.getInstance(context).getUser().getClient_id()).enqueue(new Callback<Check_client>() {
            @Override
            public void onResponse(Call<Check_client> call, Response<Check_client> response) {
                Check_client check_client = response.body();
                progressBar.setVisibility(View.INVISIBLE);

                if (check_client != null) {
                    if (check_client.getSuccess() == 1) {
                        if (check_client.getProduct().get(0).getExist() == 0) {
                            SharedPrefManager.getInstance(context).logout();
                            Intent intent = new Intent(context, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            activity.startActivity(intent);
                        } else {
                            check_avaliability_benefit();
                            Log.d("cliekced", "" + clicked);

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Check_client> call, Throwable t) {
                progressBar.setVisibility(View.INVISIBLE);

            }
        });
    }

    /**
     * Like check_avaliability, but it only enables or disables confirm instead of placing the
     * order. If the section is accepting orders, it continues to check_order_exist2_benefit. A
     * failure only shows a toast, so confirm stays disabled until the radio is unchecked or the
     * fragment resumes.
     */
    private void check_avaliability_benefit() {
        if (connectionDetection.isConnected()) {
            Api_Service service = Config.getClient().create(Api_Service.class);
            service.aval(SharedPrefManager.getInstance(this.activity).getSectionId()).enqueue(new Callback<Avaliable_Model>() {
                @Override
                public void onResponse(Call<Avaliable_Model> call, Response<Avaliable_Model> response) {
                    Avaliable_Model model = response.body();

                    if (model != null) {
                        if (model.getSuccess() == 1) {
                            if (model.getProduct().get(0).getAccept_orders().equals("1")) {
                                if (Float.parseFloat(model.getProduct().get(0).getDiscount_percentage()) > 0) {
                                    discount = Double.parseDouble(model.getProduct().get(0).getDiscount_percentage());
                                }
                                confirm_order.setClickable(true);
                                confirm_order.setEnabled(true);

                                check_order_exist2_benefit();

                            } else {
                                confirm_order.setClickable(false);
                                confirm_order.setEnabled(false);

                                LayoutInflater layoutInflater
                                        = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
                                View popupView = layoutInflater.inflate(R.layout.message_popup, null);
                                popupWindow = new PopupWindow(popupView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true);

                                Button ok = popupView.findViewById(R.id.ok);
                                TextView text = popupView.findViewById(R.id.text);
                                text.setText(activity.getResources().getString(R.string.cantorder));

                                ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popupWindow.dismiss();
                                    }
                                });
                                popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<Avaliable_Model> call, Throwable t) {

                    Toast.makeText(activity, activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Always uses the branch request with branch_id, which is null for delivery orders. When
     * not_exist is "0", confirm is enabled, and delivery type "1" then runs check_benefit as well.
     * Any other value disables confirm and shows the server message.
     */
    private void check_order_exist2_benefit() {
        if (connectionDetection.isConnected()) {
            Api_Service service = Config.getClient().create(Api_Service.class);
            Call<Avaliable_Model> call;
            call = service.check_order_exist2(id_cart, lang, branch_id,
                    SharedPrefManager.getInstance(this.activity).getUser().getClient_id(), SharedPrefManager.getInstance(this.activity).getSectionId());
            Log.d("jjjjjjjjjj", id_cart);
            call.enqueue(new Callback<Avaliable_Model>() {
                @Override
                public void onResponse(Call<Avaliable_Model> call, Response<Avaliable_Model> response) {
                    Avaliable_Model model = response.body();
                    if (model != null) {
                        if (model.getNot_exist().equals("0")) {
                            {

                                confirm_order.setClickable(true);
                                confirm_order.setEnabled(true);
                                if (deliver_id.equals("1"))
                                    check_benefit();

                            }

                        } else {
                            confirm_order.setClickable(false);
                            confirm_order.setEnabled(false);
                            LayoutInflater layoutInflater
                                    = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
                            View popupView = layoutInflater.inflate(R.layout.message_popup, null);
                            popupWindow = new PopupWindow(popupView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true);

                            Button ok = popupView.findViewById(R.id.ok);
                            TextView text = popupView.findViewById(R.id.text);
                            text.setText(model.getMessage());

                            ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    popupWindow.dismiss();
                                }
                            });
                            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

                        }
                    }
                }

                @Override
                public void onFailure(Call<Avaliable_Model> call, Throwable t) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Same server check as check(), but it sends address_id and branch_id unchanged, without the
     * "0" defaults. The result only enables or disables confirm.
     */
    private void check_benefit() {

        Api_Service service = Config.getClient().create(Api_Service.class);

        service.check_order(SharedPrefManager.getInstance(activity).getUser().getClient_id(), address_id, branch_id,
                id_cart, lang, SharedPrefManager.getInstance(activity).getSectionId()).enqueue(new Callback<Sub_Cat_Images_Model>() {
            @Override
            public void onResponse(Call<Sub_Cat_Images_Model> call, Response<Sub_Cat_Images_Model> response) {
                Sub_Cat_Images_Model model = response.body();

                if (model != null) {
                    if (model.getSuccess() == 1) {
                        confirm_order.setClickable(true);
                        confirm_order.setEnabled(true);
                        confirm_order.setVisibility(View.VISIBLE);

                    } else {
                        confirm_order.setClickable(false);
                        confirm_order.setEnabled(false);
                        LayoutInflater layoutInflater = (LayoutInflater)
                                activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
                        View popupView = layoutInflater.inflate(R.layout.message_popup, null);
                        popupWindow = new PopupWindow(popupView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true);

                        Button ok = popupView.findViewById(R.id.ok);
                        TextView text = popupView.findViewById(R.id.text);
                        text.setText(model.getMessage());

                        ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                            }
                        });
                        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

                    }
                }
            }

            @Override
            public void onFailure(Call<Sub_Cat_Images_Model> call, Throwable t) {
                Toast.makeText(activity, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
            }
        });

    }
    /**
     * Label shown and hidden together with the gift phone field.
     */
    TextView txt_phone;

    /**
     * Receives the gallery result for the transfer image. Any result other than RESULT_OK is
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // When an Image is picked
        if (requestCode == RESULT_LOAD_IMG && null == data.getClipData()) {
            if (data.getData() != null) {
                image_link = RealPathUtil.getRealPath(getActivity(), data.getData());
                epayImage.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(image_link).into(epayImage);
            }

        }

    }


}
