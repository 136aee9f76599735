/*
 * Binds the item_upload_img layout, a RelativeLayout root holding an image shown as a
 * RoundedImageView and two further image views, named for delete and add. inflate creates the tree
 * and bind finds all three children by id or throws. Callers then set images and listeners through
 * the fields.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.evdeno.lelife.R;

public final class ItemUploadImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RoundedImageView ivImage;

  /**
   * Held as an ImageView, so the view under the tvAdd id must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView tvAdd;

  private ItemUploadImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
      @NonNull RoundedImageView ivImage, @NonNull ImageView tvAdd) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivImage = ivImage;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, and addView does the attaching. attachToParent true
    // with no parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_upload_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadImgBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be reported.
    int id;
    // The lookup order is ivDel, ivImage, tvAdd. If ivDel is found but ivImage is not, the
    // exception names ivImage and tvAdd is never searched for.
    missingId: {
      id = R.id.ivDel;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivImage;
      // The generic lookup casts to RoundedImageView here, so a plain ImageView under this id
      // throws a ClassCastException instead of breaking out.
      RoundedImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      ImageView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass. A root that is not a RelativeLayout throws a
      // ClassCastException.
      return new ItemUploadImgBinding((RelativeLayout) rootView, ivDel, ivImage, tvAdd);
    }
    // getResourceName maps the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
