/*
 * Wraps the item_dial_more layout, whose only bound view is its RelativeLayout root, exposed both
 * through getRoot and through viewItem. inflate leads to bind, which does no child lookups.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class ItemDialMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout viewItem;

  private ItemDialMoreBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout viewItem) {
    this.rootView = rootView;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView call when it is requested, so a null parent is
    // usable only with attachToParent false.
    View root = inflater.inflate(R.layout.item_dial_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialMoreBinding bind(@NonNull View rootView) {
    // Here a null root is rejected explicitly, with the bare message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // viewItem is the root itself, so a root that is not a RelativeLayout fails this cast with
    // ClassCastException.
    RelativeLayout viewItem = (RelativeLayout) rootView;

    return new ItemDialMoreBinding((RelativeLayout) rootView, viewItem);
  }
}
