/*
 * Binds the include_dial_market_bar layout, giving typed access to two RadioButtons and a
 * RadioGroup under a LinearLayout root. inflate produces the tree and then calls bind; bind can
 * also be used on a tree inflated elsewhere, as long as its root is a LinearLayout containing all
 * three IDs.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class IncludeDialMarketBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbMarketDial;

  @NonNull
  public final RadioButton rbMarketMine;

  @NonNull
  public final RadioGroup rgDial;

  private IncludeDialMarketBarBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbMarketDial, @NonNull RadioButton rbMarketMine,
      @NonNull RadioGroup rgDial) {
    this.rootView = rootView;
    this.rbMarketDial = rbMarketDial;
    this.rbMarketMine = rbMarketMine;
    this.rgDial = rgDial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDialMarketBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDialMarketBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters for the root; with attachToParent true
    // and a null parent, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.include_dial_market_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDialMarketBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The buttons are checked before the group, so if all three views are missing the error
      // names rbMarketDial.
      id = R.id.rbMarketDial;
      RadioButton rbMarketDial = rootView.findViewById(id);
      if (rbMarketDial == null) {
        break missingId;
      }

      id = R.id.rbMarketMine;
      RadioButton rbMarketMine = rootView.findViewById(id);
      if (rbMarketMine == null) {
        break missingId;
      }

      id = R.id.rgDial;
      RadioGroup rgDial = rootView.findViewById(id);
      if (rgDial == null) {
        break missingId;
      }

      // Reached only once all three lookups are non-null.
      return new IncludeDialMarketBarBinding((LinearLayout) rootView, rbMarketDial, rbMarketMine,
          rgDial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
