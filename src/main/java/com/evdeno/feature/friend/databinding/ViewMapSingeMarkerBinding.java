/*
 * Wraps the view_map_singe_marker layout: the same five avatar-marker views as view_map_marker
 * plus a Lottie animation view, lottieDiffusion, under a FrameLayout root. Either inflate overload
 * inflates the layout and calls bind, which resolves the six children by id in order and returns
 * them as final fields. A missing child stops binding at once and surfaces as a
 * NullPointerException naming its id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.evdeno.feature.friend.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewMapSingeMarkerBinding implements ViewBinding {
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

  /**
   * This is the only view this layout has beyond the five marker views; it must be a
   * LottieAnimationView, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieDiffusion;

  private ViewMapSingeMarkerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivAvatarFrame, @NonNull CircleImageView ivHead,
      @NonNull AppCompatImageView ivPoint, @NonNull RelativeLayout llAvatar,
      @NonNull LinearLayoutCompat llLlAvatar, @NonNull LottieAnimationView lottieDiffusion) {
    this.rootView = rootView;
    this.ivAvatarFrame = ivAvatarFrame;
    this.ivHead = ivHead;
    this.ivPoint = ivPoint;
    this.llAvatar = llAvatar;
    this.llLlAvatar = llLlAvatar;
    this.lottieDiffusion = lottieDiffusion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapSingeMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapSingeMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps attaching under the caller's control through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_map_singe_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapSingeMarkerBinding bind(@NonNull View rootView) {
    int id;
    // Six checks run in declaration order, ending with lottie_diffusion; because id is reassigned
    // before every lookup, the value left after a break is the failing one.
    missingId: {
      id = R.id.ivAvatarFrame;
      AppCompatImageView ivAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarFrame == null) {
        break missingId;
      }

      id = R.id.ivHead;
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

      // If only lottie_diffusion is missing, the five earlier lookups succeed and this check
      // breaks, so the message names lottie_diffusion.
      id = R.id.lottie_diffusion;
      LottieAnimationView lottieDiffusion = ViewBindings.findChildViewById(rootView, id);
      if (lottieDiffusion == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; otherwise this cast throws
      // ClassCastException.
      return new ViewMapSingeMarkerBinding((FrameLayout) rootView, ivAvatarFrame, ivHead, ivPoint,
          llAvatar, llLlAvatar, lottieDiffusion);
    }
    // getResourceName maps the int id back to its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
