/*
 * Wraps the item_dial_tag_layout layout, which has a ConstraintLayout root and a single TextView.
 * The inflate overloads produce the root and pass it to bind, which either finds tv_tag beneath it
 * or throws a NullPointerException naming that id.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

/**
 * ViewBinding for ItemDialTagLayoutBinding
 */
public final class ItemDialTagLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; tvTag is a descendant of it, not the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTag;

  private ItemDialTagLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so bind always receives the tag layout's root.
    View root = inflater.inflate(R.layout.item_dial_tag_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialTagLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, the only way to reach the throw is a missing tv_tag.
    missingId: {
      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemDialTagLayoutBinding((ConstraintLayout) rootView, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
