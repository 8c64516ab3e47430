/*
 * Binds the profile_fragment layout, a ScrollView root, to thirteen child views: RelativeLayout
 * rows, BoldTextView labels, ImageViews and a Switch. inflate builds the tree and passes the root
 * to bind. bind looks up each child by id in the order the fields are declared and builds the
 * binding only when all thirteen are found. The first absent id aborts binding with a
 * NullPointerException carrying its resource name, so later ids in the list are never checked.
 */
package com.velleren.pastaexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.pastaexpress.BoldTextView;
import com.velleren.pastaexpress.R;

public final class ProfileFragmentBinding implements ViewBinding {
  /**
   * Typed as ScrollView so getRoot() can return it without widening to View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout address;

  @NonNull
  public final BoldTextView allow;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView back2;

  @NonNull
  public final BoldTextView changelanguage;

  /**
   * Typed as the framework class android.widget.Switch; a view of an unrelated class at this id
   * would fail with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final Switch closeNotifications;

  @NonNull
  public final RelativeLayout edit;

  @NonNull
  public final ImageView fav;

  @NonNull
  public final BoldTextView lang;

  @NonNull
  public final RelativeLayout language;

  @NonNull
  public final RelativeLayout notification;

  @NonNull
  public final BoldTextView paymentInfo;

  @NonNull
  public final RelativeLayout refNum;

  /**
   * Private and fed only by bind, so all thirteen fields are non-null in any instance.
   */
  private ProfileFragmentBinding(@NonNull ScrollView rootView, @NonNull RelativeLayout address,
      @NonNull BoldTextView allow, @NonNull ImageView back, @NonNull ImageView back2,
      @NonNull BoldTextView changelanguage, @NonNull Switch closeNotifications,
      @NonNull RelativeLayout edit, @NonNull ImageView fav, @NonNull BoldTextView lang,
      @NonNull RelativeLayout language, @NonNull RelativeLayout notification,
      @NonNull BoldTextView paymentInfo, @NonNull RelativeLayout refNum) {
    this.rootView = rootView;
    this.address = address;
    this.allow = allow;
    this.back = back;
    this.back2 = back2;
    this.changelanguage = changelanguage;
    this.closeNotifications = closeNotifications;
    this.edit = edit;
    this.fav = fav;
    this.lang = lang;
    this.language = language;
    this.notification = notification;
    this.paymentInfo = paymentInfo;
    this.refNum = refNum;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; parent, when given, only supplies layout
    // params, and the add below needs it non-null.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All thirteen lookups follow one pattern: set id, find the child, break on null. If back2 is
    // missing, for example, address through back have already been found and id equals R.id.back2
    // at the break.
    missingId: {
      id = R.id.address;
      RelativeLayout address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.allow;
      BoldTextView allow = ViewBindings.findChildViewById(rootView, id);
      if (allow == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back2;
      ImageView back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.changelanguage;
      BoldTextView changelanguage = ViewBindings.findChildViewById(rootView, id);
      if (changelanguage == null) {
        break missingId;
      }

      id = R.id.close_notifications;
      Switch closeNotifications = ViewBindings.findChildViewById(rootView, id);
      if (closeNotifications == null) {
        break missingId;
      }

      id = R.id.edit;
      RelativeLayout edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.fav;
      ImageView fav = ViewBindings.findChildViewById(rootView, id);
      if (fav == null) {
        break missingId;
      }

      id = R.id.lang;
      BoldTextView lang = ViewBindings.findChildViewById(rootView, id);
      if (lang == null) {
        break missingId;
      }

      id = R.id.language;
      RelativeLayout language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.notification;
      RelativeLayout notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.payment_info;
      BoldTextView paymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }

      id = R.id.ref_num;
      RelativeLayout refNum = ViewBindings.findChildViewById(rootView, id);
      if (refNum == null) {
        break missingId;
      }

      // The root is cast: a root that is not a ScrollView throws ClassCastException even when
      // every child was found.
      return new ProfileFragmentBinding((ScrollView) rootView, address, allow, back, back2,
          changelanguage, closeNotifications, edit, fav, lang, language, notification, paymentInfo,
          refNum);
    }
    // Runs only after a break; getResourceName turns the integer id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
