/*
 * Holds typed references to the unit setting layout: the included title bar as a nested binding,
 * two RelativeLayouts, two ImageViews and two TextViews under a LinearLayout root. bind verifies
 * seven ids in a fixed order and hands the results to the private constructor. The public fields
 * are therefore set once and cannot be reassigned.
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

public final class ActivityUnitSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewIncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final RelativeLayout itemEN;

  @NonNull
  public final RelativeLayout itemZH;

  @NonNull
  public final ImageView ivEN;

  @NonNull
  public final ImageView ivZH;

  @NonNull
  public final TextView ref1;

  @NonNull
  public final TextView ref2;

  private ActivityUnitSettingBinding(@NonNull LinearLayout rootView,
      @NonNull NewIncludeTitleBarBinding includeTitleBar, @NonNull RelativeLayout itemEN,
      @NonNull RelativeLayout itemZH, @NonNull ImageView ivEN, @NonNull ImageView ivZH,
      @NonNull TextView ref1, @NonNull TextView ref2) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.itemEN = itemEN;
    this.itemZH = itemZH;
    this.ivEN = ivEN;
    this.ivZH = ivZH;
    this.ref1 = ref1;
    this.ref2 = ref2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is done separately by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_unit_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.include_titleBar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      NewIncludeTitleBarBinding binding_includeTitleBar = NewIncludeTitleBarBinding.bind(includeTitleBar);

      // findViewById searches the whole tree under the root, so itemEN may sit at any depth. If an
      // id appears more than once, the first match found is the one kept.
      id = R.id.itemEN;
      RelativeLayout itemEN = rootView.findViewById(id);
      if (itemEN == null) {
        break missingId;
      }

      id = R.id.itemZH;
      RelativeLayout itemZH = rootView.findViewById(id);
      if (itemZH == null) {
        break missingId;
      }

      id = R.id.ivEN;
      ImageView ivEN = rootView.findViewById(id);
      if (ivEN == null) {
        break missingId;
      }

      id = R.id.ivZH;
      ImageView ivZH = rootView.findViewById(id);
      if (ivZH == null) {
        break missingId;
      }

      id = R.id.ref_1;
      TextView ref1 = rootView.findViewById(id);
      if (ref1 == null) {
        break missingId;
      }

      id = R.id.ref_2;
      TextView ref2 = rootView.findViewById(id);
      if (ref2 == null) {
        break missingId;
      }

      // A root other than LinearLayout fails this cast with ClassCastException, even after all
      // seven lookups succeed.
      return new ActivityUnitSettingBinding((LinearLayout) rootView, binding_includeTitleBar,
          itemEN, itemZH, ivEN, ivZH, ref1, ref2);
    }
    // If, say, ivEN and ref_2 are both absent, only ivEN is reported. The break happens at the
    // first miss, so later ids are never assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
