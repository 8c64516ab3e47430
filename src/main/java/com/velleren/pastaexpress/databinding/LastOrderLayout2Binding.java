/*
 * Binds the views of the last_order_layout2 layout. Inflate builds the tree from that layout and
 * passes its root to bind, which resolves the date, image, name, orderno and recycler_last_order
 * ids and only then constructs the instance. If any of them is absent, bind throws a
 * NullPointerException naming that id, so every field of a constructed binding refers to a real
 * view.
 */
package com.velleren.pastaexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.pastaexpress.R;

public final class LastOrderLayout2Binding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts its argument to LinearLayout, so a layout whose root is
   * another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderno;

  @NonNull
  public final RecyclerView recyclerLastOrder;

  private LastOrderLayout2Binding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull ImageView image, @NonNull TextView name, @NonNull TextView orderno,
      @NonNull RecyclerView recyclerLastOrder) {
    this.rootView = rootView;
    this.date = date;
    this.image = image;
    this.name = name;
    this.orderno = orderno;
    this.recyclerLastOrder = recyclerLastOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastOrderLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastOrderLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root rather than parent; attaching
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.last_order_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastOrderLayout2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out so its id is reported.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.orderno;
      TextView orderno = ViewBindings.findChildViewById(rootView, id);
      if (orderno == null) {
        break missingId;
      }

      id = R.id.recycler_last_order;
      RecyclerView recyclerLastOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLastOrder == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameter list; three of them are TextViews,
      // so a swap would still compile but bind the wrong text views.
      return new LastOrderLayout2Binding((LinearLayout) rootView, date, image, name, orderno,
          recyclerLastOrder);
    }
    // A tree without orderno, for example, yields a message ending in
    // com.velleren.pastaexpress:id/orderno.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
