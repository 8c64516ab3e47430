/*
 * Binds the pop_regions layout: a RelativeLayout root holding one RecyclerView found by the id
 * region_recycler. inflate creates the tree and delegates to bind, which throws
 * NullPointerException naming that id when the RecyclerView is absent.
 */
package com.velleren.pastaexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.pastaexpress.R;

public final class PopRegionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only looked-up child; it is non-null once bind returns.
   */
  @NonNull
  public final RecyclerView regionRecycler;

  private PopRegionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView regionRecycler) {
    this.rootView = rootView;
    this.regionRecycler = regionRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRegionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRegionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because the add is done by hand below.
    View root = inflater.inflate(R.layout.pop_regions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRegionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With a single lookup, a break here always leaves id equal to R.id.region_recycler.
      id = R.id.region_recycler;
      RecyclerView regionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (regionRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new PopRegionsBinding((RelativeLayout) rootView, regionRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
