/*
 * Binds the pay-failure screen layout to typed references: a LinearLayout root, a Button and a
 * nested title-bar binding. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up each required view by id in a fixed order. It then either builds the immutable binding or
 * throws, naming the first id it could not find.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class ActivityPayFailureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPayComplete;

  @NonNull
  public final NewIncludeTitleBarBinding includeTitleBar;

  private ActivityPayFailureBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPayComplete, @NonNull NewIncludeTitleBarBinding includeTitleBar) {
    this.rootView = rootView;
    this.btnPayComplete = btnPayComplete;
    this.includeTitleBar = includeTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets its layout params from it, but attaching is left to
    // the next step. With attachToParent true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_pay_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayFailureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnPayComplete;
      Button btnPayComplete = rootView.findViewById(id);
      if (btnPayComplete == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View include_title_bar = rootView.findViewById(id);
      if (include_title_bar == null) {
        break missingId;
      }
      NewIncludeTitleBarBinding binding_includeTitleBar = NewIncludeTitleBarBinding.bind(include_title_bar);

      return new ActivityPayFailureBinding((LinearLayout) rootView, btnPayComplete,
          binding_includeTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
