/*
 * Gives typed access to the activity_video_dial layout: a time-control container, a
 * ShapeableImageView, three AppCompatImageViews, a nested layout with its own binding, the title
 * bar and two text views. bind finds these nine children in the same order as the fields. For the
 * nested layout, bind finds the view by id, wraps it with LayoutVideoDialBinding.bind, and stores
 * the resulting binding rather than the raw view. The instance is built only after all nine
 * lookups succeed. Otherwise the first missing id is reported through a NullPointerException.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.device.R;

public final class ActivityVideoDialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTimeViewControl;

  @NonNull
  public final ShapeableImageView customView;

  @NonNull
  public final AppCompatImageView ivCustomLowType;

  @NonNull
  public final AppCompatImageView ivCustomTime;

  @NonNull
  public final AppCompatImageView ivCustomTopType;

  /**
   * Holds a LayoutVideoDialBinding built from the view with id layoutVideoDial, not that view
   * itself.
   */
  @NonNull
  public final LayoutVideoDialBinding layoutVideoDial;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvFileSize;

  @NonNull
  public final AppCompatTextView tvInstall;

  /**
   * Argument order must match the call in bind. Several parameters share a type (three
   * AppCompatImageView, two AppCompatTextView), so a swapped pair would still compile and bind the
   * wrong views.
   */
  private ActivityVideoDialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTimeViewControl, @NonNull ShapeableImageView customView,
      @NonNull AppCompatImageView ivCustomLowType, @NonNull AppCompatImageView ivCustomTime,
      @NonNull AppCompatImageView ivCustomTopType, @NonNull LayoutVideoDialBinding layoutVideoDial,
      @NonNull MyTitleBar titleBar, @NonNull AppCompatTextView tvFileSize,
      @NonNull AppCompatTextView tvInstall) {
    this.rootView = rootView;
    this.clTimeViewControl = clTimeViewControl;
    this.customView = customView;
    this.ivCustomLowType = ivCustomLowType;
    this.ivCustomTime = ivCustomTime;
    this.ivCustomTopType = ivCustomTopType;
    this.layoutVideoDial = layoutVideoDial;
    this.titleBar = titleBar;
    this.tvFileSize = tvFileSize;
    this.tvInstall = tvInstall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout parameters; the tree is added to it
    // separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.clTimeViewControl;
      ConstraintLayout clTimeViewControl = ViewBindings.findChildViewById(rootView, id);
      if (clTimeViewControl == null) {
        break missingId;
      }

      id = R.id.customView;
      ShapeableImageView customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.ivCustomLowType;
      AppCompatImageView ivCustomLowType = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomLowType == null) {
        break missingId;
      }

      id = R.id.ivCustomTime;
      AppCompatImageView ivCustomTime = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomTime == null) {
        break missingId;
      }

      id = R.id.ivCustomTopType;
      AppCompatImageView ivCustomTopType = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomTopType == null) {
        break missingId;
      }

      id = R.id.layoutVideoDial;
      // Looked up as a plain View because only its presence is checked here; its own children are
      // handled by the nested bind below.
      View layoutVideoDial = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoDial == null) {
        break missingId;
      }
      // Runs as soon as the view is found, before title_bar, tvFileSize and tvInstall are checked.
      // The nested bind therefore runs even when a later lookup in this method fails.
      LayoutVideoDialBinding binding_layoutVideoDial = LayoutVideoDialBinding.bind(layoutVideoDial);

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      AppCompatTextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tvInstall;
      AppCompatTextView tvInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvInstall == null) {
        break missingId;
      }

      return new ActivityVideoDialBinding((ConstraintLayout) rootView, clTimeViewControl,
          customView, ivCustomLowType, ivCustomTime, ivCustomTopType, binding_layoutVideoDial,
          titleBar, tvFileSize, tvInstall);
    }
    // Example: if the first eight views exist but tvInstall does not, id was last set to
    // R.id.tvInstall. getResourceName then yields its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
