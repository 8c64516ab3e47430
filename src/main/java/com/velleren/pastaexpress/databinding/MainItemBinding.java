/*
 * Maps the views of the main_item layout, which has a RelativeLayout root, to typed public fields.
 * The inflate overloads produce the tree and call bind. bind looks up 14 children by ID in a fixed
 * order, leaves the block at the first null, and otherwise builds the binding through the private
 * constructor. Three of the fields use the app's own BoldTextView type, so the views with those
 * IDs must be of that class for the lookups to succeed.
 */
package com.velleren.pastaexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.pastaexpress.BoldTextView;
import com.velleren.pastaexpress.R;

public final class MainItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cart;

  /**
   * Typed as BoldTextView, not TextView, so callers get that class's members without casting.
   */
  @NonNull
  public final BoldTextView discount;

  @NonNull
  public final TextView dishDetails;

  @NonNull
  public final ImageView dishImage;

  @NonNull
  public final BoldTextView dishName;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView love;

  @NonNull
  public final ImageView minuss;

  @NonNull
  public final TextView more1;

  @NonNull
  public final ImageView pluss;

  @NonNull
  public final BoldTextView price;

  @NonNull
  public final EditText txtQuantity;

  /**
   * Private; bind is the only caller and has already checked every argument for null.
   */
  private MainItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cart,
      @NonNull BoldTextView discount, @NonNull TextView dishDetails, @NonNull ImageView dishImage,
      @NonNull BoldTextView dishName, @NonNull LinearLayout lin, @NonNull LinearLayout linear,
      @NonNull ImageView logo, @NonNull ImageView love, @NonNull ImageView minuss,
      @NonNull TextView more1, @NonNull ImageView pluss, @NonNull BoldTextView price,
      @NonNull EditText txtQuantity) {
    this.rootView = rootView;
    this.cart = cart;
    this.discount = discount;
    this.dishDetails = dishDetails;
    this.dishImage = dishImage;
    this.dishName = dishName;
    this.lin = lin;
    this.linear = linear;
    this.logo = logo;
    this.love = love;
    this.minuss = minuss;
    this.more1 = more1;
    this.pluss = pluss;
    this.price = price;
    this.txtQuantity = txtQuantity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout parameters; attachToRoot is false, so attaching
    // happens solely in the branch below.
    View root = inflater.inflate(R.layout.main_item, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID in "id" so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set. The code after the block
    // reports that ID, and construction is skipped.
    missingId: {
      id = R.id.cart;
      ImageView cart = ViewBindings.findChildViewById(rootView, id);
      if (cart == null) {
        break missingId;
      }

      id = R.id.discount;
      // The lookup result is cast to BoldTextView. A view with this ID of a different class gives
      // a ClassCastException instead of the missing-view exception.
      BoldTextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.dish_details;
      TextView dishDetails = ViewBindings.findChildViewById(rootView, id);
      if (dishDetails == null) {
        break missingId;
      }

      id = R.id.dish_image;
      ImageView dishImage = ViewBindings.findChildViewById(rootView, id);
      if (dishImage == null) {
        break missingId;
      }

      id = R.id.dish_name;
      BoldTextView dishName = ViewBindings.findChildViewById(rootView, id);
      if (dishName == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.love;
      ImageView love = ViewBindings.findChildViewById(rootView, id);
      if (love == null) {
        break missingId;
      }

      id = R.id.minuss;
      ImageView minuss = ViewBindings.findChildViewById(rootView, id);
      if (minuss == null) {
        break missingId;
      }

      id = R.id.more1;
      TextView more1 = ViewBindings.findChildViewById(rootView, id);
      if (more1 == null) {
        break missingId;
      }

      id = R.id.pluss;
      ImageView pluss = ViewBindings.findChildViewById(rootView, id);
      if (pluss == null) {
        break missingId;
      }

      id = R.id.price;
      BoldTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The last check. A missing txt_quantity is reported only if every earlier lookup in this
      // order succeeded.
      id = R.id.txt_quantity;
      EditText txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      // All 14 lookups succeeded. The root is cast to RelativeLayout, and the arguments follow the
      // constructor's parameter order.
      return new MainItemBinding((RelativeLayout) rootView, cart, discount, dishDetails, dishImage,
          dishName, lin, linear, logo, love, minuss, more1, pluss, price, txtQuantity);
    }
    // Turns the ID into a readable resource name, for example one ending in :id/dish_name, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
