/*
 * Binds the fg_heartrate_detail layout to a holder with a LinearLayoutCompat root and a nested
 * NewIncludeTitleBarBinding for the included title bar. It has the same shape as
 * FgBloompressDetailBinding but uses its own layout resource.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class FgHeartrateDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NewIncludeTitleBarBinding includeTitleBar;

  private FgHeartrateDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NewIncludeTitleBarBinding includeTitleBar) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FgHeartrateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgHeartrateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater uses the parent only for layout params. The addView below
    // attaches the root on request and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.fg_heartrate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgHeartrateDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing include_titleBar view ends the labeled block and leads to the exception below.
      // When it is found, the nested binding is built from that sub-view instead of from rootView.
      View includeTitleBar = rootView.findViewById(R.id.include_titleBar);
      if (includeTitleBar == null) {
        id = R.id.include_titleBar;
        break missingId;
      }
      NewIncludeTitleBarBinding binding_includeTitleBar = NewIncludeTitleBarBinding.bind(includeTitleBar);

      // The cast requires the layout's root to be a LinearLayoutCompat.
      return new FgHeartrateDetailBinding((LinearLayoutCompat) rootView, binding_includeTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
