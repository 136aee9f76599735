/*
 * Holds typed references to the views of the dialog_motion_calibartion_layout layout: an edit
 * field, a unit label, a limits label and the text views with ids cancel and sure, all under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up each id once and
 * either builds the binding or throws, so every public field is non-null once an instance exists.
 */
package com.evdeno.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evdeno.feature.sport.R;

public final class DialogMotionCalibartionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatEditText contentEdt;

  @NonNull
  public final AppCompatTextView contentUnit;

  @NonNull
  public final AppCompatTextView sure;

  @NonNull
  public final AppCompatTextView tvInputLimits;

  private DialogMotionCalibartionLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView cancel, @NonNull AppCompatEditText contentEdt, @NonNull AppCompatTextView contentUnit, @NonNull AppCompatTextView sure, @NonNull AppCompatTextView tvInputLimits) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.contentEdt = contentEdt;
    this.contentUnit = contentUnit;
    this.sure = sure;
    this.tvInputLimits = tvInputLimits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMotionCalibartionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMotionCalibartionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so that it can generate the root's layout
    // params. Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_motion_calibartion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMotionCalibartionLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up. After a break out of the labelled block it therefore
    // names the missing view, e.g. content_unit when cancel and content_edt were both found.
    int id;
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }
      id = R.id.content_edt;
      AppCompatEditText contentEdt = ViewBindings.findChildViewById(rootView, id);
      if (contentEdt == null) {
        break missingId;
      }
      id = R.id.content_unit;
      AppCompatTextView contentUnit = ViewBindings.findChildViewById(rootView, id);
      if (contentUnit == null) {
        break missingId;
      }
      id = R.id.sure;
      AppCompatTextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }
      id = R.id.tv_input_limits;
      AppCompatTextView tvInputLimits = ViewBindings.findChildViewById(rootView, id);
      if (tvInputLimits == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new DialogMotionCalibartionLayoutBinding((ConstraintLayout) rootView, cancel, contentEdt, contentUnit, sure, tvInputLimits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
