/*
 * Connects the custom dial screen's view tree to typed fields, so callers can reach its title bar,
 * preview image, control groups, text labels and bottom navigation without repeated lookups. Both
 * inflate overloads end in bind. bind resolves each required descendant by ID and wraps the five
 * included sub-layouts in their own binding objects, then passes everything to the private
 * constructor. If any required view is absent, bind stops at that view and throws, so an instance
 * only exists when every field is non-null.
 */
package com.evdeno.feature.ai.databinding;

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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.ai.R;

public final class ActivityCustomDialBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers can use it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ConstraintLayout clSupportCustomControl;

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
   * Holds a nested binding for an included sub-layout rather than a raw view; the views inside
   * that sub-layout are reached through this object's own fields.
   */
  @NonNull
  public final LayoutCustomBgBinding layoutCustomBg;

  @NonNull
  public final LayoutCustomColorBinding layoutCustomColor;

  @NonNull
  public final LayoutCustomPositionBinding layoutCustomPosition;

  /**
   * Low and up share the type LayoutCustomTypeBinding because the same sub-layout appears twice
   * under different IDs. Each copy gets its own binding instance, so changes made through one do
   * not touch the other.
   */
  @NonNull
  public final LayoutCustomTypeBinding layoutCustomTypeLow;

  @NonNull
  public final LayoutCustomTypeBinding layoutCustomTypeUp;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final AppCompatTextView tvFileSize;

  @NonNull
  public final AppCompatTextView tvInstall;

  @NonNull
  public final AppCompatTextView tvSelectType;

  /**
   * Private, so the only way to get an instance is through bind, which finds every argument first.
   */
  private ActivityCustomDialBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull ConstraintLayout clSupportCustomControl,
      @NonNull ConstraintLayout clTimeViewControl, @NonNull ShapeableImageView customView,
      @NonNull AppCompatImageView ivCustomLowType, @NonNull AppCompatImageView ivCustomTime,
      @NonNull AppCompatImageView ivCustomTopType, @NonNull LayoutCustomBgBinding layoutCustomBg,
      @NonNull LayoutCustomColorBinding layoutCustomColor,
      @NonNull LayoutCustomPositionBinding layoutCustomPosition,
      @NonNull LayoutCustomTypeBinding layoutCustomTypeLow,
      @NonNull LayoutCustomTypeBinding layoutCustomTypeUp, @NonNull MyTitleBar myTitle,
      @NonNull AppCompatTextView tvFileSize, @NonNull AppCompatTextView tvInstall,
      @NonNull AppCompatTextView tvSelectType) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.clSupportCustomControl = clSupportCustomControl;
    this.clTimeViewControl = clTimeViewControl;
    this.customView = customView;
    this.ivCustomLowType = ivCustomLowType;
    this.ivCustomTime = ivCustomTime;
    this.ivCustomTopType = ivCustomTopType;
    this.layoutCustomBg = layoutCustomBg;
    this.layoutCustomColor = layoutCustomColor;
    this.layoutCustomPosition = layoutCustomPosition;
    this.layoutCustomTypeLow = layoutCustomTypeLow;
    this.layoutCustomTypeUp = layoutCustomTypeUp;
    this.myTitle = myTitle;
    this.tvFileSize = tvFileSize;
    this.tvInstall = tvInstall;
    this.tvSelectType = tvSelectType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomDialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from XML have no parent to produce layout
    // params from. The container the view is later added to supplies its own.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false and adds the root by hand afterwards. The parent
   * is still passed so the root's layout params are built for that parent. When attachToParent is
   * true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityCustomDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding always goes through bind, so freshly inflated views and existing views pass the same
    // checks.
    return bind(root);
  }

  @NonNull
  public static ActivityCustomDialBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each lookup below sets id before searching, and the first null result breaks to the error
    // path, skipping all later lookups. The order is fixed, so if both myTitle and tvInstall are
    // missing, only myTitle is reported.
    missingId: {
      id = R.id.bottomNavigationView;
      // The result type is inferred from the variable, so a view found with this ID but of another
      // class fails here with ClassCastException instead of reaching the missing-view error.
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.clSupportCustomControl;
      ConstraintLayout clSupportCustomControl = ViewBindings.findChildViewById(rootView, id);
      if (clSupportCustomControl == null) {
        break missingId;
      }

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

      id = R.id.layoutCustomBg;
      // For an included sub-layout only its root view is located here, as a plain View; the nested
      // binding on the next step covers what lies inside it.
      View layoutCustomBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomBg == null) {
        break missingId;
      }
      // Wraps the found include root in its own binding object, which the constructor stores in
      // place of the raw view.
      LayoutCustomBgBinding binding_layoutCustomBg = LayoutCustomBgBinding.bind(layoutCustomBg);

      id = R.id.layoutCustomColor;
      View layoutCustomColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomColor == null) {
        break missingId;
      }
      LayoutCustomColorBinding binding_layoutCustomColor = LayoutCustomColorBinding.bind(layoutCustomColor);

      id = R.id.layoutCustomPosition;
      View layoutCustomPosition = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomPosition == null) {
        break missingId;
      }
      LayoutCustomPositionBinding binding_layoutCustomPosition = LayoutCustomPositionBinding.bind(layoutCustomPosition);

      id = R.id.layoutCustomTypeLow;
      View layoutCustomTypeLow = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomTypeLow == null) {
        break missingId;
      }
      LayoutCustomTypeBinding binding_layoutCustomTypeLow = LayoutCustomTypeBinding.bind(layoutCustomTypeLow);

      id = R.id.layoutCustomTypeUp;
      View layoutCustomTypeUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomTypeUp == null) {
        break missingId;
      }
      LayoutCustomTypeBinding binding_layoutCustomTypeUp = LayoutCustomTypeBinding.bind(layoutCustomTypeUp);

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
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

      id = R.id.tvSelectType;
      AppCompatTextView tvSelectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to ConstraintLayout, so a root
      // of another type throws ClassCastException rather than the missing-view error.
      return new ActivityCustomDialBinding((ConstraintLayout) rootView, bottomNavigationView,
          clSupportCustomControl, clTimeViewControl, customView, ivCustomLowType, ivCustomTime,
          ivCustomTopType, binding_layoutCustomBg, binding_layoutCustomColor,
          binding_layoutCustomPosition, binding_layoutCustomTypeLow, binding_layoutCustomTypeUp,
          myTitle, tvFileSize, tvInstall, tvSelectType);
    }
    // Turns the numeric ID left in id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to handle a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
