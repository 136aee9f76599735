/*
 * Provides typed fields for a layout rooted in a ConstraintLayout that contains an inner
 * ConstraintLayout, two image views and a text view. The inflate methods build the hierarchy and
 * call bind. bind resolves the four child ids in order and throws on the first absent one. The
 * binding object only stores references, and filling these views with content is left to whoever
 * holds it.
 */
package com.evdeno.componentui.databinding;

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

import com.evdeno.componentui.R;

public final class LayoutShareBottomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clQrcodeView;

  @NonNull
  public final AppCompatImageView ivLauncher;

  @NonNull
  public final AppCompatImageView ivQrcode;

  @NonNull
  public final AppCompatTextView tvShareBottomContent;

  private LayoutShareBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clQrcodeView, @NonNull AppCompatImageView ivLauncher,
      @NonNull AppCompatImageView ivQrcode, @NonNull AppCompatTextView tvShareBottomContent) {
    this.rootView = rootView;
    this.clQrcodeView = clQrcodeView;
    this.ivLauncher = ivLauncher;
    this.ivQrcode = ivQrcode;
    this.tvShareBottomContent = tvShareBottomContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with parent's layout params but is not attached by the inflater; addView
    // below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_share_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareBottomViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in the order clQrcodeView, ivLauncher, ivQrcode, tvShareBottomContent, and id
      // tracks the current one so the error path can name it.
      id = R.id.clQrcodeView;
      ConstraintLayout clQrcodeView = ViewBindings.findChildViewById(rootView, id);
      if (clQrcodeView == null) {
        break missingId;
      }

      id = R.id.ivLauncher;
      AppCompatImageView ivLauncher = ViewBindings.findChildViewById(rootView, id);
      if (ivLauncher == null) {
        break missingId;
      }

      id = R.id.ivQrcode;
      AppCompatImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.tvShareBottomContent;
      AppCompatTextView tvShareBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShareBottomContent == null) {
        break missingId;
      }

      // The root cast happens last, after all four lookups succeed; a root of another type throws
      // ClassCastException here.
      return new LayoutShareBottomViewBinding((ConstraintLayout) rootView, clQrcodeView, ivLauncher,
          ivQrcode, tvShareBottomContent);
    }
    // For example, if only tvShareBottomContent is missing, the first three checks pass and the
    // message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
