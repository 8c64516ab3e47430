/*
 * Shows one dish's detail screen and lets a signed-in user send it to the cart with a size,
 * quantity, extras, removals, meal sides and a note. onCreateView reads the dish from the
 * arguments, sets up views through init and setUp_Toolbar, and starts requests through
 * Data_Manger, passing itself as the receiver. It implements the GET_DATA and Get_Photos methods
 * through which comments, additions, removals, sizes and meal sides are handed in. Each choice is
 * kept in a field (price_id, addition_id, without_id, potato_id, drink_id, quantity), and
 * addTo_Cart reads all of them when the add button runs check_user, then addtocart. The photo
 * pager is built by static methods over static fields (photos, vpPager, tabLayout, frag_manger,
 * dish), so init must assign those before default_photos or setupViewPager run. onResume clears
 * the choices, and onPause and onStop hide activity views that this screen showed.
 */
package com.velleren.pastaexpress.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RatingBar;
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
import androidx.viewpager.widget.ViewPager;

import com.velleren.pastaexpress.Api_Service;
import com.velleren.pastaexpress.Beans.AdditionItem;
import com.velleren.pastaexpress.Beans.Additions_Model;
import com.velleren.pastaexpress.Beans.Branch_Model;
import com.velleren.pastaexpress.Beans.CartResponse;
import com.velleren.pastaexpress.Beans.Cart_Response2;
import com.velleren.pastaexpress.Beans.Check_client;
import com.velleren.pastaexpress.Beans.ItemDetailsResponse;
import com.velleren.pastaexpress.Beans.Meal_Additions;
import com.velleren.pastaexpress.Beans.Prices_Model;
import com.velleren.pastaexpress.Beans.Remove_Response;
import com.velleren.pastaexpress.Beans.Review;
import com.velleren.pastaexpress.Beans.Sub_Cat_Images_Model;
import com.velleren.pastaexpress.Beans.Sub_Category;
import com.velleren.pastaexpress.Beans.fav_Response;
import com.velleren.pastaexpress.Config;
import com.velleren.pastaexpress.ConnectionDetection;
import com.velleren.pastaexpress.Data_Manger;
import com.velleren.pastaexpress.GET_DATA;
import com.velleren.pastaexpress.Get_Photos;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.SharedPrefManager;
import com.velleren.pastaexpress.activities.MainActivity;
import com.velleren.pastaexpress.adapters.Additions_adpter;
import com.velleren.pastaexpress.adapters.Drink_adapter;
import com.velleren.pastaexpress.adapters.Meat_Chick_Tab_Adapter;
import com.velleren.pastaexpress.adapters.Potatos_Adapter;
import com.velleren.pastaexpress.adapters.Sizes_Adapter;
import com.velleren.pastaexpress.adapters.Without_adapters;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Dish_Fragments extends Fragment implements GET_DATA,Get_Photos{
    View view;
    Context context;
    /**
     * Pager adapter that setupViewPager replaces on every call; static so the static photo methods
     * can reach it.
     */
    static Meat_Chick_Tab_Adapter meat_chick_tab_adapter;
    /**
     * Image keys or names shown in the pager, one page each. init replaces the list every time a
     * view is created, and onCreateView refills it from the dish.
     */
    public static ArrayList<String> photos;
    LinearLayout cart_layout;
    /**
     * onCreateView sets it to 1, or to 0.5 for half-quantity dishes.
     */
    double quantity=1;
    /**
     * Bundle keys shared by newInstance, which writes the arguments, and onCreateView, which reads
     * them back.
     */
    private static final String DESCRIBABLE_KEY = "describable_key";
    private static final String PARENT_NAME = "parent_name";
    String lang;
    String parent_name;
    /**
     * Static so default_photos and setupViewPager can reach the pager and its dot tabs without an
     * instance; init assigns both from the current view.
     */
    public static ViewPager vpPager;
    public static TabLayout tabLayout;
    RelativeLayout dish_frg;
    ImageView back,cart,love,back1,back2,back3,back4,back5,plus,minus;
    public TextView more;
    /**
     * The child fragment manager from init; setupViewPager hands it to each new pager adapter so
     * the photo pages belong to this fragment.
     */
    static FragmentManager frag_manger;
    public ConnectionDetection connectionDetection;
    TextView title,name,desc,potato_txt,optional,drink_txt,optional2,num,additions_txt,removes_txt,note_txt;
    /**
     * The dish being shown, read from the arguments in onCreateView. It is static and is changed
     * in place by the favorite toggle, so every holder of the same object sees the new flag.
     */
    public static Sub_Category dish;
    TextView addition,remove;
    EditText note;
    public ProgressBar progressBar;
    RatingBar ratingBar;
    /**
     * The activity's support fragment manager, set in setUp_Toolbar and used by the "more" link to
     * open the full review list.
     */
    FragmentManager fragmentManager;
    public RecyclerView recyclerView_sizes,recyclerView_additions,recyclerView_removes;
    /**
     * Static because the meal-side panel toggles and get_Meal reach them; init assigns them from
     * the current view.
     */
    public static RecyclerView recyclerView_potatos,recyclerView_drinks;
    Toolbar toolbar;
    RelativeLayout sep2,sep3,sep4,sep5,note_rel,note_rel1,potato_rel,drink_rel,additions_rel,removes_rel;
    RelativeLayout spicy_rel,no,yes;
    Typeface typeface;
    public TextView username,usercomment;
    public RatingBar userrate;
    Button do_rate;
    public static ArrayList<Sub_Cat_Images_Model.Images> images;
    public ArrayList<Prices_Model.Price> prices;
    /**
     * Reviews from the last get_Comments call. deleteComment removes entries from it, and the
     * "more" link passes it on whole.
     */
    public ArrayList<Review> reviews;
    public ArrayList<Additions_Model.Addition> additions;
    String spicy_option;
    /**
     * An empty string means no drink or potato was chosen; addTo_Cart sends the value as it
     * stands.
     */
    String drink_id="",potato_id="";
    Button spicy,original;
    AppCompatActivity activity;
    /**
     * Row holding the edit and delete icons. It is shown only when the signed-in user's own review
     * is the one on display.
     */
    public LinearLayout editt;
    public ImageView edit,delete;
    ImageView comments;
    /**
     * Falls back to the dish's single image. photos, vpPager, tabLayout and dish must already be
     * set, which init and onCreateView do. The dot tabs are hidden when one page or fewer would
     * show, as dots mean nothing for a single image.
     */
    public static void default_photos(){
        photos.add(dish.getSub_category_image_name());
        setupViewPager(vpPager);
        tabLayout.setupWithViewPager(vpPager);
        if (photos.size()<=1){
            tabLayout.setVisibility(View.INVISIBLE);
        }
    }
    public Dish_Fragments() {
        // Required empty public constructor
    }
    // newInstance constructor for creating fragment with arguments
    public static Dish_Fragments newInstance(Sub_Category dish,String parent_name) {
        Dish_Fragments fragmentFirst = new Dish_Fragments();
        Bundle args = new Bundle();
        // The dish travels as a Serializable in the Bundle, so the fragment gets it back from
        // getArguments even when the system recreates it through the empty constructor.
        args.putSerializable(DESCRIBABLE_KEY, dish);
        args.putString(PARENT_NAME,parent_name);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * The signed-in user's own review, found by client id in get_Comments. The edit icon passes it
     * to Add_Rate, and deleteComment sends its comment id to the server.
     */
    public Review myReview;
    /**
     * Builds the whole screen and wires every listener. The order matters: the arguments give dish
     * before anything reads it, activity and typeface are set before init uses them, and
     * setUp_Toolbar sets back before the arrows are rotated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_dish__fragments, container, false);
        Bundle args = getArguments();
         dish = (Sub_Category) args.getSerializable(DESCRIBABLE_KEY);
         parent_name=args.getString(PARENT_NAME);
        Log.d("fromdish",dish.getSub_category_name());
        // The activity is cast and stored before init, because init and the section color checks
        // call SharedPrefManager and getResources through it.
        activity =(AppCompatActivity)getActivity();
        cart_layout=activity.findViewById(R.id.cart_layout);
        cart_layout.setVisibility(View.VISIBLE);
        lang=SharedPrefManager.getInstance(activity).getLang();
        // The font is picked before init, since init applies typeface to its text views. A
        // language other than "en" or "ar" leaves typeface null.
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(activity, R.font.amaranth_bold);
        }
        if(lang.equals("ar")){
            typeface= ResourcesCompat.getFont(activity, R.font.bein_black);
        }
        init();
        setUp_Toolbar();
        love=view.findViewById(R.id.love);
        // The back arrows act as chevrons for the collapsible sections. A closed section shows 180
        // degrees in English and 0 in Arabic; the panel toggles further down turn an open one to
        // 90 or -90.
        if (lang.equals("en")){
            back.setRotation(180);
            back1.setRotation(180);
            back2.setRotation(180);
            back3.setRotation(180);
            back4.setRotation(180);
            back5.setRotation(180);
        }
        if(lang.equals("ar")){
            back.setRotation(0);
            back1.setRotation(0);
            back2.setRotation(0);
            back3.setRotation(0);
            back4.setRotation(0);
            back5.setRotation(0);
        }
        RelativeLayout bar=activity.findViewById(R.id.bar);
        bar.setVisibility(View.VISIBLE);
        ((MainActivity) activity).select_icon("none");
        // When online, Data_Manger is asked for the dish photos. Offline, a toast shows and the
        // dish's own image fills the pager at once.
        if (connectionDetection.isConnected()) {
            Data_Manger.getPhtos(this, context, dish.getSub_category_id());
        } else {
            Toast.makeText(context, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
            default_photos();
        }
        name.setText(dish.getSub_category_name());
        desc.setText(dish.getSub_category_desc());
        // Section "2" draws the name in red. In other places section "1" gets the accent color and
        // any other section gets red.
        if (SharedPrefManager.getInstance(activity).getSectionId().equals("2")){
            name.setTextColor(activity.getResources().getColor(R.color.red));
        }
        // The evaluation arrives as a string and is parsed to a float for the bar. A null value
        // leaves the layout's rating. getEvaluate later replaces it with the server's value.
        if(dish.getEvaluate() != null)
            ratingBar.setRating(Float.parseFloat(dish.getEvaluate()));
        // Images with a null key are skipped. When the dish lists no images, its single image is
        // used instead. The list starts over, as offline it already holds the dish's image.
        photos.clear();
        if (dish.getmImages() != null && dish.getmImages().size() > 0) {
            for (int i = 0; i < dish.getmImages().size();i++){
                if(dish.getmImages().get(i).getKey() != null)
                    photos.add(dish.getmImages().get(i).getKey());
            }
            setupViewPager(vpPager);
            tabLayout.setupWithViewPager(vpPager);
            if (photos.size()<=1){
                tabLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            default_photos();
        }
        // Tints the rating stars yellow by applying a color filter to the bar's layered progress
        // drawable.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        stars.setColorFilter(Color.parseColor("#ffc501"), PorterDuff.Mode.SRC_ATOP);
        // Fills the size list from the dish's sizes. When there is exactly one size, get_Price
        // selects it in advance.
        get_Price(dish.getSizes());
        // Comments are only requested when online; get_Comments then fills the review preview.
        if (connectionDetection.isConnected()) {
            Data_Manger.getComments(this, dish.getSub_category_id(),activity);
        }
        TextView quan = view.findViewById(R.id.quantity);
        plus=view.findViewById(R.id.plus);
        minus=view.findViewById(R.id.minus);
        if (SharedPrefManager.getInstance(activity).getSectionId().equals("1")){
            plus.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN);
            minus.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN);
        }else {
            plus.setColorFilter(ContextCompat.getColor(activity, R.color.red), android.graphics.PorterDuff.Mode.SRC_IN);
            minus.setColorFilter(ContextCompat.getColor(activity, R.color.red), android.graphics.PorterDuff.Mode.SRC_IN);
        }
        // Resets the count for each new view. Dishes with quantity type "2" step by halves from
        // 0.5; all others step by whole units from 1.
        quantity = 1;
        if (dish.getQuantity_type() != null && dish.getQuantity_type().equals("2")){
            quan.setText("0.5");
            quantity = 0.5;
        }
        // Half-quantity dishes show the double as is (0.5 becomes "1.0", then "1.5").
        // Whole-quantity dishes cast it to int, so 2.0 shows as "2".
        plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dish.getQuantity_type() != null && dish.getQuantity_type().equals("2")) {
                    quantity = quantity + 0.5;
                    quan.setText(String.valueOf((quantity)));
                } else {
                    quantity = quantity + 1;
                    quan.setText(String.valueOf((int) quantity));
                }
            }
        });
        // The count never goes below its starting value. A half dish at 0.5 stays at 0.5, and a
        // whole dish at 1 stays at 1. From 1.5, one tap gives 1.0.
        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dish.getQuantity_type() != null && dish.getQuantity_type().equals("2")) {
                    if (quantity > 0.5) {
                        quantity = quantity - 0.5;
                        quan.setText(String.valueOf(quantity));
                    }
                }else {
                    if (quantity > 1) {
                        quantity = quantity - 1;
                        quan.setText(String.valueOf((int)quantity));
                    }
                }
            }
        });
        // The add button changes to a red background for section "2".
        Button add=view.findViewById(R.id.addtocart);
        add.setTypeface(typeface);
        if (SharedPrefManager.getInstance(activity).getSectionId().equals("2")){
            add.setBackgroundResource(R.drawable.red_rounded_button2);
        }
        // A signed-in user goes through check_user, which confirms with the server that the
        // account still exists before addtocart runs. Signed-out users only get a toast.
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SharedPrefManager.getInstance(context).isLoggedIn()){
                    check_user();
                }else {
                    Toast.makeText(context, activity.getResources().getString(R.string.signfirst), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Additions are requested with both the parent category id and the dish id. get_Additions
        // then decides whether the section shows.
        if (connectionDetection.isConnected()) {
            Data_Manger.get_Additions(this, context, dish.getParent_category_id(), dish.getSub_category_id());
        } else {
            Toast.makeText(context, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }
        // Flag "0" shows an empty heart and "1" a full heart, each tinted by section. Any other
        // value, or null, keeps the layout's icon.
        if (dish.getSub_category_fav() != null) {
            if (dish.getSub_category_fav().equals("0")) {
                love.setImageResource(R.drawable.heart);
                if (SharedPrefManager.getInstance(activity).getSectionId().equals("1")){
                    love.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN);
                }else {
                    love.setColorFilter(ContextCompat.getColor(activity, R.color.red), android.graphics.PorterDuff.Mode.SRC_IN);
                }
            } else if (dish.getSub_category_fav().equals("1")) {
                love.setImageResource(R.drawable.full_heart);
                if (SharedPrefManager.getInstance(activity).getSectionId().equals("1")){
                    love.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN);
                }else {
                    love.setColorFilter(ContextCompat.getColor(activity, R.color.red), android.graphics.PorterDuff.Mode.SRC_IN);
                }
            }
        }
        love.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The favorite flag and icon change before the request is sent. An add keeps them
                // whatever the server replies; a failed removal puts them back. A null flag is left.
                if (SharedPrefManager.getInstance(activity).isLoggedIn()){
                    if ("0".equals(dish.getSub_category_fav())) {
                        dish.setSub_category_fav("1");
                        love.setImageResource(R.drawable.full_heart);
                        if (connectionDetection.isConnected()) {
                            Api_Service service = Config.getClient().create(Api_Service.class);
                            // The add request sends the client id, dish id, language and section.
                            // A body with any success value toasts the server's message, and only
                            // a null body or a failure shows the generic error.
                            service.addToFavo(SharedPrefManager.getInstance(activity).getUser().getClient_id(), dish.getSub_category_id(), lang, SharedPrefManager.getInstance(activity).getSectionId()).enqueue(new Callback<fav_Response>() {
                                @Override
                                public void onResponse(Call<fav_Response> call, Response<fav_Response> response) {
                                    fav_Response favoresponse = response.body();
                                    if (favoresponse != null) {
                                        if (favoresponse.getSuccess() == 1) {
                                            Toast.makeText(activity, favoresponse.getMessage(), Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(activity, favoresponse.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(activity, activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<fav_Response> call, Throwable t) {
                                    Toast.makeText(activity, activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {
                            Toast.makeText(activity, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
                        }
                    } else if ("1".equals(dish.getSub_category_fav())) {
                        // Removing a favorite first asks for confirmation in a full-screen popup.
                        // The popup is kept in the popupWindow field so its own buttons can close
                        // it.
                        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View popupView = inflater.inflate(R.layout.dialoge_alert, null);
                        popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
                        Button no1 = popupView.findViewById(R.id.no);
                        Button yes = popupView.findViewById(R.id.yes);
                        TextView text1 = popupView.findViewById(R.id.text);
                        text1.setText(activity.getResources().getString(R.string.deletefromfav));
                        no1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                popupWindow.dismiss();
                            }
                        });
                        yes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                popupWindow.dismiss();
                                // Flag and icon change before the request. A reply whose body is
                                // present but whose success differs from 1 leaves the removed
                                // state and shows nothing.
                                dish.setSub_category_fav("0");
                                love.setImageResource(R.drawable.heart);
                                popupWindow.dismiss();
                                if (connectionDetection.isConnected()) {
                                    Api_Service service = Config.getClient().create(Api_Service.class);
                                    // The remove request sends the client id, dish id and
                                    // language, with no section id.
                                    service.deleteFromFavo(SharedPrefManager.getInstance(activity).getUser().getClient_id(), dish.getSub_category_id(), lang).enqueue(new Callback<fav_Response>() {
                                        @Override
                                        public void onResponse(Call<fav_Response> call, Response<fav_Response> response) {
                                            fav_Response favoresponse = response.body();
                                            if (favoresponse != null) {
                                                if (favoresponse.getSuccess() == 1) {
                                                    Toast.makeText(activity, activity.getResources().getString(R.string.deletedfromfav), Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                dish.setSub_category_fav("1");
                                                love.setImageResource(R.drawable.full_heart);
                                                Toast.makeText(activity, activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<fav_Response> call, Throwable t) {
                                            dish.setSub_category_fav("1");
                                            love.setImageResource(R.drawable.full_heart);
                                            Toast.makeText(activity, activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                } else {
                                    Toast.makeText(activity, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

                    }
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.signfirst), Toast.LENGTH_SHORT).show();

                }
            }
        });
        // Removable ingredients are requested like additions; get_Removes decides whether that
        // section shows.
        if (connectionDetection.isConnected()) {
            Data_Manger.get_Removes(this, context, dish.getParent_category_id(), dish.getSub_category_id());
        } else {
            Toast.makeText(context, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }
        // When the touched view is the note field, the parent is asked not to intercept, so the
        // text can scroll inside the scrolling page. The request is lifted on ACTION_UP. Returning
        // false keeps the field's normal touch handling.
        note.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.note) {
                    // Disallow the touch request for parent scroll on touch of child view
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    int action = event.getAction();

                    int actionCode = action & MotionEvent.ACTION_MASK;
                    if (actionCode == MotionEvent.ACTION_UP)
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        // Editing opens Add_Rate with the user's own review passed as a Parcelable under "rate",
        // replaces the container and adds the change to the back stack so Back returns here.
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager1 = activity.getSupportFragmentManager();
                Fragment fragment=new Add_Rate();
                Bundle bundle=new Bundle();
                bundle.putParcelable("rate",myReview);
                fragment.setArguments(bundle);
                fragmentManager1.beginTransaction().replace(R.id.container,fragment).addToBackStack("xyz").commit();

            }
        });
        // Deleting a review needs a connection before the popup opens. The popup closes on "no" or
        // on a tap on its outer area, and "yes" closes it and runs deleteComment.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(connectionDetection.isConnected()) {
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View popupView = inflater.inflate(R.layout.dialoge_alert, null);
                    popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
                    RelativeLayout outsideView = popupView.findViewById(R.id.out);
                    outsideView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindow.dismiss();
                        }
                    });
                    Button no = popupView.findViewById(R.id.no);
                    Button yes = popupView.findViewById(R.id.yes);
                    TextView txt = popupView.findViewById(R.id.text);
                    txt.setText(activity.getResources().getString(R.string.deletecomment));
                    no.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindow.dismiss();
                        }
                    });
                    yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindow.dismiss();
                            deleteComment();
                        }
                    });
                    popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }else {
                    Toast.makeText(context, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Opens the full review list only when at least one review was loaded. The whole list is
        // passed as a Parcelable array.
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(reviews.size()>0) {
                    Reviews rate = new Reviews();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("reviews", reviews);
                    rate.setArguments(bundle);
                    fragmentManager.beginTransaction().replace(R.id.container, rate).addToBackStack("xyz").commit();
                }
            }
        });
        // The toolbar comment icon opens Add_Rate with the dish under "dish" for a new review,
        // unlike the edit icon, which passes the existing review under "rate".
        comments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SharedPrefManager.getInstance(context).isLoggedIn()) {
                    Fragment fragment = new Add_Rate();
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("dish",dish);
                    fragment.setArguments(bundle);
                    activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack("xyz").commit();
                }else {
                    Toast.makeText(context, activity.getResources().getString(R.string.toaddcomm), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Meal sides are requested without a connectivity check. get_Meal_additiona receives them
        // and builds the potato and drink lists.
        Data_Manger.get_Meal_additions(this,context);
        // The "type" preference is read here only to write it to the log; it changes nothing on
        // the screen.
        SharedPreferences pref = activity.getSharedPreferences("pref1", Context.MODE_PRIVATE);
        Log.d("dish_type",dish.getType()+"  hbnj,km,l");
        Log.d("dish_typeeeeee",pref.getString("type","vmhbj,n")+"  hbnj,km,l");


       // Only type "1" dishes offer potato and drink sides. All other types, including a null
       // type, hide both sections and their separators.
       if (dish.getType() == null || !dish.getType().equals("1")){
           potato_rel.setVisibility(View.GONE);
           drink_rel.setVisibility(View.GONE);
           sep2.setVisibility(View.GONE);
           sep3.setVisibility(View.GONE);
       }
        // Five sections (potato, drink, additions, removals, note) form an accordion, so at most
        // one is open. Opening one closes the other four and returns their arrows to the closed
        // angle. Tapping the open one closes just that one. In Arabic open is -90 and closed 0; in
        // English open is 90 and closed 180.
        potato_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (recyclerView_potatos.getVisibility() == View.VISIBLE) {
                    recyclerView_potatos.setVisibility(View.GONE);
                    if (lang.equals("ar")){
                        back1.setRotation(0);
                    }else {
                        back1.setRotation(180);

                    }
                } else {
                    if (lang.equals("ar")){
                        back1.setRotation(-90);
                        back3.setRotation(0);
                        back4.setRotation(0);
                        back2.setRotation(0);
                        back5.setRotation(0);
                    }else {
                        back1.setRotation(90);
                        back5.setRotation(180);
                        back4.setRotation(180);
                        back2.setRotation(180);
                        back3.setRotation(180);

                    }
                    recyclerView_potatos.setVisibility(View.VISIBLE);
                    recyclerView_drinks.setVisibility(View.GONE);
                    recyclerView_additions.setVisibility(View.GONE);
                    recyclerView_removes.setVisibility(View.GONE);
                    note_rel1.setVisibility(View.GONE);
                }
            }
        });

        // Same accordion rule for the drink list; its arrow is back2.
        drink_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (recyclerView_drinks.getVisibility() == View.VISIBLE) {
                    recyclerView_drinks.setVisibility(View.GONE);
                    if (lang.equals("ar")){
                        back2.setRotation(0);
                    }else {
                        back2.setRotation(180);
                    }
                } else {
                    recyclerView_drinks.setVisibility(View.VISIBLE);
                    recyclerView_potatos.setVisibility(View.GONE);
                    recyclerView_additions.setVisibility(View.GONE);
                    recyclerView_removes.setVisibility(View.GONE);
                    note_rel1.setVisibility(View.GONE);
                    if (lang.equals("ar")){
                        back2.setRotation(-90);
                        back3.setRotation(0);
                        back4.setRotation(0);
                        back5.setRotation(0);
                        back1.setRotation(0);
                    }else {
                        back2.setRotation(90);
                        back5.setRotation(180);
                        back4.setRotation(180);
                        back1.setRotation(180);
                        back3.setRotation(180);
                    }
                }
            }
        });
        // Same accordion rule for the additions list; its arrow is back3.
        additions_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (recyclerView_additions.getVisibility() == View.VISIBLE) {
                    recyclerView_additions.setVisibility(View.GONE);
                    if (lang.equals("ar")){
                        back3.setRotation(0);
                    }else {
                        back3.setRotation(180);
                    }
                } else {
                    recyclerView_additions.setVisibility(View.VISIBLE);
                    recyclerView_potatos.setVisibility(View.GONE);
                    recyclerView_drinks.setVisibility(View.GONE);
                    recyclerView_removes.setVisibility(View.GONE);
                    note_rel1.setVisibility(View.GONE);
                    if (lang.equals("ar")){
                        back3.setRotation(-90);
                        back2.setRotation(0);
                        back4.setRotation(0);
                        back5.setRotation(0);
                        back1.setRotation(0);
                    }else {
                        back3.setRotation(90);
                        back5.setRotation(180);
                        back4.setRotation(180);
                        back2.setRotation(180);
                        back1.setRotation(180);
                    }
                }
            }
        });
        // Same accordion rule for the removals list; its arrow is back4.
        removes_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (recyclerView_removes.getVisibility() == View.VISIBLE) {
                    recyclerView_removes.setVisibility(View.GONE);
                    if (lang.equals("ar")){
                        back4.setRotation(0);
                    }else {
                        back4.setRotation(180);
                    }

                } else {
                    recyclerView_removes.setVisibility(View.VISIBLE);
                    recyclerView_potatos.setVisibility(View.GONE);
                    recyclerView_drinks.setVisibility(View.GONE);
                    recyclerView_additions.setVisibility(View.GONE);
                    note_rel1.setVisibility(View.GONE);
                    if (lang.equals("ar")){
                        back4.setRotation(-90);
                        back3.setRotation(0);
                        back5.setRotation(0);
                        back2.setRotation(0);
                        back1.setRotation(0);
                    }else {
                        back4.setRotation(90);
                        back5.setRotation(180);
                        back3.setRotation(180);
                        back2.setRotation(180);
                        back1.setRotation(180);
                    }
                }
            }
        });

        // Same accordion rule for the note area; its arrow is back5. The note panel is note_rel1
        // rather than a list.
        note_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (note_rel1.getVisibility() == View.VISIBLE) {
                    note_rel1.setVisibility(View.GONE);
                    if (lang.equals("ar")){
                        back5.setRotation(0);
                    }else {
                        back5.setRotation(180);
                    }

                } else {
                    note_rel1.setVisibility(View.VISIBLE);
                    recyclerView_potatos.setVisibility(View.GONE);
                    recyclerView_drinks.setVisibility(View.GONE);
                    recyclerView_additions.setVisibility(View.GONE);
                    recyclerView_removes.setVisibility(View.GONE);
                    if (lang.equals("ar")){
                        back5.setRotation(-90);
                        back3.setRotation(0);
                        back4.setRotation(0);
                        back2.setRotation(0);
                        back1.setRotation(0);
                    }else {
                        back5.setRotation(90);
                        back4.setRotation(180);
                        back3.setRotation(180);
                        back2.setRotation(180);
                        back1.setRotation(180);
                    }
                }
            }
        });

        return view;
    }

    /**
     * Shared by the favorite-removal and review-deletion dialogs. Each listener closes whichever
     * popup was created last.
     */
    PopupWindow popupWindow;

    /**
     * Runs after a successful add and switches the toolbar to the "cart has items" variant:
     * no_cart hidden, yes_cart shown, with the title and cart icon taken from that variant. It
     * uses no and yes from setUp_Toolbar and does not set the count text itself.
     */
    private void update_toolbar(){
        title = toolbar.getRootView().findViewById(R.id.toolbar_title);
        cart = toolbar.getRootView().findViewById(R.id.cart);
        no.setVisibility(View.INVISIBLE);
        yes.setVisibility(View.VISIBLE);
        title.setTypeface(typeface);
        if (parent_name != null && parent_name.length() > 0) {
            title.setText(parent_name);
        } else {
            title.setText(dish.getSub_category_name());
        }
        cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyCart cart=new MyCart();
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container,cart).addToBackStack("xyz").commit();
            }
        });
    }
    /**
     * Makes one Dish_photos page per entry in photos, each given its link under "image_link", and
     * installs a fresh adapter on the child fragment manager. An empty list gives a pager with no
     * pages.
     */
    public static void setupViewPager(ViewPager viewPager) {
        meat_chick_tab_adapter = new Meat_Chick_Tab_Adapter(frag_manger);
        int num=photos.size();
        for (int i = 0; i < num; i++){
        Dish_photos dish_photos=new Dish_photos();
            Bundle bundle=new Bundle();
            bundle.putString("image_link",photos.get(i));
            dish_photos.setArguments(bundle);
            meat_chick_tab_adapter.addFrag(dish_photos, "");
        }
        viewPager.setAdapter(meat_chick_tab_adapter);
    }


    /**
     * Additions currently ticked, in the order they were picked. onResume clears the list.
     */
    ArrayList<AdditionItem> chosen;
    String remove_title;
    ArrayList<Remove_Response.Removes> removes;
    /**
     * Comma-joined ids and names built from chosen and removes. They are empty strings when
     * nothing is picked, and addTo_Cart sends the ids.
     */
    String addition_id,addition_name,without_id;
    @Override
    public void get_add(AdditionItem add, int value) {
        if (value == 1) {
            chosen.add(add);
        } else {
            for (int i = 0; i < chosen.size(); i++) {
                if (chosen.get(i).getItemId().equals(add.getItemId())) {
                    chosen.remove(i);
                }
            }
        }
        if (chosen.size() > 0) {
            addition_id = chosen.get(0).getItemId();
            addition_name=chosen.get(0).getItemName();
        }else {
            addition_id="";
            addition_name="";
        }
        if (chosen.size()>1) {
            for (int i = 1; i < chosen.size(); i++) {
                addition_id = addition_id + "," + chosen.get(i).getItemId();
                addition_name = addition_name + "," + chosen.get(i).getItemName();
            }
        }
        addition.setText(addition_name);
        Log.d("addition_id", addition_id + "       kk");
    }

    /**
     * Every return to this screen clears the addition, remove, potato and drink choices and
     * reloads the rating from the server. The cart bar is shown again because onPause hides it.
     */
    @Override
    public void onResume() {
        super.onResume();

        addition_id="";
        chosen.clear();
        removes.clear();
        without_id="";
        potato_id="";
        drink_id="";
        cart_layout.setVisibility(View.VISIBLE);
        getEvaluate();
    }

    @Override
    public void get_without(Remove_Response.Removes remove, int value) {
        if (value == 1) {
            removes.add(remove);
        } else {
            for (int i = 0; i < removes.size(); i++) {
                if (removes.get(i).getRemove_id().equals(remove.getRemove_id())) {
                    removes.remove(i);
                }
            }
        }
        if (removes.size() > 0) {
            without_id = removes.get(0).getRemove_id();
            remove_title = removes.get(0).getRemove_title();
        } else {
            without_id="";
            remove_title="";
        }
        if (removes.size()>1) {
            for (int i = 1; i < removes.size(); i++) {
                without_id = without_id + "," + removes.get(i).getRemove_id();
                remove_title = remove_title + "," + removes.get(i).getRemove_title();
            }
        }
        // The parameter is named remove, so this.remove is needed to reach the label field.
        this.remove.setText(remove_title);

    }
/**
 * Needs a signed-in user and a non-empty price_id, which comes from tapping a size or from
 * get_Price when there is only one. Without a size the R.string.ll toast shows. Both dish-type
 * branches end in the same connectivity check and addTo_Cart.
 */
private void addtocart(){
    if (SharedPrefManager.getInstance(context).isLoggedIn()) {
        if (price_id != null && !price_id.equals("")) {
            if (dish.getType() != null && dish.getType().equals("1")) {
                if (connectionDetection.isConnected()) {
                    addTo_Cart();
                } else {
                    Toast.makeText(context, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
                }
            } else {
                if (connectionDetection.isConnected()) {
                    addTo_Cart();
                } else {
                    Toast.makeText(context, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(context, activity.getResources().getString(R.string.ll), Toast.LENGTH_SHORT).show();
        }
    } else {
        Toast.makeText(context, activity.getResources().getString(R.string.signfirst), Toast.LENGTH_SHORT).show();
    }
}

 /**
  * Asks the server whether the stored client still exists, and expects at least one entry in the
  * product list. If the client is gone, the session is cleared and MainActivity restarts in a new,
  * cleared task. Otherwise the add goes ahead. A null body or a network failure shows the error
  * message; a success value other than 1 ends with no message.
  */
 private void check_user(){
     Api_Service service = Config.getClient().create(Api_Service.class);
     service.check_client(SharedPrefManager.getInstance(context).getUser().getClient_id()).enqueue(new Callback<Check_client>() {
         @Override
         public void onResponse(Call<Check_client> call, Response<Check_client> response) {
             Check_client check_client=response.body();
             if (check_client != null) {
                 if (check_client.getSuccess() == 1){
                    // Only the first product entry is read, so the reply must contain at least
                    // one.
                    if (check_client.getProduct().get(0).getExist() == 0){
                        SharedPrefManager.getInstance(context).logout();
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        activity.startActivity(intent);
                    }else {
                        addtocart();
                    }
                 }
             } else {
                 Toast.makeText(context, activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
             }
         }

         @Override
         public void onFailure(Call<Check_client> call, Throwable t) {
             Toast.makeText(context, activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
         }
     });

 }
    /**
     * Binds every view of the inflated layout and applies typeface. It also creates the choice
     * lists and assigns the static pager fields. It needs view, activity and typeface set first,
     * and onResume depends on the lists it creates.
     */
    private void init(){
        context=getContext();
        dish_frg = (RelativeLayout) view.findViewById(R.id.dish_frg);
        // Photo pages go on the child manager so they are tied to this fragment's lifetime rather
        // than the activity's.
        frag_manger = getChildFragmentManager();
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        vpPager = (ViewPager) view.findViewById(R.id.pager);
        tabLayout = (TabLayout) view.findViewById(R.id.tabDots);
        connectionDetection = new ConnectionDetection(context);
        // Replaces the shared static list, so photos from an earlier view are not carried over.
        photos = new ArrayList<>();
        name= view.findViewById(R.id.name);
        name.setTypeface(typeface);
        desc= view.findViewById(R.id.desc);
        desc.setTypeface(typeface);
        ratingBar= view.findViewById(R.id.rating);
        recyclerView_sizes= view.findViewById(R.id.recycler_sizes);
        recyclerView_potatos= view.findViewById(R.id.recycler_potatos);
        recyclerView_drinks= view.findViewById(R.id.recycler_drinks);
        potato_txt= view.findViewById(R.id.potato_txt);
        optional= view.findViewById(R.id.optional);
        back1= view.findViewById(R.id.back1);
        potato_rel= view.findViewById(R.id.potato_rel);
        potato_txt.setTypeface(typeface);
        optional.setTypeface(typeface);
        drink_txt= view.findViewById(R.id.drink_txt);
        optional2= view.findViewById(R.id.optional2);
        drink_txt.setTypeface(typeface);
        optional2.setTypeface(typeface);
        back2= view.findViewById(R.id.back2);
        drink_rel= view.findViewById(R.id.drink_rel);
        sep2=view.findViewById(R.id.sep2);
        sep3=view.findViewById(R.id.sep3);
        sep4=view.findViewById(R.id.sep4);
        sep5=view.findViewById(R.id.sep5);
        recyclerView_additions= view.findViewById(R.id.recycler_additions);
        additions_rel= view.findViewById(R.id.additions_rel);
        additions_txt= view.findViewById(R.id.additions_txt);
        back3= view.findViewById(R.id.back3);
        recyclerView_removes= view.findViewById(R.id.recycler_removes);
        removes_rel= view.findViewById(R.id.removes_rel);
        removes_txt= view.findViewById(R.id.removes_txt);
        back4= view.findViewById(R.id.back4);
        addition=view.findViewById(R.id.additions);
        remove=view.findViewById(R.id.removes);
        addition.setTypeface(typeface);
        remove.setTypeface(typeface);
        additions_txt.setTypeface(typeface);
        removes_txt.setTypeface(typeface);
        username=view.findViewById(R.id.username);
        username.setTypeface(typeface);
        usercomment=view.findViewById(R.id.usercomment);
        usercomment.setTypeface(typeface);
        userrate=view.findViewById(R.id.userrate);
        LayerDrawable stars = (LayerDrawable) userrate.getProgressDrawable();
        stars.setColorFilter(Color.parseColor("#ffc501"), PorterDuff.Mode.SRC_ATOP);
        more=view.findViewById(R.id.more);
        more.setTypeface(typeface);
        editt=view.findViewById(R.id.editt);
        edit=view.findViewById(R.id.edit);
        delete=view.findViewById(R.id.delete);
        do_rate=view.findViewById(R.id.do_rate);
        do_rate.setTypeface(typeface);
        // onResume clears chosen and removes, so they must exist before the first resume;
        // onCreateView runs before it, so they do.
        additions = new ArrayList<>();
        removes_list = new ArrayList<>();
        chosen = new ArrayList<>();
        removes = new ArrayList<>();
        note_rel = view.findViewById(R.id.note_rel);
        note_txt = view.findViewById(R.id.note_txt);
        back5 = view.findViewById(R.id.back5);
        note_rel1 = view.findViewById(R.id.note_rel1);
        note = view.findViewById(R.id.note);
        spicy = view.findViewById(R.id.spicy);
        original = view.findViewById(R.id.orignal);
        spicy_rel = view.findViewById(R.id.spicy_rel);
        note_txt.setTypeface(typeface);
        sep4 = view.findViewById(R.id.sep4);
        sep5 = view.findViewById(R.id.sep5);
        // Both sections paint the separators pink; only the arrow tint differs, accent for section
        // "1" and red otherwise. back1 gets no tint here.
        if (SharedPrefManager.getInstance(activity).getSectionId().equals("1")){
            sep2.setBackgroundColor(activity.getResources().getColor(R.color.pink));
            sep3.setBackgroundColor(activity.getResources().getColor(R.color.pink));
            sep4.setBackgroundColor(activity.getResources().getColor(R.color.pink));
            sep5.setBackgroundColor(activity.getResources().getColor(R.color.pink));
            back2.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN);
            back5.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN);
            back3.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN);
            back4.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN);
        }else {
            sep2.setBackgroundColor(activity.getResources().getColor(R.color.pink));
            sep3.setBackgroundColor(activity.getResources().getColor(R.color.pink));
            sep4.setBackgroundColor(activity.getResources().getColor(R.color.pink));
            sep5.setBackgroundColor(activity.getResources().getColor(R.color.pink));
            back2.setColorFilter(ContextCompat.getColor(activity, R.color.red), android.graphics.PorterDuff.Mode.SRC_IN);
            back5.setColorFilter(ContextCompat.getColor(activity, R.color.red), android.graphics.PorterDuff.Mode.SRC_IN);
            back3.setColorFilter(ContextCompat.getColor(activity, R.color.red), android.graphics.PorterDuff.Mode.SRC_IN);
            back4.setColorFilter(ContextCompat.getColor(activity, R.color.red), android.graphics.PorterDuff.Mode.SRC_IN);
        }

    }
    /**
     * Adapts the activity's shared toolbar. A stored cart count above 0 picks the
     * toolbar_title/cart views, shows yes_cart and writes the count into num. A count of 0 picks
     * toolbar_title1/cart1 and shows no_cart. The back arrow is hidden and the comment icon shown
     * while this screen is up, and onPause restores both.
     */
    private void setUp_Toolbar() {
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);
        back = (ImageView) toolbar.findViewById(R.id.back);
        no=toolbar.findViewById(R.id.no_cart);
        yes=toolbar.findViewById(R.id.yes_cart);
        num=toolbar.getRootView().findViewById(R.id.num);
        fragmentManager = activity.getSupportFragmentManager();
        comments = toolbar.findViewById(R.id.comment);
        comments.setVisibility(View.VISIBLE);
        if (SharedPrefManager.getInstance(activity).getSectionId().equals("1")){
            comments.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN);
        }else {
            comments.setColorFilter(ContextCompat.getColor(activity, R.color.red), android.graphics.PorterDuff.Mode.SRC_IN);
        }
        if (SharedPrefManager.getInstance(context).get_Cart()>0) {
            title = toolbar.getRootView().findViewById(R.id.toolbar_title);
            cart = toolbar.getRootView().findViewById(R.id.cart);
            no.setVisibility(View.INVISIBLE);
            yes.setVisibility(View.VISIBLE);
            num.setText(String.valueOf(SharedPrefManager.getInstance(context).get_Cart()));
        }else {
            title = toolbar.getRootView().findViewById(R.id.toolbar_title1);
            cart = toolbar.getRootView().findViewById(R.id.cart1);
            yes.setVisibility(View.INVISIBLE);
            no.setVisibility(View.VISIBLE);
        }
        title.setTypeface(typeface);
        // The title is the parent category name when one was passed and is non-empty; otherwise it
        // is the dish name.
        if (parent_name != null && parent_name.length() > 0) {
            title.setText(parent_name);
        } else {
            title.setText(dish.getSub_category_name());
        }
        back.setVisibility(View.INVISIBLE);
        cart.setVisibility(View.VISIBLE);
        cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyCart cart=new MyCart();
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container,cart).addToBackStack("xyz").commit();

            }
        });
    }
    /**
     * Set to 1 when get_Comments finds the user's own review; deleteComment resets it to 0 before
     * searching again.
     */
    public int comment=0;
    @Override
    public void onPause() {
        super.onPause();
        comments.setVisibility(View.GONE);
        back.setVisibility(View.VISIBLE);
        cart_layout.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
        cart_layout.setVisibility(View.GONE);
    }

    /**
     * Meal sides handed in through get_Meal_additiona; get_Meal builds the lists from them.
     */
    public ArrayList<Meal_Additions.Potatos_Model> potatos;
    public ArrayList<Meal_Additions.Drinks_Model> drinks;
    /**
     * Builds the potato and drink lists with this fragment as their listener, so taps come back
     * through get_potato, get_drink, remove_potato and remove_drink. Nested scrolling is off so
     * the lists do not scroll on their own inside the page.
     */
    public void get_Meal(){
        Potatos_Adapter potatos_adapter = new Potatos_Adapter(context, potatos,this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView_potatos.setLayoutManager(mLayoutManager);
        recyclerView_potatos.setItemAnimator(new DefaultItemAnimator());
        recyclerView_potatos.setNestedScrollingEnabled(false);
        recyclerView_potatos.setAdapter(potatos_adapter);

//----------------------drinks----------------------------------
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(context);
        Drink_adapter drink_adapter = new Drink_adapter(context, drinks,this);
        recyclerView_drinks.setLayoutManager(mLayoutManager1);
        recyclerView_drinks.setItemAnimator(new DefaultItemAnimator());
        recyclerView_drinks.setNestedScrollingEnabled(false);
        recyclerView_drinks.setAdapter(drink_adapter);

    }
    @Override
    public void get_potato(Meal_Additions.Potatos_Model potato) {
        potato_id = potato.getPotato_id();
        optional.setText(potato.getTitle());
    }

    @Override
    public void get_drink(Meal_Additions.Drinks_Model drink) {
        drink_id=drink.getDrink_id();
        optional2.setText(drink.getTitle());

    }

    @Override
    public void remove_potato() {
        // Clears only the id sent to the cart and leaves the optional label's text as it was.
        potato_id="";
    }

    @Override
    public void remove_drink() {
        drink_id="";
    }

    /**
     * Stores the potato and drink lists from the reply, then builds both lists at once.
     */
    @Override
    public void get_Meal_additiona(Meal_Additions.Potato_Drinks object) {
        potatos=object.getPotatos();
        drinks=object.getDrinks();
        get_Meal();
    }

    @Override
    public void getOfferOption(Sub_Category dish) {

    }

    @Override
    public void getOption_Sandwich(Sub_Category.Summer_Meal_Model selected, int cat) {

    }

    @Override
    public void getSize(Prices_Model.Price price) {
        price_id=price.getSub_category_size_price_id();
    }


    @Override
    public void get_ID(Branch_Model.Branch branch) {
    }

    @Override
    public void remove_ID() {
    }

    /**
     * Lays the sizes out horizontally, reversed for Arabic so they read right to left. With
     * exactly one size, price_id is set to it at once; for example, a dish with only a regular
     * size can go straight to the cart. An empty list leaves price_id at "" and the list unbound.
     */
    public void get_Price(ArrayList<Prices_Model.Price> prices) {
        this.prices=prices;
        if (prices.size() > 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
            if (lang.equals("ar")){
                layoutManager.setReverseLayout(true);
            }
            Sizes_Adapter sizes_adapter = new Sizes_Adapter(context, this.prices, this);
            ArrayList<Prices_Model.Price> price_models=this.prices;
            if ( price_models != null && price_models.size() > 0 && price_models.size()==1){
                price_id=this.prices.get(0).getSub_category_size_price_id();
            }
            recyclerView_sizes.setLayoutManager(layoutManager);
            recyclerView_sizes.setItemAnimator(new DefaultItemAnimator());
            recyclerView_sizes.setAdapter(sizes_adapter);
            if ( price_models != null && price_models.size() > 0) {
                recyclerView_sizes.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Empty until a size is chosen; addtocart checks for this before sending.
     */
    String price_id = "";

    /**
     * Builds the cart entry from the screen's current state: client, dish, quantity as a double
     * string (1 becomes "1.0", 2.5 stays "2.5"), the comma-joined addition and removal ids, size,
     * note text, sides, type, spicy option, language and section. On success the cart is
     * refetched, a toast shows and the toolbar switches to its filled variant. A failure toasts
     * the throwable's message.
     */
    private void addTo_Cart() {
        Api_Service api_service = Config.getClient().create(Api_Service.class);
        Log.d("jjjj",price_id+"/"+addition_id+" "+SharedPrefManager.getInstance(context).getUser().getClient_id());
        CartResponse.CartModel model = new CartResponse.CartModel();
        model.setClient_id(SharedPrefManager.getInstance(getContext()).getUser().getClient_id());
        model.setSub_category_id(dish.getSub_category_id());
        model.setQuantity(String.valueOf(quantity));
        model.setAddition_id(addition_id);
        model.setSize_id(price_id);
        model.setRemove_id(without_id);
        model.setNote(note.getText().toString());
        model.setPotato_id(potato_id);
        model.setDrink_id(drink_id);
        model.setType(dish.getType());
        model.setSpicy_type(spicy_option);
        model.setLang(lang);
        model.setSection_id(SharedPrefManager.getInstance(getContext()).getSectionId());
        api_service.addTOCart(model).enqueue(new Callback<Cart_Response2>() {
            @Override
            public void onResponse(Call<Cart_Response2> call, Response<Cart_Response2> response) {
                Cart_Response2 apiResponse = response.body();
                if (apiResponse != null) {
                    if (apiResponse.getSuccess() == 1) {
                        getCart();

                        Toast.makeText(context, activity.getResources().getString(R.string.addedtocart), Toast.LENGTH_SHORT).show();
                        update_toolbar();

                    } else {
                        Toast.makeText(context, apiResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Cart_Response2> call, Throwable t) {
                Toast.makeText(context,t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Does nothing, so the pager keeps the pictures onCreateView built from the dish itself.
     */
    @Override
    public void get_Photos(ArrayList<Sub_Cat_Images_Model.Images> images) {

    }

    @Override
    public void get_Comments(ArrayList<Review> reviews) {
        this.reviews=reviews;
        if (reviews.size()>0){
            for (int i = 0; i < reviews.size(); i++) {
                if (reviews.get(i).getClient_id().equals(SharedPrefManager.getInstance(context).getUser().getClient_id())) {
                    myReview = reviews.get(i);
                    username.setVisibility(View.VISIBLE);
                    usercomment.setVisibility(View.VISIBLE);
                    userrate.setVisibility(View.VISIBLE);
                    username.setText(reviews.get(i).getClient_name());
                    usercomment.setText(reviews.get(i).getComment());
                    userrate.setRating(reviews.get(i).getRate());
                    more.setVisibility(View.VISIBLE);
                    editt.setVisibility(View.VISIBLE);
                    comment = 1;
                    break;
                }
            }
            if (comment==0){
                username.setVisibility(View.VISIBLE);
                usercomment.setVisibility(View.VISIBLE);
                userrate.setVisibility(View.VISIBLE);
                username.setText(reviews.get(0).getClient_name());
                usercomment.setText(reviews.get(0).getComment());
                userrate.setRating(reviews.get(0).getRate());
                editt.setVisibility(View.INVISIBLE);
                more.setVisibility(View.VISIBLE);
            }
        }else {
            username.setVisibility(View.VISIBLE);
            usercomment.setVisibility(View.INVISIBLE);
            userrate.setVisibility(View.INVISIBLE);
            username.setText(context.getResources().getString(R.string.noreviews));
            more.setVisibility(View.INVISIBLE);

        }
    }

    @Override
    public void get_Additions(ArrayList<Additions_Model.Addition> arrayList,String show) {
        Additions_adpter additions_adpter = new Additions_adpter(context, arrayList, this);
        recyclerView_additions.setAdapter(additions_adpter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView_additions.setLayoutManager(linearLayoutManager);
        if (show != null && show.equals("1") && arrayList != null && arrayList.size() > 0) {
            additions_rel.setVisibility(View.VISIBLE);
            sep4.setVisibility(View.VISIBLE);
        } else {
            additions_rel.setVisibility(View.GONE);
            sep4.setVisibility(View.GONE);
        }
    }
    public ArrayList<Remove_Response.Removes> removes_list;
    @Override
    public void get_Removes(ArrayList<Remove_Response.Removes> arrayList, String show) {
        Without_adapters adapter = new Without_adapters(context, arrayList, this);
        Log.d("removes",arrayList.size()+" ");
        recyclerView_removes.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView_removes.setLayoutManager(linearLayoutManager);
        if (show != null && show.equals("1") && arrayList != null &&  arrayList.size()> 0) {
            removes_rel.setVisibility(View.VISIBLE);
            sep5.setVisibility(View.VISIBLE);
        } else {
            removes_rel.setVisibility(View.GONE);
            sep5.setVisibility(View.GONE);
        }
    }

    /**
     * Updates the list and the preview before the server replies. It removes myReview, then
     * searches again the same way get_Comments does. An empty list shows the "no comment" text and
     * hides edit and delete. The request then sends myReview's comment id as it stands after that
     * search.
     */
    public void deleteComment(){

            reviews.remove(myReview);
            comment=0;
            if (reviews.size()>0){
                for (int i = 0; i < reviews.size(); i++) {
                    if (reviews.get(i).getClient_id().equals(SharedPrefManager.getInstance(context).getUser().getClient_id())) {
                        myReview = reviews.get(i);
                        username.setVisibility(View.VISIBLE);
                        usercomment.setVisibility(View.VISIBLE);
                        userrate.setVisibility(View.VISIBLE);
                        username.setText(reviews.get(i).getClient_name());
                        usercomment.setText(reviews.get(i).getComment());
                        userrate.setRating(reviews.get(i).getRate());
                        more.setVisibility(View.VISIBLE);
                        editt.setVisibility(View.VISIBLE);
                        comment = 1;
                        break;
                    }
                }
                if (comment==0){
                    username.setVisibility(View.VISIBLE);
                    usercomment.setVisibility(View.VISIBLE);
                    userrate.setVisibility(View.VISIBLE);
                    username.setText(reviews.get(0).getClient_name());
                    usercomment.setText(reviews.get(0).getComment());
                    userrate.setRating(reviews.get(0).getRate());
                    editt.setVisibility(View.INVISIBLE);
                    more.setVisibility(View.VISIBLE);
                }
            }else {
                username.setVisibility(View.VISIBLE);
                usercomment.setVisibility(View.INVISIBLE);
                userrate.setVisibility(View.INVISIBLE);
                username.setText(context.getResources().getString(R.string.nocomment));
                more.setVisibility(View.INVISIBLE);
                edit.setVisibility(View.INVISIBLE);
                delete.setVisibility(View.INVISIBLE);

            }

        Api_Service service = Config.getClient().create(Api_Service.class);
        service.delte_Comment(myReview.getComment_id(),lang, SharedPrefManager.getInstance(activity).getUser().getClient_id()).enqueue(new Callback<Sub_Cat_Images_Model>() {
            @Override
            public void onResponse(Call<Sub_Cat_Images_Model> call, Response<Sub_Cat_Images_Model> response) {
                Sub_Cat_Images_Model sub_cat_images_model=response.body();
                // Only a null body shows the error; a body whose success is not 1 ends silently,
                // with the review already gone from the screen.
                if(sub_cat_images_model != null){
                    if(sub_cat_images_model.getSuccess() == 1){
                        Toast.makeText(context, context.getResources().getString(R.string.commdeleted), Toast.LENGTH_SHORT).show();

                    }
                }else {
                    Toast.makeText(context, context.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Sub_Cat_Images_Model> call, Throwable t) {
                Toast.makeText(context, context.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
            }
        });
    }
/**
 * Asks for the dish's current details and, on success with at least one entry, sets the rating bar
 * from the first entry's evaluation. Network failures are ignored and keep the rating already
 * shown.
 */
void getEvaluate(){
        Api_Service service = Config.getClient().create(Api_Service.class);
        service.getProductDetails(SharedPrefManager.getInstance(activity).getUser().getClient_id(),lang,SharedPrefManager.getInstance(activity).getSectionId(),dish.getSub_category_id()).enqueue(new Callback<ItemDetailsResponse>() {
            @Override
            public void onResponse(Call<ItemDetailsResponse> call, Response<ItemDetailsResponse> response) {
                ItemDetailsResponse itemDetailsResponse=response.body();
                if (itemDetailsResponse != null && itemDetailsResponse.getSuccess() == 1){
                    if (itemDetailsResponse.getItemDetails() != null && itemDetailsResponse.getItemDetails().size() > 0)
                        ratingBar.setRating((float) itemDetailsResponse.getItemDetails().get(0).getEvaluate());
                }
            }

            @Override
            public void onFailure(Call<ItemDetailsResponse> call, Throwable t) {

            }
        });

}


    /**
     * Refreshes the stored cart count and the cart bar after an add. The count is count_all when
     * products come back and 0 when none do. The bar shows "N item" and, as the total, the summary
     * of the last product entry, or "0.000" when there are no products. Offline only toasts, and a
     * failed request changes nothing.
     */
    public void getCart(){
        Log.d("cartttttttt","cart1");
        if(connectionDetection.isConnected()){
            Api_Service service = Config.getClient().create(Api_Service.class);
            service.getCart(SharedPrefManager.getInstance(activity).getUser().getClient_id(),lang, "",SharedPrefManager.getInstance(activity).getSectionId(), "").enqueue(new Callback<Cart_Response2>() {
                @Override
                public void onResponse(Call<Cart_Response2> call, Response<Cart_Response2> response) {
                    Cart_Response2 cart_response2=response.body();
                    Log.d("cartttttttt","cart3");

                    if (cart_response2 != null && cart_response2.getSuccess() == 1){
                        if (cart_response2.getProduct().size()>0) {
                            SharedPrefManager.getInstance(context).add_Cart(cart_response2.getCount_all());
                        } else {
                            SharedPrefManager.getInstance(context).add_Cart(0);

                        }
                        MainActivity.setCount(""+SharedPrefManager.getInstance(context).get_Cart());
                        TextView cart_count = activity.findViewById(R.id.cart_count);
                        TextView total_cart = activity.findViewById(R.id.total_cart);
                        if (cart_response2.getCount_all() > 0) {
                            cart_count.setText(cart_response2.getCount_all()+" "+activity.getResources().getString(R.string.item));
                        }else {
                            cart_count.setText("0 "+activity.getResources().getString(R.string.item));

                        }
                        if (cart_response2.getProduct()!= null && cart_response2.getProduct().size() > 0) {
                            total_cart.setText(activity.getResources().getString(R.string.coin)+" "+cart_response2.getProduct().get(cart_response2.getProduct().size()-1).getmSummary());

                        } else {
                            total_cart.setText(activity.getResources().getString(R.string.coin)+" 0.000 ");

                        }
                    }
                }

                @Override
                public void onFailure(Call<Cart_Response2> call, Throwable t) {
                }
            });

        }else {
            Toast.makeText(activity, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }

    }
}
