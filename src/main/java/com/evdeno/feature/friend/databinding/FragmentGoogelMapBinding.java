/*
 * Wraps the fragment_googel_map layout in a binding that exposes nine required child views plus
 * the root. The inflate overloads create the view tree and pass its root to bind. Callers holding
 * an already inflated root can call bind directly, so both paths reach the same checks. bind
 * resolves the children by id in a fixed order and builds the binding only when all nine are
 * found. Otherwise it throws NullPointerException with the resource name of the first missing id,
 * and later ids are never checked.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.MapView;
import com.evdeno.feature.friend.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentGoogelMapBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout animationContainer;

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

  @NonNull
  public final LottieAnimationView lottieDiffusion;

  @NonNull
  public final MapView mMapView;

  @NonNull
  public final ConstraintLayout markerInfoContainer;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * is non-null.
   */
  private FragmentGoogelMapBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout animationContainer, @NonNull AppCompatImageView ivAvatarFrame,
      @NonNull CircleImageView ivHead, @NonNull AppCompatImageView ivPoint,
      @NonNull RelativeLayout llAvatar, @NonNull LinearLayoutCompat llLlAvatar,
      @NonNull LottieAnimationView lottieDiffusion, @NonNull MapView mMapView,
      @NonNull ConstraintLayout markerInfoContainer) {
    this.rootView = rootView;
    this.animationContainer = animationContainer;
    this.ivAvatarFrame = ivAvatarFrame;
    this.ivHead = ivHead;
    this.ivPoint = ivPoint;
    this.llAvatar = llAvatar;
    this.llLlAvatar = llLlAvatar;
    this.lottieDiffusion = lottieDiffusion;
    this.mMapView = mMapView;
    this.markerInfoContainer = markerInfoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root element's layout attributes have no parent to build LayoutParams
   * against, so the root gets none until it is added somewhere.
   */
  @NonNull
  public static FragmentGoogelMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoogelMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that the inflater returns the layout root rather than parent.
    // Attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.fragment_googel_map, parent, false);
    // A true attachToParent needs a non-null parent; addView then appends the root as that
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoogelMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives a single exit for every failed lookup. Example: if
    // animation_container and ivAvatarFrame are found but ivHead is not, the break leaves id equal
    // to R.id.ivHead. The remaining six views are then never searched.
    missingId: {
      id = R.id.animation_container;
      FrameLayout animationContainer = ViewBindings.findChildViewById(rootView, id);
      if (animationContainer == null) {
        break missingId;
      }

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

      id = R.id.lottie_diffusion;
      LottieAnimationView lottieDiffusion = ViewBindings.findChildViewById(rootView, id);
      if (lottieDiffusion == null) {
        break missingId;
      }

      id = R.id.mMapView;
      MapView mMapView = ViewBindings.findChildViewById(rootView, id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.markerInfoContainer;
      ConstraintLayout markerInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (markerInfoContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, matching the field type; any other
      // root type throws ClassCastException.
      return new FragmentGoogelMapBinding((FrameLayout) rootView, animationContainer, ivAvatarFrame,
          ivHead, ivPoint, llAvatar, llLlAvatar, lottieDiffusion, mMapView, markerInfoContainer);
    }
    // id still holds whichever lookup failed, so the message names exactly one view, for example
    // package:id/markerInfoContainer when only the last check fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
