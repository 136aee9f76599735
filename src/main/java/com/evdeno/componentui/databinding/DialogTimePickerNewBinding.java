/*
 * Gives typed access to the dialog_time_picker_new layout: a ConstraintLayout root with hour and
 * minute WheelPicker views and three text views. The one-argument inflate delegates to the
 * three-argument one, which inflates, optionally adds to the parent and then calls bind. bind
 * resolves the five children in a fixed order and stops at the first one missing, so a returned
 * binding always has every field set.
 */
package com.evdeno.componentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.evdeno.componentui.R;

public final class DialogTimePickerNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WheelPicker hourPicker;

  @NonNull
  public final WheelPicker minutePicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogTimePickerNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelPicker hourPicker, @NonNull WheelPicker minutePicker,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached, so the caller must add getRoot() to a
    // hierarchy or use it as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so the returned view is the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.dialog_time_picker_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run hourPicker, minutePicker, tv_cancel, tv_confirm, tv_title, and the first
    // null wins. If both pickers are present but tv_cancel is absent, the break fires with id set
    // to R.id.tv_cancel and the later two ids are never checked.
    missingId: {
      id = R.id.hourPicker;
      // findChildViewById is generic, so the type comes from the assignment. A view with this id
      // that is not a WheelPicker throws ClassCastException here rather than reaching the null
      // check.
      WheelPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.minutePicker;
      WheelPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogTimePickerNewBinding((ConstraintLayout) rootView, hourPicker, minutePicker,
          tvCancel, tvConfirm, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name so the exception shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
