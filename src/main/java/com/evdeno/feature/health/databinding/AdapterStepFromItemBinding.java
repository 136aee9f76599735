/*
 * Binds the step-source item layout: a ConstraintLayout root holding a divider view, two image
 * views, three text views and a LinearLayoutCompat container. Both inflate overloads funnel into
 * bind. bind checks all seven child IDs in field order and only then builds the object through the
 * private constructor, so every public field is non-null for the binding's lifetime. A layout
 * missing any of these IDs makes bind throw a NullPointerException carrying that ID's resource
 * name.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class AdapterStepFromItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatImageView phoneRight;

  @NonNull
  public final AppCompatTextView stepFromDesc;

  /**
   * Bound as LinearLayoutCompat, so step_from_ll in the layout must be that class or a subclass,
   * or the assignment from findChildViewById throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat stepFromLl;

  @NonNull
  public final AppCompatTextView stepFromType;

  @NonNull
  public final AppCompatImageView stepIv;

  @NonNull
  public final AppCompatTextView stepTv;

  private AdapterStepFromItemBinding(@NonNull ConstraintLayout rootView, @NonNull View lineView,
      @NonNull AppCompatImageView phoneRight, @NonNull AppCompatTextView stepFromDesc,
      @NonNull LinearLayoutCompat stepFromLl, @NonNull AppCompatTextView stepFromType,
      @NonNull AppCompatImageView stepIv, @NonNull AppCompatTextView stepTv) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.phoneRight = phoneRight;
    this.stepFromDesc = stepFromDesc;
    this.stepFromLl = stepFromLl;
    this.stepFromType = stepFromType;
    this.stepIv = stepIv;
    this.stepTv = stepTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStepFromItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the root's layout_* attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStepFromItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches manually, so the returned root is the item
    // view itself rather than parent; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.adapter_step_from_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStepFromItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that a null result leaves the failing ID behind; if
      // step_from_desc is missing, the message names step_from_desc and the four later IDs are
      // never checked.
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.phone_right;
      AppCompatImageView phoneRight = ViewBindings.findChildViewById(rootView, id);
      if (phoneRight == null) {
        break missingId;
      }

      id = R.id.step_from_desc;
      AppCompatTextView stepFromDesc = ViewBindings.findChildViewById(rootView, id);
      if (stepFromDesc == null) {
        break missingId;
      }

      id = R.id.step_from_ll;
      LinearLayoutCompat stepFromLl = ViewBindings.findChildViewById(rootView, id);
      if (stepFromLl == null) {
        break missingId;
      }

      id = R.id.step_from_type;
      AppCompatTextView stepFromType = ViewBindings.findChildViewById(rootView, id);
      if (stepFromType == null) {
        break missingId;
      }

      id = R.id.step_iv;
      AppCompatImageView stepIv = ViewBindings.findChildViewById(rootView, id);
      if (stepIv == null) {
        break missingId;
      }

      id = R.id.step_tv;
      AppCompatTextView stepTv = ViewBindings.findChildViewById(rootView, id);
      if (stepTv == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast needs a ConstraintLayout root or
      // throws ClassCastException.
      return new AdapterStepFromItemBinding((ConstraintLayout) rootView, lineView, phoneRight,
          stepFromDesc, stepFromLl, stepFromType, stepIv, stepTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
