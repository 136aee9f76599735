/*
 * Binds the fg_sp_o_detail layout to a typed object whose only required child is the included
 * title bar. inflate builds the tree and calls bind, which finds include_titleBar, wraps it in a
 * NewIncludeTitleBarBinding and stores it with the LinearLayoutCompat root.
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

public final class FgSpODetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested binding, so the title bar's own views are available as its fields rather than by
   * further lookups.
   */
  @NonNull
  public final NewIncludeTitleBarBinding includeTitleBar;

  private FgSpODetailBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FgSpODetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgSpODetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the layout root, not the parent, is returned;
    // attachToParent set to true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fg_sp_o_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgSpODetailBinding bind(@NonNull View rootView) {
    // A missing view is named in the exception by its id.
    int id;
    missingId: {
      View includeTitleBar = rootView.findViewById(R.id.include_titleBar);
      if (includeTitleBar == null) {
        // id is set only on this failure path, because there is just one lookup whose id could be
        // reported.
        id = R.id.include_titleBar;
        break missingId;
      }
      NewIncludeTitleBarBinding binding_includeTitleBar = NewIncludeTitleBarBinding.bind(includeTitleBar);

      // The root cast throws ClassCastException if the layout's root element is not a
      // LinearLayoutCompat.
      return new FgSpODetailBinding((LinearLayoutCompat) rootView, binding_includeTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
