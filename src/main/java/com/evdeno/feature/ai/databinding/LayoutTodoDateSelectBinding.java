/*
 * Binds the month/day picker layout: a ConstraintLayout root (clMain), an inner ConstraintLayout
 * clDateSelectView, two EasyPickerView wheels (epvMonth and epvDay), and two AppCompatTextView
 * actions (tvCancel and tvNext). inflate turns layout_todo_date_select into a view and passes it
 * to bind. bind looks up the five children by id in order and returns a binding only when all are
 * present; otherwise it throws, naming the first missing id.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.utils.EasyPickerView;
import com.evdeno.feature.ai.R;

/**
 * 日期选择弹出框（月日相关）
 */
@SuppressWarnings("all")
public final class LayoutTodoDateSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested container found by id, distinct from clMain, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout clDateSelectView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EasyPickerView epvDay;

  @NonNull
  public final EasyPickerView epvMonth;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvNext;

  private LayoutTodoDateSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDateSelectView, @NonNull ConstraintLayout clMain,
      @NonNull EasyPickerView epvDay, @NonNull EasyPickerView epvMonth,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvNext) {
    this.rootView = rootView;
    this.clDateSelectView = clDateSelectView;
    this.clMain = clMain;
    this.epvDay = epvDay;
    this.epvMonth = epvMonth;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTodoDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTodoDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false ensures the returned view is this layout's root, which
    // bind then casts to ConstraintLayout. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_todo_date_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTodoDateSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The child container is looked up before the root cast, so a missing clDateSelectView is
      // reported by name even when the root is of another type.
      id = R.id.clDateSelectView;
      ConstraintLayout clDateSelectView = ViewBindings.findChildViewById(rootView, id);
      if (clDateSelectView == null) {
        break missingId;
      }

      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // The pickers are checked day first, then month, so with both absent the message names
      // epvDay.
      id = R.id.epvDay;
      EasyPickerView epvDay = ViewBindings.findChildViewById(rootView, id);
      if (epvDay == null) {
        break missingId;
      }

      id = R.id.epvMonth;
      EasyPickerView epvMonth = ViewBindings.findChildViewById(rootView, id);
      if (epvMonth == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNext;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new LayoutTodoDateSelectBinding((ConstraintLayout) rootView, clDateSelectView, clMain,
          epvDay, epvMonth, tvCancel, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
