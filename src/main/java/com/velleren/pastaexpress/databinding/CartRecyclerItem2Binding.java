/*
 * Binds one cart row whose root must be a RelativeLayout, keeping final references to its 38
 * required child views: 23 TextViews, 8 LinearLayouts, 6 ImageViews and the RelativeLayout rel1.
 * Both inflate methods build the row and hand it to bind, and bind can also be called on a row
 * view that already exists. bind looks the children up in alphabetical id order and calls the
 * private constructor only when every lookup succeeds, so no public field is null on a returned
 * instance.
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

/**
 * This class holds references to all the views of cart_recycler_item2.xml.
 */
public final class CartRecyclerItem2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout; it is the view to add to a
   * container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addition1;

  /**
   * addition1 with additionRel, and additions with additionsRel, are four separate ids; the two
   * LinearLayouts differ only by the letter s, so they are easy to confuse.
   */
  @NonNull
  public final LinearLayout additionRel;

  @NonNull
  public final TextView additions;

  @NonNull
  public final LinearLayout additionsRel;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView count;

  /**
   * delete is an ImageView while deleteTxt below is a TextView; both must exist in the layout.
   */
  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView deleteTxt;

  @NonNull
  public final ImageView dishImage;

  @NonNull
  public final TextView dishName;

  @NonNull
  public final TextView k;

  /**
   * The layout has two minus ImageViews (minus, minuss) and two plus ImageViews (plus, pluss),
   * each bound to its own field, so a listener set on one is not set on its twin.
   */
  @NonNull
  public final ImageView minus;

  @NonNull
  public final ImageView minuss;

  @NonNull
  public final LinearLayout p;

  /**
   * pepsi, potato, sandwich and without each follow the same pattern: a TextView, a second
   * TextView with suffix 1, and a LinearLayout ending in Rel.
   */
  @NonNull
  public final TextView pepsi;

  @NonNull
  public final TextView pepsi1;

  @NonNull
  public final LinearLayout pepsiRel;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final ImageView pluss;

  @NonNull
  public final TextView potato;

  @NonNull
  public final TextView potato1;

  @NonNull
  public final LinearLayout potatoRel;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView q;

  /**
   * quantity, quantityTxt and txtQuantity are three distinct TextViews; quantityTxt and
   * txtQuantity are not the same view despite the similar names.
   */
  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView quantityTxt;

  /**
   * The only RelativeLayout among the children; the row's root is a separate RelativeLayout held
   * in rootView.
   */
  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final TextView sandwich;

  @NonNull
  public final TextView sandwich1;

  @NonNull
  public final LinearLayout sandwicheRel;

  /**
   * Unlike price and coin, total is a LinearLayout, not a TextView.
   */
  @NonNull
  public final LinearLayout total;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView u;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView without;

  @NonNull
  public final TextView without1;

  @NonNull
  public final LinearLayout withoutRel;

  @NonNull
  public final TextView x;

  /**
   * Private, so bind is the only entry point. Many parameters share the TextView type, so their
   * order must match the argument list in bind exactly; swapping two would still compile and
   * silently bind the wrong view to a field.
   */
  private CartRecyclerItem2Binding(@NonNull RelativeLayout rootView, @NonNull TextView addition1,
      @NonNull LinearLayout additionRel, @NonNull TextView additions,
      @NonNull LinearLayout additionsRel, @NonNull TextView coin, @NonNull TextView count,
      @NonNull ImageView delete, @NonNull TextView deleteTxt, @NonNull ImageView dishImage,
      @NonNull TextView dishName, @NonNull TextView k, @NonNull ImageView minus,
      @NonNull ImageView minuss, @NonNull LinearLayout p, @NonNull TextView pepsi,
      @NonNull TextView pepsi1, @NonNull LinearLayout pepsiRel, @NonNull ImageView plus,
      @NonNull ImageView pluss, @NonNull TextView potato, @NonNull TextView potato1,
      @NonNull LinearLayout potatoRel, @NonNull TextView price, @NonNull TextView q,
      @NonNull TextView quantity, @NonNull TextView quantityTxt, @NonNull RelativeLayout rel1,
      @NonNull TextView sandwich, @NonNull TextView sandwich1,
      @NonNull LinearLayout sandwicheRel, @NonNull LinearLayout total,
      @NonNull TextView txtQuantity, @NonNull TextView u, @NonNull TextView unit,
      @NonNull TextView without, @NonNull TextView without1, @NonNull LinearLayout withoutRel,
      @NonNull TextView x) {
    this.rootView = rootView;
    this.addition1 = addition1;
    this.additionRel = additionRel;
    this.additions = additions;
    this.additionsRel = additionsRel;
    this.coin = coin;
    this.count = count;
    this.delete = delete;
    this.deleteTxt = deleteTxt;
    this.dishImage = dishImage;
    this.dishName = dishName;
    this.k = k;
    this.minus = minus;
    this.minuss = minuss;
    this.p = p;
    this.pepsi = pepsi;
    this.pepsi1 = pepsi1;
    this.pepsiRel = pepsiRel;
    this.plus = plus;
    this.pluss = pluss;
    this.potato = potato;
    this.potato1 = potato1;
    this.potatoRel = potatoRel;
    this.price = price;
    this.q = q;
    this.quantity = quantity;
    this.quantityTxt = quantityTxt;
    this.rel1 = rel1;
    this.sandwich = sandwich;
    this.sandwich1 = sandwich1;
    this.sandwicheRel = sandwicheRel;
    this.total = total;
    this.txtQuantity = txtQuantity;
    this.u = u;
    this.unit = unit;
    this.without = without;
    this.without1 = without1;
    this.withoutRel = withoutRel;
    this.x = x;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartRecyclerItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflation: the root gets no parent LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartRecyclerItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value as this row's root rather than
    // parent, while still letting parent supply LayoutParams; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.cart_recycler_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartRecyclerItem2Binding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, so if both q and x were missing, the exception would
      // name q and the x lookup would never run.
      id = R.id.addition1;
      TextView addition1 = ViewBindings.findChildViewById(rootView, id);
      if (addition1 == null) {
        break missingId;
      }

      id = R.id.addition_rel;
      LinearLayout additionRel = ViewBindings.findChildViewById(rootView, id);
      if (additionRel == null) {
        break missingId;
      }

      id = R.id.additions;
      TextView additions = ViewBindings.findChildViewById(rootView, id);
      if (additions == null) {
        break missingId;
      }

      id = R.id.additions_rel;
      LinearLayout additionsRel = ViewBindings.findChildViewById(rootView, id);
      if (additionsRel == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delete_txt;
      TextView deleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (deleteTxt == null) {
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

      id = R.id.k;
      TextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.minuss;
      ImageView minuss = ViewBindings.findChildViewById(rootView, id);
      if (minuss == null) {
        break missingId;
      }

      id = R.id.p;
      LinearLayout p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.pepsi;
      TextView pepsi = ViewBindings.findChildViewById(rootView, id);
      if (pepsi == null) {
        break missingId;
      }

      id = R.id.pepsi1;
      TextView pepsi1 = ViewBindings.findChildViewById(rootView, id);
      if (pepsi1 == null) {
        break missingId;
      }

      id = R.id.pepsi_rel;
      LinearLayout pepsiRel = ViewBindings.findChildViewById(rootView, id);
      if (pepsiRel == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.pluss;
      ImageView pluss = ViewBindings.findChildViewById(rootView, id);
      if (pluss == null) {
        break missingId;
      }

      id = R.id.potato;
      TextView potato = ViewBindings.findChildViewById(rootView, id);
      if (potato == null) {
        break missingId;
      }

      id = R.id.potato1;
      TextView potato1 = ViewBindings.findChildViewById(rootView, id);
      if (potato1 == null) {
        break missingId;
      }

      id = R.id.potato_rel;
      LinearLayout potatoRel = ViewBindings.findChildViewById(rootView, id);
      if (potatoRel == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.q;
      TextView q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.quantity_txt;
      TextView quantityTxt = ViewBindings.findChildViewById(rootView, id);
      if (quantityTxt == null) {
        break missingId;
      }

      // findChildViewById is generic, so if the view with this id were not a RelativeLayout, the
      // assignment would throw ClassCastException instead of taking the missing-id path.
      id = R.id.rel1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.sandwich;
      TextView sandwich = ViewBindings.findChildViewById(rootView, id);
      if (sandwich == null) {
        break missingId;
      }

      id = R.id.sandwich1;
      TextView sandwich1 = ViewBindings.findChildViewById(rootView, id);
      if (sandwich1 == null) {
        break missingId;
      }

      // The field is sandwicheRel because the layout id is sandwiche_rel; renaming that id in the
      // layout removes R.id.sandwiche_rel, and this line stops compiling.
      id = R.id.sandwiche_rel;
      LinearLayout sandwicheRel = ViewBindings.findChildViewById(rootView, id);
      if (sandwicheRel == null) {
        break missingId;
      }

      id = R.id.total;
      LinearLayout total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.txt_quantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.u;
      TextView u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.without;
      TextView without = ViewBindings.findChildViewById(rootView, id);
      if (without == null) {
        break missingId;
      }

      id = R.id.without1;
      TextView without1 = ViewBindings.findChildViewById(rootView, id);
      if (without1 == null) {
        break missingId;
      }

      id = R.id.without_rel;
      LinearLayout withoutRel = ViewBindings.findChildViewById(rootView, id);
      if (withoutRel == null) {
        break missingId;
      }

      // x is the last lookup; getting past it means all 38 children were found.
      id = R.id.x;
      TextView x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; the arguments follow the
      // constructor's parameter list one for one.
      return new CartRecyclerItem2Binding((RelativeLayout) rootView, addition1, additionRel,
          additions, additionsRel, coin, count, delete, deleteTxt, dishImage, dishName, k, minus,
          minuss, p, pepsi, pepsi1, pepsiRel, plus, pluss, potato, potato1, potatoRel, price, q,
          quantity, quantityTxt, rel1, sandwich, sandwich1, sandwicheRel, total, txtQuantity, u,
          unit, without, without1, withoutRel, x);
    }
    // id holds the failed lookup's id; getResourceName yields a full name, for example one ending
    // in id/without_rel, which becomes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
