/*
 * Binds the item_message_center layout to typed fields: an inner container, an image, a press icon
 * and three texts for content, time and title, all under a ConstraintLayout root. The inflate
 * overloads create the tree and hand it to bind. bind resolves all six children in a fixed order
 * and stops at the first one absent, turning its id into a readable name in the thrown exception.
 * On success it returns a binding whose six public fields and root are fixed for its lifetime.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evdeno.lelife.R;

public final class ItemMessageCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner ConstraintLayout found by id, held apart from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clMsg;

  /**
   * ShapeableImageView comes from the Material components library; it is typed as such here so
   * callers reach its shape features directly.
   */
  @NonNull
  public final ShapeableImageView ivMsgImage;

  @NonNull
  public final AppCompatImageView ivMsgPress;

  @NonNull
  public final AppCompatTextView tvMsgContent;

  @NonNull
  public final AppCompatTextView tvMsgTime;

  @NonNull
  public final AppCompatTextView tvMsgTitle;

  /**
   * Private and reached only from bind, after all six lookups have returned non-null views.
   */
  private ItemMessageCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMsg, @NonNull ShapeableImageView ivMsgImage,
      @NonNull AppCompatImageView ivMsgPress, @NonNull AppCompatTextView tvMsgContent,
      @NonNull AppCompatTextView tvMsgTime, @NonNull AppCompatTextView tvMsgTitle) {
    this.rootView = rootView;
    this.clMsg = clMsg;
    this.ivMsgImage = ivMsgImage;
    this.ivMsgPress = ivMsgPress;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTitle = tvMsgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps attachment under the control of the addView below,
    // while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run clMsg, ivMsgImage, ivMsgPress, tvMsgContent, tvMsgTime, tvMsgTitle. If
      // ivMsgPress and tvMsgTime are both missing, the exception names ivMsgPress, because the
      // block exits at the first null.
      id = R.id.clMsg;
      ConstraintLayout clMsg = ViewBindings.findChildViewById(rootView, id);
      if (clMsg == null) {
        break missingId;
      }

      id = R.id.ivMsgImage;
      ShapeableImageView ivMsgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgImage == null) {
        break missingId;
      }

      id = R.id.ivMsgPress;
      AppCompatImageView ivMsgPress = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgPress == null) {
        break missingId;
      }

      id = R.id.tvMsgContent;
      AppCompatTextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tvMsgTime;
      AppCompatTextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tvMsgTitle;
      AppCompatTextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed in is a ConstraintLayout.
      return new ItemMessageCenterBinding((ConstraintLayout) rootView, clMsg, ivMsgImage,
          ivMsgPress, tvMsgContent, tvMsgTime, tvMsgTitle);
    }
    // id still holds the id of the failed lookup, since each step assigns it right before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
