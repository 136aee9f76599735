/*
 * Binds the item_health_rec layout: an arrow image, a top LinearLayout, a MyListView, two text
 * views and a divider, under a LinearLayout root. Both inflate overloads inflate the layout and
 * hand the tree to bind. bind resolves each child by id exactly once and stores it in a final
 * field, or throws if one is absent. Callers then reach the views through these fields and through
 * getRoot, which returns the same root that bind received.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;
import com.evdeno.lelife.widget.MyListView;

public final class ItemHealthRecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MyListView lvChildren;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View vDivider;

  private ItemHealthRecBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llTop, @NonNull MyListView lvChildren, @NonNull TextView tvLabel,
      @NonNull TextView tvValue, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llTop = llTop;
    this.lvChildren = lvChildren;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is done by addView. With
    // attachToParent true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_health_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthRecBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be reported.
    int id;
    // The lookups run in field order and stop at the first null. If ivArrow exists but llTop does
    // not, the exception names llTop, and the four views after it are never searched for.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.lvChildren;
      // findViewById is generic, so the found view is cast to MyListView at this assignment. A
      // view with this id but of another type throws a ClassCastException here instead of breaking
      // out.
      MyListView lvChildren = rootView.findViewById(id);
      if (lvChildren == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups pass. A root that is not a LinearLayout
      // throws a ClassCastException at this point.
      return new ItemHealthRecBinding((LinearLayout) rootView, ivArrow, llTop, lvChildren, tvLabel,
          tvValue, vDivider);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
