/*
 * Binds the dialog_always_allow_location_permission layout to typed fields for five child views:
 * three AppCompatTextViews, a LottieAnimationView and a nested LinearLayoutCompat. inflate creates
 * the tree from the layout resource, and bind resolves each child by id and throws on the first
 * one that is absent. Only when all five are found does the private constructor store them next to
 * the root.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evdeno.feature.friend.R;

public final class DialogAlwaysAllowLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnLeft;

  /**
   * The binding only holds the animation view; it neither configures nor starts any animation.
   */
  @NonNull
  public final LottieAnimationView laView;

  @NonNull
  public final LinearLayoutCompat llBtnTwo;

  @NonNull
  public final AppCompatTextView tvLaterSet;

  @NonNull
  public final AppCompatTextView tvSef;

  /**
   * Reachable only from bind, so the five child fields are never null once an instance exists.
   */
  private DialogAlwaysAllowLocationPermissionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnLeft, @NonNull LottieAnimationView laView,
      @NonNull LinearLayoutCompat llBtnTwo, @NonNull AppCompatTextView tvLaterSet,
      @NonNull AppCompatTextView tvSef) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.laView = laView;
    this.llBtnTwo = llBtnTwo;
    this.tvLaterSet = tvLaterSet;
    this.tvSef = tvSef;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlwaysAllowLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and false, so nothing is attached and the root gets no LayoutParams from
    // its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlwaysAllowLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_always_allow_location_permission, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since addView is called on it without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlwaysAllowLocationPermissionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when leaving the block.
    int id;
    // Search order is btn_left, laView, ll_btn_two, tv_later_set, tv_sef; with several missing,
    // only the first in that order reaches the exception.
    missingId: {
      id = R.id.btn_left;
      AppCompatTextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.laView;
      LottieAnimationView laView = ViewBindings.findChildViewById(rootView, id);
      if (laView == null) {
        break missingId;
      }

      id = R.id.ll_btn_two;
      LinearLayoutCompat llBtnTwo = ViewBindings.findChildViewById(rootView, id);
      if (llBtnTwo == null) {
        break missingId;
      }

      id = R.id.tv_later_set;
      AppCompatTextView tvLaterSet = ViewBindings.findChildViewById(rootView, id);
      if (tvLaterSet == null) {
        break missingId;
      }

      id = R.id.tv_sef;
      AppCompatTextView tvSef = ViewBindings.findChildViewById(rootView, id);
      if (tvSef == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's top element to be a LinearLayoutCompat, otherwise
      // a ClassCastException is thrown here.
      return new DialogAlwaysAllowLocationPermissionBinding((LinearLayoutCompat) rootView, btnLeft,
          laView, llBtnTwo, tvLaterSet, tvSef);
    }
    // The numeric id left by the break is turned into its resource name so the thrown message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
