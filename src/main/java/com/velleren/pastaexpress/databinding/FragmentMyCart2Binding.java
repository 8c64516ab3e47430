/*
 * Binds the views of the fragment_my_cart2 layout to typed final fields so callers reach them
 * without repeated id lookups. Both inflate overloads inflate the layout detached, optionally add
 * it to a parent, then pass the root to bind. bind looks up every required id under that root in a
 * fixed order and, once all are found, hands them to the private constructor. The first id that
 * finds no view ends the lookup with a NullPointerException naming that resource. The root must be
 * a NestedScrollView, and the fields are assigned once and never change.
 */
package com.velleren.pastaexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.pastaexpress.BoldTextView;
import com.velleren.pastaexpress.R;

public final class FragmentMyCart2Binding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot; the public fields
   * below are views found beneath it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field maps to the layout id of the same name in snake_case, for example
   * deliveryLin to R.id.delivery_lin, and is non-null because bind refuses to build a binding
   * while any lookup returns null.
   */
  @NonNull
  public final RelativeLayout adRel;

  @NonNull
  public final ImageView check1;

  @NonNull
  public final ImageView check2;

  @NonNull
  public final ImageView check3;

  @NonNull
  public final Button continu;

  @NonNull
  public final RelativeLayout delivery;

  @NonNull
  public final LinearLayout deliveryLin;

  @NonNull
  public final BoldTextView deliveryTxt;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final RelativeLayout in;

  @NonNull
  public final BoldTextView inTxt;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView jj;

  @NonNull
  public final TextView jjj;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout pickup;

  @NonNull
  public final BoldTextView pickupTxt;

  /**
   * Its id keeps the camel case of the field, R.id.progressBar, unlike the snake_case ids of most
   * other fields.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerCart;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final RelativeLayout rel5;

  @NonNull
  public final RelativeLayout sep;

  @NonNull
  public final Button shop;

  /**
   * Bound from R.id.total_ with a trailing underscore, not R.id.total, so renaming the id in the
   * layout must keep this mapping in step.
   */
  @NonNull
  public final TextView total;

  @NonNull
  public final RelativeLayout totalRel;

  @NonNull
  public final TextView totalTxt;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final BoldTextView txtg;

  @NonNull
  public final TextView vat;

  @NonNull
  public final TextView vatValue;

  /**
   * Private, so bind is the only way to create a binding. It only stores references, and the
   * parameter order must match the argument list in bind exactly, since many parameters share a
   * type and a swap would still compile.
   */
  private FragmentMyCart2Binding(@NonNull NestedScrollView rootView, @NonNull RelativeLayout adRel,
      @NonNull ImageView check1, @NonNull ImageView check2, @NonNull ImageView check3,
      @NonNull Button continu, @NonNull RelativeLayout delivery, @NonNull LinearLayout deliveryLin,
      @NonNull BoldTextView deliveryTxt, @NonNull TextView discount, @NonNull ImageView image,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull RelativeLayout in, @NonNull BoldTextView inTxt, @NonNull TextView j,
      @NonNull TextView jj, @NonNull TextView jjj, @NonNull TextView k, @NonNull TextView message,
      @NonNull RelativeLayout pickup, @NonNull BoldTextView pickupTxt,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerCart,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel3,
      @NonNull RelativeLayout rel5, @NonNull RelativeLayout sep, @NonNull Button shop,
      @NonNull TextView total, @NonNull RelativeLayout totalRel, @NonNull TextView totalTxt,
      @NonNull TextView txt, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull BoldTextView txtg, @NonNull TextView vat, @NonNull TextView vatValue) {
    this.rootView = rootView;
    this.adRel = adRel;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.continu = continu;
    this.delivery = delivery;
    this.deliveryLin = deliveryLin;
    this.deliveryTxt = deliveryTxt;
    this.discount = discount;
    this.image = image;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.in = in;
    this.inTxt = inTxt;
    this.j = j;
    this.jj = jj;
    this.jjj = jjj;
    this.k = k;
    this.message = message;
    this.pickup = pickup;
    this.pickupTxt = pickupTxt;
    this.progressBar = progressBar;
    this.recyclerCart = recyclerCart;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.rel5 = rel5;
    this.sep = sep;
    this.shop = shop;
    this.total = total;
    this.totalRel = totalRel;
    this.totalTxt = totalTxt;
    this.txt = txt;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtg = txtg;
    this.vat = vat;
    this.vatValue = vatValue;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, the type bind casts the root to, so
   * callers can use scroll methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout attributes on the root element are not resolved against any
   * container, and the view is left detached for the caller to add.
   */
  @NonNull
  public static FragmentMyCart2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it directly
   * without a check.
   */
  @NonNull
  public static FragmentMyCart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. With true, LayoutInflater would return
    // the parent rather than the layout root, and bind would then search and cast the wrong view.
    // Passing parent still lets the root's layout parameters be generated for that container.
    View root = inflater.inflate(R.layout.fragment_my_cart2, parent, false);
    // Attaching by hand after inflation gives the same result as attaching during inflation while
    // keeping root pointed at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so a layout missing a required id fails here exactly
    // as it would in a direct call to bind.
    return bind(root);
  }

  /**
   * Accepts a view that was inflated elsewhere, for example by a fragment, and must be given the
   * root of fragment_my_cart2 itself, not a child or a wrapping parent.
   */
  @NonNull
  public static FragmentMyCart2Binding bind(@NonNull View rootView) {
    // Each lookup that finds no view leaves the block with its id kept for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. Only the
    // path that finds every view reaches the return inside the block.
    missingId: {
      // Lookups run in the order of the constructor parameters. If several ids are missing, only
      // the first one in this order is reported. For example, a layout lacking both check2 and vat
      // fails on R.id.check2.
      id = R.id.ad_rel;
      // findChildViewById returns null rather than throwing when no view under rootView has the
      // id, which is what each null test below relies on.
      RelativeLayout adRel = ViewBindings.findChildViewById(rootView, id);
      if (adRel == null) {
        break missingId;
      }

      id = R.id.check1;
      ImageView check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check2;
      ImageView check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check3;
      ImageView check3 = ViewBindings.findChildViewById(rootView, id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.continu;
      Button continu = ViewBindings.findChildViewById(rootView, id);
      if (continu == null) {
        break missingId;
      }

      id = R.id.delivery;
      RelativeLayout delivery = ViewBindings.findChildViewById(rootView, id);
      if (delivery == null) {
        break missingId;
      }

      id = R.id.delivery_lin;
      LinearLayout deliveryLin = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLin == null) {
        break missingId;
      }

      id = R.id.delivery_txt;
      BoldTextView deliveryTxt = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTxt == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      // The local named in stands as it is, since in is not a reserved word in Java.
      id = R.id.in;
      RelativeLayout in = ViewBindings.findChildViewById(rootView, id);
      if (in == null) {
        break missingId;
      }

      id = R.id.in_txt;
      BoldTextView inTxt = ViewBindings.findChildViewById(rootView, id);
      if (inTxt == null) {
        break missingId;
      }

      id = R.id.j;
      TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.jj;
      TextView jj = ViewBindings.findChildViewById(rootView, id);
      if (jj == null) {
        break missingId;
      }

      id = R.id.jjj;
      TextView jjj = ViewBindings.findChildViewById(rootView, id);
      if (jjj == null) {
        break missingId;
      }

      id = R.id.k;
      TextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.pickup;
      RelativeLayout pickup = ViewBindings.findChildViewById(rootView, id);
      if (pickup == null) {
        break missingId;
      }

      id = R.id.pickup_txt;
      BoldTextView pickupTxt = ViewBindings.findChildViewById(rootView, id);
      if (pickupTxt == null) {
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

      id = R.id.rel5;
      RelativeLayout rel5 = ViewBindings.findChildViewById(rootView, id);
      if (rel5 == null) {
        break missingId;
      }

      id = R.id.sep;
      RelativeLayout sep = ViewBindings.findChildViewById(rootView, id);
      if (sep == null) {
        break missingId;
      }

      id = R.id.shop;
      Button shop = ViewBindings.findChildViewById(rootView, id);
      if (shop == null) {
        break missingId;
      }

      // The id here carries a trailing underscore, R.id.total_, while the local and the field are
      // named total.
      id = R.id.total_;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_rel;
      RelativeLayout totalRel = ViewBindings.findChildViewById(rootView, id);
      if (totalRel == null) {
        break missingId;
      }

      id = R.id.total_txt;
      TextView totalTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalTxt == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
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

      id = R.id.txtg;
      BoldTextView txtg = ViewBindings.findChildViewById(rootView, id);
      if (txtg == null) {
        break missingId;
      }

      id = R.id.vat;
      TextView vat = ViewBindings.findChildViewById(rootView, id);
      if (vat == null) {
        break missingId;
      }

      // The final lookup. Reaching the line after it means every required view was found.
      id = R.id.vat_value;
      TextView vatValue = ViewBindings.findChildViewById(rootView, id);
      if (vatValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a NestedScrollView,
      // even after every child lookup has succeeded.
      return new FragmentMyCart2Binding((NestedScrollView) rootView, adRel, check1, check2, check3,
          continu, delivery, deliveryLin, deliveryTxt, discount, image, img1, img2, img3, in,
          inTxt, j, jj, jjj, k, message, pickup, pickupTxt, progressBar, recyclerCart, rel1, rel2,
          rel3, rel5, sep, shop, total, totalRel, totalTxt, txt, txt1, txt2, txtg, vat, vatValue);
    }
    // id still holds the value of the lookup that failed, because each assignment to id comes
    // before its lookup and the break leaves before the next assignment. getResourceName turns it
    // into the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException, not a null return, so callers never get a
    // binding with a missing view and need no null checks on its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
