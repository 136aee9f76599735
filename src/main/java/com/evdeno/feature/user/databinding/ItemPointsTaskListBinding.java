/*
 * Holds typed references to one inflated item_points_task_list row: a LinearLayoutCompat named
 * clTypeView and four text views, under a ConstraintLayout root. Both inflate overloads route
 * through bind, which resolves the five children by ID in field order. bind either passes them all
 * to the private constructor or throws naming the first one absent. The fields are final, so each
 * holder stays tied to the one view tree it was bound to.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.user.R;

public final class ItemPointsTaskListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayoutCompat; the generic lookup in bind returns whatever view carries this ID,
   * so a different widget type in the layout shows up as a ClassCastException at the assignment.
   */
  @NonNull
  public final LinearLayoutCompat clTypeView;

  @NonNull
  public final AppCompatTextView tvPointValue;

  @NonNull
  public final AppCompatTextView tvTaskDescription;

  @NonNull
  public final AppCompatTextView tvTaskName;

  @NonNull
  public final AppCompatTextView tvTaskStatus;

  private ItemPointsTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat clTypeView, @NonNull AppCompatTextView tvPointValue,
      @NonNull AppCompatTextView tvTaskDescription, @NonNull AppCompatTextView tvTaskName,
      @NonNull AppCompatTextView tvTaskStatus) {
    this.rootView = rootView;
    this.clTypeView = clTypeView;
    this.tvPointValue = tvPointValue;
    this.tvTaskDescription = tvTaskDescription;
    this.tvTaskName = tvTaskName;
    this.tvTaskStatus = tvTaskStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false keeps the returned view the row itself while letting
    // the parent's layout params apply; addView then attaches it when requested.
    View root = inflater.inflate(R.layout.item_points_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsTaskListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing ID behind; if clTypeView is present
    // but tvPointValue and tvTaskName are not, the exception names tvPointValue, the earlier of
    // the two.
    missingId: {
      id = R.id.clTypeView;
      LinearLayoutCompat clTypeView = ViewBindings.findChildViewById(rootView, id);
      if (clTypeView == null) {
        break missingId;
      }

      id = R.id.tvPointValue;
      AppCompatTextView tvPointValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPointValue == null) {
        break missingId;
      }

      id = R.id.tvTaskDescription;
      AppCompatTextView tvTaskDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDescription == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      AppCompatTextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTaskStatus;
      AppCompatTextView tvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      return new ItemPointsTaskListBinding((ConstraintLayout) rootView, clTypeView, tvPointValue,
          tvTaskDescription, tvTaskName, tvTaskStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
