/*
 * Holds typed references to the eleven required views of the activity_wear_suggest_layout layout
 * under a ConstraintLayout root. These are three Guidelines, three image views, two constraint
 * containers, a LinearLayoutCompat, a MyTitleBar and a TextView. The flow matches the other
 * bindings: inflate creates the tree and calls bind, and bind fetches each id in turn and throws a
 * NullPointerException naming the first one missing. Only a fully resolved binding is returned, so
 * the public fields can be read without null checks.
 */
package com.evdeno.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.sport.R;

public final class ActivityWearSuggestLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clArmBag;

  @NonNull
  public final ConstraintLayout clFannyPack;

  /**
   * A Guideline is a ConstraintLayout helper view. It is still looked up and null-checked like any
   * other child, so deleting one from the XML makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineFanny;

  /**
   * The three guidelines are separate required views. A layout keeping guideline and
   * guideline_fanny but dropping guideline_tread_mill still fails.
   */
  @NonNull
  public final Guideline guidelineTreadMill;

  @NonNull
  public final AppCompatImageView ivArm;

  @NonNull
  public final AppCompatImageView ivFanny;

  @NonNull
  public final AppCompatImageView ivTreadMill;

  @NonNull
  public final LinearLayoutCompat llTopTip;

  @NonNull
  public final MyTitleBar titleBar;

  /**
   * tvKnow is typed as a plain TextView, so any TextView subclass under tv_know satisfies the
   * lookup.
   */
  @NonNull
  public final TextView tvKnow;

  /**
   * All eleven children arrive already checked by bind, and the root is stored only for getRoot.
   */
  private ActivityWearSuggestLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clArmBag, @NonNull ConstraintLayout clFannyPack,
      @NonNull Guideline guideline, @NonNull Guideline guidelineFanny,
      @NonNull Guideline guidelineTreadMill, @NonNull AppCompatImageView ivArm,
      @NonNull AppCompatImageView ivFanny, @NonNull AppCompatImageView ivTreadMill,
      @NonNull LinearLayoutCompat llTopTip, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.clArmBag = clArmBag;
    this.clFannyPack = clFannyPack;
    this.guideline = guideline;
    this.guidelineFanny = guidelineFanny;
    this.guidelineTreadMill = guidelineTreadMill;
    this.ivArm = ivArm;
    this.ivFanny = ivFanny;
    this.ivTreadMill = ivTreadMill;
    this.llTopTip = llTopTip;
    this.titleBar = titleBar;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWearSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come from the XML alone until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWearSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed through, so root stays the inflated
    // ConstraintLayout that bind expects as its starting point.
    View root = inflater.inflate(R.layout.activity_wear_suggest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWearSuggestLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is cl_arm_bag, cl_fanny_pack, the three guidelines, the three image views,
    // ll_top_tip, title_bar, then tv_know. The first absent one fixes id for the message, and
    // later ones are not checked.
    missingId: {
      id = R.id.cl_arm_bag;
      ConstraintLayout clArmBag = ViewBindings.findChildViewById(rootView, id);
      if (clArmBag == null) {
        break missingId;
      }

      id = R.id.cl_fanny_pack;
      ConstraintLayout clFannyPack = ViewBindings.findChildViewById(rootView, id);
      if (clFannyPack == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_fanny;
      Guideline guidelineFanny = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFanny == null) {
        break missingId;
      }

      id = R.id.guideline_tread_mill;
      Guideline guidelineTreadMill = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTreadMill == null) {
        break missingId;
      }

      id = R.id.iv_arm;
      AppCompatImageView ivArm = ViewBindings.findChildViewById(rootView, id);
      if (ivArm == null) {
        break missingId;
      }

      id = R.id.iv_fanny;
      AppCompatImageView ivFanny = ViewBindings.findChildViewById(rootView, id);
      if (ivFanny == null) {
        break missingId;
      }

      id = R.id.iv_tread_mill;
      AppCompatImageView ivTreadMill = ViewBindings.findChildViewById(rootView, id);
      if (ivTreadMill == null) {
        break missingId;
      }

      id = R.id.ll_top_tip;
      LinearLayoutCompat llTopTip = ViewBindings.findChildViewById(rootView, id);
      if (llTopTip == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // The cast requires the tree passed to bind to have a ConstraintLayout at its top. Otherwise
      // ClassCastException is raised after all eleven lookups have passed.
      return new ActivityWearSuggestLayoutBinding((ConstraintLayout) rootView, clArmBag,
          clFannyPack, guideline, guidelineFanny, guidelineTreadMill, ivArm, ivFanny, ivTreadMill,
          llTopTip, titleBar, tvKnow);
    }
    // The int id is converted to its resource name through the root's resources, giving a message
    // that points at the missing view's XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
