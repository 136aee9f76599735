/*
 * Binds item_e_book_illustrate, a ConstraintLayout root holding an image, an inner
 * ConstraintLayout and a title text view, to typed fields. inflate builds the tree and passes its
 * root to bind. bind looks up ivBookBitmap, llEbookIllustrate and tvBookName in that order and
 * constructs the holder. The first id not found ends the lookups with a NullPointerException
 * naming it.
 */
package com.evdeno.feature.device.databinding;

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

import com.evdeno.feature.device.R;

//电子书 图鉴
public final class ItemEBookIllustrateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBookBitmap;

  /**
   * A ConstraintLayout found by id below the root in bind, so it is distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout llEbookIllustrate;

  @NonNull
  public final AppCompatTextView tvBookName;

  private ItemEBookIllustrateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBookBitmap, @NonNull ConstraintLayout llEbookIllustrate,
      @NonNull AppCompatTextView tvBookName) {
    this.rootView = rootView;
    this.ivBookBitmap = ivBookBitmap;
    this.llEbookIllustrate = llEbookIllustrate;
    this.tvBookName = tvBookName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEBookIllustrateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEBookIllustrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so when asked, and that fails with a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_e_book_illustrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEBookIllustrateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ivBookBitmap;
      AppCompatImageView ivBookBitmap = ViewBindings.findChildViewById(rootView, id);
      if (ivBookBitmap == null) {
        break missingId;
      }

      id = R.id.llEbookIllustrate;
      ConstraintLayout llEbookIllustrate = ViewBindings.findChildViewById(rootView, id);
      if (llEbookIllustrate == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      AppCompatTextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemEBookIllustrateBinding((ConstraintLayout) rootView, ivBookBitmap,
          llEbookIllustrate, tvBookName);
    }
    // For example, if ivBookBitmap is found but llEbookIllustrate is not, id is
    // R.id.llEbookIllustrate, the message ends with "id/llEbookIllustrate", and tvBookName is not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
