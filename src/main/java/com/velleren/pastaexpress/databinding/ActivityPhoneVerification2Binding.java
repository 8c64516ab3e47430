/*
 * Maps the phone-verification layout R.layout.activity_phone_verification2 onto typed fields:
 * inflate creates the view tree and bind resolves twenty-five children by id, one after another,
 * before constructing the holder. A lookup that comes back null stops the sequence at once and
 * turns into an exception naming that id, so no instance ever exists with a missing view. After
 * construction the fields never change, and getRoot yields the ScrollView to show.
 */
package com.velleren.pastaexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.pastaexpress.BoldTextView;
import com.velleren.pastaexpress.R;

public final class ActivityPhoneVerification2Binding implements ViewBinding {
  /**
   * Private root reached only through getRoot; bind supplies it by casting the inflated view to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView containerWhatsApp;

  /**
   * Each of the six digit boxes is its own field with no collection among the members, so any loop
   * over them has to build its own list in digit1-to-digit6 order.
   */
  @NonNull
  public final EditText digit1;

  @NonNull
  public final EditText digit2;

  @NonNull
  public final EditText digit3;

  @NonNull
  public final EditText digit4;

  @NonNull
  public final EditText digit5;

  @NonNull
  public final EditText digit6;

  @NonNull
  public final RelativeLayout digits;

  @NonNull
  public final CardView header;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final Button login;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Six RelativeLayouts bound one by one, rel1 first; a missing rel3, for example, is reported
   * before rel4 to rel6 are even looked up.
   */
  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final RelativeLayout rel4;

  @NonNull
  public final RelativeLayout rel5;

  @NonNull
  public final RelativeLayout rel6;

  @NonNull
  public final Button sms;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  /**
   * Typed as the app's own text view class, so the layout view with id txt_title must be that
   * class or a subclass or bind fails with ClassCastException at its assignment.
   */
  @NonNull
  public final BoldTextView txtTitle;

  @NonNull
  public final Button whatsapp;

  /**
   * Only bind calls this, and only after each lookup succeeded; because many parameters share a
   * type, swapping two such as digit3 and digit4 in the call would compile and silently mislabel
   * the fields.
   */
  private ActivityPhoneVerification2Binding(@NonNull ScrollView rootView, @NonNull ImageView back,
      @NonNull CardView containerWhatsApp, @NonNull EditText digit1, @NonNull EditText digit2,
      @NonNull EditText digit3, @NonNull EditText digit4, @NonNull EditText digit5,
      @NonNull EditText digit6, @NonNull RelativeLayout digits, @NonNull CardView header,
      @NonNull ImageView iv, @NonNull Button login, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel3,
      @NonNull RelativeLayout rel4, @NonNull RelativeLayout rel5, @NonNull RelativeLayout rel6,
      @NonNull Button sms, @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3,
      @NonNull BoldTextView txtTitle, @NonNull Button whatsapp) {
    this.rootView = rootView;
    this.back = back;
    this.containerWhatsApp = containerWhatsApp;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.digit5 = digit5;
    this.digit6 = digit6;
    this.digits = digits;
    this.header = header;
    this.iv = iv;
    this.login = login;
    this.progressBar = progressBar;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.rel4 = rel4;
    this.rel5 = rel5;
    this.rel6 = rel6;
    this.sms = sms;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txtTitle = txtTitle;
    this.whatsapp = whatsapp;
  }

  /**
   * Returns the same object bind received, so it is the view inflate created, not a parent it may
   * have been added to.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneVerification2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are derived from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneVerification2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets layout params match that parent while
    // attaching is done by hand below; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_phone_verification2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneVerification2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block is the single failure exit: the return is skipped and id
    // keeps the value of the lookup that failed, e.g. a null from R.id.header leaves id at
    // R.id.header with iv and later views never searched.
    missingId: {
      id = R.id.back;
      // Null here means the id is absent below the root; the generic result of findChildViewById
      // is checked against the local's type on assignment.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.containerWhatsApp;
      CardView containerWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (containerWhatsApp == null) {
        break missingId;
      }

      id = R.id.digit1;
      EditText digit1 = ViewBindings.findChildViewById(rootView, id);
      if (digit1 == null) {
        break missingId;
      }

      id = R.id.digit2;
      EditText digit2 = ViewBindings.findChildViewById(rootView, id);
      if (digit2 == null) {
        break missingId;
      }

      id = R.id.digit3;
      EditText digit3 = ViewBindings.findChildViewById(rootView, id);
      if (digit3 == null) {
        break missingId;
      }

      id = R.id.digit4;
      EditText digit4 = ViewBindings.findChildViewById(rootView, id);
      if (digit4 == null) {
        break missingId;
      }

      id = R.id.digit5;
      EditText digit5 = ViewBindings.findChildViewById(rootView, id);
      if (digit5 == null) {
        break missingId;
      }

      id = R.id.digit6;
      EditText digit6 = ViewBindings.findChildViewById(rootView, id);
      if (digit6 == null) {
        break missingId;
      }

      id = R.id.digits;
      RelativeLayout digits = ViewBindings.findChildViewById(rootView, id);
      if (digits == null) {
        break missingId;
      }

      id = R.id.header;
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel2;
      RelativeLayout rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.rel3;
      RelativeLayout rel3 = ViewBindings.findChildViewById(rootView, id);
      if (rel3 == null) {
        break missingId;
      }

      id = R.id.rel4;
      RelativeLayout rel4 = ViewBindings.findChildViewById(rootView, id);
      if (rel4 == null) {
        break missingId;
      }

      id = R.id.rel5;
      RelativeLayout rel5 = ViewBindings.findChildViewById(rootView, id);
      if (rel5 == null) {
        break missingId;
      }

      id = R.id.rel6;
      RelativeLayout rel6 = ViewBindings.findChildViewById(rootView, id);
      if (rel6 == null) {
        break missingId;
      }

      id = R.id.sms;
      Button sms = ViewBindings.findChildViewById(rootView, id);
      if (sms == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BoldTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      Button whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // The root cast is done last, so a root of another type passes every lookup and then throws
      // ClassCastException at this line.
      return new ActivityPhoneVerification2Binding((ScrollView) rootView, back, containerWhatsApp,
          digit1, digit2, digit3, digit4, digit5, digit6, digits, header, iv, login, progressBar,
          rel1, rel2, rel3, rel4, rel5, rel6, sms, txt1, txt2, txt3, txtTitle, whatsapp);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.velleren.pastaexpress:id/digit4".
    String missingId = rootView.getResources().getResourceName(id);
    // An exception instead of null keeps partial bindings from reaching callers; getResourceName
    // throws NotFoundException itself if the id has no name in these resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
