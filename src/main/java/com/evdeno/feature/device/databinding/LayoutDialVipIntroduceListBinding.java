/*
 * Holds typed references to the views of the layout_dial_vip_introduce_list layout, so callers
 * reach them without repeated id lookups. Either inflate overload creates the view tree and hands
 * it to bind. bind looks up each required child by id and stops at the first one it cannot find;
 * otherwise it passes every view to the private constructor. Because the constructor is private
 * and bind checks every lookup before calling it, a returned instance never holds a null view. The
 * root view must be a LinearLayoutCompat, and it is stored both as the value getRoot returns and
 * as the public llMain field.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class LayoutDialVipIntroduceListBinding implements ViewBinding {
  /**
   * Same object as llMain; it stays private so callers reach it through getRoot, as ViewBinding
   * declares.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The seven ConstraintLayout fields, like the image and text views below, are found by id among
   * the root's descendants in bind.
   */
  @NonNull
  public final ConstraintLayout clDialVipCard;

  @NonNull
  public final ConstraintLayout clExclusive;

  @NonNull
  public final ConstraintLayout clFace;

  @NonNull
  public final ConstraintLayout clFree;

  @NonNull
  public final ConstraintLayout clMark;

  @NonNull
  public final ConstraintLayout clMember;

  @NonNull
  public final ConstraintLayout clTheme;

  /**
   * Image views come in pairs with suffixes 1 and 2, under the same prefixes as the
   * ConstraintLayout fields; their layout ids put an underscore before the digit, for example
   * ivExclusive_1.
   */
  @NonNull
  public final AppCompatImageView ivExclusive1;

  @NonNull
  public final AppCompatImageView ivExclusive2;

  @NonNull
  public final AppCompatImageView ivFace1;

  @NonNull
  public final AppCompatImageView ivFace2;

  @NonNull
  public final AppCompatImageView ivFree1;

  @NonNull
  public final AppCompatImageView ivFree2;

  @NonNull
  public final AppCompatImageView ivMark1;

  @NonNull
  public final AppCompatImageView ivMark2;

  @NonNull
  public final AppCompatImageView ivMember1;

  @NonNull
  public final AppCompatImageView ivMember2;

  @NonNull
  public final AppCompatImageView ivTheme1;

  @NonNull
  public final AppCompatImageView ivTheme2;

  /**
   * The three llIntroduce fields are bound from ids llIntroduce_1 to llIntroduce_3.
   */
  @NonNull
  public final LinearLayoutCompat llIntroduce1;

  @NonNull
  public final LinearLayoutCompat llIntroduce2;

  @NonNull
  public final LinearLayoutCompat llIntroduce3;

  /**
   * Not looked up by id: bind sets this to the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayoutCompat llMain;

  /**
   * Bound from R.id.tvDialVip_fix; the field name drops the underscore.
   */
  @NonNull
  public final AppCompatTextView tvDialVipFix;

  @NonNull
  public final AppCompatTextView tvExclusive1;

  @NonNull
  public final AppCompatTextView tvExclusive2;

  @NonNull
  public final AppCompatTextView tvFace1;

  @NonNull
  public final AppCompatTextView tvFace2;

  @NonNull
  public final AppCompatTextView tvFree1;

  @NonNull
  public final AppCompatTextView tvFree2;

  @NonNull
  public final AppCompatTextView tvMark1;

  @NonNull
  public final AppCompatTextView tvMark2;

  @NonNull
  public final AppCompatTextView tvMember1;

  @NonNull
  public final AppCompatTextView tvMember2;

  @NonNull
  public final AppCompatTextView tvTheme1;

  @NonNull
  public final AppCompatTextView tvTheme2;

  /**
   * bind is the only caller and calls this only after every lookup succeeded, so the arguments are
   * stored without further checks.
   */
  private LayoutDialVipIntroduceListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clDialVipCard, @NonNull ConstraintLayout clExclusive,
      @NonNull ConstraintLayout clFace, @NonNull ConstraintLayout clFree,
      @NonNull ConstraintLayout clMark, @NonNull ConstraintLayout clMember,
      @NonNull ConstraintLayout clTheme, @NonNull AppCompatImageView ivExclusive1,
      @NonNull AppCompatImageView ivExclusive2, @NonNull AppCompatImageView ivFace1,
      @NonNull AppCompatImageView ivFace2, @NonNull AppCompatImageView ivFree1,
      @NonNull AppCompatImageView ivFree2, @NonNull AppCompatImageView ivMark1,
      @NonNull AppCompatImageView ivMark2, @NonNull AppCompatImageView ivMember1,
      @NonNull AppCompatImageView ivMember2, @NonNull AppCompatImageView ivTheme1,
      @NonNull AppCompatImageView ivTheme2, @NonNull LinearLayoutCompat llIntroduce1,
      @NonNull LinearLayoutCompat llIntroduce2, @NonNull LinearLayoutCompat llIntroduce3,
      @NonNull LinearLayoutCompat llMain, @NonNull AppCompatTextView tvDialVipFix,
      @NonNull AppCompatTextView tvExclusive1, @NonNull AppCompatTextView tvExclusive2,
      @NonNull AppCompatTextView tvFace1, @NonNull AppCompatTextView tvFace2,
      @NonNull AppCompatTextView tvFree1, @NonNull AppCompatTextView tvFree2,
      @NonNull AppCompatTextView tvMark1, @NonNull AppCompatTextView tvMark2,
      @NonNull AppCompatTextView tvMember1, @NonNull AppCompatTextView tvMember2,
      @NonNull AppCompatTextView tvTheme1, @NonNull AppCompatTextView tvTheme2) {
    this.rootView = rootView;
    this.clDialVipCard = clDialVipCard;
    this.clExclusive = clExclusive;
    this.clFace = clFace;
    this.clFree = clFree;
    this.clMark = clMark;
    this.clMember = clMember;
    this.clTheme = clTheme;
    this.ivExclusive1 = ivExclusive1;
    this.ivExclusive2 = ivExclusive2;
    this.ivFace1 = ivFace1;
    this.ivFace2 = ivFace2;
    this.ivFree1 = ivFree1;
    this.ivFree2 = ivFree2;
    this.ivMark1 = ivMark1;
    this.ivMark2 = ivMark2;
    this.ivMember1 = ivMember1;
    this.ivMember2 = ivMember2;
    this.ivTheme1 = ivTheme1;
    this.ivTheme2 = ivTheme2;
    this.llIntroduce1 = llIntroduce1;
    this.llIntroduce2 = llIntroduce2;
    this.llIntroduce3 = llIntroduce3;
    this.llMain = llMain;
    this.tvDialVipFix = tvDialVipFix;
    this.tvExclusive1 = tvExclusive1;
    this.tvExclusive2 = tvExclusive2;
    this.tvFace1 = tvFace1;
    this.tvFace2 = tvFace2;
    this.tvFree1 = tvFree1;
    this.tvFree2 = tvFree2;
    this.tvMark1 = tvMark1;
    this.tvMark2 = tvMark2;
    this.tvMember1 = tvMember1;
    this.tvMember2 = tvMember2;
    this.tvTheme1 = tvTheme1;
    this.tvTheme2 = tvTheme2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the view passed to bind, already typed as LinearLayoutCompat because bind cast it.
    return rootView;
  }

  @NonNull
  public static LayoutDialVipIntroduceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are dropped and the view gets default params when it is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialVipIntroduceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater itself never attaches the view; parent, when given, only
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_dial_vip_introduce_list, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child is reported only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as it matches this layout; rootView must be a
   * LinearLayoutCompat or the casts below throw ClassCastException.
   */
  @NonNull
  public static LayoutDialVipIntroduceListBinding bind(@NonNull View rootView) {
    // A missing child view leaves this block with its id set.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing id is reported
    // even when several are absent.
    missingId: {
      id = R.id.clDialVipCard;
      // findChildViewById searches rootView's descendants, and the assignment casts the result, so
      // a view of another class under this id throws ClassCastException instead of yielding null.
      ConstraintLayout clDialVipCard = ViewBindings.findChildViewById(rootView, id);
      if (clDialVipCard == null) {
        break missingId;
      }

      id = R.id.clExclusive;
      ConstraintLayout clExclusive = ViewBindings.findChildViewById(rootView, id);
      if (clExclusive == null) {
        break missingId;
      }

      id = R.id.clFace;
      ConstraintLayout clFace = ViewBindings.findChildViewById(rootView, id);
      if (clFace == null) {
        // Example: if clFace is absent, id still holds R.id.clFace when the break runs, the
        // lookups from clFree onward are skipped, and the exception names clFace's resource.
        break missingId;
      }

      id = R.id.clFree;
      ConstraintLayout clFree = ViewBindings.findChildViewById(rootView, id);
      if (clFree == null) {
        break missingId;
      }

      id = R.id.clMark;
      ConstraintLayout clMark = ViewBindings.findChildViewById(rootView, id);
      if (clMark == null) {
        break missingId;
      }

      id = R.id.clMember;
      ConstraintLayout clMember = ViewBindings.findChildViewById(rootView, id);
      if (clMember == null) {
        break missingId;
      }

      id = R.id.clTheme;
      ConstraintLayout clTheme = ViewBindings.findChildViewById(rootView, id);
      if (clTheme == null) {
        break missingId;
      }

      // From here, layout ids for image, layout and text views have an underscore before the digit
      // that the Java names leave out.
      id = R.id.ivExclusive_1;
      AppCompatImageView ivExclusive1 = ViewBindings.findChildViewById(rootView, id);
      if (ivExclusive1 == null) {
        break missingId;
      }

      id = R.id.ivExclusive_2;
      AppCompatImageView ivExclusive2 = ViewBindings.findChildViewById(rootView, id);
      if (ivExclusive2 == null) {
        break missingId;
      }

      id = R.id.ivFace_1;
      AppCompatImageView ivFace1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFace1 == null) {
        break missingId;
      }

      id = R.id.ivFace_2;
      AppCompatImageView ivFace2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFace2 == null) {
        break missingId;
      }

      id = R.id.ivFree_1;
      AppCompatImageView ivFree1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFree1 == null) {
        break missingId;
      }

      id = R.id.ivFree_2;
      AppCompatImageView ivFree2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFree2 == null) {
        break missingId;
      }

      id = R.id.ivMark_1;
      AppCompatImageView ivMark1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMark1 == null) {
        break missingId;
      }

      id = R.id.ivMark_2;
      AppCompatImageView ivMark2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMark2 == null) {
        break missingId;
      }

      id = R.id.ivMember_1;
      AppCompatImageView ivMember1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMember1 == null) {
        break missingId;
      }

      id = R.id.ivMember_2;
      AppCompatImageView ivMember2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMember2 == null) {
        break missingId;
      }

      id = R.id.ivTheme_1;
      AppCompatImageView ivTheme1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme1 == null) {
        break missingId;
      }

      id = R.id.ivTheme_2;
      AppCompatImageView ivTheme2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme2 == null) {
        break missingId;
      }

      id = R.id.llIntroduce_1;
      LinearLayoutCompat llIntroduce1 = ViewBindings.findChildViewById(rootView, id);
      if (llIntroduce1 == null) {
        break missingId;
      }

      id = R.id.llIntroduce_2;
      LinearLayoutCompat llIntroduce2 = ViewBindings.findChildViewById(rootView, id);
      if (llIntroduce2 == null) {
        break missingId;
      }

      id = R.id.llIntroduce_3;
      LinearLayoutCompat llIntroduce3 = ViewBindings.findChildViewById(rootView, id);
      if (llIntroduce3 == null) {
        break missingId;
      }

      // The root needs no lookup; this cast throws ClassCastException if bind was given another
      // view type, but only after all earlier lookups have succeeded.
      LinearLayoutCompat llMain = (LinearLayoutCompat) rootView;

      id = R.id.tvDialVip_fix;
      AppCompatTextView tvDialVipFix = ViewBindings.findChildViewById(rootView, id);
      if (tvDialVipFix == null) {
        break missingId;
      }

      id = R.id.tvExclusive_1;
      AppCompatTextView tvExclusive1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusive1 == null) {
        break missingId;
      }

      id = R.id.tvExclusive_2;
      AppCompatTextView tvExclusive2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusive2 == null) {
        break missingId;
      }

      id = R.id.tvFace_1;
      AppCompatTextView tvFace1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFace1 == null) {
        break missingId;
      }

      id = R.id.tvFace_2;
      AppCompatTextView tvFace2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFace2 == null) {
        break missingId;
      }

      id = R.id.tvFree_1;
      AppCompatTextView tvFree1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFree1 == null) {
        break missingId;
      }

      id = R.id.tvFree_2;
      AppCompatTextView tvFree2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFree2 == null) {
        break missingId;
      }

      id = R.id.tvMark_1;
      AppCompatTextView tvMark1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMark1 == null) {
        break missingId;
      }

      id = R.id.tvMark_2;
      AppCompatTextView tvMark2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMark2 == null) {
        break missingId;
      }

      id = R.id.tvMember_1;
      AppCompatTextView tvMember1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMember1 == null) {
        break missingId;
      }

      id = R.id.tvMember_2;
      AppCompatTextView tvMember2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMember2 == null) {
        break missingId;
      }

      id = R.id.tvTheme_1;
      AppCompatTextView tvTheme1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme1 == null) {
        break missingId;
      }

      id = R.id.tvTheme_2;
      AppCompatTextView tvTheme2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme2 == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and llMain end up as the
      // same reference.
      return new LayoutDialVipIntroduceListBinding((LinearLayoutCompat) rootView, clDialVipCard,
          clExclusive, clFace, clFree, clMark, clMember, clTheme, ivExclusive1, ivExclusive2,
          ivFace1, ivFace2, ivFree1, ivFree2, ivMark1, ivMark2, ivMember1, ivMember2, ivTheme1,
          ivTheme2, llIntroduce1, llIntroduce2, llIntroduce3, llMain, tvDialVipFix, tvExclusive1,
          tvExclusive2, tvFace1, tvFace2, tvFree1, tvFree2, tvMark1, tvMark2, tvMember1, tvMember2,
          tvTheme1, tvTheme2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form, and throws Resources.NotFoundException if rootView's resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup surfaces as a NullPointerException carrying that name, not as a null return,
    // so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
