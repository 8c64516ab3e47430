/*
 * Turns the fragment_contact_us layout into one object that holds a typed, non-null reference to
 * each required view, so callers do not repeat ID lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up every required child by ID and hands them all to
 * the private constructor, and getRoot returns the NestedScrollView at the top. A binding exists
 * only if every listed view was found; otherwise bind throws and names the first missing ID. The
 * fields never change after construction, so a binding stays tied to the one tree it was built
 * from.
 */
package com.velleren.pastaexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.pastaexpress.BoldTextView;
import com.velleren.pastaexpress.R;

/**
 * Holds one public final reference per ID'd view, and because the constructor is private,
 * instances are obtained only through bind or the inflate overloads that call it.
 */
public final class FragmentContactUsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the NestedScrollView type instead of
   * the plain View that the interface declares.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final RecyclerView branches;

  @NonNull
  public final ImageView face;

  @NonNull
  public final TextView faceTxt;

  /**
   * Typed as BoldTextView, so the view at this ID must be that class; another view type would fail
   * with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final BoldTextView hour;

  @NonNull
  public final ImageView insta;

  @NonNull
  public final TextView instaTxt;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutWeb;

  /**
   * Held as a plain View, so any view class placed at this ID is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView mail;

  @NonNull
  public final TextView mailTxt;

  @NonNull
  public final ImageView marker;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final TextView phoneTxt;

  @NonNull
  public final ImageView snapchat;

  @NonNull
  public final TextView twiTxt;

  @NonNull
  public final ImageView twit;

  @NonNull
  public final ImageView web;

  @NonNull
  public final TextView webTxt;

  @NonNull
  public final ImageView whatsapp;

  @NonNull
  public final ImageView youtube;

  /**
   * Only stores the references and checks nothing itself; the non-null guarantee comes from bind
   * having checked each lookup first.
   */
  private FragmentContactUsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView addressTxt, @NonNull RecyclerView branches, @NonNull ImageView face,
      @NonNull TextView faceTxt, @NonNull BoldTextView hour, @NonNull ImageView insta,
      @NonNull TextView instaTxt, @NonNull LinearLayout layoutAddress,
      @NonNull LinearLayout layoutEmail, @NonNull LinearLayout layoutPhone,
      @NonNull LinearLayout layoutWeb, @NonNull View line, @NonNull ImageView logo,
      @NonNull ImageView mail, @NonNull TextView mailTxt, @NonNull ImageView marker,
      @NonNull ImageView phone, @NonNull TextView phoneTxt, @NonNull ImageView snapchat,
      @NonNull TextView twiTxt, @NonNull ImageView twit, @NonNull ImageView web,
      @NonNull TextView webTxt, @NonNull ImageView whatsapp, @NonNull ImageView youtube) {
    this.rootView = rootView;
    this.addressTxt = addressTxt;
    this.branches = branches;
    this.face = face;
    this.faceTxt = faceTxt;
    this.hour = hour;
    this.insta = insta;
    this.instaTxt = instaTxt;
    this.layoutAddress = layoutAddress;
    this.layoutEmail = layoutEmail;
    this.layoutPhone = layoutPhone;
    this.layoutWeb = layoutWeb;
    this.line = line;
    this.logo = logo;
    this.mail = mail;
    this.mailTxt = mailTxt;
    this.marker = marker;
    this.phone = phone;
    this.phoneTxt = phoneTxt;
    this.snapchat = snapchat;
    this.twiTxt = twiTxt;
    this.twit = twit;
    this.web = web;
    this.webTxt = webTxt;
    this.whatsapp = whatsapp;
    this.youtube = youtube;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes have no parent to build LayoutParams
    // from, so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, because inflating with attach set to true
    // would return the parent rather than the layout root. The parent is still used to build
    // correct LayoutParams, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    // Runs the same required-view checks as a direct bind call, so a layout missing a view fails
    // here too.
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that returns null breaks out of this labeled block to the throw below, so the
    // return inside is reached only when all views were found.
    missingId: {
      // id is set before each lookup so it still holds the failing ID after a break. For example,
      // if face is missing, id is R.id.face and the message names it. Because lookups run in this
      // order, only the first missing view is reported.
      id = R.id.address_txt;
      TextView addressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.branches;
      RecyclerView branches = ViewBindings.findChildViewById(rootView, id);
      if (branches == null) {
        break missingId;
      }

      id = R.id.face;
      ImageView face = ViewBindings.findChildViewById(rootView, id);
      if (face == null) {
        break missingId;
      }

      id = R.id.face_txt;
      TextView faceTxt = ViewBindings.findChildViewById(rootView, id);
      if (faceTxt == null) {
        break missingId;
      }

      id = R.id.hour;
      BoldTextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.insta;
      ImageView insta = ViewBindings.findChildViewById(rootView, id);
      if (insta == null) {
        break missingId;
      }

      id = R.id.insta_txt;
      TextView instaTxt = ViewBindings.findChildViewById(rootView, id);
      if (instaTxt == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_email;
      LinearLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layout_web;
      LinearLayout layoutWeb = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeb == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mail;
      ImageView mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.mail_txt;
      TextView mailTxt = ViewBindings.findChildViewById(rootView, id);
      if (mailTxt == null) {
        break missingId;
      }

      id = R.id.marker;
      ImageView marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      id = R.id.phone;
      ImageView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_txt;
      TextView phoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (phoneTxt == null) {
        break missingId;
      }

      id = R.id.snapchat;
      ImageView snapchat = ViewBindings.findChildViewById(rootView, id);
      if (snapchat == null) {
        break missingId;
      }

      id = R.id.twi_txt;
      TextView twiTxt = ViewBindings.findChildViewById(rootView, id);
      if (twiTxt == null) {
        break missingId;
      }

      id = R.id.twit;
      ImageView twit = ViewBindings.findChildViewById(rootView, id);
      if (twit == null) {
        break missingId;
      }

      id = R.id.web;
      ImageView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      id = R.id.web_txt;
      TextView webTxt = ViewBindings.findChildViewById(rootView, id);
      if (webTxt == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      ImageView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      id = R.id.youtube;
      ImageView youtube = ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the inflated root is not a NestedScrollView.
      return new FragmentContactUsBinding((NestedScrollView) rootView, addressTxt, branches, face,
          faceTxt, hour, insta, instaTxt, layoutAddress, layoutEmail, layoutPhone, layoutWeb, line,
          logo, mail, mailTxt, marker, phone, phoneTxt, snapchat, twiTxt, twit, web, webTxt,
          whatsapp, youtube);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies the exact
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
