/*
 * Gives typed access to the new_include_title_bar layout: a RelativeLayout root with a TitleBar
 * and a plain View as children. inflate builds the tree and calls bind, which resolves both
 * children by ID before the holder is created.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

import libs.tjd_module_base.widget.TitleBar;

public final class NewIncludeTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View titleLine;

  private NewIncludeTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull TitleBar titleBar,
      @NonNull View titleLine) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.titleLine = titleLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewIncludeTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewIncludeTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned View is the layout root, not the parent. Attaching
    // is left to addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.new_include_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewIncludeTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleLine;
      // titleLine is typed as a plain View, so a view of any type with that ID passes this lookup.
      View titleLine = rootView.findViewById(id);
      if (titleLine == null) {
        break missingId;
      }

      // The RelativeLayout cast follows both lookups; a root of another type raises
      // ClassCastException instead of the missing-view error.
      return new NewIncludeTitleBarBinding((RelativeLayout) rootView, titleBar, titleLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
