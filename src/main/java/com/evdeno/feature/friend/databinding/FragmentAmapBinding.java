/*
 * Binds the views of the fragment_amap layout to typed fields. Either inflate path builds the view
 * tree and hands its root to bind, which looks up each required child by id. bind then returns an
 * immutable binding whose views are all non-null, or throws naming the first id it could not find.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.evdeno.feature.friend.R;

public final class FragmentAmapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout animationContainer;

  @NonNull
  public final TextureMapView mMapView;

  private FragmentAmapBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout animationContainer, @NonNull TextureMapView mMapView) {
    this.rootView = rootView;
    this.animationContainer = animationContainer;
    this.mMapView = mMapView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets parent shape the root's layout parameters. The
    // call still returns the inflated root rather than parent, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_amap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned just before its lookup, so a break leaves id naming the view that was
    // absent.
    missingId: {
      id = R.id.animation_container;
      FrameLayout animationContainer = ViewBindings.findChildViewById(rootView, id);
      if (animationContainer == null) {
        break missingId;
      }

      id = R.id.mMapView;
      TextureMapView mMapView = ViewBindings.findChildViewById(rootView, id);
      if (mMapView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a root of any other type throws
      // ClassCastException here.
      return new FragmentAmapBinding((FrameLayout) rootView, animationContainer, mMapView);
    }
    // getResourceName gives a package-qualified name, for example package:id/mMapView when the map
    // view is absent, so the message points straight at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
