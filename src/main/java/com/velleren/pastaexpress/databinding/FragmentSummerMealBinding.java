/*
 * Holds typed references to the views of the fragment_summer__meal layout, whose root is a
 * ScrollView, so callers reach each view as a field instead of repeating id lookups. A binding is
 * obtained in one of two ways: an inflate overload turns the layout resource into a view tree and
 * hands its root to bind, or bind is called directly on a tree that already exists. bind resolves
 * every required child by id in a fixed order, then either builds the binding through the private
 * constructor or throws an exception naming the first id it could not find. Once built, every
 * field is final and non-null, and getRoot returns the same ScrollView that was bound.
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
import android.widget.ScrollView;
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
 * Implements ViewBinding so generic code can ask any binding for its root. The constructor is
 * private, so instances come only from bind, which the inflate overloads also reach. Each instance
 * holds nothing but strong references into one view tree. Keeping a binding therefore keeps that
 * whole tree reachable, and a new tree needs a new binding.
 */
public final class FragmentSummerMealBinding implements ViewBinding {
  /**
   * The top of the bound tree. bind also stores it in dishFrg, and getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like each public field below, this is filled by bind from the descendant with the matching id.
   * snake_case ids become camelCase field names, so additions_rel feeds additionsRel and do_rate
   * feeds doRate. Renaming an id in the layout therefore renames the field and breaks every caller
   * that uses it.
   */
  @NonNull
  public final TextView additions;

  @NonNull
  public final RelativeLayout additionsRel;

  @NonNull
  public final TextView additionsTxt;

  @NonNull
  public final Button addtocart;

  /**
   * The back fields are declared and checked in name order, so back10 comes between back1 and
   * back2. Each one depends on its own id, and every one of them must be present for bind to
   * succeed.
   */
  @NonNull
  public final ImageView back1;

  @NonNull
  public final ImageView back10;

  @NonNull
  public final ImageView back2;

  @NonNull
  public final ImageView back3;

  @NonNull
  public final ImageView back4;

  @NonNull
  public final ImageView back5;

  @NonNull
  public final ImageView back7;

  @NonNull
  public final ImageView back8;

  @NonNull
  public final ImageView back9;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView desc;

  /**
   * Not found by id lookup: bind casts the root view itself into this field. dishFrg, rootView and
   * getRoot() are therefore the same ScrollView instance, and a root of any other type fails at
   * that cast.
   */
  @NonNull
  public final ScrollView dishFrg;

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

  /**
   * option1 through option4 each come with an optionNRel layout and a recyclerOptionN list. All
   * twelve are looked up independently, so removing any one of those ids from the layout makes
   * bind throw.
   */
  @NonNull
  public final TextView option1;

  @NonNull
  public final RelativeLayout option1Rel;

  @NonNull
  public final TextView option2;

  @NonNull
  public final RelativeLayout option2Rel;

  @NonNull
  public final TextView option3;

  @NonNull
  public final RelativeLayout option3Rel;

  @NonNull
  public final TextView option4;

  @NonNull
  public final RelativeLayout option4Rel;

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
  public final TextView price;

  /**
   * The id is used as written, in camelCase (R.id.progressBar), so the field name matches it
   * exactly with no conversion.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bound from R.id.quann_. The trailing underscore of the id is dropped from the field name, so
   * search the layout for quann_ when locating this view.
   */
  @NonNull
  public final LinearLayout quann;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final RatingBar rating;

  /**
   * Despite the numbered name, this is a RelativeLayout, not a RatingBar. The two rating bars in
   * this binding are rating and userrate.
   */
  @NonNull
  public final RelativeLayout rating2;

  @NonNull
  public final TextView ratingTitle;

  /**
   * One of eight RecyclerView fields, from recyclerAdditions to recyclerRemoves. bind only finds
   * these views, so any adapters or layout managers are left for the code that uses the binding to
   * attach.
   */
  @NonNull
  public final RecyclerView recyclerAdditions;

  @NonNull
  public final RecyclerView recyclerDrinks;

  @NonNull
  public final RecyclerView recyclerOption1;

  @NonNull
  public final RecyclerView recyclerOption2;

  @NonNull
  public final RecyclerView recyclerOption3;

  @NonNull
  public final RecyclerView recyclerOption4;

  @NonNull
  public final RecyclerView recyclerPotatos;

  @NonNull
  public final RecyclerView recyclerRemoves;

  @NonNull
  public final TextView removes;

  @NonNull
  public final RelativeLayout removesRel;

  @NonNull
  public final TextView removesTxt;

  @NonNull
  public final TextView sandwith1;

  @NonNull
  public final TextView sandwith2;

  @NonNull
  public final TextView sandwith3;

  @NonNull
  public final TextView sandwith4;

  @NonNull
  public final RelativeLayout sep2;

  @NonNull
  public final RelativeLayout sep3;

  @NonNull
  public final RelativeLayout sep4;

  @NonNull
  public final RelativeLayout sep5;

  @NonNull
  public final Button spicy;

  @NonNull
  public final RelativeLayout spicyRel;

  /**
   * Bound from R.id.tabDots, which is already camelCase. Its type is the Material Components
   * TabLayout, so that library must be on the classpath for this class to load.
   */
  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final TextView usercomment;

  @NonNull
  public final TextView username;

  @NonNull
  public final RatingBar userrate;

  private FragmentSummerMealBinding(@NonNull ScrollView rootView, @NonNull TextView additions,
      @NonNull RelativeLayout additionsRel, @NonNull TextView additionsTxt,
      @NonNull Button addtocart, @NonNull ImageView back1, @NonNull ImageView back10,
      @NonNull ImageView back2, @NonNull ImageView back3, @NonNull ImageView back4,
      @NonNull ImageView back5, @NonNull ImageView back7, @NonNull ImageView back8,
      @NonNull ImageView back9, @NonNull ImageView delete, @NonNull TextView desc,
      @NonNull ScrollView dishFrg, @NonNull Button doRate, @NonNull RelativeLayout drinkRel,
      @NonNull TextView drinkTxt, @NonNull ImageView edit, @NonNull LinearLayout editt,
      @NonNull ImageView minus, @NonNull TextView more, @NonNull TextView name,
      @NonNull EditText note, @NonNull RelativeLayout noteRel, @NonNull RelativeLayout noteRel1,
      @NonNull TextView noteTxt, @NonNull TextView option1, @NonNull RelativeLayout option1Rel,
      @NonNull TextView option2, @NonNull RelativeLayout option2Rel, @NonNull TextView option3,
      @NonNull RelativeLayout option3Rel, @NonNull TextView option4,
      @NonNull RelativeLayout option4Rel, @NonNull TextView optional, @NonNull TextView optional2,
      @NonNull Button orignal, @NonNull ViewPager pager, @NonNull ImageView plus,
      @NonNull RelativeLayout potatoRel, @NonNull TextView potatoTxt, @NonNull TextView price,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout quann, @NonNull TextView quantity,
      @NonNull RatingBar rating, @NonNull RelativeLayout rating2, @NonNull TextView ratingTitle,
      @NonNull RecyclerView recyclerAdditions, @NonNull RecyclerView recyclerDrinks,
      @NonNull RecyclerView recyclerOption1, @NonNull RecyclerView recyclerOption2,
      @NonNull RecyclerView recyclerOption3, @NonNull RecyclerView recyclerOption4,
      @NonNull RecyclerView recyclerPotatos, @NonNull RecyclerView recyclerRemoves,
      @NonNull TextView removes, @NonNull RelativeLayout removesRel, @NonNull TextView removesTxt,
      @NonNull TextView sandwith1, @NonNull TextView sandwith2, @NonNull TextView sandwith3,
      @NonNull TextView sandwith4, @NonNull RelativeLayout sep2, @NonNull RelativeLayout sep3,
      @NonNull RelativeLayout sep4, @NonNull RelativeLayout sep5, @NonNull Button spicy,
      @NonNull RelativeLayout spicyRel, @NonNull TabLayout tabDots, @NonNull TextView usercomment,
      @NonNull TextView username, @NonNull RatingBar userrate) {
    // Plain reference copies with no dependency between them, so their order does not matter.
    // Nothing here is validated or copied.
    this.rootView = rootView;
    this.additions = additions;
    this.additionsRel = additionsRel;
    this.additionsTxt = additionsTxt;
    this.addtocart = addtocart;
    this.back1 = back1;
    this.back10 = back10;
    this.back2 = back2;
    this.back3 = back3;
    this.back4 = back4;
    this.back5 = back5;
    this.back7 = back7;
    this.back8 = back8;
    this.back9 = back9;
    this.delete = delete;
    this.desc = desc;
    this.dishFrg = dishFrg;
    this.doRate = doRate;
    this.drinkRel = drinkRel;
    this.drinkTxt = drinkTxt;
    this.edit = edit;
    this.editt = editt;
    this.minus = minus;
    this.more = more;
    this.name = name;
    this.note = note;
    this.noteRel = noteRel;
    this.noteRel1 = noteRel1;
    this.noteTxt = noteTxt;
    this.option1 = option1;
    this.option1Rel = option1Rel;
    this.option2 = option2;
    this.option2Rel = option2Rel;
    this.option3 = option3;
    this.option3Rel = option3Rel;
    this.option4 = option4;
    this.option4Rel = option4Rel;
    this.optional = optional;
    this.optional2 = optional2;
    this.orignal = orignal;
    this.pager = pager;
    this.plus = plus;
    this.potatoRel = potatoRel;
    this.potatoTxt = potatoTxt;
    this.price = price;
    this.progressBar = progressBar;
    this.quann = quann;
    this.quantity = quantity;
    this.rating = rating;
    this.rating2 = rating2;
    this.ratingTitle = ratingTitle;
    this.recyclerAdditions = recyclerAdditions;
    this.recyclerDrinks = recyclerDrinks;
    this.recyclerOption1 = recyclerOption1;
    this.recyclerOption2 = recyclerOption2;
    this.recyclerOption3 = recyclerOption3;
    this.recyclerOption4 = recyclerOption4;
    this.recyclerPotatos = recyclerPotatos;
    this.recyclerRemoves = recyclerRemoves;
    this.removes = removes;
    this.removesRel = removesRel;
    this.removesTxt = removesTxt;
    this.sandwith1 = sandwith1;
    this.sandwith2 = sandwith2;
    this.sandwith3 = sandwith3;
    this.sandwith4 = sandwith4;
    this.sep2 = sep2;
    this.sep3 = sep3;
    this.sep4 = sep4;
    this.sep5 = sep5;
    this.spicy = spicy;
    this.spicyRel = spicyRel;
    this.tabDots = tabDots;
    this.usercomment = usercomment;
    this.username = username;
    this.userrate = userrate;
  }

  /**
   * Returns the ScrollView that bind received, narrowed from the View type that ViewBinding
   * declares, so callers get the concrete type without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attach. The returned root is
   * not in any hierarchy, so the caller must place getRoot() somewhere for it to be shown.
   */
  @NonNull
  public static FragmentSummerMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call. parent may be null only when attachToParent is
   * false, because attaching calls parent.addView.
   */
  @NonNull
  public static FragmentSummerMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when parent is given. With attaching on,
    // LayoutInflater returns the parent instead of the inflated view, and bind would then receive
    // the wrong root. Passing parent still lets the inflater build layout params suited to that
    // parent for the root.
    View root = inflater.inflate(R.layout.fragment_summer__meal, parent, false);
    // The attach step is done separately, so the layout root is added as the parent's last child.
    // If attachToParent is true and parent is null, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout resource does not contain every required id, bind throws. When attachToParent
    // was true, the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Accepts any existing view, for example one inflated elsewhere. rootView must be a ScrollView,
   * and every required id must occur in its subtree; otherwise the call throws and no binding is
   * returned.
   */
  @NonNull
  public static FragmentSummerMealBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // A labelled block rather than a loop: a successful run returns from inside it, and any break
    // jumps past it to the error path. The label and the later String missingId live in separate
    // Java namespaces, so they do not clash.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. For
      // example, if both back3 and price are missing, the break happens at back3, which is checked
      // first, and only back3 is reported.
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

      id = R.id.back10;
      ImageView back10 = ViewBindings.findChildViewById(rootView, id);
      if (back10 == null) {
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

      id = R.id.back7;
      ImageView back7 = ViewBindings.findChildViewById(rootView, id);
      if (back7 == null) {
        break missingId;
      }

      id = R.id.back8;
      ImageView back8 = ViewBindings.findChildViewById(rootView, id);
      if (back8 == null) {
        break missingId;
      }

      id = R.id.back9;
      ImageView back9 = ViewBindings.findChildViewById(rootView, id);
      if (back9 == null) {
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

      // The only field with no lookup and no null check. Its value comes from casting the root, so
      // a non-ScrollView root throws ClassCastException here rather than the missing-view
      // exception below.
      ScrollView dishFrg = (ScrollView) rootView;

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

      id = R.id.option1;
      TextView option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option1_rel;
      RelativeLayout option1Rel = ViewBindings.findChildViewById(rootView, id);
      if (option1Rel == null) {
        break missingId;
      }

      id = R.id.option2;
      TextView option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option2_rel;
      RelativeLayout option2Rel = ViewBindings.findChildViewById(rootView, id);
      if (option2Rel == null) {
        break missingId;
      }

      id = R.id.option3;
      TextView option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option3_rel;
      RelativeLayout option3Rel = ViewBindings.findChildViewById(rootView, id);
      if (option3Rel == null) {
        break missingId;
      }

      id = R.id.option4;
      TextView option4 = ViewBindings.findChildViewById(rootView, id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.option4_rel;
      RelativeLayout option4Rel = ViewBindings.findChildViewById(rootView, id);
      if (option4Rel == null) {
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

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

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

      id = R.id.recycler_option1;
      RecyclerView recyclerOption1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOption1 == null) {
        break missingId;
      }

      id = R.id.recycler_option2;
      RecyclerView recyclerOption2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOption2 == null) {
        break missingId;
      }

      id = R.id.recycler_option3;
      RecyclerView recyclerOption3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOption3 == null) {
        break missingId;
      }

      id = R.id.recycler_option4;
      RecyclerView recyclerOption4 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOption4 == null) {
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

      id = R.id.sandwith1;
      TextView sandwith1 = ViewBindings.findChildViewById(rootView, id);
      if (sandwith1 == null) {
        break missingId;
      }

      id = R.id.sandwith2;
      TextView sandwith2 = ViewBindings.findChildViewById(rootView, id);
      if (sandwith2 == null) {
        break missingId;
      }

      id = R.id.sandwith3;
      TextView sandwith3 = ViewBindings.findChildViewById(rootView, id);
      if (sandwith3 == null) {
        break missingId;
      }

      id = R.id.sandwith4;
      TextView sandwith4 = ViewBindings.findChildViewById(rootView, id);
      if (sandwith4 == null) {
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

      // Reached only when all lookups succeeded. The root is cast again for the rootView
      // parameter, so the first two arguments are the same ScrollView.
      return new FragmentSummerMealBinding((ScrollView) rootView, additions, additionsRel,
          additionsTxt, addtocart, back1, back10, back2, back3, back4, back5, back7, back8, back9,
          delete, desc, dishFrg, doRate, drinkRel, drinkTxt, edit, editt, minus, more, name, note,
          noteRel, noteRel1, noteTxt, option1, option1Rel, option2, option2Rel, option3, option3Rel,
          option4, option4Rel, optional, optional2, orignal, pager, plus, potatoRel, potatoTxt,
          price, progressBar, quann, quantity, rating, rating2, ratingTitle, recyclerAdditions,
          recyclerDrinks, recyclerOption1, recyclerOption2, recyclerOption3, recyclerOption4,
          recyclerPotatos, recyclerRemoves, removes, removesRel, removesTxt, sandwith1, sandwith2,
          sandwith3, sandwith4, sep2, sep3, sep4, sep5, spicy, spicyRel, tabDots, usercomment,
          username, userrate);
    }
    // Reached only through a break, so id names the first missing view. getResourceName returns
    // the full form package:type/entry, for instance com.velleren.pastaexpress:id/price.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException with the full resource name appended. The message points at
    // the id to add to the layout, or at the field to stop requiring.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
