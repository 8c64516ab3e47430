/*
 * Binds the points_fragment layout, with a ScrollView root, to one ImageView and two BoldTextView
 * children. The fields match PointsFragment2Binding, but the layout inflated here is
 * points_fragment. inflate feeds the new root to bind, which returns a binding only when all three
 * ids are found.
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

public final class PointsFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final BoldTextView txtMessage;

  @NonNull
  public final BoldTextView txtPoints;

  /**
   * Reachable only from bind, so a constructed binding never holds a null field.
   */
  private PointsFragmentBinding(@NonNull ScrollView rootView, @NonNull ImageView img,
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
  public static PointsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and its root has no layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.points_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup jumps past the return to the error path below the block.
    missingId: {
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

      // The root itself is not looked up by id; it is only cast, and it must be a ScrollView.
      return new PointsFragmentBinding((ScrollView) rootView, img, txtMessage, txtPoints);
    }
    // Converts the stored id into its resource name, so the message shows the entry rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
