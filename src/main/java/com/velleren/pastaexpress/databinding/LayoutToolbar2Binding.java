/*
 * Gives typed access to the views of the layout_toolbar2 layout, whose root is a CardView. The
 * inflate overloads create that tree and pass it to bind. bind looks up 14 child views by ID in a
 * fixed order and either builds the binding from all of them or throws, naming the first ID it
 * could not find. Because only bind calls the private constructor, every public field refers to a
 * view that was present.
 */
package com.velleren.pastaexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.pastaexpress.R;

public final class LayoutToolbar2Binding implements ViewBinding {
  /**
   * Root CardView, handed out by getRoot; the child view fields below are public.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView cart;

  @NonNull
  public final ImageView cart1;

  @NonNull
  public final ImageView comment;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RelativeLayout noCart;

  @NonNull
  public final TextView num;

  @NonNull
  public final ImageView search;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView toolbarTitle1;

  @NonNull
  public final RelativeLayout yesCart;

  /**
   * Private, so instances come only from bind, after each reference has been checked for null.
   */
  private LayoutToolbar2Binding(@NonNull CardView rootView, @NonNull ImageView back,
      @NonNull ImageView background, @NonNull ImageView cart, @NonNull ImageView cart1,
      @NonNull ImageView comment, @NonNull ImageView delete, @NonNull RelativeLayout noCart,
      @NonNull TextView num, @NonNull ImageView search, @NonNull EditText searchView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView toolbarTitle1,
      @NonNull RelativeLayout yesCart) {
    this.rootView = rootView;
    this.back = back;
    this.background = background;
    this.cart = cart;
    this.cart1 = cart1;
    this.comment = comment;
    this.delete = delete;
    this.noCart = noCart;
    this.num = num;
    this.search = search;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitle1 = toolbarTitle1;
    this.yesCart = yesCart;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbar2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever the caller asks; attaching is done separately below, so
    // the root is added to parent at most once.
    View root = inflater.inflate(R.layout.layout_toolbar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbar2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its ID in "id" so a missing view can be named in the exception.
    int id;
    // A break from this block means a lookup returned null; the code after the block turns the ID
    // left in id into an exception.
    missingId: {
      // The first absent ID in this order is the one reported. For example, if back is present and
      // cart is missing, the message names cart, not anything later.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cart;
      ImageView cart = ViewBindings.findChildViewById(rootView, id);
      if (cart == null) {
        break missingId;
      }

      id = R.id.cart1;
      ImageView cart1 = ViewBindings.findChildViewById(rootView, id);
      if (cart1 == null) {
        break missingId;
      }

      id = R.id.comment;
      ImageView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.no_cart;
      RelativeLayout noCart = ViewBindings.findChildViewById(rootView, id);
      if (noCart == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_view;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findChildViewById returns whatever type the assignment expects, so the view with this ID
      // has to be an androidx Toolbar or a subclass; a view of another class fails with a
      // ClassCastException here, not a null.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title1;
      TextView toolbarTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle1 == null) {
        break missingId;
      }

      id = R.id.yes_cart;
      RelativeLayout yesCart = ViewBindings.findChildViewById(rootView, id);
      if (yesCart == null) {
        break missingId;
      }

      // All 14 views were found. The root is cast to CardView, and the argument order must match
      // the constructor's parameter list.
      return new LayoutToolbar2Binding((CardView) rootView, back, background, cart, cart1, comment,
          delete, noCart, num, search, searchView, toolbar, toolbarTitle, toolbarTitle1, yesCart);
    }
    // Converts the numeric ID into its resource name so the message identifies the view, for
    // example one ending in :id/search_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
