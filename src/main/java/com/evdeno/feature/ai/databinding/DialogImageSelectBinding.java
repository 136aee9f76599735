/*
 * Binds the image action dialog's three text options, tvSelectCancel, tvSelectCrop and
 * tvSelectReImage, to typed fields. bind searches under the root for each ID in turn and builds
 * the binding only when all three exist. Otherwise it throws with the first missing ID's resource
 * name. The inflate overloads build the view tree from dialog_image_select and route through bind.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.ai.R;

/**
 * 选择执行事件的dialog
 */
public final class DialogImageSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvSelectCancel;

  @NonNull
  public final AppCompatTextView tvSelectCrop;

  @NonNull
  public final AppCompatTextView tvSelectReImage;

  /**
   * Private, so the fields are only filled from bind after each view has been found.
   */
  private DialogImageSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvSelectCancel, @NonNull AppCompatTextView tvSelectCrop,
      @NonNull AppCompatTextView tvSelectReImage) {
    this.rootView = rootView;
    this.tvSelectCancel = tvSelectCancel;
    this.tvSelectCrop = tvSelectCrop;
    this.tvSelectReImage = tvSelectReImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to derive layout params for the root; attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.dialog_image_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageSelectBinding bind(@NonNull View rootView) {
    int id;
    // Search order is cancel, crop, then tvSelectReImage; if both tvSelectCrop and tvSelectReImage
    // are missing, the error names only tvSelectCrop.
    missingId: {
      id = R.id.tvSelectCancel;
      AppCompatTextView tvSelectCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCancel == null) {
        break missingId;
      }

      id = R.id.tvSelectCrop;
      AppCompatTextView tvSelectCrop = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCrop == null) {
        break missingId;
      }

      id = R.id.tvSelectReImage;
      AppCompatTextView tvSelectReImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectReImage == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, otherwise this cast fails before any binding is
      // returned.
      return new DialogImageSelectBinding((LinearLayoutCompat) rootView, tvSelectCancel, tvSelectCrop,
          tvSelectReImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
