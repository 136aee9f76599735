/*
 * Binds the dialog_sex_pick layout, whose root is a LinearLayoutCompat, to a holder for one
 * WheelPicker and three text views. Both inflate overloads end in bind, and bind also accepts a
 * root that was inflated elsewhere. bind finds every child by id before the private constructor
 * runs, so once an instance exists none of its fields is null.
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.evdeno.feature.user.R;

public final class DialogSexPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final WheelPicker pickData;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvPickTitle;

  private DialogSexPickBinding(@NonNull LinearLayoutCompat rootView, @NonNull WheelPicker pickData,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvPickTitle) {
    this.rootView = rootView;
    this.pickData = pickData;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPickTitle = tvPickTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSexPickBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSexPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards makes the inflated root,
    // not the parent, the value that bind receives. When attachToParent is true, parent must not
    // be null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_sex_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSexPickBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run in field order and stop at the first miss, so id names the first absent
    // view. For example, if pickData is present and tv_cancel is absent, the message names
    // tv_cancel.
    missingId: {
      id = R.id.pickData;
      WheelPicker pickData = ViewBindings.findChildViewById(rootView, id);
      if (pickData == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvPickTitle;
      AppCompatTextView tvPickTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTitle == null) {
        break missingId;
      }

      // If the given root is not a LinearLayoutCompat, this cast throws ClassCastException.
      return new DialogSexPickBinding((LinearLayoutCompat) rootView, pickData, tvCancel, tvConfirm,
          tvPickTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
