/*
 * Binds the pay-success screen layout to typed references, as for the failure screen, with a
 * TextView for the price added. inflate builds the view tree from the layout and forwards it to
 * bind. bind resolves the button, the included title bar and the price text in that order, and
 * returns one immutable object holding them with the LinearLayout root. Any id that is not found
 * ends the lookup at once and raises a NullPointerException naming that id.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPayComplete;

  @NonNull
  public final NewIncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final TextView tvPayPrice;

  private ActivityPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPayComplete, @NonNull NewIncludeTitleBarBinding includeTitleBar,
      @NonNull TextView tvPayPrice) {
    this.rootView = rootView;
    this.btnPayComplete = btnPayComplete;
    this.includeTitleBar = includeTitleBar;
    this.tvPayPrice = tvPayPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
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

      // This is checked after the title bar, so a layout missing both the title bar and the price
      // reports only the title bar id.
      id = R.id.tvPayPrice;
      TextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPaySuccessBinding((LinearLayout) rootView, btnPayComplete,
          binding_includeTitleBar, tvPayPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
