/*
 * Binds the dialog_level_equity views to final fields under a RelativeLayout root: two buttons, an
 * icon, a content container, a nested RelativeLayout and two text views. Callers either use an
 * inflate overload or hand an existing root to bind; every path ends in bind. bind checks seven
 * ids in order and returns the binding only when each one resolves. Otherwise it throws with the
 * resource name of the first missing id.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.user.R;

/**
 * 等级权益的弹窗
 */
public final class DialogLevelEquityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnLeft;

  @NonNull
  public final AppCompatButton btnRight;

  @NonNull
  public final AppCompatImageView ivLevelEquityIcon;

  @NonNull
  public final LinearLayoutCompat llDialogContent;

  /**
   * This is resolved by id like the other children, so it is a separate lookup from rootView even
   * though both are RelativeLayout. getRoot returns rootView, not this field.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final AppCompatTextView tvLevelEquityDetails;

  @NonNull
  public final AppCompatTextView tvLevelEquityName;

  private DialogLevelEquityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnLeft, @NonNull AppCompatButton btnRight,
      @NonNull AppCompatImageView ivLevelEquityIcon,
      @NonNull LinearLayoutCompat llDialogContent, @NonNull RelativeLayout rlMain,
      @NonNull AppCompatTextView tvLevelEquityDetails,
      @NonNull AppCompatTextView tvLevelEquityName) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivLevelEquityIcon = ivLevelEquityIcon;
    this.llDialogContent = llDialogContent;
    this.rlMain = rlMain;
    this.tvLevelEquityDetails = tvLevelEquityDetails;
    this.tvLevelEquityName = tvLevelEquityName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returned with the narrowed RelativeLayout type so callers get layout-specific methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static DialogLevelEquityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false so the returned view is the layout root that bind expects. With
    // true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.dialog_level_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLevelEquityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnLeft;
      // The buttons are found first, then the icon, the containers and the texts, in the same
      // order as the constructor's parameters. The block stops at the first null.
      AppCompatButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      AppCompatButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ivLevelEquityIcon;
      AppCompatImageView ivLevelEquityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelEquityIcon == null) {
        break missingId;
      }

      id = R.id.llDialogContent;
      LinearLayoutCompat llDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (llDialogContent == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tvLevelEquityDetails;
      AppCompatTextView tvLevelEquityDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelEquityDetails == null) {
        break missingId;
      }

      id = R.id.tvLevelEquityName;
      AppCompatTextView tvLevelEquityName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelEquityName == null) {
        break missingId;
      }

      // The views reach the constructor in the order they were checked. The cast to RelativeLayout
      // happens last, so a wrong root type is reported only when all seven ids exist.
      return new DialogLevelEquityBinding((RelativeLayout) rootView, btnLeft, btnRight,
          ivLevelEquityIcon, llDialogContent, rlMain, tvLevelEquityDetails, tvLevelEquityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
