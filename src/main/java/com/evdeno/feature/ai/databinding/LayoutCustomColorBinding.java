/*
 * Inflates or wraps the color-selection layout and exposes its root ConstraintLayout and the
 * RecyclerView rvColors as typed fields. Callers go through inflate, which always ends in bind.
 * bind resolves each view once, so later code reads these fields instead of searching the view
 * tree.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.ai.R;

/**
 * 高级表盘编辑，布局，颜色选择
 */
@SuppressWarnings("all")
public final class LayoutCustomColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMail;

  @NonNull
  public final RecyclerView rvColors;

  private LayoutCustomColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMail, @NonNull RecyclerView rvColors) {
    this.rootView = rootView;
    this.clMail = clMail;
    this.rvColors = rvColors;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand still lets parent supply layout params. When
    // attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_custom_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clMail is the root itself, so clMail and getRoot() return the same object. A root that is
      // not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout clMail = (ConstraintLayout) rootView;

      id = R.id.rvColors;
      RecyclerView rvColors = ViewBindings.findChildViewById(rootView, id);
      if (rvColors == null) {
        break missingId;
      }

      return new LayoutCustomColorBinding((ConstraintLayout) rootView, clMail, rvColors);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
