/*
 * Binds the points_fragment2 layout, whose root is a ScrollView, to an ImageView and two
 * BoldTextView fields. inflate creates the tree and delegates to bind. bind finds the three
 * children in the order img, txt_message, txt_points and throws NullPointerException naming the
 * first missing id.
 */
package com.velleren.pastaexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.pastaexpress.BoldTextView;
import com.velleren.pastaexpress.R;

public final class PointsFragment2Binding implements ViewBinding {
  /**
   * getRoot() returns this with the ScrollView type, so callers can scroll it without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final BoldTextView txtMessage;

  @NonNull
  public final BoldTextView txtPoints;

  private PointsFragment2Binding(@NonNull ScrollView rootView, @NonNull ImageView img,
      @NonNull BoldTextView txtMessage, @NonNull BoldTextView txtPoints) {
    this.rootView = rootView;
    this.img = img;
    this.txtMessage = txtMessage;
    this.txtPoints = txtPoints;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching is left to the next lines, which
    // need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.points_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsFragment2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing id available after the break, e.g.
      // R.id.txt_points when img and txt_message were found.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt_message;
      BoldTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_points;
      BoldTextView txtPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtPoints == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; otherwise ClassCastException is thrown
      // instead of the missing-view error.
      return new PointsFragment2Binding((ScrollView) rootView, img, txtMessage, txtPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
