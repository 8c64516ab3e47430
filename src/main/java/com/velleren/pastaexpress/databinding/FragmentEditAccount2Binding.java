/*
 * Binds the edit account form's views to typed fields under a ScrollView root: five EditText
 * inputs, a Button and three TextViews. inflate builds R.layout.fragment_edit_account2, attaches
 * it to parent only when attachToParent is true, and passes the root to bind. bind looks up the
 * nine children in field order. It returns an instance only when all of them are found; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.velleren.pastaexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.pastaexpress.R;

public final class FragmentEditAccount2Binding implements ViewBinding {
  /**
   * The root is typed as ScrollView; bind casts the given view to it, so a layout with another
   * root class throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final TextView e1;

  @NonNull
  public final TextView e2;

  @NonNull
  public final TextView e3;

  @NonNull
  public final Button edit;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phone;

  /**
   * Private, so only bind builds instances. email, name, password and phone are consecutive
   * EditText parameters, so an order slip among them at the call in bind would still compile but
   * would bind the wrong input to a field.
   */
  private FragmentEditAccount2Binding(@NonNull ScrollView rootView,
      @NonNull EditText confirmPassword, @NonNull TextView e1, @NonNull TextView e2,
      @NonNull TextView e3, @NonNull Button edit, @NonNull EditText email, @NonNull EditText name,
      @NonNull EditText password, @NonNull EditText phone) {
    this.rootView = rootView;
    this.confirmPassword = confirmPassword;
    this.e1 = e1;
    this.e2 = e2;
    this.e3 = e3;
    this.edit = edit;
    this.email = email;
    this.name = name;
    this.password = password;
    this.phone = phone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAccount2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAccount2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the root being attached, so inflate returns the
    // form root rather than the parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_edit_account2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAccount2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each break leaves id at the failing lookup. For example, with e2 absent, the message names
    // e2, and e3 and the views after it are never searched.
    missingId: {
      id = R.id.confirm_password;
      EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.e1;
      TextView e1 = ViewBindings.findChildViewById(rootView, id);
      if (e1 == null) {
        break missingId;
      }

      id = R.id.e2;
      TextView e2 = ViewBindings.findChildViewById(rootView, id);
      if (e2 == null) {
        break missingId;
      }

      id = R.id.e3;
      TextView e3 = ViewBindings.findChildViewById(rootView, id);
      if (e3 == null) {
        break missingId;
      }

      id = R.id.edit;
      Button edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // Reached only when all nine views exist; the ScrollView cast is the last check that can
      // fail.
      return new FragmentEditAccount2Binding((ScrollView) rootView, confirmPassword, e1, e2, e3,
          edit, email, name, password, phone);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
