/*
 * Binds the new_item_dial_local layout, whose RelativeLayout root is also exposed as bgDialItem,
 * to two ImageViews and three TextViews found by ID. inflate builds the tree and passes it to
 * bind. bind casts the root, then looks the five children up in a fixed order, and builds the
 * holder only if none is absent.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class NewItemDialLocalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgDialItem;

  @NonNull
  public final ImageView ivCancelCollect;

  @NonNull
  public final ImageView sivLocalDialImage;

  @NonNull
  public final TextView tvDialInstall;

  @NonNull
  public final TextView tvLocalDialName;

  @NonNull
  public final TextView tvLocalDialSize;

  /**
   * Private; bind supplies the root twice, once as rootView and once as bgDialItem.
   */
  private NewItemDialLocalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgDialItem, @NonNull ImageView ivCancelCollect,
      @NonNull ImageView sivLocalDialImage, @NonNull TextView tvDialInstall,
      @NonNull TextView tvLocalDialName, @NonNull TextView tvLocalDialSize) {
    this.rootView = rootView;
    this.bgDialItem = bgDialItem;
    this.ivCancelCollect = ivCancelCollect;
    this.sivLocalDialImage = sivLocalDialImage;
    this.tvDialInstall = tvDialInstall;
    this.tvLocalDialName = tvLocalDialName;
    this.tvLocalDialSize = tvLocalDialSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemDialLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemDialLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the item root. When attachToParent
    // is true, addView attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.new_item_dial_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemDialLocalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout bgDialItem = (RelativeLayout) rootView;

      // Each lookup first stores its ID in id, which is what the error path reads after a break.
      id = R.id.iv_cancel_collect;
      ImageView ivCancelCollect = rootView.findViewById(id);
      if (ivCancelCollect == null) {
        break missingId;
      }

      id = R.id.siv_local_dial_image;
      ImageView sivLocalDialImage = rootView.findViewById(id);
      if (sivLocalDialImage == null) {
        break missingId;
      }

      id = R.id.tv_dial_install;
      TextView tvDialInstall = rootView.findViewById(id);
      if (tvDialInstall == null) {
        break missingId;
      }

      id = R.id.tv_local_dial_name;
      TextView tvLocalDialName = rootView.findViewById(id);
      if (tvLocalDialName == null) {
        break missingId;
      }

      id = R.id.tv_local_dial_size;
      TextView tvLocalDialSize = rootView.findViewById(id);
      if (tvLocalDialSize == null) {
        break missingId;
      }

      return new NewItemDialLocalBinding((RelativeLayout) rootView, bgDialItem, ivCancelCollect,
          sivLocalDialImage, tvDialInstall, tvLocalDialName, tvLocalDialSize);
    }
    // Example: with iv_cancel_collect present but siv_local_dial_image absent, the second check
    // breaks while id holds siv_local_dial_image. That name is reported, and the three TextViews
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
