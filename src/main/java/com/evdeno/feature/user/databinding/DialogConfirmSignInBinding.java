/*
 * Binds the dialog_confirm_sign_in layout, rooted at a ConstraintLayout, to an image view, a
 * LinearLayoutCompat and three text views held in typed final fields. Both inflate overloads end
 * in bind, which checks these five children in order and builds the binding only when each is
 * found. If one is missing, bind throws a NullPointerException naming the first missing resource.
 */
package com.evdeno.feature.user.databinding;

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

import com.evdeno.feature.user.R;

public final class DialogConfirmSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSignView;

  @NonNull
  public final LinearLayoutCompat llSignView;

  @NonNull
  public final AppCompatTextView tvKnew;

  @NonNull
  public final AppCompatTextView tvSignDays;

  @NonNull
  public final AppCompatTextView tvSignPoint;

  /**
   * Private; only bind creates instances, after every lookup succeeds.
   */
  private DialogConfirmSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSignView, @NonNull LinearLayoutCompat llSignView,
      @NonNull AppCompatTextView tvKnew, @NonNull AppCompatTextView tvSignDays,
      @NonNull AppCompatTextView tvSignPoint) {
    this.rootView = rootView;
    this.ivSignView = ivSignView;
    this.llSignView = llSignView;
    this.tvKnew = tvKnew;
    this.tvSignDays = tvSignDays;
    this.tvSignPoint = tvSignPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built for a container, and attaching is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the manual addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_confirm_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmSignInBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break keeps id at the missing view's id and skips the constructor; the return inside runs
    // only when all five are found.
    missingId: {
      id = R.id.ivSignView;
      AppCompatImageView ivSignView = ViewBindings.findChildViewById(rootView, id);
      if (ivSignView == null) {
        break missingId;
      }

      id = R.id.llSignView;
      LinearLayoutCompat llSignView = ViewBindings.findChildViewById(rootView, id);
      if (llSignView == null) {
        break missingId;
      }

      id = R.id.tvKnew;
      AppCompatTextView tvKnew = ViewBindings.findChildViewById(rootView, id);
      if (tvKnew == null) {
        break missingId;
      }

      id = R.id.tvSignDays;
      AppCompatTextView tvSignDays = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDays == null) {
        break missingId;
      }

      id = R.id.tvSignPoint;
      AppCompatTextView tvSignPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvSignPoint == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new DialogConfirmSignInBinding((ConstraintLayout) rootView, ivSignView, llSignView,
          tvKnew, tvSignDays, tvSignPoint);
    }
    // Example: with only tvSignPoint absent, four lookups pass, id becomes R.id.tvSignPoint, and
    // the message ends in "id/tvSignPoint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
