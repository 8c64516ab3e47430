/*
 * Binds the account screen's views to typed fields under a ScrollView root: four RelativeLayout
 * cards, four ImageViews back1 to back4, a further ImageView img, a RelativeLayout refNum and four
 * text views. inflate builds R.layout.fragment_edit_account, attaches it to parent only on
 * request, and passes the root to bind. bind searches the fourteen children in field order. It
 * returns a binding only when every one exists; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.velleren.pastaexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.pastaexpress.BoldTextView;
import com.velleren.pastaexpress.R;

public final class FragmentEditAccountBinding implements ViewBinding {
  /**
   * The root is held as a ScrollView, because bind casts the given view to that type before
   * constructing.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView back1;

  @NonNull
  public final ImageView back2;

  @NonNull
  public final ImageView back3;

  @NonNull
  public final ImageView back4;

  @NonNull
  public final RelativeLayout card1;

  @NonNull
  public final RelativeLayout card2;

  @NonNull
  public final RelativeLayout card3;

  @NonNull
  public final RelativeLayout card4;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout refNum;

  @NonNull
  public final TextView txt1;

  /**
   * txt2 is the app's BoldTextView while txt1, txt3 and txt4 are plain TextView, so the layout
   * element with id txt2 must be a BoldTextView or a subclass of it.
   */
  @NonNull
  public final BoldTextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  /**
   * Private, so instances come only from bind. back1 to back4 and card1 to card4 are runs of
   * same-typed parameters, so an order slip at the call in bind would compile but mix up the
   * fields.
   */
  private FragmentEditAccountBinding(@NonNull ScrollView rootView, @NonNull ImageView back1,
      @NonNull ImageView back2, @NonNull ImageView back3, @NonNull ImageView back4,
      @NonNull RelativeLayout card1, @NonNull RelativeLayout card2, @NonNull RelativeLayout card3,
      @NonNull RelativeLayout card4, @NonNull ImageView img, @NonNull RelativeLayout refNum,
      @NonNull TextView txt1, @NonNull BoldTextView txt2, @NonNull TextView txt3,
      @NonNull TextView txt4) {
    this.rootView = rootView;
    this.back1 = back1;
    this.back2 = back2;
    this.back3 = back3;
    this.back4 = back4;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.img = img;
    this.refNum = refNum;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back detached, and its own layout
    // params from the layout file are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. Attaching is left to the
    // next step, and a null parent with attachToParent true fails there at addView.
    View root = inflater.inflate(R.layout.fragment_edit_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break skips the return at the end of the block and leaves id at the failing lookup. For
    // example, if back1 to back4 exist but card1 does not, the message names card1.
    missingId: {
      id = R.id.back1;
      ImageView back1 = ViewBindings.findChildViewById(rootView, id);
      if (back1 == null) {
        break missingId;
      }

      id = R.id.back2;
      ImageView back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.back3;
      ImageView back3 = ViewBindings.findChildViewById(rootView, id);
      if (back3 == null) {
        break missingId;
      }

      id = R.id.back4;
      ImageView back4 = ViewBindings.findChildViewById(rootView, id);
      if (back4 == null) {
        break missingId;
      }

      id = R.id.card1;
      RelativeLayout card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      RelativeLayout card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      RelativeLayout card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card4;
      RelativeLayout card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The layout id is ref_num, while the field is refNum; renaming either side means changing
      // this lookup.
      id = R.id.ref_num;
      RelativeLayout refNum = ViewBindings.findChildViewById(rootView, id);
      if (refNum == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      // A layout element with id txt2 that is not a BoldTextView throws ClassCastException at this
      // assignment, not the missing-view error.
      BoldTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all fourteen lookups succeed, so a wrong root class is
      // reported last.
      return new FragmentEditAccountBinding((ScrollView) rootView, back1, back2, back3, back4, card1,
          card2, card3, card4, img, refNum, txt1, txt2, txt3, txt4);
    }
    // Reached only through a break; the numeric id is converted to its package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
