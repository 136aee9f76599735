/*
 * Binds the hour/minute picker layout: a root ConstraintLayout (clMain), an inner ConstraintLayout
 * that uses the id clDateSelectView, EasyPickerView wheels epvHour and epvMinute, and
 * AppCompatTextView actions tvBack and tvConfirm. inflate builds layout_todo_time_select and
 * passes it to bind. bind resolves the five children in a fixed order and either returns a
 * complete binding or throws with the first id it could not find.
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
 * 时间选择弹出框（时分相关）
 */
@SuppressWarnings("all")
public final class LayoutTodoTimeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the same R.id.clDateSelectView used by the date picker binding. Lookups search only
   * the tree under this root, so the two layouts do not collide.
   */
  @NonNull
  public final ConstraintLayout clDateSelectView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EasyPickerView epvHour;

  @NonNull
  public final EasyPickerView epvMinute;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvConfirm;

  private LayoutTodoTimeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDateSelectView, @NonNull ConstraintLayout clMain,
      @NonNull EasyPickerView epvHour, @NonNull EasyPickerView epvMinute,
      @NonNull AppCompatTextView tvBack, @NonNull AppCompatTextView tvConfirm) {
    this.rootView = rootView;
    this.clDateSelectView = clDateSelectView;
    this.clMain = clMain;
    this.epvHour = epvHour;
    this.epvMinute = epvMinute;
    this.tvBack = tvBack;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTodoTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTodoTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the returned view this layout's root rather than parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_todo_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTodoTimeSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clDateSelectView;
      ConstraintLayout clDateSelectView = ViewBindings.findChildViewById(rootView, id);
      if (clDateSelectView == null) {
        break missingId;
      }

      // clMain is the root cast, taken after the container lookup. It is the same object that
      // getRoot() returns.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.epvHour;
      EasyPickerView epvHour = ViewBindings.findChildViewById(rootView, id);
      if (epvHour == null) {
        break missingId;
      }

      id = R.id.epvMinute;
      EasyPickerView epvMinute = ViewBindings.findChildViewById(rootView, id);
      if (epvMinute == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // tvConfirm is the last lookup, so reaching the constructor means all five children were
      // found. For example, with only tvConfirm absent, id is R.id.tvConfirm when the block
      // breaks.
      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new LayoutTodoTimeSelectBinding((ConstraintLayout) rootView, clDateSelectView, clMain,
          epvHour, epvMinute, tvBack, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
