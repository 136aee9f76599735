/*
 * Binds the item_album_dial_add layout: a ConstraintLayout root holding a second ConstraintLayout,
 * a ShapeableImageView and a LinearLayoutCompat. inflate creates the tree, attaches it only when
 * asked, and passes the root to bind. bind looks up all three children in field order and returns
 * an immutable holder, or throws a NullPointerException naming the first id that is missing.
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

public final class ItemAlbumDialAddBinding implements ViewBinding {
  /**
   * Same class as clAlbumDialAdd but a separate view: getRoot returns this one, cast from the view
   * bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.clAlbumDialAdd among the root's descendants; findChildViewById does not check
   * the root itself, so even a root carrying that id would not satisfy this lookup.
   */
  @NonNull
  public final ConstraintLayout clAlbumDialAdd;

  @NonNull
  public final ShapeableImageView ivAlbumDial;

  @NonNull
  public final LinearLayoutCompat llAddBg;

  private ItemAlbumDialAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAlbumDialAdd, @NonNull ShapeableImageView ivAlbumDial,
      @NonNull LinearLayoutCompat llAddBg) {
    this.rootView = rootView;
    this.clAlbumDialAdd = clAlbumDialAdd;
    this.ivAlbumDial = ivAlbumDial;
    this.llAddBg = llAddBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumDialAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumDialAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the root's layout attributes against the
    // parent while still returning the item root that bind needs.
    View root = inflater.inflate(R.layout.item_album_dial_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumDialAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If rootView is not a ViewGroup, findChildViewById finds nothing, and the first id,
      // clAlbumDialAdd, is the one reported.
      id = R.id.clAlbumDialAdd;
      ConstraintLayout clAlbumDialAdd = ViewBindings.findChildViewById(rootView, id);
      if (clAlbumDialAdd == null) {
        break missingId;
      }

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

      // Reached only once all three children are found, so every public field is non-null.
      return new ItemAlbumDialAddBinding((ConstraintLayout) rootView, clAlbumDialAdd, ivAlbumDial,
          llAddBg);
    }
    // The message uses the id of the last lookup tried; if clAlbumDialAdd and ivAlbumDial exist
    // but llAddBg does not, it names llAddBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
