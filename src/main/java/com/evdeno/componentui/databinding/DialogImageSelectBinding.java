/*
 * Binds the dialog_image_select layout, a LinearLayoutCompat root with three text views for
 * cancel, crop and reselect. Inflation ends in bind, which finds the three children in the order
 * tvSelectCancel, tvSelectCrop, tvSelectReImage and either builds the binding or throws on the
 * first one absent.
 */
package com.evdeno.componentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.R;

public final class DialogImageSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvSelectCancel;

  @NonNull
  public final AppCompatTextView tvSelectCrop;

  @NonNull
  public final AppCompatTextView tvSelectReImage;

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
    // Inflated unattached so bind sees the layout root; attachToParent then adds it to parent,
    // which must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_image_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first missing child. For
    // example, a layout without tvSelectCrop passes the first lookup and fails on the second.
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

      // All three children were found; the root must be a LinearLayoutCompat, or the cast throws
      // ClassCastException.
      return new DialogImageSelectBinding((LinearLayoutCompat) rootView, tvSelectCancel,
          tvSelectCrop, tvSelectReImage);
    }
    // The resource name of the failed id goes into the exception message in place of the raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
