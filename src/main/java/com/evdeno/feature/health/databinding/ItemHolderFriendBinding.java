/*
 * Binds the item_holder_friend layout, whose root is a ConstraintLayout, to ten typed child views.
 * inflate creates the tree from the layout and passes its root to bind. bind looks up each child
 * by id in a fixed order and builds the binding only when all ten are present. The fields are
 * final and set once, so a binding stays tied to the views it was built from.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.evdeno.feature.health.R;

public final class ItemHolderFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivHolderIcon;

  @NonNull
  public final LottieAnimationView laPlay;

  @NonNull
  public final LinearLayoutCompat llData;

  @NonNull
  public final LinearLayoutCompat llNewMessage;

  /**
   * Named like the LinearLayoutCompat fields but typed as ConstraintLayout. The generic lookup in
   * bind is assigned to that type, so the view under ll_no_data must be a ConstraintLayout, or the
   * assignment throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llNoData;

  @NonNull
  public final AppCompatTextView tvFriendDec;

  @NonNull
  public final AppCompatTextView tvFriendTitle;

  @NonNull
  public final TextView tvHolderDesc;

  @NonNull
  public final TextView tvHolderTitle;

  /**
   * Typed as a plain View, so only View methods, such as visibility changes, are available on it
   * without a cast.
   */
  @NonNull
  public final View vPoint;

  private ItemHolderFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivHolderIcon, @NonNull LottieAnimationView laPlay,
      @NonNull LinearLayoutCompat llData, @NonNull LinearLayoutCompat llNewMessage,
      @NonNull ConstraintLayout llNoData, @NonNull AppCompatTextView tvFriendDec,
      @NonNull AppCompatTextView tvFriendTitle, @NonNull TextView tvHolderDesc,
      @NonNull TextView tvHolderTitle, @NonNull View vPoint) {
    this.rootView = rootView;
    this.ivHolderIcon = ivHolderIcon;
    this.laPlay = laPlay;
    this.llData = llData;
    this.llNewMessage = llNewMessage;
    this.llNoData = llNoData;
    this.tvFriendDec = tvFriendDec;
    this.tvFriendTitle = tvFriendTitle;
    this.tvHolderDesc = tvHolderDesc;
    this.tvHolderTitle = tvHolderTitle;
    this.vPoint = vPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no layout params for the root, so its layout_width and
   * layout_height attributes are dropped. The three-argument form with a parent keeps them.
   */
  @NonNull
  public static ItemHolderFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolderFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false keeps the layout params and leaves insertion to
    // the addView below or to the caller. A container that adds children itself, such as a
    // RecyclerView, needs attachToParent false here.
    View root = inflater.inflate(R.layout.item_holder_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolderFriendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The ten lookups run in field order. For example, with both ll_data and v_point absent, the
    // exception names ll_data and no later id is checked.
    missingId: {
      id = R.id.iv_holder_icon;
      ShapeableImageView ivHolderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHolderIcon == null) {
        break missingId;
      }

      id = R.id.la_play;
      LottieAnimationView laPlay = ViewBindings.findChildViewById(rootView, id);
      if (laPlay == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayoutCompat llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.llNewMessage;
      LinearLayoutCompat llNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (llNewMessage == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      ConstraintLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.tv_friend_dec;
      AppCompatTextView tvFriendDec = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendDec == null) {
        break missingId;
      }

      id = R.id.tv_friend_title;
      AppCompatTextView tvFriendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendTitle == null) {
        break missingId;
      }

      id = R.id.tv_holder_desc;
      TextView tvHolderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderDesc == null) {
        break missingId;
      }

      id = R.id.tv_holder_title;
      TextView tvHolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderTitle == null) {
        break missingId;
      }

      id = R.id.v_point;
      View vPoint = ViewBindings.findChildViewById(rootView, id);
      if (vPoint == null) {
        break missingId;
      }

      // This line is reached only after all ten checks pass, so every field of the new binding is
      // non-null as its annotation states.
      return new ItemHolderFriendBinding((ConstraintLayout) rootView, ivHolderIcon, laPlay, llData,
          llNewMessage, llNoData, tvFriendDec, tvFriendTitle, tvHolderDesc, tvHolderTitle, vPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
