/*
 * Binds the new_item_dial_buy layout: a RelativeLayout root, also exposed as bgDialItem, with an
 * ImageView and two TextViews. inflate creates the tree, and bind looks up the three children in
 * order and throws on the first one absent.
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

public final class NewItemDialBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgDialItem;

  @NonNull
  public final ImageView sivDialImage;

  @NonNull
  public final TextView tvDialName;

  @NonNull
  public final TextView tvDialTime;

  private NewItemDialBuyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgDialItem, @NonNull ImageView sivDialImage,
      @NonNull TextView tvDialName, @NonNull TextView tvDialTime) {
    this.rootView = rootView;
    this.bgDialItem = bgDialItem;
    this.sivDialImage = sivDialImage;
    this.tvDialName = tvDialName;
    this.tvDialTime = tvDialTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemDialBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemDialBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching goes through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_item_dial_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemDialBuyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens first, so a wrong root type throws ClassCastException before any child
      // lookup.
      RelativeLayout bgDialItem = (RelativeLayout) rootView;

      // id is updated before each lookup so that a break leaves it naming the view that was not
      // found.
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

      id = R.id.tv_dial_time;
      TextView tvDialTime = rootView.findViewById(id);
      if (tvDialTime == null) {
        break missingId;
      }

      return new NewItemDialBuyBinding((RelativeLayout) rootView, bgDialItem, sivDialImage,
          tvDialName, tvDialTime);
    }
    // Example: if tv_dial_name is absent, siv_dial_image passes and the second check breaks. The
    // message then carries tv_dial_name's full resource name, and tv_dial_time is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
