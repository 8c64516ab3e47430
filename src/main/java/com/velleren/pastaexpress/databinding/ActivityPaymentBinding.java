/*
 * Wraps the payment layout in a typed holder: inflate builds the view tree and hands its root to
 * bind, which looks up the single WebView child and fails fast if it is absent, and getRoot
 * returns the RelativeLayout at the top.
 */
package com.velleren.pastaexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.pastaexpress.R;

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final WebView pdf;

  private ActivityPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull WebView pdf) {
    this.rootView = rootView;
    this.container = container;
    this.pdf = pdf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the inflater fit layout params to parent
    // while the add happens in the next step; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // The root itself serves as container, so container and getRoot() refer to the same
    // RelativeLayout; a root of any other type throws ClassCastException here.
    RelativeLayout container = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.pdf;
      WebView pdf = ViewBindings.findChildViewById(rootView, id);
      if (pdf == null) {
        break missingId;
      }

      return new ActivityPaymentBinding((RelativeLayout) rootView, container, pdf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
