/*
 * Holds typed references into the dialog_self_start_permission layout: a LinearLayoutCompat root
 * with two AppCompatTextView children, an AppCompatImageView, a LottieAnimationView and a nested
 * LinearLayoutCompat. Both inflate paths end in bind, which finds the five children by id in
 * declaration order. bind returns the holder only if none is missing and otherwise throws naming
 * the first one not found.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evdeno.feature.friend.R;

public final class DialogSelfStartPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnLeft;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LottieAnimationView laView;

  @NonNull
  public final LinearLayoutCompat llBtnTwo;

  @NonNull
  public final AppCompatTextView tvSef;

  /**
   * Private, so every instance comes from bind after all five lookups have returned non-null
   * views.
   */
  private DialogSelfStartPermissionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnLeft, @NonNull AppCompatImageView ivIcon,
      @NonNull LottieAnimationView laView, @NonNull LinearLayoutCompat llBtnTwo,
      @NonNull AppCompatTextView tvSef) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.ivIcon = ivIcon;
    this.laView = laView;
    this.llBtnTwo = llBtnTwo;
    this.tvSef = tvSef;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelfStartPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached, with no container to supply its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelfStartPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; addView below attaches it when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_self_start_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelfStartPermissionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of the labeled block, skipping the constructor and reaching the
    // throw with id still set to the view that was not found.
    missingId: {
      id = R.id.btn_left;
      AppCompatTextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.laView;
      // The result is cast to LottieAnimationView; if the view with this id is of another type,
      // binding fails with ClassCastException before the null check.
      LottieAnimationView laView = ViewBindings.findChildViewById(rootView, id);
      if (laView == null) {
        break missingId;
      }

      id = R.id.ll_btn_two;
      LinearLayoutCompat llBtnTwo = ViewBindings.findChildViewById(rootView, id);
      if (llBtnTwo == null) {
        break missingId;
      }

      id = R.id.tv_sef;
      AppCompatTextView tvSef = ViewBindings.findChildViewById(rootView, id);
      if (tvSef == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat.
      return new DialogSelfStartPermissionBinding((LinearLayoutCompat) rootView, btnLeft, ivIcon,
          laView, llBtnTwo, tvSef);
    }
    // Example: with iv_icon absent, btn_left is found, the break leaves id at R.id.iv_icon, and
    // the message names that resource; btn_left is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
