/*
 * Binds the restore layout's eight child views to typed final fields: inflate builds the tree from
 * R.layout.activity_restore2 and passes its root to bind, which looks each view up by id in field
 * order and constructs the holder only if all eight exist. The first missing view aborts with an
 * exception naming its id.
 */
package com.velleren.pastaexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.pastaexpress.BoldTextView;
import com.velleren.pastaexpress.R;

public final class ActivityRestore2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText email;

  @NonNull
  public final CardView header;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText newpassword;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BoldTextView txtTitle;

  @NonNull
  public final TextView warning1;

  /**
   * Private so only bind builds instances; email and newpassword are both EditText, so swapping
   * them in bind's call would compile and bind each field to the other view.
   */
  private ActivityRestore2Binding(@NonNull ScrollView rootView, @NonNull ImageView back,
      @NonNull EditText email, @NonNull CardView header, @NonNull Button login,
      @NonNull EditText newpassword, @NonNull ProgressBar progressBar,
      @NonNull BoldTextView txtTitle, @NonNull TextView warning1) {
    this.rootView = rootView;
    this.back = back;
    this.email = email;
    this.header = header;
    this.login = login;
    this.newpassword = newpassword;
    this.progressBar = progressBar;
    this.txtTitle = txtTitle;
    this.warning1 = warning1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestore2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here lets the inflater fit layout params to parent while adding is done
    // below; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_restore2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestore2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup, e.g. if email is found but header is not, id is
    // R.id.header and login onward are skipped.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.header;
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.newpassword;
      EditText newpassword = ViewBindings.findChildViewById(rootView, id);
      if (newpassword == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      // Assignment to the app's own text view type throws ClassCastException if the view with id
      // txt_title is some other class.
      BoldTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.warning1;
      TextView warning1 = ViewBindings.findChildViewById(rootView, id);
      if (warning1 == null) {
        break missingId;
      }

      // The root cast runs only after all lookups pass, so a root that is not a ScrollView throws
      // ClassCastException here.
      return new ActivityRestore2Binding((ScrollView) rootView, back, email, header, login,
          newpassword, progressBar, txtTitle, warning1);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.velleren.pastaexpress:id/warning1".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps callers from ever holding a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
