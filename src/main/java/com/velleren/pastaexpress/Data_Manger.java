/*
 * Each static method builds an Api_Service from Config's shared client, sends one request with the
 * stored language (plus the section or client id) and enqueues it. The answer later arrives on the
 * main thread and is handed to the screen through a Get_Photos or GET_DATA callback. The photo
 * reply is also merged into Dish_Fragments' static photos, images, vpPager and tabLayout, so those
 * must exist before the reply lands. For the other requests, a failed call or a missing body
 * produces no callback, and the screen keeps what it showed.
 */
package com.velleren.pastaexpress;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.velleren.pastaexpress.Beans.Additions_Model;
import com.velleren.pastaexpress.Beans.Meal_Additions;
import com.velleren.pastaexpress.Beans.Remove_Response;
import com.velleren.pastaexpress.Beans.Review;
import com.velleren.pastaexpress.Beans.Review_Model;
import com.velleren.pastaexpress.Beans.Sub_Cat_Images_Model;
import com.velleren.pastaexpress.fragments.Dish_Fragments;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the dish screen's data from the server and hands each result to the screen's callbacks.
 */
public class Data_Manger {

    /**
     * Adds the server's photo links that the pager does not show yet, then rebuilds the pager.
     * Links already shown keep their pages. With no photo shown at all, the dish's own image is used.
     */
    public static void getPhtos(final Get_Photos f, Context context, String sub_category_id) {
        Api_Service service = Config.getClient().create(Api_Service.class);
        // The language is read when the request is made, so the reply follows the language chosen
        // at that moment.
        service.getPhotos(sub_category_id, SharedPrefManager.getInstance(context).getLang()).enqueue(new Callback<Sub_Cat_Images_Model>() {
            @Override
            public void onResponse(Call<Sub_Cat_Images_Model> call, Response<Sub_Cat_Images_Model> response) {
                // The pager belongs to the screen's view; once the screen is gone there is nothing to fill.
                if (f instanceof Fragment && !((Fragment) f).isAdded()) {
                    return;
                }
                Sub_Cat_Images_Model model = response.body();
                ArrayList<Sub_Cat_Images_Model.Images> images = new ArrayList<>();
                // Anything other than success 1 with a list counts as no photos. For example,
                // success 0 gives an empty list, which is still stored and delivered.
                if (model != null && model.getSuccess() == 1 && model.getProduct() != null) {
                    images = model.getProduct();
                }
                // The reply list always replaces images, even when empty, while photos only grows;
                // the two lists can therefore differ.
                Dish_Fragments.images = images;
                boolean added = false;
                // De-duplicates by key. If photos already holds [a, b] and the reply has [b, c],
                // only c is appended and added becomes true.
                for (int i = 0; i < images.size(); i++) {
                    String key = images.get(i).getKey();
                    if (key != null && !Dish_Fragments.photos.contains(key)) {
                        Dish_Fragments.photos.add(key);
                        added = true;
                    }
                }
                // Checked after the merge: an empty pager falls back to the dish image through
                // default_photos().
                if (Dish_Fragments.photos.size() == 0) {
                    Dish_Fragments.default_photos();
                } else if (added) {
                    Dish_Fragments.setupViewPager(Dish_Fragments.vpPager);
                    Dish_Fragments.tabLayout.setupWithViewPager(Dish_Fragments.vpPager);
                    // One page needs no tab indicator. INVISIBLE, unlike GONE, keeps the layout
                    // space reserved.
                    if (Dish_Fragments.photos.size() <= 1) {
                        Dish_Fragments.tabLayout.setVisibility(View.INVISIBLE);
                    } else {
                        Dish_Fragments.tabLayout.setVisibility(View.VISIBLE);
                    }
                }
                // Runs after the pager update and receives the reply list, not the merged photos.
                f.get_Photos(images);
            }

            @Override
            public void onFailure(Call<Sub_Cat_Images_Model> call, Throwable t) {
                if (f instanceof Fragment && !((Fragment) f).isAdded()) {
                    return;
                }
                // On failure the pager falls back only when it is empty; photos already shown
                // stay.
                if (Dish_Fragments.photos.size() == 0) {
                    Dish_Fragments.default_photos();
                }
            }
        });
    }

    /**
     * Delivers the dish's reviews; a reply without a list delivers an empty one.
     */
    public static void getComments(final Get_Photos f, String sub_category_id, AppCompatActivity activity) {
        Api_Service service = Config.getClient().create(Api_Service.class);
        // getUser() never returns null, so a signed-out user sends an empty client id instead of
        // failing.
        service.getComments(sub_category_id, SharedPrefManager.getInstance(activity).getLang(),
                SharedPrefManager.getInstance(activity).getUser().getClient_id()).enqueue(new Callback<Review_Model>() {
            @Override
            public void onResponse(Call<Review_Model> call, Response<Review_Model> response) {
                Review_Model model = response.body();
                // A null body, as Retrofit gives for an HTTP error status, produces no callback. A
                // body whose success is not 1 produces an empty list.
                if (model != null) {
                    ArrayList<Review> reviews = new ArrayList<>();
                    if (model.getSuccess() == 1 && model.getProduct() != null) {
                        reviews = model.getProduct();
                    }
                    f.get_Comments(reviews);
                }
            }

            @Override
            public void onFailure(Call<Review_Model> call, Throwable t) {
            }
        });
    }

    /**
     * Delivers the dish's additions and the server's show flag ("1" shows the section).
     */
    public static void get_Additions(final Get_Photos f, Context context, String parent_category_id, String sub_category_id) {
        Api_Service service = Config.getClient().create(Api_Service.class);
        // Additions and removes also send the stored section id, so the reply depends on the
        // current section as well as the dish.
        service.getAdditions(parent_category_id, sub_category_id, SharedPrefManager.getInstance(context).getLang(),
                SharedPrefManager.getInstance(context).getSectionId()).enqueue(new Callback<Additions_Model>() {
            @Override
            public void onResponse(Call<Additions_Model> call, Response<Additions_Model> response) {
                Additions_Model model = response.body();
                if (model != null) {
                    ArrayList<Additions_Model.Addition> additions = new ArrayList<>();
                    if (model.getSuccess() == 1 && model.getProduct() != null) {
                        additions = model.getProduct();
                    }
                    // The show flag is forwarded as the server sent it, even when the list was
                    // replaced by an empty one.
                    f.get_Additions(additions, model.getShow());
                }
            }

            @Override
            public void onFailure(Call<Additions_Model> call, Throwable t) {
            }
        });
    }

    /**
     * Delivers the ingredients that can be left out of the dish and the server's show flag.
     */
    public static void get_Removes(final Get_Photos f, Context context, String parent_category_id, String sub_category_id) {
        Api_Service service = Config.getClient().create(Api_Service.class);
        service.getRemoves(parent_category_id, sub_category_id, SharedPrefManager.getInstance(context).getLang(),
                SharedPrefManager.getInstance(context).getSectionId()).enqueue(new Callback<Remove_Response>() {
            @Override
            public void onResponse(Call<Remove_Response> call, Response<Remove_Response> response) {
                Remove_Response model = response.body();
                if (model != null) {
                    ArrayList<Remove_Response.Removes> removes = new ArrayList<>();
                    if (model.getSuccess() == 1 && model.getProduct() != null) {
                        removes = model.getProduct();
                    }
                    // Same rule as for additions: the flag is passed on unchanged, with an empty
                    // list when success is not 1.
                    f.get_Removes(removes, model.getShow());
                }
            }

            @Override
            public void onFailure(Call<Remove_Response> call, Throwable t) {
            }
        });
    }

    /**
     * Delivers the potatoes and drinks a meal can come with.
     */
    public static void get_Meal_additions(final GET_DATA f, Context context) {
        Api_Service service = Config.getClient().create(Api_Service.class);
        service.getMealAdditions(SharedPrefManager.getInstance(context).getLang(),
                SharedPrefManager.getInstance(context).getSectionId()).enqueue(new Callback<Meal_Additions>() {
            @Override
            public void onResponse(Call<Meal_Additions> call, Response<Meal_Additions> response) {
                Meal_Additions model = response.body();
                // Unlike the other methods, an unsuccessful reply gives no callback at all, so the
                // screen keeps any meal options it already holds.
                if (model != null && model.getSuccess() == 1 && model.getProduct() != null) {
                    f.get_Meal_additiona(model.getProduct());
                }
            }

            @Override
            public void onFailure(Call<Meal_Additions> call, Throwable t) {
            }
        });
    }
}
