/*
 * Binds the pop_adv layout. inflate builds the view tree, and bind collects the bar container, the
 * cancel text, two ImageViews and the root. The four children are found by id in order, and the
 * first missing one stops binding with a NullPointerException carrying its resource name. out is
 * the RelativeLayout root itself, so it and getRoot() refer to one view.
 */
package com.velleren.pastaexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.pastaexpress.R;

public final class PopAdvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView closeAd;

  @NonNull
  public final ImageView image;

  /**
   * Set from the root in bind, not found as a child, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout out;

  private PopAdvBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bar,
      @NonNull TextView cancel, @NonNull ImageView closeAd, @NonNull ImageView image,
      @NonNull RelativeLayout out) {
    this.rootView = rootView;
    this.bar = bar;
    this.cancel = cancel;
    this.closeAd = closeAd;
    this.image = image;
    this.out = out;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAdvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAdvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the current lookup so the error path can report which one failed, e.g.
      // R.id.close_ad when bar and cancel exist.
      id = R.id.bar;
      RelativeLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close_ad;
      ImageView closeAd = ViewBindings.findChildViewById(rootView, id);
      if (closeAd == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      RelativeLayout out = (RelativeLayout) rootView;

      // rootView is passed twice, once as the root and once as out.
      return new PopAdvBinding((RelativeLayout) rootView, bar, cancel, closeAd, image, out);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
