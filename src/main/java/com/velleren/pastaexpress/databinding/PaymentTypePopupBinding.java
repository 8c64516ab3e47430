/*
 * Binds the payment_type_popup layout. inflate creates the view tree and passes its root to bind,
 * which fetches two Buttons, two RadioButtons and the options container by id and stores them with
 * the root. A missing id ends binding with a NullPointerException naming the first one not found.
 * The out field is not looked up: it is the root view itself, so out and getRoot() return the same
 * object.
 */
package com.velleren.pastaexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.pastaexpress.R;

public final class PaymentTypePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cash;

  @NonNull
  public final RadioButton credit;

  @NonNull
  public final RadioButton debit;

  @NonNull
  public final Button online;

  @NonNull
  public final RelativeLayout options;

  /**
   * Always the same view as rootView; bind assigns it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout out;

  private PaymentTypePopupBinding(@NonNull RelativeLayout rootView, @NonNull Button cash,
      @NonNull RadioButton credit, @NonNull RadioButton debit, @NonNull Button online,
      @NonNull RelativeLayout options, @NonNull RelativeLayout out) {
    this.rootView = rootView;
    this.cash = cash;
    this.credit = credit;
    this.debit = debit;
    this.online = online;
    this.options = options;
    this.out = out;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTypePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTypePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching is done by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.payment_type_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentTypePopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run cash, credit, debit, online, options; the first null breaks here with id set to
    // that view's id.
    missingId: {
      id = R.id.cash;
      Button cash = ViewBindings.findChildViewById(rootView, id);
      if (cash == null) {
        break missingId;
      }

      id = R.id.credit;
      RadioButton credit = ViewBindings.findChildViewById(rootView, id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.debit;
      RadioButton debit = ViewBindings.findChildViewById(rootView, id);
      if (debit == null) {
        break missingId;
      }

      id = R.id.online;
      Button online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.options;
      RelativeLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      // out needs no lookup or null check because it is the root; a root of another type throws
      // ClassCastException at this cast.
      RelativeLayout out = (RelativeLayout) rootView;

      return new PaymentTypePopupBinding((RelativeLayout) rootView, cash, credit, debit, online,
          options, out);
    }
    // Reached only through a break, so id always names a view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
