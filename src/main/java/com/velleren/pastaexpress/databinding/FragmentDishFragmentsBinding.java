/*
 * Binds the views of layout fragment_dish__fragments to typed final fields, so callers reach each
 * child without their own findViewById calls or casts. The only way to get a binding is bind: it
 * is called either directly on a view already inflated from this layout, or through the two
 * inflate overloads, which inflate the layout and then pass the root to bind. bind looks up each
 * required id under the root in a fixed order and stops at the first one that is absent, throwing
 * a NullPointerException that names it. So a binding either holds every view or is never created.
 * The root must be a RelativeLayout; it is kept both as rootView, returned by getRoot, and as the
 * public field dishFrg.
 */
package com.velleren.pastaexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velleren.pastaexpress.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances only hold references: every field is final and set once by the private constructor,
 * and bind is its only caller. So each field points at a view that was present under the root when
 * bind ran.
 */
public final class FragmentDishFragmentsBinding implements ViewBinding {
  /**
   * Same RelativeLayout object as dishFrg. It is kept private and exposed through getRoot, the
   * accessor the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView additions;

  @NonNull
  public final RelativeLayout additionsRel;

  @NonNull
  public final TextView additionsTxt;

  @NonNull
  public final Button addtocart;

  @NonNull
  public final ImageView back1;

  @NonNull
  public final ImageView back2;

  @NonNull
  public final ImageView back3;

  @NonNull
  public final ImageView back4;

  @NonNull
  public final ImageView back5;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView desc;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so this field and
   * getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout dishFrg;

  @NonNull
  public final Button doRate;

  @NonNull
  public final RelativeLayout drinkRel;

  @NonNull
  public final TextView drinkTxt;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final LinearLayout editt;

  @NonNull
  public final ImageView love;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText note;

  @NonNull
  public final RelativeLayout noteRel;

  @NonNull
  public final RelativeLayout noteRel1;

  @NonNull
  public final TextView noteTxt;

  @NonNull
  public final TextView optional;

  @NonNull
  public final TextView optional2;

  @NonNull
  public final Button orignal;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final RelativeLayout potatoRel;

  @NonNull
  public final TextView potatoTxt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout quann;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final RelativeLayout rating2;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final RecyclerView recyclerAdditions;

  @NonNull
  public final RecyclerView recyclerDrinks;

  @NonNull
  public final RecyclerView recyclerPotatos;

  @NonNull
  public final RecyclerView recyclerRemoves;

  @NonNull
  public final RecyclerView recyclerSizes;

  @NonNull
  public final TextView removes;

  @NonNull
  public final RelativeLayout removesRel;

  @NonNull
  public final TextView removesTxt;

  @NonNull
  public final RelativeLayout sep2;

  @NonNull
  public final RelativeLayout sep3;

  @NonNull
  public final RelativeLayout sep4;

  @NonNull
  public final RelativeLayout sep5;

  @NonNull
  public final RelativeLayout sizes;

  @NonNull
  public final Button spicy;

  @NonNull
  public final RelativeLayout spicyRel;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final TextView usercomment;

  @NonNull
  public final TextView username;

  @NonNull
  public final RatingBar userrate;

  /**
   * Takes views that bind has already found and cast, and stores them as they come; it does no
   * lookups or null checks of its own. Argument order must match the parameter list exactly. Many
   * neighbours share a type (back1 to back5 are all ImageViews, sep2 to sep5 all RelativeLayouts),
   * so a swap would still compile but bind the wrong view.
   */
  private FragmentDishFragmentsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView additions, @NonNull RelativeLayout additionsRel,
      @NonNull TextView additionsTxt, @NonNull Button addtocart, @NonNull ImageView back1,
      @NonNull ImageView back2, @NonNull ImageView back3, @NonNull ImageView back4,
      @NonNull ImageView back5, @NonNull ImageView delete, @NonNull TextView desc,
      @NonNull RelativeLayout dishFrg, @NonNull Button doRate, @NonNull RelativeLayout drinkRel,
      @NonNull TextView drinkTxt, @NonNull ImageView edit, @NonNull LinearLayout editt,
      @NonNull ImageView love, @NonNull ImageView minus, @NonNull TextView more, @NonNull TextView name,
      @NonNull EditText note, @NonNull RelativeLayout noteRel, @NonNull RelativeLayout noteRel1,
      @NonNull TextView noteTxt, @NonNull TextView optional, @NonNull TextView optional2,
      @NonNull Button orignal, @NonNull ViewPager pager, @NonNull ImageView plus,
      @NonNull RelativeLayout potatoRel, @NonNull TextView potatoTxt, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout quann, @NonNull TextView quantity, @NonNull RatingBar rating,
      @NonNull RelativeLayout rating2, @NonNull TextView ratingTitle,
      @NonNull RecyclerView recyclerAdditions, @NonNull RecyclerView recyclerDrinks,
      @NonNull RecyclerView recyclerPotatos, @NonNull RecyclerView recyclerRemoves,
      @NonNull RecyclerView recyclerSizes, @NonNull TextView removes,
      @NonNull RelativeLayout removesRel, @NonNull TextView removesTxt, @NonNull RelativeLayout sep2,
      @NonNull RelativeLayout sep3, @NonNull RelativeLayout sep4, @NonNull RelativeLayout sep5,
      @NonNull RelativeLayout sizes, @NonNull Button spicy, @NonNull RelativeLayout spicyRel,
      @NonNull TabLayout tabDots, @NonNull TextView usercomment, @NonNull TextView username,
      @NonNull RatingBar userrate) {
    this.rootView = rootView;
    this.additions = additions;
    this.additionsRel = additionsRel;
    this.additionsTxt = additionsTxt;
    this.addtocart = addtocart;
    this.back1 = back1;
    this.back2 = back2;
    this.back3 = back3;
    this.back4 = back4;
    this.back5 = back5;
    this.delete = delete;
    this.desc = desc;
    this.dishFrg = dishFrg;
    this.doRate = doRate;
    this.drinkRel = drinkRel;
    this.drinkTxt = drinkTxt;
    this.edit = edit;
    this.editt = editt;
    this.love = love;
    this.minus = minus;
    this.more = more;
    this.name = name;
    this.note = note;
    this.noteRel = noteRel;
    this.noteRel1 = noteRel1;
    this.noteTxt = noteTxt;
    this.optional = optional;
    this.optional2 = optional2;
    this.orignal = orignal;
    this.pager = pager;
    this.plus = plus;
    this.potatoRel = potatoRel;
    this.potatoTxt = potatoTxt;
    this.progressBar = progressBar;
    this.quann = quann;
    this.quantity = quantity;
    this.rating = rating;
    this.rating2 = rating2;
    this.ratingTitle = ratingTitle;
    this.recyclerAdditions = recyclerAdditions;
    this.recyclerDrinks = recyclerDrinks;
    this.recyclerPotatos = recyclerPotatos;
    this.recyclerRemoves = recyclerRemoves;
    this.recyclerSizes = recyclerSizes;
    this.removes = removes;
    this.removesRel = removesRel;
    this.removesTxt = removesTxt;
    this.sep2 = sep2;
    this.sep3 = sep3;
    this.sep4 = sep4;
    this.sep5 = sep5;
    this.sizes = sizes;
    this.spicy = spicy;
    this.spicyRel = spicyRel;
    this.tabDots = tabDots;
    this.usercomment = usercomment;
    this.username = username;
    this.userrate = userrate;
  }

  /**
   * Returns the RelativeLayout that bind received. Every bound field is a descendant of it, so it
   * is the view to place on screen for these fields to be visible.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, the same as inflate(inflater, null, false). With a
   * null parent, LayoutInflater does not resolve the root's layout_ attributes against any
   * container.
   */
  @NonNull
  public static FragmentDishFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView with no null check.
   */
  @NonNull
  public static FragmentDishFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. Otherwise LayoutInflater would
    // return parent instead of the inflated view, and bind needs the layout's own root. Passing
    // parent still lets the root get layout params generated for that container.
    View root = inflater.inflate(R.layout.fragment_dish__fragments, parent, false);
    // Attaching is done by hand after inflation, so the view is appended to parent's children
    // before bind checks it. If bind then throws, the view stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. It throws ClassCastException from the casts if
   * rootView is not a RelativeLayout, and NullPointerException if a looked-up id is absent among
   * its descendants. Lookups run in field order and stop at the first miss, so only one missing id
   * is reported per call, even if several are absent.
   */
  @NonNull
  public static FragmentDishFragmentsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call to the
    // error path below, with id still holding the id that failed. The only normal exit from the
    // block is the return.
    missingId: {
      // id is reassigned before every lookup so that, whenever a break happens, it names the view
      // just searched for. A new view must follow the same three steps (set id, look up, break on
      // null). Otherwise a miss would be reported under the previous view's id.
      id = R.id.additions;
      TextView additions = ViewBindings.findChildViewById(rootView, id);
      if (additions == null) {
        break missingId;
      }

      id = R.id.additions_rel;
      RelativeLayout additionsRel = ViewBindings.findChildViewById(rootView, id);
      if (additionsRel == null) {
        break missingId;
      }

      id = R.id.additions_txt;
      TextView additionsTxt = ViewBindings.findChildViewById(rootView, id);
      if (additionsTxt == null) {
        break missingId;
      }

      id = R.id.addtocart;
      Button addtocart = ViewBindings.findChildViewById(rootView, id);
      if (addtocart == null) {
        break missingId;
      }

      id = R.id.back1;
      ImageView back1 = ViewBindings.findChildViewById(rootView, id);
      if (back1 == null) {
        break missingId;
      }

      id = R.id.back2;
      ImageView back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.back3;
      ImageView back3 = ViewBindings.findChildViewById(rootView, id);
      if (back3 == null) {
        break missingId;
      }

      id = R.id.back4;
      ImageView back4 = ViewBindings.findChildViewById(rootView, id);
      if (back4 == null) {
        break missingId;
      }

      id = R.id.back5;
      ImageView back5 = ViewBindings.findChildViewById(rootView, id);
      if (back5 == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // The root itself backs dishFrg, so it needs no lookup or null check.
      // ViewBindings.findChildViewById searches the root's children and their descendants, so it
      // would not match the root's own id anyway.
      RelativeLayout dishFrg = (RelativeLayout) rootView;

      id = R.id.do_rate;
      Button doRate = ViewBindings.findChildViewById(rootView, id);
      if (doRate == null) {
        break missingId;
      }

      id = R.id.drink_rel;
      RelativeLayout drinkRel = ViewBindings.findChildViewById(rootView, id);
      if (drinkRel == null) {
        break missingId;
      }

      id = R.id.drink_txt;
      TextView drinkTxt = ViewBindings.findChildViewById(rootView, id);
      if (drinkTxt == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.editt;
      LinearLayout editt = ViewBindings.findChildViewById(rootView, id);
      if (editt == null) {
        break missingId;
      }

      id = R.id.love;
      ImageView love = ViewBindings.findChildViewById(rootView, id);
      if (love == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.note;
      EditText note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.note_rel;
      RelativeLayout noteRel = ViewBindings.findChildViewById(rootView, id);
      if (noteRel == null) {
        break missingId;
      }

      id = R.id.note_rel1;
      RelativeLayout noteRel1 = ViewBindings.findChildViewById(rootView, id);
      if (noteRel1 == null) {
        break missingId;
      }

      id = R.id.note_txt;
      TextView noteTxt = ViewBindings.findChildViewById(rootView, id);
      if (noteTxt == null) {
        break missingId;
      }

      id = R.id.optional;
      TextView optional = ViewBindings.findChildViewById(rootView, id);
      if (optional == null) {
        break missingId;
      }

      id = R.id.optional2;
      TextView optional2 = ViewBindings.findChildViewById(rootView, id);
      if (optional2 == null) {
        break missingId;
      }

      id = R.id.orignal;
      Button orignal = ViewBindings.findChildViewById(rootView, id);
      if (orignal == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.potato_rel;
      RelativeLayout potatoRel = ViewBindings.findChildViewById(rootView, id);
      if (potatoRel == null) {
        break missingId;
      }

      id = R.id.potato_txt;
      TextView potatoTxt = ViewBindings.findChildViewById(rootView, id);
      if (potatoTxt == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The layout id carries a trailing underscore (quann_), while the local variable and field
      // drop it. Search the layout for quann_ when changing this view.
      id = R.id.quann_;
      LinearLayout quann = ViewBindings.findChildViewById(rootView, id);
      if (quann == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rating2;
      RelativeLayout rating2 = ViewBindings.findChildViewById(rootView, id);
      if (rating2 == null) {
        break missingId;
      }

      id = R.id.rating_title;
      TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.recycler_additions;
      RecyclerView recyclerAdditions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAdditions == null) {
        break missingId;
      }

      id = R.id.recycler_drinks;
      RecyclerView recyclerDrinks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDrinks == null) {
        break missingId;
      }

      id = R.id.recycler_potatos;
      RecyclerView recyclerPotatos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPotatos == null) {
        break missingId;
      }

      id = R.id.recycler_removes;
      RecyclerView recyclerRemoves = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRemoves == null) {
        break missingId;
      }

      id = R.id.recycler_sizes;
      RecyclerView recyclerSizes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSizes == null) {
        break missingId;
      }

      id = R.id.removes;
      TextView removes = ViewBindings.findChildViewById(rootView, id);
      if (removes == null) {
        break missingId;
      }

      id = R.id.removes_rel;
      RelativeLayout removesRel = ViewBindings.findChildViewById(rootView, id);
      if (removesRel == null) {
        break missingId;
      }

      id = R.id.removes_txt;
      TextView removesTxt = ViewBindings.findChildViewById(rootView, id);
      if (removesTxt == null) {
        break missingId;
      }

      id = R.id.sep2;
      RelativeLayout sep2 = ViewBindings.findChildViewById(rootView, id);
      if (sep2 == null) {
        break missingId;
      }

      id = R.id.sep3;
      RelativeLayout sep3 = ViewBindings.findChildViewById(rootView, id);
      if (sep3 == null) {
        break missingId;
      }

      id = R.id.sep4;
      RelativeLayout sep4 = ViewBindings.findChildViewById(rootView, id);
      if (sep4 == null) {
        break missingId;
      }

      id = R.id.sep5;
      RelativeLayout sep5 = ViewBindings.findChildViewById(rootView, id);
      if (sep5 == null) {
        break missingId;
      }

      id = R.id.sizes;
      RelativeLayout sizes = ViewBindings.findChildViewById(rootView, id);
      if (sizes == null) {
        break missingId;
      }

      id = R.id.spicy;
      Button spicy = ViewBindings.findChildViewById(rootView, id);
      if (spicy == null) {
        break missingId;
      }

      id = R.id.spicy_rel;
      RelativeLayout spicyRel = ViewBindings.findChildViewById(rootView, id);
      if (spicyRel == null) {
        break missingId;
      }

      id = R.id.tabDots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      id = R.id.usercomment;
      TextView usercomment = ViewBindings.findChildViewById(rootView, id);
      if (usercomment == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.userrate;
      RatingBar userrate = ViewBindings.findChildViewById(rootView, id);
      if (userrate == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so each argument is non-null. The root is
      // cast again here and also passed as dishFrg, so both refer to one object.
      return new FragmentDishFragmentsBinding((RelativeLayout) rootView, additions, additionsRel,
          additionsTxt, addtocart, back1, back2, back3, back4, back5, delete, desc, dishFrg,
          doRate, drinkRel, drinkTxt, edit, editt, love, minus, more, name, note, noteRel, noteRel1,
          noteTxt, optional, optional2, orignal, pager, plus, potatoRel, potatoTxt, progressBar,
          quann, quantity, rating, rating2, ratingTitle, recyclerAdditions, recyclerDrinks,
          recyclerPotatos, recyclerRemoves, recyclerSizes, removes, removesRel, removesTxt, sep2,
          sep3, sep4, sep5, sizes, spicy, spicyRel, tabDots, usercomment, username, userrate);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form. If back1 and back2 were found but back3 was not, id would still be
    // R.id.back3 and the message would end in <package>:id/back3 rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and the inflate overloads are not forced to catch
    // it. It signals a layout that lacks a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
