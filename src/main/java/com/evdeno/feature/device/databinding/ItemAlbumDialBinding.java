/*
 * Wraps an inflated item_album_dial layout and exposes its ConstraintLayout root, a
 * ShapeableImageView and a LinearLayoutCompat as fields. Either inflate overload inflates the
 * layout and hands the new root to bind, which looks up the two children by id and builds the
 * holder. bind can also be called directly on a view inflated elsewhere. All three references are
 * fixed at construction, so one binding stays tied to one view tree.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evdeno.feature.device.R;

public final class ItemAlbumDialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAlbumDial;

  @NonNull
  public final LinearLayoutCompat llAddBg;

  private ItemAlbumDialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAlbumDial, @NonNull LinearLayoutCompat llAddBg) {
    this.rootView = rootView;
    this.ivAlbumDial = ivAlbumDial;
    this.llAddBg = llAddBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumDialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it without attaching;
    // attaching is left to addView below, so attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_album_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumDialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ivAlbumDial;
      ShapeableImageView ivAlbumDial = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumDial == null) {
        break missingId;
      }

      id = R.id.llAddBg;
      LinearLayoutCompat llAddBg = ViewBindings.findChildViewById(rootView, id);
      if (llAddBg == null) {
        break missingId;
      }

      return new ItemAlbumDialBinding((ConstraintLayout) rootView, ivAlbumDial, llAddBg);
    }
    // id still holds the last id assigned before the break, so the message names the first missing
    // view in lookup order; for example, if ivAlbumDial exists but llAddBg does not, the text ends
    // with "id/llAddBg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
