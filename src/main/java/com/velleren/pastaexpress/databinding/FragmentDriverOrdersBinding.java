/*
 * Binds the two children of the driver orders layout, a ViewPager and a TabLayout, to fields,
 * either after inflating R.layout.fragment_driver_orders or on a tree the caller already holds.
 * inflate creates the root with layout params taken from the optional parent, adds the root to
 * parent only when asked, and hands it to bind. bind finds pager and then tabDots, and throws
 * naming the first one that is missing.
 */
package com.velleren.pastaexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velleren.pastaexpress.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentDriverOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabDots;

  private FragmentDriverOrdersBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager pager,
      @NonNull TabLayout tabDots) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabDots = tabDots;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_driver_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverOrdersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If pager is missing, id still holds R.id.pager at the break, and tabDots is never searched.
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabDots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after both lookups have succeeded.
      return new FragmentDriverOrdersBinding((RelativeLayout) rootView, pager, tabDots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
