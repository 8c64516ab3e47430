/*
 * Turns the layout R.layout.fragment_confirm__order into one object that holds a typed reference
 * to each view the layout must contain. Callers either use an inflate overload, which inflates the
 * layout and passes its root to bind, or call bind directly on a view tree they already have. bind
 * looks up each required id under the root in a fixed order. It stops at the first id it cannot
 * find and throws a NullPointerException naming that id; otherwise it passes every view to the
 * private constructor. An instance holds nothing but these final references, and getRoot returns
 * the root they were found under.
 */
package com.velleren.pastaexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.pastaexpress.BoldTextView;
import com.velleren.pastaexpress.ButtonWithFont;
import com.velleren.pastaexpress.EditTextWithFont;
import com.velleren.pastaexpress.R;

public final class FragmentConfirmOrderBinding implements ViewBinding {
  /**
   * The view that bind received, held as a RelativeLayout. getRoot returns it, and every public
   * field below refers to a view somewhere inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field from here on is final and is set once by the constructor. Because only bind
   * calls that constructor, and bind refuses to build an instance while any lookup returned null,
   * none of these fields is ever null despite there being no checks at the point of use.
   */
  @NonNull
  public final BoldTextView a;

  @NonNull
  public final BoldTextView ad;

  @NonNull
  public final RelativeLayout address;

  @NonNull
  public final Button apply;

  @NonNull
  public final BoldTextView block;

  @NonNull
  public final BoldTextView building;

  @NonNull
  public final RadioButton cash;

  @NonNull
  public final BoldTextView cashTxt;

  @NonNull
  public final BoldTextView charge;

  @NonNull
  public final BoldTextView chargee;

  @NonNull
  public final CheckBox checkGift;

  @NonNull
  public final BoldTextView code;

  @NonNull
  public final BoldTextView coin;

  /**
   * Declared with the app's ButtonWithFont type, so the view with id continu in the layout must be
   * that class or a subclass; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ButtonWithFont continu;

  @NonNull
  public final RadioButton credit;

  @NonNull
  public final BoldTextView creditTxt;

  @NonNull
  public final RadioButton debit;

  @NonNull
  public final BoldTextView debitTxt;

  @NonNull
  public final BoldTextView discount;

  @NonNull
  public final RelativeLayout disrel;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView epayImage;

  @NonNull
  public final BoldTextView flat;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon7;

  @NonNull
  public final ImageView icon8;

  @NonNull
  public final ImageView icon9;

  @NonNull
  public final BoldTextView j;

  @NonNull
  public final BoldTextView jj;

  @NonNull
  public final BoldTextView jjj;

  @NonNull
  public final BoldTextView kk;

  @NonNull
  public final LinearLayout layoutDebit;

  @NonNull
  public final View line1;

  @NonNull
  public final BoldTextView note;

  @NonNull
  public final LinearLayout order;

  @NonNull
  public final CheckBox orderLater;

  @NonNull
  public final CheckBox orderNow;

  @NonNull
  public final BoldTextView p;

  @NonNull
  public final BoldTextView payWith;

  @NonNull
  public final RelativeLayout paymentRel;

  /**
   * Typed as the app's EditTextWithFont rather than the framework EditText used for the edit
   * field, so the layout has to declare this id with that class for bind to succeed.
   */
  @NonNull
  public final EditTextWithFont phone;

  @NonNull
  public final BoldTextView po;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton radioDebit;

  /**
   * This class only stores the RecyclerView reference; it sets no adapter or layout manager on it,
   * so whatever uses the binding has to do that before items can appear.
   */
  @NonNull
  public final RecyclerView recyclerCart;

  @NonNull
  public final BoldTextView region;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final RelativeLayout rel4;

  @NonNull
  public final RelativeLayout rel5;

  @NonNull
  public final BoldTextView road;

  @NonNull
  public final BoldTextView save;

  @NonNull
  public final RelativeLayout sep;

  @NonNull
  public final BoldTextView title;

  /**
   * The field is named total, but bind fills it from the id R.id.total_, with a trailing
   * underscore. A search for R.id.total will not find this view.
   */
  @NonNull
  public final BoldTextView total;

  @NonNull
  public final BoldTextView totalPrice;

  @NonNull
  public final RelativeLayout totalRel;

  @NonNull
  public final BoldTextView totalTxt;

  @NonNull
  public final BoldTextView txt;

  @NonNull
  public final BoldTextView txt1;

  @NonNull
  public final BoldTextView txt11;

  @NonNull
  public final BoldTextView txt2;

  @NonNull
  public final BoldTextView txt22;

  @NonNull
  public final BoldTextView txt222;

  @NonNull
  public final BoldTextView txt3;

  @NonNull
  public final BoldTextView txt33;

  @NonNull
  public final BoldTextView txt4;

  @NonNull
  public final BoldTextView txt5;

  @NonNull
  public final BoldTextView txt6;

  @NonNull
  public final BoldTextView txtPhone;

  @NonNull
  public final BoldTextView txtg;

  @NonNull
  public final BoldTextView vat;

  @NonNull
  public final BoldTextView vatValue;

  /**
   * Private, so bind is the only way to get an instance. The parameters follow the same order as
   * the fields and as the argument list in bind, so adding a view means changing all three in
   * step.
   */
  private FragmentConfirmOrderBinding(@NonNull RelativeLayout rootView, @NonNull BoldTextView a,
      @NonNull BoldTextView ad, @NonNull RelativeLayout address, @NonNull Button apply,
      @NonNull BoldTextView block, @NonNull BoldTextView building, @NonNull RadioButton cash,
      @NonNull BoldTextView cashTxt, @NonNull BoldTextView charge, @NonNull BoldTextView chargee,
      @NonNull CheckBox checkGift, @NonNull BoldTextView code, @NonNull BoldTextView coin,
      @NonNull ButtonWithFont continu, @NonNull RadioButton credit, @NonNull BoldTextView creditTxt,
      @NonNull RadioButton debit, @NonNull BoldTextView debitTxt, @NonNull BoldTextView discount,
      @NonNull RelativeLayout disrel, @NonNull EditText edit, @NonNull ImageView epayImage,
      @NonNull BoldTextView flat, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull ImageView icon5,
      @NonNull ImageView icon7, @NonNull ImageView icon8, @NonNull ImageView icon9,
      @NonNull BoldTextView j, @NonNull BoldTextView jj, @NonNull BoldTextView jjj,
      @NonNull BoldTextView kk, @NonNull LinearLayout layoutDebit, @NonNull View line1,
      @NonNull BoldTextView note, @NonNull LinearLayout order, @NonNull CheckBox orderLater,
      @NonNull CheckBox orderNow, @NonNull BoldTextView p, @NonNull BoldTextView payWith,
      @NonNull RelativeLayout paymentRel, @NonNull EditTextWithFont phone, @NonNull BoldTextView po,
      @NonNull ProgressBar progressBar, @NonNull RadioButton radioDebit,
      @NonNull RecyclerView recyclerCart, @NonNull BoldTextView region, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel3, @NonNull RelativeLayout rel4,
      @NonNull RelativeLayout rel5, @NonNull BoldTextView road, @NonNull BoldTextView save,
      @NonNull RelativeLayout sep, @NonNull BoldTextView title, @NonNull BoldTextView total,
      @NonNull BoldTextView totalPrice, @NonNull RelativeLayout totalRel,
      @NonNull BoldTextView totalTxt, @NonNull BoldTextView txt, @NonNull BoldTextView txt1,
      @NonNull BoldTextView txt11, @NonNull BoldTextView txt2, @NonNull BoldTextView txt22,
      @NonNull BoldTextView txt222, @NonNull BoldTextView txt3, @NonNull BoldTextView txt33,
      @NonNull BoldTextView txt4, @NonNull BoldTextView txt5, @NonNull BoldTextView txt6,
      @NonNull BoldTextView txtPhone, @NonNull BoldTextView txtg, @NonNull BoldTextView vat,
      @NonNull BoldTextView vatValue) {
    // Each assignment stores a reference, not a copy, so reading or changing a view through a
    // field acts on the live view in the inflated tree.
    this.rootView = rootView;
    this.a = a;
    this.ad = ad;
    this.address = address;
    this.apply = apply;
    this.block = block;
    this.building = building;
    this.cash = cash;
    this.cashTxt = cashTxt;
    this.charge = charge;
    this.chargee = chargee;
    this.checkGift = checkGift;
    this.code = code;
    this.coin = coin;
    this.continu = continu;
    this.credit = credit;
    this.creditTxt = creditTxt;
    this.debit = debit;
    this.debitTxt = debitTxt;
    this.discount = discount;
    this.disrel = disrel;
    this.edit = edit;
    this.epayImage = epayImage;
    this.flat = flat;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon7 = icon7;
    this.icon8 = icon8;
    this.icon9 = icon9;
    this.j = j;
    this.jj = jj;
    this.jjj = jjj;
    this.kk = kk;
    this.layoutDebit = layoutDebit;
    this.line1 = line1;
    this.note = note;
    this.order = order;
    this.orderLater = orderLater;
    this.orderNow = orderNow;
    this.p = p;
    this.payWith = payWith;
    this.paymentRel = paymentRel;
    this.phone = phone;
    this.po = po;
    this.progressBar = progressBar;
    this.radioDebit = radioDebit;
    this.recyclerCart = recyclerCart;
    this.region = region;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.rel4 = rel4;
    this.rel5 = rel5;
    this.road = road;
    this.save = save;
    this.sep = sep;
    this.title = title;
    this.total = total;
    this.totalPrice = totalPrice;
    this.totalRel = totalRel;
    this.totalTxt = totalTxt;
    this.txt = txt;
    this.txt1 = txt1;
    this.txt11 = txt11;
    this.txt2 = txt2;
    this.txt22 = txt22;
    this.txt222 = txt222;
    this.txt3 = txt3;
    this.txt33 = txt33;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txtPhone = txtPhone;
    this.txtg = txtg;
    this.vat = vat;
    this.vatValue = vatValue;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, or that an inflate overload created.
   * A fragment or activity would hand this view to the framework as its content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, LayoutInflater does not turn the
   * root element's layout_ attributes into layout params, so the root's size comes from whatever
   * container it is later added to.
   */
  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is read only when attachToParent is true, so a null parent is accepted only together
   * with false. Passing a parent with false still lets the root's layout_ attributes be resolved
   * against that parent's layout params type.
   */
  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, even when the caller asked to attach. When
    // LayoutInflater attaches, it returns the parent instead of the inflated view. bind would then
    // search the parent and cast it to RelativeLayout, so the attach is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_confirm__order, parent, false);
    if (attachToParent) {
      // Adds the inflated root as the last child of parent, using the layout params that inflate
      // already built from the parent.
      parent.addView(root);
    }
    // Lookups run after any attaching, so if a required view is absent, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree that has this layout's shape, not only one just inflated here. rootView
   * must be a RelativeLayout because of the cast in the final constructor call, and each required
   * id must sit on a descendant of rootView with a compatible class.
   */
  @NonNull
  public static FragmentConfirmOrderBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed and can be turned into a name for the exception message.
    int id;
    // A labelled block used as a single exit for failures. Any break missingId skips the remaining
    // lookups and the return and jumps straight to the error path below. The String local later
    // named missingId does not clash with this label, because Java keeps labels and variable names
    // apart.
    missingId: {
      // id is set before each lookup, not after it, so that it names the failing view at the
      // moment of the break.
      id = R.id.a;
      // findChildViewById returns whatever view carries this id under the root and lets the
      // assignment cast it to the declared type. A view with the right id but an incompatible
      // class therefore fails here with a ClassCastException instead of reaching the missing-id
      // path.
      BoldTextView a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        // Only the first missing view is reported. If a and ad are both absent, the break happens
        // here while id still equals R.id.a, and ad is never checked.
        break missingId;
      }

      id = R.id.ad;
      BoldTextView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      // Ids are checked in this fixed sequence, so when several views are missing, their order
      // here decides which one is named. For example, if a and ad are found but address is not,
      // the message names address.
      id = R.id.address;
      RelativeLayout address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.apply;
      Button apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.block;
      BoldTextView block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.building;
      BoldTextView building = ViewBindings.findChildViewById(rootView, id);
      if (building == null) {
        break missingId;
      }

      id = R.id.cash;
      RadioButton cash = ViewBindings.findChildViewById(rootView, id);
      if (cash == null) {
        break missingId;
      }

      id = R.id.cash_txt;
      BoldTextView cashTxt = ViewBindings.findChildViewById(rootView, id);
      if (cashTxt == null) {
        break missingId;
      }

      id = R.id.charge;
      BoldTextView charge = ViewBindings.findChildViewById(rootView, id);
      if (charge == null) {
        break missingId;
      }

      id = R.id.chargee;
      BoldTextView chargee = ViewBindings.findChildViewById(rootView, id);
      if (chargee == null) {
        break missingId;
      }

      id = R.id.check_gift;
      CheckBox checkGift = ViewBindings.findChildViewById(rootView, id);
      if (checkGift == null) {
        break missingId;
      }

      id = R.id.code;
      BoldTextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.coin;
      BoldTextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.continu;
      ButtonWithFont continu = ViewBindings.findChildViewById(rootView, id);
      if (continu == null) {
        break missingId;
      }

      id = R.id.credit;
      RadioButton credit = ViewBindings.findChildViewById(rootView, id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.credit_txt;
      BoldTextView creditTxt = ViewBindings.findChildViewById(rootView, id);
      if (creditTxt == null) {
        break missingId;
      }

      id = R.id.debit;
      RadioButton debit = ViewBindings.findChildViewById(rootView, id);
      if (debit == null) {
        break missingId;
      }

      id = R.id.debit_txt;
      BoldTextView debitTxt = ViewBindings.findChildViewById(rootView, id);
      if (debitTxt == null) {
        break missingId;
      }

      id = R.id.discount;
      BoldTextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.disrel;
      RelativeLayout disrel = ViewBindings.findChildViewById(rootView, id);
      if (disrel == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.epay_image;
      ImageView epayImage = ViewBindings.findChildViewById(rootView, id);
      if (epayImage == null) {
        break missingId;
      }

      id = R.id.flat;
      BoldTextView flat = ViewBindings.findChildViewById(rootView, id);
      if (flat == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon7;
      ImageView icon7 = ViewBindings.findChildViewById(rootView, id);
      if (icon7 == null) {
        break missingId;
      }

      id = R.id.icon8;
      ImageView icon8 = ViewBindings.findChildViewById(rootView, id);
      if (icon8 == null) {
        break missingId;
      }

      id = R.id.icon9;
      ImageView icon9 = ViewBindings.findChildViewById(rootView, id);
      if (icon9 == null) {
        break missingId;
      }

      id = R.id.j;
      BoldTextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.jj;
      BoldTextView jj = ViewBindings.findChildViewById(rootView, id);
      if (jj == null) {
        break missingId;
      }

      id = R.id.jjj;
      BoldTextView jjj = ViewBindings.findChildViewById(rootView, id);
      if (jjj == null) {
        break missingId;
      }

      id = R.id.kk;
      BoldTextView kk = ViewBindings.findChildViewById(rootView, id);
      if (kk == null) {
        break missingId;
      }

      id = R.id.layout_debit;
      LinearLayout layoutDebit = ViewBindings.findChildViewById(rootView, id);
      if (layoutDebit == null) {
        break missingId;
      }

      // Declared as plain View, so any view class with the id line1 satisfies this lookup and no
      // type mismatch can occur.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.note;
      BoldTextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.order;
      LinearLayout order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.order_later;
      CheckBox orderLater = ViewBindings.findChildViewById(rootView, id);
      if (orderLater == null) {
        break missingId;
      }

      id = R.id.order_now;
      CheckBox orderNow = ViewBindings.findChildViewById(rootView, id);
      if (orderNow == null) {
        break missingId;
      }

      id = R.id.p;
      BoldTextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.pay_with;
      BoldTextView payWith = ViewBindings.findChildViewById(rootView, id);
      if (payWith == null) {
        break missingId;
      }

      id = R.id.payment_rel;
      RelativeLayout paymentRel = ViewBindings.findChildViewById(rootView, id);
      if (paymentRel == null) {
        break missingId;
      }

      id = R.id.phone;
      EditTextWithFont phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.po;
      BoldTextView po = ViewBindings.findChildViewById(rootView, id);
      if (po == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // radio_debit is looked up separately from the debit RadioButton above. The layout has to
      // contain both ids, and each fills its own field.
      id = R.id.radio_debit;
      RadioButton radioDebit = ViewBindings.findChildViewById(rootView, id);
      if (radioDebit == null) {
        break missingId;
      }

      id = R.id.recycler_cart;
      RecyclerView recyclerCart = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCart == null) {
        break missingId;
      }

      id = R.id.region;
      BoldTextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel2;
      RelativeLayout rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.rel3;
      RelativeLayout rel3 = ViewBindings.findChildViewById(rootView, id);
      if (rel3 == null) {
        break missingId;
      }

      id = R.id.rel4;
      RelativeLayout rel4 = ViewBindings.findChildViewById(rootView, id);
      if (rel4 == null) {
        break missingId;
      }

      id = R.id.rel5;
      RelativeLayout rel5 = ViewBindings.findChildViewById(rootView, id);
      if (rel5 == null) {
        break missingId;
      }

      id = R.id.road;
      BoldTextView road = ViewBindings.findChildViewById(rootView, id);
      if (road == null) {
        break missingId;
      }

      id = R.id.save;
      BoldTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.sep;
      RelativeLayout sep = ViewBindings.findChildViewById(rootView, id);
      if (sep == null) {
        break missingId;
      }

      id = R.id.title;
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The id here is total_, with an underscore, while the local and the field are called total.
      // Renaming the id in the layout means changing this line, not a line that mentions
      // R.id.total.
      id = R.id.total_;
      BoldTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_price;
      BoldTextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.total_rel;
      RelativeLayout totalRel = ViewBindings.findChildViewById(rootView, id);
      if (totalRel == null) {
        break missingId;
      }

      id = R.id.total_txt;
      BoldTextView totalTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalTxt == null) {
        break missingId;
      }

      id = R.id.txt;
      BoldTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt1;
      BoldTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt11;
      BoldTextView txt11 = ViewBindings.findChildViewById(rootView, id);
      if (txt11 == null) {
        break missingId;
      }

      id = R.id.txt2;
      BoldTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt22;
      BoldTextView txt22 = ViewBindings.findChildViewById(rootView, id);
      if (txt22 == null) {
        break missingId;
      }

      id = R.id.txt222;
      BoldTextView txt222 = ViewBindings.findChildViewById(rootView, id);
      if (txt222 == null) {
        break missingId;
      }

      id = R.id.txt3;
      BoldTextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt33;
      BoldTextView txt33 = ViewBindings.findChildViewById(rootView, id);
      if (txt33 == null) {
        break missingId;
      }

      id = R.id.txt4;
      BoldTextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      BoldTextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      BoldTextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      BoldTextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtg;
      BoldTextView txtg = ViewBindings.findChildViewById(rootView, id);
      if (txtg == null) {
        break missingId;
      }

      id = R.id.vat;
      BoldTextView vat = ViewBindings.findChildViewById(rootView, id);
      if (vat == null) {
        break missingId;
      }

      // This is the last check. Getting past it means every required id was found, which is the
      // only way execution reaches the constructor call.
      id = R.id.vat_value;
      BoldTextView vatValue = ViewBindings.findChildViewById(rootView, id);
      if (vatValue == null) {
        break missingId;
      }

      // The cast runs only after all lookups have succeeded, so a tree with a missing id reports
      // the missing view before it could fail on a root that is not a RelativeLayout. The argument
      // order must match the constructor's parameter list exactly, because many parameters share
      // the BoldTextView type and a swap would still compile.
      return new FragmentConfirmOrderBinding((RelativeLayout) rootView, a, ad, address, apply,
          block, building, cash, cashTxt, charge, chargee, checkGift, code, coin, continu, credit,
          creditTxt, debit, debitTxt, discount, disrel, edit, epayImage, flat, icon1, icon2, icon3,
          icon4, icon5, icon7, icon8, icon9, j, jj, jjj, kk, layoutDebit, line1, note, order,
          orderLater, orderNow, p, payWith, paymentRel, phone, po, progressBar, radioDebit,
          recyclerCart, region, rel1, rel2, rel3, rel4, rel5, road, save, sep, title, total,
          totalPrice, totalRel, totalTxt, txt, txt1, txt11, txt2, txt22, txt222, txt3, txt33, txt4,
          txt5, txt6, txtPhone, txtg, vat, vatValue);
    }
    // getResourceName returns the full name in the form package:type/entry, for example
    // "com.velleren.pastaexpress:id/apply". It throws Resources.NotFoundException if the id is not in
    // the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. If, for example, ad were the first absent view, the message
    // would read "Missing required view with ID: " followed by the full resource name of ad. A
    // NullPointerException is thrown so that a layout lacking a required view fails at bind time
    // instead of producing a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
