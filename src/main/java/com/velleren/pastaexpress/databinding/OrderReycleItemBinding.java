/*
 * Binds the order_reycle_item layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up nine child views by id and stores them, with
 * the root, in final fields. The lookups run in a fixed order, and the first id not found stops
 * binding with a NullPointerException naming that id, so no partly filled binding is returned.
 */
package com.velleren.pastaexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.pastaexpress.R;

public final class OrderReycleItemBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(), whose override narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addition1;

  @NonNull
  public final TextView additions;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView dishImage;

  @NonNull
  public final TextView dishName;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantityTxt;

  @NonNull
  public final LinearLayout total;

  @NonNull
  public final TextView x;

  /**
   * Private, so instances come only from bind, after every child has been found; each argument is
   * stored as given.
   */
  private OrderReycleItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView addition1,
      @NonNull TextView additions, @NonNull TextView count, @NonNull ImageView dishImage,
      @NonNull TextView dishName, @NonNull TextView price, @NonNull TextView quantityTxt,
      @NonNull LinearLayout total, @NonNull TextView x) {
    this.rootView = rootView;
    this.addition1 = addition1;
    this.additions = additions;
    this.count = count;
    this.dishImage = dishImage;
    this.dishName = dishName;
    this.price = price;
    this.quantityTxt = quantityTxt;
    this.total = total;
    this.x = x;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so the inflater only uses parent to build the
    // root's layout params and the add happens below; attachToParent true with a null parent makes
    // parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.order_reycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReycleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path after it; only the
    // return at its end leaves the method normally.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that was not
      // found, for example R.id.count when addition1 and additions were both found.
      id = R.id.addition1;
      TextView addition1 = ViewBindings.findChildViewById(rootView, id);
      if (addition1 == null) {
        break missingId;
      }

      id = R.id.additions;
      TextView additions = ViewBindings.findChildViewById(rootView, id);
      if (additions == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.dish_image;
      ImageView dishImage = ViewBindings.findChildViewById(rootView, id);
      if (dishImage == null) {
        break missingId;
      }

      id = R.id.dish_name;
      TextView dishName = ViewBindings.findChildViewById(rootView, id);
      if (dishName == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.quantity_txt;
      TextView quantityTxt = ViewBindings.findChildViewById(rootView, id);
      if (quantityTxt == null) {
        break missingId;
      }

      id = R.id.total;
      LinearLayout total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.x;
      TextView x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here even
      // though all nine children were found.
      return new OrderReycleItemBinding((RelativeLayout) rootView, addition1, additions, count,
          dishImage, dishName, price, quantityTxt, total, x);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
