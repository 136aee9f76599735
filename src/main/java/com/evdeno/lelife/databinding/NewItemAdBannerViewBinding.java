/*
 * Holds typed references to the two required ImageViews of R.layout.new_item_ad_banner_view under
 * a RelativeLayout root. inflate builds the tree and bind checks both ids before constructing, so
 * neither field is null on a built instance.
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
import androidx.viewbinding.ViewBindings;

import com.evdeno.lelife.R;

public final class NewItemAdBannerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView ivLogo;

  private NewItemAdBannerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerImage, @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemAdBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemAdBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.new_item_ad_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemAdBannerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Binding a view tree whose root has another type
      // throws ClassCastException.
      return new NewItemAdBannerViewBinding((RelativeLayout) rootView, bannerImage, ivLogo);
    }
    // Example: with banner_image missing, id still holds R.id.banner_image, iv_logo is never
    // searched, and the message shows the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
