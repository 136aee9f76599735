/*
 * Binds the fg_bloompress_detail layout, whose root is a LinearLayoutCompat, to a holder that
 * exposes an included title bar as its own NewIncludeTitleBarBinding instead of a plain view. The
 * inflate overloads end in bind.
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

public final class FgBloompressDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NewIncludeTitleBarBinding includeTitleBar;

  private FgBloompressDetailBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FgBloompressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgBloompressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. The addView below attaches the root when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fg_bloompress_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgBloompressDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is found through the id include_titleBar. Only its absence is reported here,
      // and binding the views inside it is left to NewIncludeTitleBarBinding.bind on that found
      // view.
      View includeTitleBar = rootView.findViewById(R.id.include_titleBar);
      if (includeTitleBar == null) {
        id = R.id.include_titleBar;
        break missingId;
      }
      NewIncludeTitleBarBinding binding_includeTitleBar = NewIncludeTitleBarBinding.bind(includeTitleBar);

      return new FgBloompressDetailBinding((LinearLayoutCompat) rootView, binding_includeTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
