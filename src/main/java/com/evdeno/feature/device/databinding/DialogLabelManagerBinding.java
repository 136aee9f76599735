/*
 * Wraps the dialog_label_manager layout and exposes its six required child views as final fields,
 * so callers reach them without their own lookups. Both inflate overloads end in bind, which finds
 * each child by id in a fixed order, stops at the first one that is absent, and otherwise builds
 * the holder around a LinearLayoutCompat root. No field changes after construction, so an instance
 * stays tied to the view tree it was bound from.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;
import com.evdeno.feature.device.func.barrage.view.IconEditText;

public final class DialogLabelManagerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to this type, so a layout whose root is another
   * class fails with ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final IconEditText etCode;

  @NonNull
  public final LinearLayoutCompat llBtnTwo;

  @NonNull
  public final View space;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  private DialogLabelManagerBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull IconEditText etCode,
      @NonNull LinearLayoutCompat llBtnTwo, @NonNull View space,
      @NonNull AppCompatTextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.etCode = etCode;
    this.llBtnTwo = llBtnTwo;
    this.space = space;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLabelManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLabelManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build layout params from the root's
    // layout attributes, while inflate still returns the inflated root instead of the parent; bind
    // needs that root.
    View root = inflater.inflate(R.layout.dialog_label_manager, parent, false);
    // A true flag with a null parent throws NullPointerException here, so attaching requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLabelManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id still holding the lookup that failed; for example, if
    // btn_left and btn_right resolve but etCode does not, id is R.id.etCode and the message names
    // that entry.
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.etCode;
      IconEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ll_btn_two;
      LinearLayoutCompat llBtnTwo = ViewBindings.findChildViewById(rootView, id);
      if (llBtnTwo == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogLabelManagerBinding((LinearLayoutCompat) rootView, btnLeft, btnRight, etCode,
          llBtnTwo, space, tvDialogTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the exception
    // says which view is missing rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
