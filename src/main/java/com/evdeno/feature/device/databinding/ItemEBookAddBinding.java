/*
 * Holds the views of item_e_book_add: a ConstraintLayout root, an inner ConstraintLayout
 * clEbookAdd and an image view. inflate builds the tree and hands its root to bind. bind finds
 * clEbookAdd, then ivBookBitmap, by id and constructs the holder, or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

//电子书 添加
public final class ItemEBookAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by id inside the root, so it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout clEbookAdd;

  @NonNull
  public final AppCompatImageView ivBookBitmap;

  private ItemEBookAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEbookAdd, @NonNull AppCompatImageView ivBookBitmap) {
    this.rootView = rootView;
    this.clEbookAdd = clEbookAdd;
    this.ivBookBitmap = ivBookBitmap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEBookAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the result is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEBookAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; with attachToParent true, addView below attaches
    // instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_e_book_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEBookAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Only descendants of rootView are searched, so the root's own id cannot satisfy this
      // lookup.
      id = R.id.clEbookAdd;
      ConstraintLayout clEbookAdd = ViewBindings.findChildViewById(rootView, id);
      if (clEbookAdd == null) {
        break missingId;
      }

      id = R.id.ivBookBitmap;
      AppCompatImageView ivBookBitmap = ViewBindings.findChildViewById(rootView, id);
      if (ivBookBitmap == null) {
        break missingId;
      }

      return new ItemEBookAddBinding((ConstraintLayout) rootView, clEbookAdd, ivBookBitmap);
    }
    // For example, if clEbookAdd is missing, the message ends with "id/clEbookAdd" and
    // ivBookBitmap is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
