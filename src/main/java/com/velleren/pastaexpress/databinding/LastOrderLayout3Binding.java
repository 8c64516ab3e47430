/*
 * Holds typed references to the views of the last_order_layout3 layout, so callers can reach them
 * without repeated ID lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind finds each of the 24 child views by ID, stops at the first one that is missing, and
 * otherwise hands them all, with the root, to the private constructor. A binding therefore exists
 * only when every listed view was found, which is why each field can be marked non-null. The root
 * itself must be a LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.pastaexpress.R;

public final class LastOrderLayout3Binding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reachable only through getRoot, while the child
   * views below are public so callers use them directly.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once by the constructor to a view that bind has already found, so
   * none is null for the life of the binding.
   */
  @NonNull
  public final ImageView backk;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView delivery;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderno;

  @NonNull
  public final ImageView pickup;

  @NonNull
  public final ImageView preparing;

  @NonNull
  public final RecyclerView recyclerLastOrder;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final RelativeLayout sep1;

  @NonNull
  public final RelativeLayout sep2;

  @NonNull
  public final ImageView stat1Gray;

  @NonNull
  public final ImageView stat2Gray;

  @NonNull
  public final ImageView stat3Gray;

  @NonNull
  public final TextView state1Txt;

  @NonNull
  public final TextView state2Txt;

  @NonNull
  public final TextView state3Txt;

  @NonNull
  public final RelativeLayout track;

  @NonNull
  public final RelativeLayout trackRel;

  @NonNull
  public final TextView trackTxt;

  /**
   * Private, so bind is the only way to create a binding. The constructor only stores what it
   * receives and checks nothing, relying on the null checks bind has already made.
   */
  private LastOrderLayout3Binding(@NonNull LinearLayout rootView, @NonNull ImageView backk,
      @NonNull TextView date, @NonNull ImageView delivery, @NonNull ImageView icon1,
      @NonNull ImageView image, @NonNull TextView name, @NonNull TextView orderno,
      @NonNull ImageView pickup, @NonNull ImageView preparing, @NonNull RecyclerView recyclerLastOrder,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel3,
      @NonNull RelativeLayout sep1, @NonNull RelativeLayout sep2, @NonNull ImageView stat1Gray,
      @NonNull ImageView stat2Gray, @NonNull ImageView stat3Gray, @NonNull TextView state1Txt,
      @NonNull TextView state2Txt, @NonNull TextView state3Txt, @NonNull RelativeLayout track,
      @NonNull RelativeLayout trackRel, @NonNull TextView trackTxt) {
    this.rootView = rootView;
    this.backk = backk;
    this.date = date;
    this.delivery = delivery;
    this.icon1 = icon1;
    this.image = image;
    this.name = name;
    this.orderno = orderno;
    this.pickup = pickup;
    this.preparing = preparing;
    this.recyclerLastOrder = recyclerLastOrder;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.sep1 = sep1;
    this.sep2 = sep2;
    this.stat1Gray = stat1Gray;
    this.stat2Gray = stat2Gray;
    this.stat3Gray = stat3Gray;
    this.state1Txt = state1Txt;
    this.state2Txt = state2Txt;
    this.state3Txt = state3Txt;
    this.track = track;
    this.trackRel = trackRel;
    this.trackTxt = trackTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastOrderLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. Without a parent, the inflater has no container
    // from which to build layout parameters for the root.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static LastOrderLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can make layout parameters for the root from it.
    // attachToRoot is always false, so the root is attached only by the explicit addView below,
    // and only when asked.
    View root = inflater.inflate(R.layout.last_order_layout3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root whose descendants carry all the IDs below. The final cast requires the root to
   * be a LinearLayout; any other type fails with a ClassCastException, but only after every lookup
   * has passed.
   */
  @NonNull
  public static LastOrderLayout3Binding bind(@NonNull View rootView) {
    // Each lookup keeps its ID in "id" so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still holding the ID of the view that was not found.
    missingId: {
      // Lookups run in the order listed, so only the first missing view is reported. If both date
      // and name were absent, id would hold R.id.date when the block is left.
      id = R.id.backk;
      ImageView backk = ViewBindings.findChildViewById(rootView, id);
      if (backk == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delivery;
      ImageView delivery = ViewBindings.findChildViewById(rootView, id);
      if (delivery == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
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

      id = R.id.pickup;
      ImageView pickup = ViewBindings.findChildViewById(rootView, id);
      if (pickup == null) {
        break missingId;
      }

      id = R.id.preparing;
      ImageView preparing = ViewBindings.findChildViewById(rootView, id);
      if (preparing == null) {
        break missingId;
      }

      id = R.id.recycler_last_order;
      RecyclerView recyclerLastOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLastOrder == null) {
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

      id = R.id.sep1;
      RelativeLayout sep1 = ViewBindings.findChildViewById(rootView, id);
      if (sep1 == null) {
        break missingId;
      }

      id = R.id.sep2;
      RelativeLayout sep2 = ViewBindings.findChildViewById(rootView, id);
      if (sep2 == null) {
        break missingId;
      }

      id = R.id.stat1_gray;
      ImageView stat1Gray = ViewBindings.findChildViewById(rootView, id);
      if (stat1Gray == null) {
        break missingId;
      }

      id = R.id.stat2_gray;
      ImageView stat2Gray = ViewBindings.findChildViewById(rootView, id);
      if (stat2Gray == null) {
        break missingId;
      }

      id = R.id.stat3_gray;
      ImageView stat3Gray = ViewBindings.findChildViewById(rootView, id);
      if (stat3Gray == null) {
        break missingId;
      }

      id = R.id.state1_txt;
      TextView state1Txt = ViewBindings.findChildViewById(rootView, id);
      if (state1Txt == null) {
        break missingId;
      }

      id = R.id.state2_txt;
      TextView state2Txt = ViewBindings.findChildViewById(rootView, id);
      if (state2Txt == null) {
        break missingId;
      }

      id = R.id.state3_txt;
      TextView state3Txt = ViewBindings.findChildViewById(rootView, id);
      if (state3Txt == null) {
        break missingId;
      }

      id = R.id.track;
      RelativeLayout track = ViewBindings.findChildViewById(rootView, id);
      if (track == null) {
        break missingId;
      }

      id = R.id.track_rel;
      RelativeLayout trackRel = ViewBindings.findChildViewById(rootView, id);
      if (trackRel == null) {
        break missingId;
      }

      id = R.id.track_txt;
      TextView trackTxt = ViewBindings.findChildViewById(rootView, id);
      if (trackTxt == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view. Arguments must follow the constructor's
      // parameter order; many neighbours share a type, so a swap would still compile.
      return new LastOrderLayout3Binding((LinearLayout) rootView, backk, date, delivery, icon1,
          image, name, orderno, pickup, preparing, recyclerLastOrder, rel1, rel2, rel3, sep1, sep2,
          stat1Gray, stat2Gray, stat3Gray, state1Txt, state2Txt, state3Txt, track, trackRel,
          trackTxt);
    }
    // getResourceName gives the full package:type/entry name, so a missing backk is reported with
    // a name ending in :id/backk rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown instead of returning null, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
