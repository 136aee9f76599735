/*
 * Turns the dialog_useing_location_permission layout into a holder of its LinearLayoutCompat root
 * and five children: three AppCompatTextView views, a LottieAnimationView and a nested
 * LinearLayoutCompat. Both inflate overloads pass the built tree to bind, which finds each child
 * by id in declaration order. bind constructs the holder only after all five are found; otherwise
 * it throws naming the first missing id.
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

public final class DialogUseingLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnLeft;

  @NonNull
  public final LottieAnimationView laView;

  @NonNull
  public final LinearLayoutCompat llBtnTwo;

  @NonNull
  public final AppCompatTextView tvLaterSet;

  @NonNull
  public final AppCompatTextView tvSef;

  /**
   * Only bind calls this, after each lookup has returned non-null, so the final fields always
   * refer to real views.
   */
  private DialogUseingLocationPermissionBinding(@NonNull LinearLayoutCompat rootView,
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
  public static DialogUseingLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated detached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUseingLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, attaching is left to addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_useing_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUseingLocationPermissionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A missing view breaks out of this labeled block to the throw, skipping the constructor.
    missingId: {
      id = R.id.btn_left;
      AppCompatTextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.laView;
      // The lookup result is cast to LottieAnimationView, so a view of another type with this id
      // fails with ClassCastException.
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

      // Reached only when all five lookups succeeded; the cast requires the layout root to be a
      // LinearLayoutCompat.
      return new DialogUseingLocationPermissionBinding((LinearLayoutCompat) rootView, btnLeft, laView,
          llBtnTwo, tvLaterSet, tvSef);
    }
    // Example: with tv_later_set absent, btn_left, laView and ll_btn_two are found, then id is
    // left at R.id.tv_later_set and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
