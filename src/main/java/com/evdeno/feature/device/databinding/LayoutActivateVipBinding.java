/*
 * Gives typed, non-null access to the views of the layout_activate_vip layout, whose root is a
 * ConstraintLayout. Five of the six fields are children looked up by ID in bind. The sixth,
 * llMain, is the root view itself. Both inflate methods end in bind, which throws with the missing
 * view's resource name if any child is absent and otherwise builds the binding through the private
 * constructor.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

public final class LayoutActivateVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelect;

  /**
   * Holds the same object as rootView, so getRoot and llMain return the same view.
   */
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final LinearLayoutCompat llPrivacy;

  @NonNull
  public final AppCompatTextView tvDialVipAmount;

  @NonNull
  public final AppCompatTextView tvDialVipOpen;

  @NonNull
  public final TextView tvLoginRule;

  /**
   * Only bind calls this. rootView and llMain arrive as the same object.
   */
  private LayoutActivateVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelect, @NonNull ConstraintLayout llMain,
      @NonNull LinearLayoutCompat llPrivacy, @NonNull AppCompatTextView tvDialVipAmount,
      @NonNull AppCompatTextView tvDialVipOpen, @NonNull TextView tvLoginRule) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llMain = llMain;
    this.llPrivacy = llPrivacy;
    this.tvDialVipAmount = tvDialVipAmount;
    this.tvDialVipOpen = tvDialVipOpen;
    this.tvLoginRule = tvLoginRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivateVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivateVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only in addView below, so attachToParent true requires a non-null parent,
    // or it throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_activate_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivateVipBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error message.
    int id;
    // Lookup order decides which view is reported. For example, if iv_select is found but
    // llPrivacy is not, the break leaves id at R.id.llPrivacy, and that name appears in the
    // message.
    missingId: {
      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root view is taken by cast instead
      // of by lookup. The cast runs after the iv_select check, so a non-ConstraintLayout root
      // throws ClassCastException before the remaining children are checked.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      id = R.id.llPrivacy;
      LinearLayoutCompat llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.tvDialVipAmount;
      AppCompatTextView tvDialVipAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDialVipAmount == null) {
        break missingId;
      }

      id = R.id.tvDialVipOpen;
      AppCompatTextView tvDialVipOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvDialVipOpen == null) {
        break missingId;
      }

      id = R.id.tv_login_rule;
      TextView tvLoginRule = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRule == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llMain.
      return new LayoutActivateVipBinding((ConstraintLayout) rootView, ivSelect, llMain, llPrivacy,
          tvDialVipAmount, tvDialVipOpen, tvLoginRule);
    }
    // getResourceName gives the full package:type/name of the ID left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
