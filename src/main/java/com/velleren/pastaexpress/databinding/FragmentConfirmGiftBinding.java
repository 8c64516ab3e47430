/*
 * Maps the views of the fragment_confirm_gift layout to typed final fields, so callers reach each
 * widget without doing their own id lookups. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated root to bind. Both paths end in bind, which
 * looks up every required child id in a fixed order and only then calls the private constructor.
 * If any id is absent, bind stops at that id and throws a NullPointerException naming its
 * resource, so no instance ever holds a null view. The root must be a RelativeLayout, because bind
 * casts it to one before building the object.
 */
package com.velleren.pastaexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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

/**
 * Holds one reference per required view plus the root. Every field is final and set once in the
 * constructor, so a binding stays tied to the single view tree it was built from and must be
 * replaced, not updated, if the views are inflated again.
 */
public final class FragmentConfirmGiftBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with the same RelativeLayout
   * type that bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldTextView a;

  @NonNull
  public final BoldTextView ad;

  @NonNull
  public final RelativeLayout address;

  /**
   * apply and continu are plain Button while cancel is a ButtonWithFont. Each field type must
   * match the class of the view under that id in the layout. findChildViewById is generic, so a
   * mismatch shows up as a ClassCastException at the assignment in bind, not as the missing-view
   * error.
   */
  @NonNull
  public final Button apply;

  @NonNull
  public final BoldTextView block;

  @NonNull
  public final BoldTextView building;

  @NonNull
  public final ButtonWithFont cancel;

  /**
   * cash, credit, debit and wallet are four separate RadioButton fields. Nothing here groups them,
   * so whether checking one clears the others depends on how the layout nests them or on what
   * callers do.
   */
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

  @NonNull
  public final Button continu;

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

  /**
   * edit is a plain EditText while phone is an EditTextWithFont. bind only succeeds if the view
   * found under each id is an instance of the declared class.
   */
  @NonNull
  public final EditText edit;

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
  public final ImageView icon6;

  @NonNull
  public final BoldTextView j;

  @NonNull
  public final BoldTextView jj;

  @NonNull
  public final BoldTextView jjj;

  @NonNull
  public final BoldTextView kk;

  /**
   * line1 and line2 are typed as plain View, so any widget class under these ids satisfies bind,
   * but callers get only View methods without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final BoldTextView note;

  @NonNull
  public final BoldTextView p;

  @NonNull
  public final RelativeLayout paymentRel;

  @NonNull
  public final EditTextWithFont phone;

  @NonNull
  public final BoldTextView po;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the RecyclerView itself is bound here; no adapter or layout manager is set, so the caller
   * must supply both before it shows items.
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
  public final RelativeLayout sep;

  @NonNull
  public final BoldTextView title;

  /**
   * Filled from R.id.total_, so if this view is missing the error message shows the resource name
   * with its trailing underscore, not the field name total.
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
  public final BoldTextView vat;

  @NonNull
  public final BoldTextView vatValue;

  @NonNull
  public final RadioButton wallet;

  /**
   * Private, so the only way to get an instance is bind, called directly or through inflate, and
   * bind calls this only after every lookup has returned non-null. Most parameters share the type
   * BoldTextView, so the compiler will not catch two of them being swapped. The argument list in
   * bind must follow this parameter order exactly, or fields would silently point at the wrong
   * views.
   */
  private FragmentConfirmGiftBinding(@NonNull RelativeLayout rootView, @NonNull BoldTextView a,
      @NonNull BoldTextView ad, @NonNull RelativeLayout address, @NonNull Button apply,
      @NonNull BoldTextView block, @NonNull BoldTextView building, @NonNull ButtonWithFont cancel,
      @NonNull RadioButton cash, @NonNull BoldTextView cashTxt, @NonNull BoldTextView charge,
      @NonNull BoldTextView chargee, @NonNull CheckBox checkGift, @NonNull BoldTextView code,
      @NonNull BoldTextView coin, @NonNull Button continu, @NonNull RadioButton credit,
      @NonNull BoldTextView creditTxt, @NonNull RadioButton debit, @NonNull BoldTextView debitTxt,
      @NonNull BoldTextView discount, @NonNull RelativeLayout disrel, @NonNull EditText edit,
      @NonNull BoldTextView flat, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull ImageView icon5,
      @NonNull ImageView icon6, @NonNull BoldTextView j, @NonNull BoldTextView jj,
      @NonNull BoldTextView jjj, @NonNull BoldTextView kk, @NonNull View line1, @NonNull View line2,
      @NonNull BoldTextView note, @NonNull BoldTextView p, @NonNull RelativeLayout paymentRel,
      @NonNull EditTextWithFont phone, @NonNull BoldTextView po, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerCart, @NonNull BoldTextView region,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel3,
      @NonNull RelativeLayout rel4, @NonNull RelativeLayout rel5, @NonNull BoldTextView road,
      @NonNull RelativeLayout sep, @NonNull BoldTextView title, @NonNull BoldTextView total,
      @NonNull BoldTextView totalPrice, @NonNull RelativeLayout totalRel,
      @NonNull BoldTextView totalTxt, @NonNull BoldTextView txt, @NonNull BoldTextView txt1,
      @NonNull BoldTextView txt11, @NonNull BoldTextView txt2, @NonNull BoldTextView txt22,
      @NonNull BoldTextView txt222, @NonNull BoldTextView txt3, @NonNull BoldTextView txt33,
      @NonNull BoldTextView txt4, @NonNull BoldTextView txt5, @NonNull BoldTextView txt6,
      @NonNull BoldTextView txtPhone, @NonNull BoldTextView vat, @NonNull BoldTextView vatValue,
      @NonNull RadioButton wallet) {
    this.rootView = rootView;
    this.a = a;
    this.ad = ad;
    this.address = address;
    this.apply = apply;
    this.block = block;
    this.building = building;
    this.cancel = cancel;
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
    this.flat = flat;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.j = j;
    this.jj = jj;
    this.jjj = jjj;
    this.kk = kk;
    this.line1 = line1;
    this.line2 = line2;
    this.note = note;
    this.p = p;
    this.paymentRel = paymentRel;
    this.phone = phone;
    this.po = po;
    this.progressBar = progressBar;
    this.recyclerCart = recyclerCart;
    this.region = region;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.rel4 = rel4;
    this.rel5 = rel5;
    this.road = road;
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
    this.vat = vat;
    this.vatValue = vatValue;
    // Each assignment copies a reference only; no view is changed, detached or re-parented while
    // the binding is built.
    this.wallet = wallet;
  }

  /**
   * Meets ViewBinding.getRoot with a narrower RelativeLayout return type, so callers get the
   * concrete layout type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from any container. Use
    // the three-argument form when the parent is known, so that the root's layout attributes are
    // read against that parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. When parent is
    // non-null, LayoutInflater still uses it to build layout params for root; the actual
    // attachment is done separately just below.
    View root = inflater.inflate(R.layout.fragment_confirm_gift, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly. The
    // parameter is Nullable only for calls that pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a required view is missing, the exception is thrown while
    // root is already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout. rootView must itself be a RelativeLayout, since
   * it is cast at the end, and every listed id must be present among its children. Lookups run in
   * a fixed order that matches the field order, and the first failure ends the method.
   */
  @NonNull
  public static FragmentConfirmGiftBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block gives every failed lookup one shared exit to the error code below. The
    // block's last statement returns, so control only reaches the code after it through a break.
    missingId: {
      // id is assigned before each lookup, not after, so it already holds the failing id when a
      // break happens. Example: if the layout lacks cash but has every id before it, the lookups a
      // through cancel succeed, id is set to R.id.cash, that lookup returns null, and the message
      // names cash rather than cancel.
      id = R.id.a;
      // findChildViewById returns null when no child has the id. The result takes the type of the
      // local it is assigned to, so a view of another class under this id throws
      // ClassCastException here instead of taking the missing-view path.
      BoldTextView a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.ad;
      BoldTextView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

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

      id = R.id.cancel;
      ButtonWithFont cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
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
      // Only the CheckBox itself is bound. Its checked state and any listeners come from the
      // layout or the caller, not from this class.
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
      Button continu = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.icon6;
      ImageView icon6 = ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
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

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.note;
      BoldTextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.p;
      BoldTextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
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

      id = R.id.recycler_cart;
      // A null here means the recycler_cart id is absent; an empty list of items is a separate
      // matter that bind never checks.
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

      // The resource id total_ differs from the field name total, which is the only place in this
      // method where the two differ beyond case style.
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

      id = R.id.vat;
      BoldTextView vat = ViewBindings.findChildViewById(rootView, id);
      if (vat == null) {
        break missingId;
      }

      id = R.id.vat_value;
      BoldTextView vatValue = ViewBindings.findChildViewById(rootView, id);
      if (vatValue == null) {
        break missingId;
      }

      id = R.id.wallet;
      RadioButton wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of rootView is the last
      // check: a root of another class passes all lookups and then fails here with
      // ClassCastException. The arguments follow the constructor's parameter order, which is also
      // the order of the lookups above.
      return new FragmentConfirmGiftBinding((RelativeLayout) rootView, a, ad, address, apply, block,
          building, cancel, cash, cashTxt, charge, chargee, checkGift, code, coin, continu, credit,
          creditTxt, debit, debitTxt, discount, disrel, edit, flat, icon1, icon2, icon3, icon4,
          icon5, icon6, j, jj, jjj, kk, line1, line2, note, p, paymentRel, phone, po, progressBar,
          recyclerCart, region, rel1, rel2, rel3, rel4, rel5, road, sep, title, total, totalPrice,
          totalRel, totalTxt, txt, txt1, txt11, txt2, txt22, txt222, txt3, txt33, txt4, txt5, txt6,
          txtPhone, vat, vatValue, wallet);
    }
    // Runs only on the failure path. getResourceName turns the int id into its package:type/name
    // form, so the message shows a readable id name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers that want
    // to handle a layout without a required view must catch this type. The prefix is a constant,
    // so concat always has a non-null receiver.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
