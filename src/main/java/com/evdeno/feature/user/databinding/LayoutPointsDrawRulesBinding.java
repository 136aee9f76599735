/*
 * Gives typed access to the two text views of the draw-rules layout, whose root is a
 * LinearLayoutCompat rather than a ConstraintLayout. inflate creates
 * R.layout.layout_points_draw_rules and delegates to bind. bind finds tv_seventh_tip and
 * tv_sex_tip and builds the binding only after both are found, so both fields are non-null.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.user.R;

public final class LayoutPointsDrawRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvSeventhTip;

  @NonNull
  public final AppCompatTextView tvSexTip;

  private LayoutPointsDrawRulesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvSeventhTip, @NonNull AppCompatTextView tvSexTip) {
    this.rootView = rootView;
    this.tvSeventhTip = tvSeventhTip;
    this.tvSexTip = tvSexTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPointsDrawRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPointsDrawRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, not the parent.
    // Attachment is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_points_draw_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPointsDrawRulesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_seventh_tip;
      AppCompatTextView tvSeventhTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSeventhTip == null) {
        break missingId;
      }

      id = R.id.tv_sex_tip;
      AppCompatTextView tvSexTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSexTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so binding a view whose top element has another
      // type fails with ClassCastException.
      return new LayoutPointsDrawRulesBinding((LinearLayoutCompat) rootView, tvSeventhTip,
          tvSexTip);
    }
    // If tv_seventh_tip is absent, tv_sex_tip is never looked up and the message names
    // id/tv_seventh_tip. If only tv_sex_tip is absent, that name is reported instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
