/*
 * Holds direct references to the views of the last_order_item layout, so callers reach each one
 * without repeated id lookups. The inflate overloads build the view tree from that layout and hand
 * its root to bind. Bind finds every required child by id and only then calls the private
 * constructor, and it can also be used alone on a tree inflated elsewhere. A missing child ends
 * binding with a NullPointerException naming the id, so any instance that exists has a non-null
 * view in every field.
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

public final class LastOrderItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is the child whose R.id name is the field name in snake case, for
   * example additionRel from R.id.addition_rel and unitTxt from R.id.unit_txt; being final, each
   * keeps pointing at a view of the tree this instance was bound to.
   */
  @NonNull
  public final TextView addition1;

  @NonNull
  public final LinearLayout additionRel;

  @NonNull
  public final TextView additions;

  @NonNull
  public final LinearLayout additionsRel;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView orderImage;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView pepsi;

  @NonNull
  public final TextView pepsi1;

  @NonNull
  public final LinearLayout pepsiRel;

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

  @NonNull
  public final TextView quantity;

  @NonNull
  public final LinearLayout quantityText;

  @NonNull
  public final TextView sandwich;

  @NonNull
  public final TextView sandwich1;

  @NonNull
  public final LinearLayout sandwicheRel;

  @NonNull
  public final LinearLayout total;

  @NonNull
  public final TextView u;

  @NonNull
  public final TextView unit;

  @NonNull
  public final LinearLayout unitTxt;

  @NonNull
  public final TextView without;

  @NonNull
  public final TextView without1;

  @NonNull
  public final LinearLayout withoutRel;

  /**
   * The parameters are positional and most share the TextView or LinearLayout type, so reordering
   * this list or the argument list in bind still compiles but wires fields to the wrong views; the
   * two lists must change together.
   */
  private LastOrderItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView addition1,
      @NonNull LinearLayout additionRel, @NonNull TextView additions,
      @NonNull LinearLayout additionsRel, @NonNull RelativeLayout layout,
      @NonNull ImageView orderImage, @NonNull TextView orderName, @NonNull TextView p,
      @NonNull TextView pepsi, @NonNull TextView pepsi1, @NonNull LinearLayout pepsiRel,
      @NonNull TextView potato, @NonNull TextView potato1, @NonNull LinearLayout potatoRel,
      @NonNull TextView price, @NonNull TextView q, @NonNull TextView quantity,
      @NonNull LinearLayout quantityText, @NonNull TextView sandwich, @NonNull TextView sandwich1,
      @NonNull LinearLayout sandwicheRel, @NonNull LinearLayout total, @NonNull TextView u,
      @NonNull TextView unit, @NonNull LinearLayout unitTxt, @NonNull TextView without,
      @NonNull TextView without1, @NonNull LinearLayout withoutRel) {
    this.rootView = rootView;
    this.addition1 = addition1;
    this.additionRel = additionRel;
    this.additions = additions;
    this.additionsRel = additionsRel;
    this.layout = layout;
    this.orderImage = orderImage;
    this.orderName = orderName;
    this.p = p;
    this.pepsi = pepsi;
    this.pepsi1 = pepsi1;
    this.pepsiRel = pepsiRel;
    this.potato = potato;
    this.potato1 = potato1;
    this.potatoRel = potatoRel;
    this.price = price;
    this.q = q;
    this.quantity = quantity;
    this.quantityText = quantityText;
    this.sandwich = sandwich;
    this.sandwich1 = sandwich1;
    this.sandwicheRel = sandwicheRel;
    this.total = total;
    this.u = u;
    this.unit = unit;
    this.unitTxt = unitTxt;
    this.without = without;
    this.without1 = without1;
    this.withoutRel = withoutRel;
  }

  /**
   * Returns the very view given to bind, which for the inflate overloads is the inflated layout
   * root, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from the layout file, so whoever later
   * adds it to a container has to supply them.
   */
  @NonNull
  public static LastOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required whenever attachToParent is true, because the attach step calls
   * parent.addView directly and would throw NullPointerException on null.
   */
  @NonNull
  public static LastOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than parent,
    // which bind needs for its lookups and cast; parent, if given, still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.last_order_item, parent, false);
    // Attaching by hand after inflation keeps the returned binding wrapped around the layout root,
    // and the added view keeps the layout params built from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in the fixed order below, so when several are missing only the first in
   * that order is reported; for example, a tree lacking both pepsi and total fails on R.id.pepsi.
   */
  @NonNull
  public static LastOrderItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out so its id is reported.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path
    // without nesting; id is assigned right before each lookup, so at a break it equals the id
    // that was not found.
    missingId: {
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

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.order_image;
      ImageView orderImage = ViewBindings.findChildViewById(rootView, id);
      if (orderImage == null) {
        break missingId;
      }

      id = R.id.order_name;
      TextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.p;
      TextView p = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.quantity_text;
      LinearLayout quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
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

      id = R.id.unit_txt;
      LinearLayout unitTxt = ViewBindings.findChildViewById(rootView, id);
      if (unitTxt == null) {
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

      // Reached only when every lookup returned a view; the cast of rootView is the last check and
      // throws ClassCastException, not the missing-view error, if the root is not a
      // RelativeLayout.
      return new LastOrderItemBinding((RelativeLayout) rootView, addition1, additionRel, additions,
          additionsRel, layout, orderImage, orderName, p, pepsi, pepsi1, pepsiRel, potato, potato1,
          potatoRel, price, q, quantity, quantityText, sandwich, sandwich1, sandwicheRel, total, u,
          unit, unitTxt, without, without1, withoutRel);
    }
    // Turns the numeric id into its full resource name in the form package:id/entry, such as
    // com.velleren.pastaexpress:id/pepsi when the pepsi lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with the resource name appended, so code
    // that wants to recover from an incomplete layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
