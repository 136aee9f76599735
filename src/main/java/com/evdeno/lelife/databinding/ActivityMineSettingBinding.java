/*
 * Maps the activity_mine_setting layout onto a holder of typed references. The holder has the
 * title-bar binding, three ImageViews (ref1, ref2, refRight), two RelativeLayouts (rlClear,
 * rlItemUnit) and the tvUnit TextView. Inflation hands the new root to bind. bind fetches the
 * seven children in a fixed order and creates the holder once every lookup succeeds. The first
 * child not found aborts bind with a NullPointerException naming that resource.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class ActivityMineSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding object built by bind from the include_titleBar view, not a View.
   */
  @NonNull
  public final NewIncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final ImageView ref1;

  @NonNull
  public final ImageView ref2;

  @NonNull
  public final ImageView refRight;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final RelativeLayout rlItemUnit;

  @NonNull
  public final TextView tvUnit;

  private ActivityMineSettingBinding(@NonNull LinearLayout rootView,
      @NonNull NewIncludeTitleBarBinding includeTitleBar, @NonNull ImageView ref1,
      @NonNull ImageView ref2, @NonNull ImageView refRight, @NonNull RelativeLayout rlClear,
      @NonNull RelativeLayout rlItemUnit, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.ref1 = ref1;
    this.ref2 = ref2;
    this.refRight = refRight;
    this.rlClear = rlClear;
    this.rlItemUnit = rlItemUnit;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this point; attaching, if requested, happens just below.
    View root = inflater.inflate(R.layout.activity_mine_setting, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first and breaks on null, so id always names the first missing view.
    // For example, with refRight and tvUnit both absent, the message names refRight and tvUnit is
    // never searched for.
    missingId: {
      id = R.id.include_titleBar;
      View include_titleBar = rootView.findViewById(id);
      if (include_titleBar == null) {
        break missingId;
      }
      NewIncludeTitleBarBinding binding_include_titleBar = NewIncludeTitleBarBinding.bind(include_titleBar);

      id = R.id.ref1;
      // Because findViewById is generic, a view with this ID that is not an ImageView throws
      // ClassCastException here instead of counting as missing.
      ImageView ref1 = rootView.findViewById(id);
      if (ref1 == null) {
        break missingId;
      }

      id = R.id.ref2;
      ImageView ref2 = rootView.findViewById(id);
      if (ref2 == null) {
        break missingId;
      }

      id = R.id.refRight;
      ImageView refRight = rootView.findViewById(id);
      if (refRight == null) {
        break missingId;
      }

      id = R.id.rlClear;
      RelativeLayout rlClear = rootView.findViewById(id);
      if (rlClear == null) {
        break missingId;
      }

      id = R.id.rlItemUnit;
      RelativeLayout rlItemUnit = rootView.findViewById(id);
      if (rlItemUnit == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Only reached once all seven children were found; the root view must be a LinearLayout or
      // this cast throws ClassCastException.
      return new ActivityMineSettingBinding((LinearLayout) rootView, binding_include_titleBar, ref1,
          ref2, refRight, rlClear, rlItemUnit, tvUnit);
    }
    // The resource name, rather than the bare integer, goes into the message so the missing view
    // can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
