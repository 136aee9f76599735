/*
 * Binds the adapter_growth_details_item layout, rooted at a ConstraintLayout, to one plain View
 * and three AppCompatTextViews held in typed final fields. Both inflate overloads end in bind,
 * which looks each child up in order and builds the binding only if all four are found. Otherwise
 * a NullPointerException names the first one missing.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.user.R;

public final class AdapterGrowthDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Private; reached only from bind once every lookup is non-null.
   */
  private AdapterGrowthDetailsItemBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.line = line;
    this.title = title;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGrowthDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params are not built for a container and the
    // caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGrowthDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; the addView below requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_growth_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGrowthDetailsItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each break keeps id at the view that was not found and skips to the throw; returning from
    // inside means all lookups passed.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new AdapterGrowthDetailsItemBinding((ConstraintLayout) rootView, line, title, tvContent,
          tvDate);
    }
    // Example: with tvDate missing, three lookups pass, id becomes R.id.tvDate, and the message
    // ends in "id/tvDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
