/*
 * Binds the new_item_dial_more layout to typed fields: the RelativeLayout root, exposed both by
 * getRoot and as bgDialItem, plus two ImageViews and three TextViews. inflate creates the tree and
 * calls bind. bind checks the five children in a fixed order and throws on the first one absent,
 * before any holder exists.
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

public final class NewItemDialMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgDialItem;

  @NonNull
  public final ImageView ivCancelCollect;

  @NonNull
  public final ImageView sivDialImage;

  @NonNull
  public final TextView tvDialName;

  @NonNull
  public final TextView tvDialPrice;

  @NonNull
  public final TextView tvDialSize;

  private NewItemDialMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgDialItem, @NonNull ImageView ivCancelCollect,
      @NonNull ImageView sivDialImage, @NonNull TextView tvDialName, @NonNull TextView tvDialPrice,
      @NonNull TextView tvDialSize) {
    this.rootView = rootView;
    this.bgDialItem = bgDialItem;
    this.ivCancelCollect = ivCancelCollect;
    this.sivDialImage = sivDialImage;
    this.tvDialName = tvDialName;
    this.tvDialPrice = tvDialPrice;
    this.tvDialSize = tvDialSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemDialMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemDialMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the result is the item root. Attaching happens only through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.new_item_dial_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemDialMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first makes a wrong root type fail with ClassCastException before any
      // child is searched.
      RelativeLayout bgDialItem = (RelativeLayout) rootView;

      // Setting id ahead of each findViewById lets the code after the block report which lookup
      // returned null.
      id = R.id.iv_cancel_collect;
      ImageView ivCancelCollect = rootView.findViewById(id);
      if (ivCancelCollect == null) {
        break missingId;
      }

      id = R.id.siv_dial_image;
      ImageView sivDialImage = rootView.findViewById(id);
      if (sivDialImage == null) {
        break missingId;
      }

      id = R.id.tv_dial_name;
      TextView tvDialName = rootView.findViewById(id);
      if (tvDialName == null) {
        break missingId;
      }

      id = R.id.tv_dial_price;
      TextView tvDialPrice = rootView.findViewById(id);
      if (tvDialPrice == null) {
        break missingId;
      }

      id = R.id.tv_dial_size;
      TextView tvDialSize = rootView.findViewById(id);
      if (tvDialSize == null) {
        break missingId;
      }

      return new NewItemDialMoreBinding((RelativeLayout) rootView, bgDialItem, ivCancelCollect,
          sivDialImage, tvDialName, tvDialPrice, tvDialSize);
    }
    // Example: if only tv_dial_size is absent, four checks pass and the fifth breaks with id equal
    // to tv_dial_size. getResourceName turns it into the full name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
