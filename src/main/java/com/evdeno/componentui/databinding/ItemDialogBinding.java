/*
 * Gives typed access to the item_dialog layout, whose ConstraintLayout root doubles as itemLayout
 * and holds two image views, a divider view and a text view. Inflating runs through bind, which
 * casts the root, looks up the four children in order and either returns the filled holder or
 * throws naming the first absent id.
 */
package com.evdeno.componentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.R;

public final class ItemDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconRight;

  /**
   * line is typed as plain View, so any view class under that id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvText;

  private ItemDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIconRight, @NonNull View line, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivIcon = ivIcon;
    this.ivIconRight = ivIconRight;
    this.line = line;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns this layout's root; when requested,
    // attaching is done with addView just after.
    View root = inflater.inflate(R.layout.item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // itemLayout is the root itself, so it cannot be missing. A root of another type fails here
      // with ClassCastException before any lookup runs.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      // The order is iv_icon, iv_icon_right, line, tv_text. For instance, if iv_icon_right is
      // absent, id is R.id.iv_icon_right at the break and the last two are never looked up.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_right;
      ImageView ivIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRight == null) {
        break missingId;
      }

      id = R.id.line;
      // Because line is a plain View, no cast can fail here; only an absent id breaks out.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // rootView and itemLayout refer to the same ConstraintLayout.
      return new ItemDialogBinding((ConstraintLayout) rootView, itemLayout, ivIcon, ivIconRight,
          line, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
