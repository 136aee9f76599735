/*
 * Binds the item_holder_active_rainbow layout, a LinearLayout root holding a bottom row, an
 * included block and four text views, to typed fields. Inflation passes the root to bind. bind
 * resolves the children in order and wraps the included block in its own binding. The private
 * constructor runs only once every lookup has succeeded, and the first missing id ends bind with
 * an exception.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class ItemHolderActiveRainbowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Holds a LayoutHeartCloverBinding rather than a view, so callers reach the included block's
   * views through this nested binding.
   */
  @NonNull
  public final LayoutHeartCloverBinding llHeartClover;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  private ItemHolderActiveRainbowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LayoutHeartCloverBinding llHeartClover,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvUnit,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llHeartClover = llHeartClover;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolderActiveRainbowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolderActiveRainbowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the inflated root is returned as-is; adding it to the
    // parent afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_holder_active_rainbow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolderActiveRainbowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llHeartClover;
      // Looked up as a plain View because the field holds a binding, not this view. A missing
      // llHeartClover breaks out here like any other child.
      View llHeartClover = ViewBindings.findChildViewById(rootView, id);
      if (llHeartClover == null) {
        break missingId;
      }
      // Runs only after the included root is found, and before tv_time and the later ids are
      // checked, so its own bind is reached even if a later text view is missing.
      LayoutHeartCloverBinding binding_llHeartClover = LayoutHeartCloverBinding.bind(llHeartClover);

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Found in order after tv_time and tv_title. If all three are absent, the message names
      // tv_time.
      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup succeeds. A root of another type then
      // throws ClassCastException.
      return new ItemHolderActiveRainbowBinding((LinearLayout) rootView, llBottom,
          binding_llHeartClover, tvTime, tvTitle, tvUnit, tvValue);
    }
    // id holds the failing lookup, for example one ending in :id/llHeartClover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
