/*
 * Binds the item_condition_list_layout views, rooted in a LinearLayoutCompat, to typed fields.
 * Either inflate overload inflates the layout and passes its root to bind. bind looks up six
 * required children in a fixed order and stops at the first one missing. Only bind calls the
 * private constructor, so a returned binding never holds a null view.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class ItemConditionListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivFolding;

  /**
   * A separate child found by id, not the root, even though both are LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat llCondition;

  /**
   * Nothing here sets an adapter or layout manager on the list; the caller must do that before it
   * shows items.
   */
  @NonNull
  public final RecyclerView rvCondition;

  @NonNull
  public final TextView tvConditionTypeName;

  @NonNull
  public final TextView tvTitle;

  private ItemConditionListLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivFolding,
      @NonNull LinearLayoutCompat llCondition, @NonNull RecyclerView rvCondition,
      @NonNull TextView tvConditionTypeName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivFolding = ivFolding;
    this.llCondition = llCondition;
    this.rvCondition = rvCondition;
    this.tvConditionTypeName = tvConditionTypeName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConditionListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout_ attributes from the XML go unused, because there is
    // no ViewGroup to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConditionListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still shape the layout params, then adds the
    // view itself when asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_condition_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConditionListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in declaration order. With both cl_title and rv_condition absent, only
    // cl_title is reported, because the block ends at the first miss.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_folding;
      ImageView ivFolding = ViewBindings.findChildViewById(rootView, id);
      if (ivFolding == null) {
        break missingId;
      }

      id = R.id.ll_condition;
      LinearLayoutCompat llCondition = ViewBindings.findChildViewById(rootView, id);
      if (llCondition == null) {
        break missingId;
      }

      id = R.id.rv_condition;
      // Each lookup result is assigned to its declared type, so a child of another class under
      // that id throws ClassCastException, not the missing-view error.
      RecyclerView rvCondition = ViewBindings.findChildViewById(rootView, id);
      if (rvCondition == null) {
        break missingId;
      }

      id = R.id.tv_condition_type_name;
      TextView tvConditionTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionTypeName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all six children are found. A root of the wrong type therefore
      // throws ClassCastException, and only when no child is missing.
      return new ItemConditionListLayoutBinding((LinearLayoutCompat) rootView, clTitle, ivFolding,
          llCondition, rvCondition, tvConditionTypeName, tvTitle);
    }
    // Turns the failing id into its full resource name for the message, for example one ending in
    // :id/tv_condition_type_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
