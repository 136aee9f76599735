/*
 * Binds the R.layout.activity_ad_limit_set hierarchy, rooted at a LinearLayout, to its title bar
 * and a single Switch. inflate creates the views and delegates to bind. bind checks myTitleBar and
 * then sw_btn, and throws naming the first missing one, so a returned instance always holds both.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.user.R;

public final class ActivityAdLimitSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar myTitleBar;

  @NonNull
  public final Switch swBtn;

  private ActivityAdLimitSetBinding(@NonNull LinearLayout rootView,
      @NonNull MyTitleBar myTitleBar, @NonNull Switch swBtn) {
    this.rootView = rootView;
    this.myTitleBar = myTitleBar;
    this.swBtn = swBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdLimitSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdLimitSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned; attaching to parent, which must then
    // be non-null, is done by hand below.
    View root = inflater.inflate(R.layout.activity_ad_limit_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdLimitSetBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.myTitleBar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      id = R.id.sw_btn;
      Switch swBtn = ViewBindings.findChildViewById(rootView, id);
      if (swBtn == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new ActivityAdLimitSetBinding((LinearLayout) rootView, myTitleBar, swBtn);
    }
    // A missing sw_btn, for instance, leaves id at R.id.sw_btn, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
