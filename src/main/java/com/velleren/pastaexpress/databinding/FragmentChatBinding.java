/*
 * Holds typed references to the views of the fragment_chat layout, built either by inflating the
 * layout or by binding an existing root. The inflate overloads create the tree and pass its root
 * to bind, which looks up each required id beneath it in a fixed order and throws a
 * NullPointerException naming the first one absent. Only if all are found does it call the private
 * constructor that stores them in final fields.
 */
package com.velleren.pastaexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.pastaexpress.R;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText comment;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout image;

  @NonNull
  public final RelativeLayout m;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final ImageView send;

  @NonNull
  public final RelativeLayout ss;

  /**
   * Private and reached only from bind after every lookup has succeeded; arguments are matched
   * only by position, and the two RelativeLayout parameters m and ss could be swapped without a
   * compile error.
   */
  private FragmentChatBinding(@NonNull RelativeLayout rootView, @NonNull EditText comment,
      @NonNull LinearLayout container, @NonNull LinearLayout image, @NonNull RelativeLayout m,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollview, @NonNull ImageView send,
      @NonNull RelativeLayout ss) {
    this.rootView = rootView;
    this.comment = comment;
    this.container = container;
    this.image = image;
    this.m = m;
    this.progressBar = progressBar;
    this.scrollview = scrollview;
    this.send = send;
    this.ss = ss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done afterwards by addView so the inflater
    // returns the layout root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id at the view that was not found; with comment
    // and send both missing, comment is checked first and is the one named in the exception.
    missingId: {
      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      LinearLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.m;
      RelativeLayout m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.ss;
      RelativeLayout ss = ViewBindings.findChildViewById(rootView, id);
      if (ss == null) {
        break missingId;
      }

      // Every stored view here comes from a descendant lookup, none from the root itself; the root
      // is cast to RelativeLayout, throwing ClassCastException if the layout's top view is another
      // type.
      return new FragmentChatBinding((RelativeLayout) rootView, comment, container, image, m,
          progressBar, scrollview, send, ss);
    }
    // For example, a layout without ss yields "Missing required view with ID:
    // com.velleren.pastaexpress:id/ss".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
