/*
 * Holds typed references to the views of the item_dial_hot layout, so callers reach them without
 * repeated lookups. Callers enter through either inflate overload or through bind on a view they
 * inflated themselves. Both inflate overloads end in bind, which casts the root, resolves eight
 * children by id and only then builds the instance. Every reference is final and set once in the
 * private constructor, so a binding stays tied to the tree it was built from.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class ItemDialHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgDialItem;

  @NonNull
  public final ImageView ivCancelCollect;

  @NonNull
  public final ImageView ivTopHot;

  @NonNull
  public final LinearLayout refHot;

  @NonNull
  public final ImageView sivDialImage;

  @NonNull
  public final TextView tvDialName;

  @NonNull
  public final TextView tvDialPrice;

  @NonNull
  public final TextView tvDialSize;

  @NonNull
  public final TextView tvTopHot;

  /**
   * Private, so instances come only from bind, after every child has been checked non-null.
   */
  private ItemDialHotBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgDialItem,
      @NonNull ImageView ivCancelCollect, @NonNull ImageView ivTopHot,
      @NonNull LinearLayout refHot, @NonNull ImageView sivDialImage,
      @NonNull TextView tvDialName, @NonNull TextView tvDialPrice, @NonNull TextView tvDialSize,
      @NonNull TextView tvTopHot) {
    this.rootView = rootView;
    this.bgDialItem = bgDialItem;
    this.ivCancelCollect = ivCancelCollect;
    this.ivTopHot = ivTopHot;
    this.refHot = refHot;
    this.sivDialImage = sivDialImage;
    this.tvDialName = tvDialName;
    this.tvDialPrice = tvDialPrice;
    this.tvDialSize = tvDialSize;
    this.tvTopHot = tvTopHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent to derive layout params from and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to produce matching layout params, and attachment is left to the
    // explicit addView. A true attachToParent therefore requires a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_dial_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialHotBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root must be a LinearLayout, or this cast throws ClassCastException before any child
      // is checked.
      LinearLayout bgDialItem = (LinearLayout) rootView;

      id = R.id.iv_cancel_collect;
      // findViewById searches the root and its descendants. If the view found at this id has
      // another class, the typed assignment throws ClassCastException instead of reporting the
      // view as missing.
      ImageView ivCancelCollect = rootView.findViewById(id);
      if (ivCancelCollect == null) {
        break missingId;
      }

      id = R.id.iv_top_hot;
      ImageView ivTopHot = rootView.findViewById(id);
      if (ivTopHot == null) {
        break missingId;
      }

      id = R.id.ref_hot;
      LinearLayout refHot = rootView.findViewById(id);
      if (refHot == null) {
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

      id = R.id.tv_top_hot;
      TextView tvTopHot = rootView.findViewById(id);
      if (tvTopHot == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is cast again for the rootView
      // argument.
      return new ItemDialHotBinding((LinearLayout) rootView, bgDialItem, ivCancelCollect, ivTopHot,
          refHot, sivDialImage, tvDialName, tvDialPrice, tvDialSize, tvTopHot);
    }
    // getResourceName yields "package:type/entry", for example "com.evdeno.lelife:id/tv_top_hot" when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The mismatch surfaces when bind runs rather than as a later null dereference, and no binding
    // with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
