/*
 * Binds layout fragment_dish_photos, whose root must be a FrameLayout, and its one required
 * ImageView, dish_photo. The inflate overloads inflate the layout and pass the root to bind, which
 * fails with a NullPointerException naming dish_photo if it is absent.
 */
package com.velleren.pastaexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.pastaexpress.R;

public final class FragmentDishPhotosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dishPhoto;

  private FragmentDishPhotosBinding(@NonNull FrameLayout rootView, @NonNull ImageView dishPhoto) {
    this.rootView = rootView;
    this.dishPhoto = dishPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDishPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Inflation never attaches, so the
   * returned root is the layout's own view rather than parent.
   */
  @NonNull
  public static FragmentDishPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dish_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDishPhotosBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.dish_photo;
      ImageView dishPhoto = ViewBindings.findChildViewById(rootView, id);
      if (dishPhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentDishPhotosBinding((FrameLayout) rootView, dishPhoto);
    }
    // Reached only when dish_photo was not found; getResourceName turns its id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
