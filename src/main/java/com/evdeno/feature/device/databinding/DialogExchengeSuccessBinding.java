/*
 * Binds the dialog_exchenge_success layout so callers can reach its views without their own
 * lookups. inflate builds the view tree and hands its root to bind, which finds four required
 * children by id and stores them, with the root, in final fields. Callers then use the public
 * fields and getRoot. The root must be a LinearLayout and every child must exist below it, or bind
 * throws instead of returning a partly filled object.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

public final class DialogExchengeSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDialogContent;

  @NonNull
  public final AppCompatImageView tvDialogImage;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  @NonNull
  public final AppCompatTextView tvKnew;

  private DialogExchengeSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvDialogContent, @NonNull AppCompatImageView tvDialogImage,
      @NonNull AppCompatTextView tvDialogTitle, @NonNull AppCompatTextView tvKnew) {
    this.rootView = rootView;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogImage = tvDialogImage;
    this.tvDialogTitle = tvDialogTitle;
    this.tvKnew = tvKnew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchengeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchengeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; a non-null parent still supplies layout params, and attaching is
    // done by hand below so the returned root stays the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_exchenge_success, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchengeSuccessBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_dialog_content;
      AppCompatTextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_image;
      AppCompatImageView tvDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogImage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvKnew;
      AppCompatTextView tvKnew = ViewBindings.findChildViewById(rootView, id);
      if (tvKnew == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new DialogExchengeSuccessBinding((LinearLayout) rootView, tvDialogContent,
          tvDialogImage, tvDialogTitle, tvKnew);
    }
    // id still holds the first lookup that failed: if tv_dialog_content is found but
    // tv_dialog_image is not, the message names tv_dialog_image in package:id/name form, and the
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
