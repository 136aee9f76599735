/*
 * Binds activity_worship_clock: a ConstraintLayout root with a RecyclerView, the title bar and a
 * text view. The inflate overloads produce the tree and defer to bind. bind checks the three
 * children in order and builds the binding only when all of them are present; otherwise it throws
 * a NullPointerException that names the first missing id.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.device.R;

public final class ActivityWorshipClockBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot typed as ConstraintLayout, so callers can use it without
   * a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvClock;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvSync;

  private ActivityWorshipClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvClock, @NonNull MyTitleBar titleBar,
      @NonNull AppCompatTextView tvSync) {
    this.rootView = rootView;
    this.rvClock = rvClock;
    this.titleBar = titleBar;
    this.tvSync = tvSync;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorshipClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorshipClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout parameters and attaches manually afterwards. A null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_worship_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorshipClockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.rvClock;
      RecyclerView rvClock = ViewBindings.findChildViewById(rootView, id);
      if (rvClock == null) {
        break missingId;
      }

      // Example: if rvClock exists but title_bar does not, id now holds R.id.title_bar, so the
      // message names that resource and tvSync is never searched.
      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSync;
      AppCompatTextView tvSync = ViewBindings.findChildViewById(rootView, id);
      if (tvSync == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here instead of the missing-view exception.
      return new ActivityWorshipClockBinding((ConstraintLayout) rootView, rvClock, titleBar,
          tvSync);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
