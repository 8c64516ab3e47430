/*
 * View binding for the fragment_slider layout. inflate creates the view tree and hands it to bind.
 * bind looks up every required child by id and builds the holder only when all are found and the
 * root is a NestedScrollView; otherwise it throws. All fields are final and set once by the
 * private constructor, so callers reach child views through the public fields and the root through
 * getRoot.
 */
package com.velleren.pastaexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smarteist.autoimageslider.SliderView;
import com.velleren.pastaexpress.R;

/**
 * Holds the views of fragment_slider. bind throws unless all twelve exist, so none of these
 * fields is null.
 */
public final class FragmentSliderBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView; getRoot is its only accessor.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView categoriesRecycler;

  @NonNull
  public final ImageView freeOffer;

  @NonNull
  public final ImageView instaa;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final RecyclerView mostRecycler;

  @NonNull
  public final LinearLayout mostSell;

  @NonNull
  public final LinearLayout newLin;

  @NonNull
  public final RecyclerView newRecycler;

  @NonNull
  public final ImageView next;

  @NonNull
  public final LinearLayout offerLin;

  @NonNull
  public final RecyclerView offerRecycler;

  @NonNull
  public final SliderView slider;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private FragmentSliderBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView categoriesRecycler, @NonNull ImageView freeOffer,
      @NonNull ImageView instaa, @NonNull LinearLayout lin, @NonNull RecyclerView mostRecycler,
      @NonNull LinearLayout mostSell, @NonNull LinearLayout newLin,
      @NonNull RecyclerView newRecycler, @NonNull ImageView next, @NonNull LinearLayout offerLin,
      @NonNull RecyclerView offerRecycler, @NonNull SliderView slider) {
    this.rootView = rootView;
    this.categoriesRecycler = categoriesRecycler;
    this.freeOffer = freeOffer;
    this.instaa = instaa;
    this.lin = lin;
    this.mostRecycler = mostRecycler;
    this.mostSell = mostSell;
    this.newLin = newLin;
    this.newRecycler = newRecycler;
    this.next = next;
    this.offerLin = offerLin;
    this.offerRecycler = offerRecycler;
    this.slider = slider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the root's
    // layout_ attributes are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, so bind searches it and not
    // parent. Attaching is then done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSliderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out so its id is reported.
    int id;
    // id is set before each lookup, so at a break it still holds the failing id. Example: if next
    // is absent, the first eight lookups succeed, id is R.id.next, and the message names that
    // entry.
    missingId: {
      id = R.id.categories_recycler;
      // ViewBindings.findChildViewById searches beneath rootView, and a view of another class
      // under this id fails the assignment with ClassCastException.
      RecyclerView categoriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecycler == null) {
        break missingId;
      }

      id = R.id.free_offer;
      ImageView freeOffer = ViewBindings.findChildViewById(rootView, id);
      if (freeOffer == null) {
        break missingId;
      }

      id = R.id.instaa;
      ImageView instaa = ViewBindings.findChildViewById(rootView, id);
      if (instaa == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.most_recycler;
      RecyclerView mostRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mostRecycler == null) {
        break missingId;
      }

      id = R.id.most_sell;
      LinearLayout mostSell = ViewBindings.findChildViewById(rootView, id);
      if (mostSell == null) {
        break missingId;
      }

      id = R.id.new_lin;
      LinearLayout newLin = ViewBindings.findChildViewById(rootView, id);
      if (newLin == null) {
        break missingId;
      }

      id = R.id.new_recycler;
      RecyclerView newRecycler = ViewBindings.findChildViewById(rootView, id);
      if (newRecycler == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.offer_lin;
      LinearLayout offerLin = ViewBindings.findChildViewById(rootView, id);
      if (offerLin == null) {
        break missingId;
      }

      id = R.id.offer_recycler;
      RecyclerView offerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (offerRecycler == null) {
        break missingId;
      }

      // The slider is the last required view; only when it too is found does control reach the
      // constructor call.
      id = R.id.slider;
      SliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new FragmentSliderBinding((NestedScrollView) rootView, categoriesRecycler, freeOffer,
          instaa, lin, mostRecycler, mostSell, newLin, newRecycler, next, offerLin, offerRecycler,
          slider);
    }
    // Reached only after a break, so id names the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name, package and entry, so the message shows which view the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
