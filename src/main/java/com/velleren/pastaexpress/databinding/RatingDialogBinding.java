/*
 * Binds the rating_dialog layout: a RelativeLayout root with an EditText, a RatingBar, two
 * Buttons, an ImageView and two TextViews. inflate creates the tree and hands it to bind, which
 * finds the seven children by id in the order of the fields and stores them with the root. A
 * missing id stops binding with a NullPointerException that names it, so callers either get every
 * view or no binding at all.
 */
package com.velleren.pastaexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.pastaexpress.R;

public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText addComment;

  @NonNull
  public final Button dismiss;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt1;

  /**
   * Stores the views exactly as bind found them; only bind calls this constructor.
   */
  private RatingDialogBinding(@NonNull RelativeLayout rootView, @NonNull EditText addComment,
      @NonNull Button dismiss, @NonNull ImageView img, @NonNull RatingBar rating,
      @NonNull Button submit, @NonNull TextView txt, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.addComment = addComment;
    this.dismiss = dismiss;
    this.img = img;
    this.rating = rating;
    this.submit = submit;
    this.txt = txt;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument inflate with no parent, so the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent, if not null, only shapes the root's layout params, and
    // the add on the next lines needs a non-null parent.
    View root = inflater.inflate(R.layout.rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order of checks: add_comment, dismiss, img, rating, submit, txt, txt1; if only txt1 is
      // absent, six lookups succeed before the break leaves id set to R.id.txt1.
      id = R.id.add_comment;
      EditText addComment = ViewBindings.findChildViewById(rootView, id);
      if (addComment == null) {
        break missingId;
      }

      id = R.id.dismiss;
      Button dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // The root is cast, not looked up, and must be a RelativeLayout or ClassCastException is
      // thrown.
      return new RatingDialogBinding((RelativeLayout) rootView, addComment, dismiss, img, rating,
          submit, txt, txt1);
    }
    // id still holds the failed lookup's value, which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
