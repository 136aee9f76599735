/*
 * Wraps the view_map_marker layout, whose FrameLayout root contains an avatar frame image, a
 * circular head image, a point image and two avatar containers. inflate builds the view tree and
 * passes the root to bind; bind finds all five children by id and returns a holder exposing them
 * as final fields, or throws if any is absent.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewMapMarkerBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field is a view found under this root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatarFrame;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final AppCompatImageView ivPoint;

  @NonNull
  public final RelativeLayout llAvatar;

  @NonNull
  public final LinearLayoutCompat llLlAvatar;

  private ViewMapMarkerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivAvatarFrame, @NonNull CircleImageView ivHead,
      @NonNull AppCompatImageView ivPoint, @NonNull RelativeLayout llAvatar,
      @NonNull LinearLayoutCompat llLlAvatar) {
    this.rootView = rootView;
    this.ivAvatarFrame = ivAvatarFrame;
    this.ivHead = ivHead;
    this.ivPoint = ivPoint;
    this.llAvatar = llAvatar;
    this.llLlAvatar = llLlAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; with attachToParent true, the addView below
    // does it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_map_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapMarkerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed ivAvatarFrame, ivHead, iv_point, llAvatar, ll_llAvatar and stop at the first
    // null; id holds the id being searched, which is what the message reports.
    missingId: {
      id = R.id.ivAvatarFrame;
      AppCompatImageView ivAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarFrame == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // The found view must be a CircleImageView, or this assignment throws ClassCastException.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_point;
      AppCompatImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.llAvatar;
      RelativeLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_llAvatar;
      LinearLayoutCompat llLlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llLlAvatar == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout fails this cast with ClassCastException.
      return new ViewMapMarkerBinding((FrameLayout) rootView, ivAvatarFrame, ivHead, ivPoint,
          llAvatar, llLlAvatar);
    }
    // Example: if iv_point is absent, ivAvatarFrame and ivHead are found, the third check breaks,
    // and the exception message carries the resource name of iv_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
