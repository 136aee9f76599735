/*
 * Binds the item_big_none_layout layout, a ConstraintLayout with an icon and three text views, to
 * typed fields. inflate creates the tree and calls bind. bind checks each child by ID and either
 * returns a fully populated binding or throws a NullPointerException naming the first absent ID.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class ItemBigNoneLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHolderIcon;

  @NonNull
  public final TextView tvHolderDesc;

  @NonNull
  public final TextView tvHolderStart;

  @NonNull
  public final TextView tvHolderTitle;

  private ItemBigNoneLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHolderIcon, @NonNull TextView tvHolderDesc, @NonNull TextView tvHolderStart, @NonNull TextView tvHolderTitle) {
    this.rootView = rootView;
    this.ivHolderIcon = ivHolderIcon;
    this.tvHolderDesc = tvHolderDesc;
    this.tvHolderStart = tvHolderStart;
    this.tvHolderTitle = tvHolderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigNoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from. The root's
    // layout_* attributes therefore go unused until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigNoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than by the inflater, so a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_big_none_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigNoneLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being checked so the code after the block can name it. For example, a
    // layout lacking tv_holder_start breaks out with id equal to R.id.tv_holder_start.
    missingId: {
      id = R.id.iv_holder_icon;
      ImageView ivHolderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHolderIcon == null) {
        break missingId;
      }

      id = R.id.tv_holder_desc;
      TextView tvHolderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderDesc == null) {
        break missingId;
      }

      id = R.id.tv_holder_start;
      TextView tvHolderStart = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderStart == null) {
        break missingId;
      }

      id = R.id.tv_holder_title;
      TextView tvHolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderTitle == null) {
        break missingId;
      }

      return new ItemBigNoneLayoutBinding((ConstraintLayout) rootView, ivHolderIcon, tvHolderDesc, tvHolderStart, tvHolderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
