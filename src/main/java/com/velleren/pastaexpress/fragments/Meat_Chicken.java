/*
 * Sets up the menu screen in one pass. It reads the category list and start position from the
 * arguments, picks a font by language, shows the activity's cart bar and toolbar, and colours the
 * tabs by section. Then it builds one Category_Dishes page per category and links the pager to the
 * tabs. The toolbar setup writes into the activity's views, not this fragment's, so its changes
 * apply to everything that shares that toolbar.
 */
package com.velleren.pastaexpress.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velleren.pastaexpress.Beans.Parent_Category;
import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.SharedPrefManager;
import com.velleren.pastaexpress.adapters.Meat_Chick_Tab_Adapter;

import java.util.ArrayList;

/**
 * The menu: one tab per parent category ("cat"), opened at tab "pos". Each tab is a
 * Category_Dishes page listing the dishes the category carries.
 */
public class Meat_Chicken extends Fragment {
    /**
     * These are filled in onCreateView. setUp_Toolbar reads activity and typeface, so it must run
     * after both are set.
     */
    View view;
    AppCompatActivity activity;
    ArrayList<Parent_Category> categories;
    int pos;
    TabLayout tabLayout;
    ViewPager viewPager;
    Typeface typeface;
    String lang;

    public Meat_Chicken() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_meat_chicken, container, false);
        activity = (AppCompatActivity) getActivity();
        Bundle bundle = getArguments();
        categories = bundle.getParcelableArrayList("cat");
        pos = bundle.getInt("pos");

        // Only "en" and "ar" choose a font. Any other language leaves typeface null, and
        // setTypeface(null) falls back to the default font.
        lang = SharedPrefManager.getInstance(activity).getLang();
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(activity, R.font.amaranth_bold);
        }
        if (lang.equals("ar")) {
            typeface = ResourcesCompat.getFont(activity, R.font.bein_black);
        }

        // cart_layout belongs to the activity's layout, so this change outlives the fragment.
        LinearLayout cart_layout = activity.findViewById(R.id.cart_layout);
        cart_layout.setVisibility(View.VISIBLE);
        // Called only after typeface is set, because the toolbar title uses it.
        setUp_Toolbar();

        tabLayout = view.findViewById(R.id.menu_tabs);
        viewPager = view.findViewById(R.id.menu_pager);
        // Section "1" keeps the accent colour of the layout; any other section uses red.
        if (!SharedPrefManager.getInstance(activity).getSectionId().equals("1")) {
            int red = ContextCompat.getColor(activity, R.color.red);
            tabLayout.setSelectedTabIndicatorColor(red);
            tabLayout.setTabTextColors(ContextCompat.getColor(activity, R.color.gray), red);
        }

        // Pages belong to the child fragment manager, so they go with this fragment.
        Meat_Chick_Tab_Adapter adapter = new Meat_Chick_Tab_Adapter(getChildFragmentManager());
        // Pages are added in list order, so tab i shows categories.get(i), titled with its name.
        // For example, with three categories and pos 2, the pager opens on the third.
        for (int i = 0; i < categories.size(); i++) {
            Category_Dishes page = new Category_Dishes();
            Bundle args = new Bundle();
            args.putParcelable("cat", categories.get(i));
            page.setArguments(args);
            adapter.addFrag(page, categories.get(i).getParent_category_name());
        }
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // This is called after the tabs are linked. ViewPager clamps a pos beyond the last page to
        // the last one.
        viewPager.setCurrentItem(pos);

        return view;
    }

    /**
     * Same two toolbar variants as the other screens: with a saved cart count above 0 the
     * yes_cart set (toolbar_title, cart) shows, otherwise the no_cart set (toolbar_title1, cart1).
     */
    private void setUp_Toolbar() {
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        RelativeLayout no = toolbar.findViewById(R.id.no_cart);
        RelativeLayout yes = toolbar.findViewById(R.id.yes_cart);
        // num is looked up from the root view, not the toolbar, so it is found even if it sits
        // outside the toolbar.
        TextView num = toolbar.getRootView().findViewById(R.id.num);
        TextView title;
        ImageView cart;
        // For example, a cart count of 3 shows the yes set with num reading 3. A count of 0 or
        // less shows the no set and leaves num unchanged.
        if (SharedPrefManager.getInstance(activity).get_Cart() > 0) {
            title = toolbar.getRootView().findViewById(R.id.toolbar_title);
            cart = toolbar.getRootView().findViewById(R.id.cart);
            no.setVisibility(View.INVISIBLE);
            yes.setVisibility(View.VISIBLE);
            num.setText(String.valueOf(SharedPrefManager.getInstance(activity).get_Cart()));
        } else {
            title = toolbar.getRootView().findViewById(R.id.toolbar_title1);
            cart = toolbar.getRootView().findViewById(R.id.cart1);
            yes.setVisibility(View.INVISIBLE);
            no.setVisibility(View.VISIBLE);
        }
        // Whichever title was chosen gets the language font and the home text.
        title.setTypeface(typeface);
        title.setText(activity.getResources().getString(R.string.home));
        cart.setVisibility(View.VISIBLE);
        cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyCart myCart = new MyCart();
                // Replacing container swaps out this menu. Back returns to it, rebuilding its view
                // and its pages.
                activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, myCart).addToBackStack("xyz").commit();
            }
        });
    }
}
