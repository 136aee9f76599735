/*
 * Binds the new_item_dial layout, a RelativeLayout root with one ImageView child, to typed fields.
 * inflate produces the tree and bind checks the single child.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class NewItemDialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgDialItem;

  @NonNull
  public final ImageView sivDialPreviewImg;

  private NewItemDialBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgDialItem, @NonNull ImageView sivDialPreviewImg) {
    this.rootView = rootView;
    this.bgDialItem = bgDialItem;
    this.sivDialPreviewImg = sivDialPreviewImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the item root. addView attaches it only when
    // asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.new_item_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemDialBinding bind(@NonNull View rootView) {
    // bgDialItem is the root itself and is cast before any lookup, so a root of another type fails
    // with ClassCastException before the ImageView is searched for.
    RelativeLayout bgDialItem = (RelativeLayout) rootView;

    int id = R.id.siv_dial_preview_img;
    ImageView sivDialPreviewImg = rootView.findViewById(id);
    // With one lookup there is no labeled block. The missing-view error is thrown right here and
    // carries the resource name of siv_dial_preview_img.
    if (sivDialPreviewImg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new NewItemDialBinding((RelativeLayout) rootView, bgDialItem, sivDialPreviewImg);
  }
}
