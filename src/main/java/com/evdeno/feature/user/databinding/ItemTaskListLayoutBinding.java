/*
 * Gives typed, non-null references to the views of item_task_list_layout: the task name, reward,
 * tvToComplete and tvVipMany texts, a line view and a share container. inflate builds the layout
 * and always finishes in bind, which can also wrap a root built elsewhere. bind checks six
 * children by id, in field order, and throws naming the first one that is absent. clItem is not
 * looked up; it is the root itself.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.user.R;

public final class ItemTaskListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind fills both from one cast root, so a change
   * made through clItem also shows on getRoot.
   */
  @NonNull
  public final RelativeLayout clItem;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llShareLayout;

  @NonNull
  public final AppCompatTextView rewardExperiencePoints;

  @NonNull
  public final AppCompatTextView tvTaskName;

  @NonNull
  public final AppCompatTextView tvToComplete;

  @NonNull
  public final AppCompatTextView tvVipMany;

  private ItemTaskListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clItem, @NonNull View line,
      @NonNull LinearLayoutCompat llShareLayout, @NonNull AppCompatTextView rewardExperiencePoints,
      @NonNull AppCompatTextView tvTaskName, @NonNull AppCompatTextView tvToComplete,
      @NonNull AppCompatTextView tvVipMany) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.line = line;
    this.llShareLayout = llShareLayout;
    this.rewardExperiencePoints = rewardExperiencePoints;
    this.tvTaskName = tvTaskName;
    this.tvToComplete = tvToComplete;
    this.tvVipMany = tvVipMany;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the layout params here and the inflater attaches nothing; addView
    // below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id set to the lookup that came back null and reaches the
    // throw below. For example, if both tvTaskName and tvVipMany are missing, the checks stop at
    // tvTaskName and only its name is reported.
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout fails with a
      // ClassCastException before a missing child can be reported.
      RelativeLayout clItem = (RelativeLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llShareLayout;
      LinearLayoutCompat llShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (llShareLayout == null) {
        break missingId;
      }

      id = R.id.rewardExperiencePoints;
      AppCompatTextView rewardExperiencePoints = ViewBindings.findChildViewById(rootView, id);
      if (rewardExperiencePoints == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      AppCompatTextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvToComplete;
      AppCompatTextView tvToComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvToComplete == null) {
        break missingId;
      }

      id = R.id.tvVipMany;
      AppCompatTextView tvVipMany = ViewBindings.findChildViewById(rootView, id);
      if (tvVipMany == null) {
        break missingId;
      }

      // rootView and clItem are passed as the same object, and the layout's root is not searched
      // by id, so no root id is needed in the layout file.
      return new ItemTaskListLayoutBinding((RelativeLayout) rootView, clItem, line, llShareLayout,
          rewardExperiencePoints, tvTaskName, tvToComplete, tvVipMany);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
