/*
 * Holds references into the item_barrage_label layout: the ConstraintLayout root, a checkbox image
 * inside a LinearLayout, and a label TextView. inflate builds the view tree and passes its root to
 * bind, which resolves three children by id and builds the holder, or throws naming the first id
 * it could not find. clContent is not looked up; it is the root itself, so clContent and getRoot()
 * return the same object.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

public final class ItemBarrageLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivCheckbox;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final TextView tvLabelText;

  private ItemBarrageLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ivCheckbox,
      @NonNull LinearLayout llCheckbox, @NonNull TextView tvLabelText) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCheckbox = ivCheckbox;
    this.llCheckbox = llCheckbox;
    this.tvLabelText = tvLabelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarrageLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarrageLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached, if at all, by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_barrage_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarrageLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast instead of searched for, because the child lookup searches below rootView
      // rather than rootView itself; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout clContent = (ConstraintLayout) rootView;
      id = R.id.iv_checkbox;
      AppCompatImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      LinearLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_label_text;
      TextView tvLabelText = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelText == null) {
        break missingId;
      }

      return new ItemBarrageLabelBinding((ConstraintLayout) rootView, clContent, ivCheckbox,
          llCheckbox, tvLabelText);
    }
    // For example, if iv_checkbox is found but ll_checkbox is not, id is R.id.ll_checkbox, the
    // message ends with "id/ll_checkbox", and tv_label_text is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
