/*
 * Binds the dialog_battery_permission layout to three typed child views: an AppCompatTextView, a
 * LottieAnimationView and a nested LinearLayoutCompat. inflate builds the tree and bind finds each
 * child by id, throwing on the first one missing. On success the private constructor stores the
 * views with the LinearLayoutCompat root that getRoot returns.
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

public final class DialogBatteryPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnLeft;

  @NonNull
  public final LottieAnimationView laView;

  @NonNull
  public final LinearLayoutCompat llBtnTwo;

  /**
   * Private, so every instance comes from bind and has all three children resolved.
   */
  private DialogBatteryPermissionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnLeft, @NonNull LottieAnimationView laView,
      @NonNull LinearLayoutCompat llBtnTwo) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.laView = laView;
    this.llBtnTwo = llBtnTwo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatteryPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatteryPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflated root, not the parent, is what bind receives; the
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_battery_permission, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatteryPermissionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when leaving the block.
    int id;
    // The ids are searched in the same order as the first three of the always-allow location
    // dialog binding: btn_left, laView, then ll_btn_two.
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

      // Casting rootView assumes the layout's top element is a LinearLayoutCompat; any other type
      // throws ClassCastException here.
      return new DialogBatteryPermissionBinding((LinearLayoutCompat) rootView, btnLeft, laView,
          llBtnTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name of the first missing id, so a failed bind never
    // returns a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
