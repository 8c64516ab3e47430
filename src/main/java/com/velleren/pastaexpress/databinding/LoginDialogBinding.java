/*
 * Binds the six views of the login_dialog layout, three TextViews each paired with a LinearLayout,
 * to typed fields. Inflation goes through bind, which checks each ID in turn and either constructs
 * the binding or throws with the name of the first missing view. The root must be a LinearLayout.
 */
package com.velleren.pastaexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.pastaexpress.R;

public final class LoginDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout cancelLin;

  @NonNull
  public final TextView login;

  @NonNull
  public final LinearLayout loginLin;

  @NonNull
  public final TextView register;

  @NonNull
  public final LinearLayout registerLin;

  /**
   * Private, so bind, which has null-checked every argument, is the only caller.
   */
  private LoginDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout cancelLin, @NonNull TextView login, @NonNull LinearLayout loginLin,
      @NonNull TextView register, @NonNull LinearLayout registerLin) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelLin = cancelLin;
    this.login = login;
    this.loginLin = loginLin;
    this.register = register;
    this.registerLin = registerLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; addView below does that, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID in "id" so a missing view can be named in the exception.
    int id;
    // Leaving this block early skips construction and lands on the exception, with id naming the
    // view that was absent.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Checked after cancel: if cancel and cancel_lin were both missing, only cancel would be
      // reported.
      id = R.id.cancel_lin;
      LinearLayout cancelLin = ViewBindings.findChildViewById(rootView, id);
      if (cancelLin == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_lin;
      LinearLayout loginLin = ViewBindings.findChildViewById(rootView, id);
      if (loginLin == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.register_lin;
      LinearLayout registerLin = ViewBindings.findChildViewById(rootView, id);
      if (registerLin == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws a ClassCastException if the
      // root is not a LinearLayout.
      return new LoginDialogBinding((LinearLayout) rootView, cancel, cancelLin, login, loginLin,
          register, registerLin);
    }
    // The resource name, ending for example in :id/login_lin, replaces the bare integer so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
