/*
 * Holds typed references to the views of the measurement result screen so callers can reach them
 * without repeated lookups. An instance is built either by inflate, which creates the layout and
 * passes its root to bind, or by calling bind on a view that is already inflated. bind resolves
 * each child by ID and wraps the three included sub-layouts in their own binding objects. Only
 * after every lookup succeeds does it call the private constructor, so a returned instance has
 * every field set.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.componentui.databinding.LayoutShareBottomViewBinding;
import com.evdeno.feature.health.R;

public final class ActivityMeasureResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clShareView;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  /**
   * The three layout* fields are nested bindings for included layouts, not plain views; reach the
   * views inside those sub-layouts through these bindings.
   */
  @NonNull
  public final LayoutMeasureBoResultBinding layoutMeasureBoResult;

  @NonNull
  public final LayoutMeasureHrResultBinding layoutMeasureHrResult;

  @NonNull
  public final LayoutShareBottomViewBinding layoutShareBottomView;

  /**
   * llMail is not a separate child: bind assigns it the root view itself, so llMail and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayoutCompat llMail;

  @NonNull
  public final LinearLayoutCompat llShareView;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvThisMeasureResult;

  @NonNull
  public final AppCompatTextView tvUserNickName;

  private ActivityMeasureResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clShareView, @NonNull ConstraintLayout clUserInfo,
      @NonNull ShapeableImageView ivUserAvatar,
      @NonNull LayoutMeasureBoResultBinding layoutMeasureBoResult,
      @NonNull LayoutMeasureHrResultBinding layoutMeasureHrResult,
      @NonNull LayoutShareBottomViewBinding layoutShareBottomView,
      @NonNull LinearLayoutCompat llMail, @NonNull LinearLayoutCompat llShareView,
      @NonNull MyTitleBar myTitle, @NonNull AppCompatTextView tvCreateTime,
      @NonNull AppCompatTextView tvThisMeasureResult, @NonNull AppCompatTextView tvUserNickName) {
    this.rootView = rootView;
    this.clShareView = clShareView;
    this.clUserInfo = clUserInfo;
    this.ivUserAvatar = ivUserAvatar;
    this.layoutMeasureBoResult = layoutMeasureBoResult;
    this.layoutMeasureHrResult = layoutMeasureHrResult;
    this.layoutShareBottomView = layoutShareBottomView;
    this.llMail = llMail;
    this.llShareView = llShareView;
    this.myTitle = myTitle;
    this.tvCreateTime = tvCreateTime;
    this.tvThisMeasureResult = tvThisMeasureResult;
    this.tvUserNickName = tvUserNickName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params for the root while leaving attachment to
    // addView below, so bind always receives the inflated root rather than the parent. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_measure_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup break out with id still holding the ID searched
    // last, which is the missing one. The success path returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.clShareView;
      ConstraintLayout clShareView = ViewBindings.findChildViewById(rootView, id);
      if (clShareView == null) {
        break missingId;
      }

      id = R.id.clUserInfo;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      ShapeableImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.layoutMeasureBoResult;
      View layoutMeasureBoResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeasureBoResult == null) {
        break missingId;
      }
      // Delegating to the included layout's own bind means a view missing inside that sub-layout
      // throws from there, naming that sub-layout's ID rather than one of this layout's.
      LayoutMeasureBoResultBinding binding_layoutMeasureBoResult = LayoutMeasureBoResultBinding.bind(layoutMeasureBoResult);

      id = R.id.layoutMeasureHrResult;
      View layoutMeasureHrResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeasureHrResult == null) {
        break missingId;
      }
      LayoutMeasureHrResultBinding binding_layoutMeasureHrResult = LayoutMeasureHrResultBinding.bind(layoutMeasureHrResult);

      id = R.id.layoutShareBottomView;
      View layoutShareBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareBottomView == null) {
        break missingId;
      }
      LayoutShareBottomViewBinding binding_layoutShareBottomView = LayoutShareBottomViewBinding.bind(layoutShareBottomView);

      // No lookup happens here: the root is cast and reused as llMail. The cast throws
      // ClassCastException if the layout's root is not a LinearLayoutCompat.
      LinearLayoutCompat llMail = (LinearLayoutCompat) rootView;

      id = R.id.llShareView;
      LinearLayoutCompat llShareView = ViewBindings.findChildViewById(rootView, id);
      if (llShareView == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      AppCompatTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvThisMeasureResult;
      AppCompatTextView tvThisMeasureResult = ViewBindings.findChildViewById(rootView, id);
      if (tvThisMeasureResult == null) {
        break missingId;
      }

      id = R.id.tvUserNickName;
      AppCompatTextView tvUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickName == null) {
        break missingId;
      }

      // Reached only after all eleven child lookups succeed; the root is cast again for the
      // private rootView field.
      return new ActivityMeasureResultBinding((LinearLayoutCompat) rootView, clShareView, clUserInfo,
          ivUserAvatar, binding_layoutMeasureBoResult, binding_layoutMeasureHrResult,
          binding_layoutShareBottomView, llMail, llShareView, myTitle, tvCreateTime,
          tvThisMeasureResult, tvUserNickName);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing tvCreateTime
    // gives a message ending in ":id/tvCreateTime". The exception is a NullPointerException, not a
    // resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
