/*
 * Gives typed access to the item_barrage_layout row: a ConstraintLayout root, an
 * EasySwipeMenuLayout from the easyswipemenulibrary, content and left containers, three image
 * views named for delete, preview and send, and a text view. inflate creates the view tree and
 * passes its root to bind. bind resolves seven children by id in a fixed order and builds the
 * holder. clItem is the root cast, not a looked-up child, so it and getRoot() are the same view.
 * The holder keeps no state beyond these final references.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.evdeno.feature.device.R;

public final class ItemBarrageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EasySwipeMenuLayout easySwipeMenuLayout;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final ConstraintLayout left;

  @NonNull
  public final TextView tvText;

  private ItemBarrageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ConstraintLayout content,
      @NonNull EasySwipeMenuLayout easySwipeMenuLayout, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivPreview, @NonNull AppCompatImageView ivSend,
      @NonNull ConstraintLayout left, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.content = content;
    this.easySwipeMenuLayout = easySwipeMenuLayout;
    this.ivDelete = ivDelete;
    this.ivPreview = ivPreview;
    this.ivSend = ivSend;
    this.left = left;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarrageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarrageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; with attachToParent true the view is added by addView
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_barrage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarrageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast rather than looked up because the child search does not check rootView
      // itself; a root of another type throws ClassCastException before any lookup.
      ConstraintLayout clItem = (ConstraintLayout) rootView;
      // The lookups run in this order and stop at the first miss, so this order decides which id a
      // failure reports.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.easySwipeMenuLayout;
      EasySwipeMenuLayout easySwipeMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (easySwipeMenuLayout == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_send;
      AppCompatImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.left;
      ConstraintLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemBarrageLayoutBinding((ConstraintLayout) rootView, clItem, content,
          easySwipeMenuLayout, ivDelete, ivPreview, ivSend, left, tvText);
    }
    // For example, if both iv_preview and left are missing, id is R.id.iv_preview, because that
    // check runs first and breaks out before left is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
