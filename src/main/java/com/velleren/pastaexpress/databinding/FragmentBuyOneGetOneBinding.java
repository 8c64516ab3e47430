/*
 * Holds typed references to the views of the fragment_buy_one_get_one layout so callers can reach
 * them without their own findViewById calls. Either inflate overload creates the layout's view
 * tree and hands its root to bind, or a caller passes an already inflated root to bind directly.
 * bind resolves every required id below that root, in a fixed order. Only when all are present
 * does it call the private constructor, which copies each view into a final public field. The
 * first id that cannot be found is reported through a NullPointerException naming that resource,
 * so a binding object never holds a null view.
 */
package com.velleren.pastaexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.pastaexpress.R;

public final class FragmentBuyOneGetOneBinding implements ViewBinding {
  /**
   * Same object as dishFrg, since bind passes the root both here and as that field; getRoot
   * exposes it under the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor, so a binding reflects the
   * views found at bind time; replacing a view in the hierarchy later is not seen through these
   * fields.
   */
  @NonNull
  public final TextView additions;

  @NonNull
  public final TextView additions2;

  @NonNull
  public final RelativeLayout additions2Rel;

  @NonNull
  public final TextView additions2Txt;

  @NonNull
  public final RelativeLayout additionsRel;

  @NonNull
  public final TextView additionsTxt;

  @NonNull
  public final Button addtocart;

  @NonNull
  public final ImageView back10;

  @NonNull
  public final ImageView back3;

  @NonNull
  public final ImageView back4;

  @NonNull
  public final ImageView back5;

  @NonNull
  public final ImageView back6;

  @NonNull
  public final ImageView back7;

  @NonNull
  public final ImageView back8;

  @NonNull
  public final ImageView back9;

  @NonNull
  public final TextView choose1Txt;

  @NonNull
  public final TextView choose2Txt;

  @NonNull
  public final TextView desc;

  /**
   * Unlike the other fields, this one is not found by a child lookup: bind fills it by casting the
   * root itself, so it is the top view of the whole layout.
   */
  @NonNull
  public final RelativeLayout dishFrg;

  @NonNull
  public final ImageView freeOffer;

  @NonNull
  public final EditText note;

  @NonNull
  public final EditText note2;

  @NonNull
  public final RelativeLayout note2Rel;

  @NonNull
  public final RelativeLayout note2Rel1;

  @NonNull
  public final TextView note2Txt;

  @NonNull
  public final RelativeLayout noteRel;

  @NonNull
  public final RelativeLayout noteRel1;

  @NonNull
  public final TextView noteTxt;

  @NonNull
  public final RecyclerView recycler2Additions;

  @NonNull
  public final RecyclerView recycler2Removes;

  @NonNull
  public final RecyclerView recyclerAdditions;

  @NonNull
  public final RecyclerView recyclerRemoves;

  @NonNull
  public final RecyclerView recyclerSizes;

  @NonNull
  public final RecyclerView recyclerSizes2;

  @NonNull
  public final TextView removes;

  @NonNull
  public final TextView removes2;

  @NonNull
  public final RelativeLayout removes2Rel;

  @NonNull
  public final TextView removes2Txt;

  @NonNull
  public final RelativeLayout removesRel;

  @NonNull
  public final TextView removesTxt;

  @NonNull
  public final TextView required1;

  @NonNull
  public final TextView required2;

  @NonNull
  public final RecyclerView select1Recycler;

  @NonNull
  public final RecyclerView select2Recycler;

  @NonNull
  public final RelativeLayout sep4;

  @NonNull
  public final RelativeLayout sep5;

  @NonNull
  public final RelativeLayout sep6;

  @NonNull
  public final RelativeLayout sep7;

  @NonNull
  public final RelativeLayout sizesRel;

  @NonNull
  public final RelativeLayout sizesRel2;

  @NonNull
  public final TextView sizesTxt;

  @NonNull
  public final TextView sizesTxt2;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * lookup has returned a view. Parameters are matched purely by position, and many share a type
   * such as TextView or RelativeLayout, so swapping two arguments in bind's call would still
   * compile but wire fields to the wrong views.
   */
  private FragmentBuyOneGetOneBinding(@NonNull RelativeLayout rootView, @NonNull TextView additions,
      @NonNull TextView additions2, @NonNull RelativeLayout additions2Rel,
      @NonNull TextView additions2Txt, @NonNull RelativeLayout additionsRel,
      @NonNull TextView additionsTxt, @NonNull Button addtocart, @NonNull ImageView back10,
      @NonNull ImageView back3, @NonNull ImageView back4, @NonNull ImageView back5,
      @NonNull ImageView back6, @NonNull ImageView back7, @NonNull ImageView back8,
      @NonNull ImageView back9, @NonNull TextView choose1Txt, @NonNull TextView choose2Txt,
      @NonNull TextView desc, @NonNull RelativeLayout dishFrg, @NonNull ImageView freeOffer,
      @NonNull EditText note, @NonNull EditText note2, @NonNull RelativeLayout note2Rel,
      @NonNull RelativeLayout note2Rel1, @NonNull TextView note2Txt, @NonNull RelativeLayout noteRel,
      @NonNull RelativeLayout noteRel1, @NonNull TextView noteTxt,
      @NonNull RecyclerView recycler2Additions, @NonNull RecyclerView recycler2Removes,
      @NonNull RecyclerView recyclerAdditions, @NonNull RecyclerView recyclerRemoves,
      @NonNull RecyclerView recyclerSizes, @NonNull RecyclerView recyclerSizes2,
      @NonNull TextView removes, @NonNull TextView removes2,
      @NonNull RelativeLayout removes2Rel, @NonNull TextView removes2Txt,
      @NonNull RelativeLayout removesRel, @NonNull TextView removesTxt,
      @NonNull TextView required1, @NonNull TextView required2,
      @NonNull RecyclerView select1Recycler, @NonNull RecyclerView select2Recycler,
      @NonNull RelativeLayout sep4, @NonNull RelativeLayout sep5, @NonNull RelativeLayout sep6,
      @NonNull RelativeLayout sep7, @NonNull RelativeLayout sizesRel,
      @NonNull RelativeLayout sizesRel2, @NonNull TextView sizesTxt,
      @NonNull TextView sizesTxt2) {
    // Plain assignments with no checks; the non-null guarantee comes only from bind's lookups, not
    // from anything here.
    this.rootView = rootView;
    this.additions = additions;
    this.additions2 = additions2;
    this.additions2Rel = additions2Rel;
    this.additions2Txt = additions2Txt;
    this.additionsRel = additionsRel;
    this.additionsTxt = additionsTxt;
    this.addtocart = addtocart;
    this.back10 = back10;
    this.back3 = back3;
    this.back4 = back4;
    this.back5 = back5;
    this.back6 = back6;
    this.back7 = back7;
    this.back8 = back8;
    this.back9 = back9;
    this.choose1Txt = choose1Txt;
    this.choose2Txt = choose2Txt;
    this.desc = desc;
    this.dishFrg = dishFrg;
    this.freeOffer = freeOffer;
    this.note = note;
    this.note2 = note2;
    this.note2Rel = note2Rel;
    this.note2Rel1 = note2Rel1;
    this.note2Txt = note2Txt;
    this.noteRel = noteRel;
    this.noteRel1 = noteRel1;
    this.noteTxt = noteTxt;
    this.recycler2Additions = recycler2Additions;
    this.recycler2Removes = recycler2Removes;
    this.recyclerAdditions = recyclerAdditions;
    this.recyclerRemoves = recyclerRemoves;
    this.recyclerSizes = recyclerSizes;
    this.recyclerSizes2 = recyclerSizes2;
    this.removes = removes;
    this.removes2 = removes2;
    this.removes2Rel = removes2Rel;
    this.removes2Txt = removes2Txt;
    this.removesRel = removesRel;
    this.removesTxt = removesTxt;
    this.required1 = required1;
    this.required2 = required2;
    this.select1Recycler = select1Recycler;
    this.select2Recycler = select2Recycler;
    this.sep4 = sep4;
    this.sep5 = sep5;
    this.sep6 = sep6;
    this.sep7 = sep7;
    this.sizesRel = sizesRel;
    this.sizesRel2 = sizesRel2;
    this.sizesTxt = sizesTxt;
    this.sizesTxt2 = sizesTxt2;
  }

  /**
   * Returns the view bind was given; when created through inflate this is the freshly inflated top
   * of the layout, whether or not it was added to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; without a parent the inflater has no
   * container to build layout params for the root, so the root's own layout_ sizes from the XML
   * are not applied until it is added somewhere.
   */
  @NonNull
  public static FragmentBuyOneGetOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyOneGetOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params can be generated for the root; attachToRoot stays
    // false so the inflater returns the layout's root instead of the parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.fragment_buy_one_get_one, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so if a view is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree has every required id, such as one inflated elsewhere; the root
   * itself must be a RelativeLayout because it is cast twice below.
   */
  @NonNull
  public static FragmentBuyOneGetOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block replaces nested ifs: every failed lookup breaks out with id still set to the
    // id just searched, so the code after the block knows which view was missing. The return at
    // the end of the block is reached only when all lookups succeed.
    missingId: {
      // id is assigned before each lookup rather than after, which keeps it pointing at the failed
      // one. The order of checks decides which id is named when several are missing: with both
      // note and note2 absent, note is checked first and is the one reported.
      id = R.id.additions;
      // The lookup's result type is inferred from the variable, so a view with this id that is not
      // a TextView fails with ClassCastException rather than the missing-view message.
      TextView additions = ViewBindings.findChildViewById(rootView, id);
      // A null here means no descendant has this id; breaking out leaves every later view
      // unchecked.
      if (additions == null) {
        break missingId;
      }

      id = R.id.additions2;
      TextView additions2 = ViewBindings.findChildViewById(rootView, id);
      if (additions2 == null) {
        break missingId;
      }

      id = R.id.additions2_rel;
      RelativeLayout additions2Rel = ViewBindings.findChildViewById(rootView, id);
      if (additions2Rel == null) {
        break missingId;
      }

      id = R.id.additions2_txt;
      TextView additions2Txt = ViewBindings.findChildViewById(rootView, id);
      if (additions2Txt == null) {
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

      id = R.id.back10;
      ImageView back10 = ViewBindings.findChildViewById(rootView, id);
      if (back10 == null) {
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

      id = R.id.back6;
      ImageView back6 = ViewBindings.findChildViewById(rootView, id);
      if (back6 == null) {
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

      id = R.id.choose1_txt;
      TextView choose1Txt = ViewBindings.findChildViewById(rootView, id);
      if (choose1Txt == null) {
        break missingId;
      }

      id = R.id.choose2_txt;
      TextView choose2Txt = ViewBindings.findChildViewById(rootView, id);
      if (choose2Txt == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // No lookup here: the root itself fills dishFrg, so it is cast directly, and a root that is
      // not a RelativeLayout throws ClassCastException at this point, before the later ids are
      // checked.
      RelativeLayout dishFrg = (RelativeLayout) rootView;

      // dishFrg needs no entry in the failure path because the root it comes from cannot be
      // missing; checks resume in order from here.
      id = R.id.free_offer;
      ImageView freeOffer = ViewBindings.findChildViewById(rootView, id);
      if (freeOffer == null) {
        break missingId;
      }

      id = R.id.note;
      EditText note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.note2;
      EditText note2 = ViewBindings.findChildViewById(rootView, id);
      if (note2 == null) {
        break missingId;
      }

      id = R.id.note2_rel;
      RelativeLayout note2Rel = ViewBindings.findChildViewById(rootView, id);
      if (note2Rel == null) {
        break missingId;
      }

      id = R.id.note2_rel1;
      RelativeLayout note2Rel1 = ViewBindings.findChildViewById(rootView, id);
      if (note2Rel1 == null) {
        break missingId;
      }

      id = R.id.note2_txt;
      TextView note2Txt = ViewBindings.findChildViewById(rootView, id);
      if (note2Txt == null) {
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

      // The RecyclerView lookups only locate the views; no adapter or layout manager is set here,
      // so callers must attach those before the lists show items.
      id = R.id.recycler2_additions;
      RecyclerView recycler2Additions = ViewBindings.findChildViewById(rootView, id);
      if (recycler2Additions == null) {
        break missingId;
      }

      id = R.id.recycler2_removes;
      RecyclerView recycler2Removes = ViewBindings.findChildViewById(rootView, id);
      if (recycler2Removes == null) {
        break missingId;
      }

      id = R.id.recycler_additions;
      RecyclerView recyclerAdditions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAdditions == null) {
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

      id = R.id.recycler_sizes2;
      RecyclerView recyclerSizes2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSizes2 == null) {
        break missingId;
      }

      id = R.id.removes;
      TextView removes = ViewBindings.findChildViewById(rootView, id);
      if (removes == null) {
        break missingId;
      }

      id = R.id.removes2;
      TextView removes2 = ViewBindings.findChildViewById(rootView, id);
      if (removes2 == null) {
        break missingId;
      }

      id = R.id.removes2_rel;
      RelativeLayout removes2Rel = ViewBindings.findChildViewById(rootView, id);
      if (removes2Rel == null) {
        break missingId;
      }

      id = R.id.removes2_txt;
      TextView removes2Txt = ViewBindings.findChildViewById(rootView, id);
      if (removes2Txt == null) {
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

      id = R.id.required1;
      TextView required1 = ViewBindings.findChildViewById(rootView, id);
      if (required1 == null) {
        break missingId;
      }

      id = R.id.required2;
      TextView required2 = ViewBindings.findChildViewById(rootView, id);
      if (required2 == null) {
        break missingId;
      }

      id = R.id.select1_recycler;
      RecyclerView select1Recycler = ViewBindings.findChildViewById(rootView, id);
      if (select1Recycler == null) {
        break missingId;
      }

      id = R.id.select2_recycler;
      RecyclerView select2Recycler = ViewBindings.findChildViewById(rootView, id);
      if (select2Recycler == null) {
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

      id = R.id.sep6;
      RelativeLayout sep6 = ViewBindings.findChildViewById(rootView, id);
      if (sep6 == null) {
        break missingId;
      }

      id = R.id.sep7;
      RelativeLayout sep7 = ViewBindings.findChildViewById(rootView, id);
      if (sep7 == null) {
        break missingId;
      }

      id = R.id.sizes_rel;
      RelativeLayout sizesRel = ViewBindings.findChildViewById(rootView, id);
      if (sizesRel == null) {
        break missingId;
      }

      id = R.id.sizes_rel2;
      RelativeLayout sizesRel2 = ViewBindings.findChildViewById(rootView, id);
      if (sizesRel2 == null) {
        break missingId;
      }

      id = R.id.sizes_txt;
      TextView sizesTxt = ViewBindings.findChildViewById(rootView, id);
      if (sizesTxt == null) {
        break missingId;
      }

      id = R.id.sizes_txt2;
      TextView sizesTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (sizesTxt2 == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is cast again for rootView,
      // so rootView and dishFrg end up as the same object.
      return new FragmentBuyOneGetOneBinding((RelativeLayout) rootView, additions, additions2,
          additions2Rel, additions2Txt, additionsRel, additionsTxt, addtocart, back10, back3, back4,
          back5, back6, back7, back8, back9, choose1Txt, choose2Txt, desc, dishFrg, freeOffer, note,
          note2, note2Rel, note2Rel1, note2Txt, noteRel, noteRel1, noteTxt, recycler2Additions,
          recycler2Removes, recyclerAdditions, recyclerRemoves, recyclerSizes, recyclerSizes2,
          removes, removes2, removes2Rel, removes2Txt, removesRel, removesTxt, required1, required2,
          select1Recycler, select2Recycler, sep4, sep5, sep6, sep7, sizesRel, sizesRel2, sizesTxt,
          sizesTxt2);
    }
    // getResourceName gives the full name, for example "com.velleren.pastaexpress:id/note2" when only
    // the note2 view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for any missing id, and the message carries the full
    // resource name from getResourceName rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
