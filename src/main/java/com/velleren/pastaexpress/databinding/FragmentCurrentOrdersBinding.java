/*
 * Gives typed access to the views of the fragment_current_orders layout. inflate builds the tree
 * and passes its root to bind, which checks each required child by ID before constructing the
 * binding. The root is itself one of the bound views, so rootView and fragOrders are the same
 * object.
 */
package com.velleren.pastaexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.pastaexpress.R;

public final class FragmentCurrentOrdersBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NestedScrollView fragOrders;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentCurrentOrdersBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout container, @NonNull NestedScrollView fragOrders,
      @NonNull ImageView image, @NonNull TextView message, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.container = container;
    this.fragOrders = fragOrders;
    this.image = image;
    this.message = message;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root; attaching, when asked, is done by the
    // explicit addView below, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_current_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentOrdersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block leads to the throw, so construction happens only when every
    // lookup succeeds.
    missingId: {
      // The ID is recorded before the lookup so that, on failure, the error names this view.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Not looked up: the root view carries this ID itself, so it is cast directly and can never
      // be missing. The cast throws a ClassCastException if the root is not a NestedScrollView.
      NestedScrollView fragOrders = (NestedScrollView) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as fragOrders.
      return new FragmentCurrentOrdersBinding((NestedScrollView) rootView, container, fragOrders,
          image, message, progressBar);
    }
    // id holds the first ID whose lookup failed, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
