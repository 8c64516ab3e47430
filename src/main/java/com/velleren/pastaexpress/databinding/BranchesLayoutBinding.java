/*
 * Binds the branches layout, whose root must be a LinearLayout, exposing one phone image and three
 * text views as final fields. Both inflate calls end in bind, which looks the four views up by id.
 * It either returns a fully populated binding or throws, naming the first missing id.
 */
package com.velleren.pastaexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.pastaexpress.R;

/**
 * This class holds references to all the views of branches_layout.xml.
 */
public final class BranchesLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so callers of getRoot need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  private BranchesLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView phone,
      @NonNull TextView txt, @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.phone = phone;
    this.txt = txt;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given, so the call returns this layout's root
    // rather than parent; parent only supplies LayoutParams. addView attaches the root afterwards
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.branches_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchesLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.phone;
      ImageView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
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

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout fails the
      // cast with ClassCastException.
      return new BranchesLayoutBinding((LinearLayout) rootView, phone, txt, txt1, txt2);
    }
    // For example, if txt1 is absent, id equals R.id.txt1 and the message ends with that id's
    // resource name; the txt2 lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
