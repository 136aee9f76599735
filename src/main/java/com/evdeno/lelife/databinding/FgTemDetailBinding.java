/*
 * Binds the fg_tem_detail layout, a LinearLayoutCompat root with one required included title bar,
 * to a typed object. inflate creates the tree and calls bind; bind wraps include_titleBar in a
 * NewIncludeTitleBarBinding and passes it with the root to the private constructor.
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

public final class FgTemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Exposes the included title bar as its own binding, so its child views come from that object's
   * fields.
   */
  @NonNull
  public final NewIncludeTitleBarBinding includeTitleBar;

  private FgTemDetailBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FgTemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgTemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns this layout's root; when attachToParent is true
    // the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fg_tem_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgTemDetailBinding bind(@NonNull View rootView) {
    // A missing view is named in the exception by its id.
    int id;
    missingId: {
      View includeTitleBar = rootView.findViewById(R.id.include_titleBar);
      if (includeTitleBar == null) {
        // Assigned only when the lookup fails, since this binding has no other id that could be
        // the missing one.
        id = R.id.include_titleBar;
        break missingId;
      }
      NewIncludeTitleBarBinding binding_includeTitleBar = NewIncludeTitleBarBinding.bind(includeTitleBar);

      // Reaching this line means the include was found; the cast still requires the root element
      // to be a LinearLayoutCompat.
      return new FgTemDetailBinding((LinearLayoutCompat) rootView, binding_includeTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
