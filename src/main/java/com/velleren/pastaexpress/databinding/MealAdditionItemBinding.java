/*
 * Binds the five child views of the meal_addition_item layout, which has a RelativeLayout root, to
 * typed fields. Callers inflate through the overloads or pass an existing view to bind. bind
 * checks the IDs in order and either returns a binding whose fields are all non-null or throws,
 * naming the first missing ID.
 */
package com.velleren.pastaexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.pastaexpress.R;

public final class MealAdditionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceBefore;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so a binding can only come from bind after all five lookups have succeeded.
   */
  private MealAdditionItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView check,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView priceBefore,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.check = check;
    this.name = name;
    this.price = price;
    this.priceBefore = priceBefore;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealAdditionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealAdditionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; when asked, the root is attached by addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.meal_addition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealAdditionItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID in "id" so a missing view can be named in the exception.
    int id;
    // A break here skips construction and goes to the exception, with id naming the missing view.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_before;
      TextView priceBefore = ViewBindings.findChildViewById(rootView, id);
      if (priceBefore == null) {
        break missingId;
      }

      // The ID is R.id.recyclerView, and the view with it must be a RecyclerView or a subclass;
      // any other class fails with a ClassCastException.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when check, name, price, price_before and recyclerView were all found. The
      // root must be a RelativeLayout for the cast to succeed.
      return new MealAdditionItemBinding((RelativeLayout) rootView, check, name, price, priceBefore,
          recyclerView);
    }
    // The message carries the resource name, for example one ending in :id/price_before, rather
    // than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
