/*
 * Binds the views of the driver order details layout to typed fields, so callers reach each view
 * without their own id lookups. Callers either use one of the two inflate methods, which build the
 * view tree from R.layout.fragment_driver_order_details and pass its root to bind, or call bind
 * directly on a tree they already hold. bind looks up all thirty-six child views in a fixed order.
 * It either builds an instance that holds every one of them or throws at the first one that is
 * absent, so no instance ever exists with a view missing. Every field is final and is set only by
 * the private constructor, so the references never change once made.
 */
package com.velleren.pastaexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.pastaexpress.R;
import com.velleren.pastaexpress.TextViewWithFont;

/**
 * Holds one reference for each required view of the layout, plus the layout's root; all of them
 * are non-null in any instance, because bind returns only after every lookup has succeeded.
 */
public final class FragmentDriverOrderDetailsBinding implements ViewBinding {
  /**
   * The root of the bound tree, exposed through getRoot; bind casts the view it was given to
   * RelativeLayout, so the layout's top element has to be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout address;

  @NonNull
  public final TextView block;

  @NonNull
  public final TextView building;

  @NonNull
  public final TextView coin;

  @NonNull
  public final Button confirm;

  @NonNull
  public final RelativeLayout deliveryDataCardview;

  @NonNull
  public final TextView flat;

  @NonNull
  public final LinearLayout linCharge;

  /**
   * line is typed as a plain View, so any view class with that id in the layout satisfies bind.
   */
  @NonNull
  public final View line;

  /**
   * name, phone, title and the txtDiscount through txtviewChargevalue fields are typed as the
   * app's TextViewWithFont, so the matching layout elements must be that class or a subclass of it
   * for bind to assign them.
   */
  @NonNull
  public final TextViewWithFont name;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextViewWithFont phone;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerCart;

  @NonNull
  public final TextView region;

  @NonNull
  public final TextView road;

  @NonNull
  public final TextViewWithFont title;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt33;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextViewWithFont txtDiscount;

  @NonNull
  public final TextViewWithFont txtDiscountPercentage;

  @NonNull
  public final TextViewWithFont txtNetTotal;

  @NonNull
  public final TextViewWithFont txtTotal;

  @NonNull
  public final TextViewWithFont txtTotalPrice;

  @NonNull
  public final TextViewWithFont txtTotalTitle;

  @NonNull
  public final TextViewWithFont txtVat;

  @NonNull
  public final TextViewWithFont txtVatPercentage;

  @NonNull
  public final TextViewWithFont txtviewCharge;

  @NonNull
  public final TextViewWithFont txtviewChargevalue;

  @NonNull
  public final LinearLayout vatLin;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   * The parameter order must match the argument order at the call in bind. Many neighbouring
   * parameters share the type TextView or TextViewWithFont, so a swapped pair would still compile
   * but would put the wrong view in a field.
   */
  private FragmentDriverOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout address, @NonNull TextView block, @NonNull TextView building,
      @NonNull TextView coin, @NonNull Button confirm,
      @NonNull RelativeLayout deliveryDataCardview, @NonNull TextView flat,
      @NonNull LinearLayout linCharge, @NonNull View line, @NonNull TextViewWithFont name,
      @NonNull TextView note, @NonNull TextViewWithFont phone, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerCart, @NonNull TextView region, @NonNull TextView road,
      @NonNull TextViewWithFont title, @NonNull TextView totalPrice, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt33,
      @NonNull TextView txt4, @NonNull TextView txt5, @NonNull TextView txt6,
      @NonNull TextViewWithFont txtDiscount, @NonNull TextViewWithFont txtDiscountPercentage,
      @NonNull TextViewWithFont txtNetTotal, @NonNull TextViewWithFont txtTotal,
      @NonNull TextViewWithFont txtTotalPrice, @NonNull TextViewWithFont txtTotalTitle,
      @NonNull TextViewWithFont txtVat, @NonNull TextViewWithFont txtVatPercentage,
      @NonNull TextViewWithFont txtviewCharge, @NonNull TextViewWithFont txtviewChargevalue,
      @NonNull LinearLayout vatLin) {
    this.rootView = rootView;
    this.address = address;
    this.block = block;
    this.building = building;
    this.coin = coin;
    this.confirm = confirm;
    this.deliveryDataCardview = deliveryDataCardview;
    this.flat = flat;
    this.linCharge = linCharge;
    this.line = line;
    this.name = name;
    this.note = note;
    this.phone = phone;
    this.progressBar = progressBar;
    this.recyclerCart = recyclerCart;
    this.region = region;
    this.road = road;
    this.title = title;
    this.totalPrice = totalPrice;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt33 = txt33;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txtDiscount = txtDiscount;
    this.txtDiscountPercentage = txtDiscountPercentage;
    this.txtNetTotal = txtNetTotal;
    this.txtTotal = txtTotal;
    this.txtTotalPrice = txtTotalPrice;
    this.txtTotalTitle = txtTotalTitle;
    this.txtVat = txtVat;
    this.txtVatPercentage = txtVatPercentage;
    this.txtviewCharge = txtviewCharge;
    this.txtviewChargevalue = txtviewChargevalue;
    this.vatLin = vatLin;
  }

  /**
   * Returns the same view object that was given to bind; on the inflate paths this is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attach: with a null parent the inflater ignores the root
   * element's layout params, and the returned root is not added anywhere, so the caller must place
   * it.
   */
  @NonNull
  public static FragmentDriverOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. A null parent combined with attachToParent true
   * throws NullPointerException at addView, because the attach is done directly on parent.
   */
  @NonNull
  public static FragmentDriverOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding the root to it, and keeps the returned value the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_driver_order_details, parent, false);
    // The attach happens before bind, so if bind then throws for a missing view, the root stays
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id and builds the binding, or throws with the
   * name of the first id it could not find. It also works on a tree inflated elsewhere, provided
   * its root is a RelativeLayout.
   */
  @NonNull
  public static FragmentDriverOrderDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break anywhere in this labeled block skips the return at its end and falls through to the
    // error code below, with id still holding the id that failed.
    missingId: {
      // id is set before each lookup, so the error names exactly the view that failed. For
      // example, if address is found but block is not, id equals R.id.block at the break, and no
      // later view is searched.
      id = R.id.address;
      // findChildViewById returns null when no view under rootView carries the id. Its result is
      // assigned to the declared type with no prior check, so an element of the wrong class
      // surfaces here as a ClassCastException rather than as the missing-view error.
      RelativeLayout address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.block;
      TextView block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.building;
      TextView building = ViewBindings.findChildViewById(rootView, id);
      if (building == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.delivery_data_cardview;
      RelativeLayout deliveryDataCardview = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDataCardview == null) {
        break missingId;
      }

      id = R.id.flat;
      TextView flat = ViewBindings.findChildViewById(rootView, id);
      if (flat == null) {
        break missingId;
      }

      id = R.id.lin_charge;
      LinearLayout linCharge = ViewBindings.findChildViewById(rootView, id);
      if (linCharge == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // This is the first lookup typed as TextViewWithFont; a plain TextView with this id in the
      // layout would fail at this assignment.
      id = R.id.name;
      TextViewWithFont name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.phone;
      TextViewWithFont phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_cart;
      RecyclerView recyclerCart = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCart == null) {
        break missingId;
      }

      id = R.id.region;
      TextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.road;
      TextView road = ViewBindings.findChildViewById(rootView, id);
      if (road == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewWithFont title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      // txt33 is searched between txt3 and txt4, following the field order. The order decides only
      // which id is reported when several views are missing.
      id = R.id.txt33;
      TextView txt33 = ViewBindings.findChildViewById(rootView, id);
      if (txt33 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextViewWithFont txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_discount_percentage;
      TextViewWithFont txtDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.txt_net_total;
      TextViewWithFont txtNetTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtNetTotal == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextViewWithFont txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.txt_total_price;
      TextViewWithFont txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = R.id.txt_total_title;
      TextViewWithFont txtTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTitle == null) {
        break missingId;
      }

      id = R.id.txt_vat;
      TextViewWithFont txtVat = ViewBindings.findChildViewById(rootView, id);
      if (txtVat == null) {
        break missingId;
      }

      id = R.id.txt_vat_percentage;
      TextViewWithFont txtVatPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtVatPercentage == null) {
        break missingId;
      }

      id = R.id.txtview_charge;
      TextViewWithFont txtviewCharge = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCharge == null) {
        break missingId;
      }

      id = R.id.txtview_chargevalue;
      TextViewWithFont txtviewChargevalue = ViewBindings.findChildViewById(rootView, id);
      if (txtviewChargevalue == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all thirty-six views were found.
      id = R.id.vat_lin;
      LinearLayout vatLin = ViewBindings.findChildViewById(rootView, id);
      if (vatLin == null) {
        break missingId;
      }

      // The root's class is checked only here: if rootView is not a RelativeLayout, this cast
      // throws ClassCastException even though every lookup succeeded.
      return new FragmentDriverOrderDetailsBinding((RelativeLayout) rootView, address, block,
          building, coin, confirm, deliveryDataCardview, flat, linCharge, line, name, note, phone,
          progressBar, recyclerCart, region, road, title, totalPrice, txt1, txt2, txt3, txt33, txt4,
          txt5, txt6, txtDiscount, txtDiscountPercentage, txtNetTotal, txtTotal, txtTotalPrice,
          txtTotalTitle, txtVat, txtVatPercentage, txtviewCharge, txtviewChargevalue, vatLin);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message reads, for the earlier case, with
    // com.velleren.pastaexpress:id/block at the end.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned for an incomplete tree; the exception propagates to whoever called
    // bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
