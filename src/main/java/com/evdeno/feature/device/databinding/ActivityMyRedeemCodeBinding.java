/*
 * Wraps the activity_my_redeem_code layout so callers get its tab layout, title bar and pager as
 * typed fields instead of repeated id lookups. Both inflate overloads create the view tree and
 * pass it to bind. bind finds each required child in a fixed order and builds the object only
 * after all three are found. A missing child ends in a NullPointerException that names its id.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.device.R;

public final class ActivityMyRedeemCodeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose ConstraintLayout return type narrows the View
   * that the interface promises.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * was found.
   */
  private ActivityMyRedeemCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull MyTitleBar titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRedeemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters. When attachToParent is true, parent must be non-null because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.activity_my_redeem_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRedeemCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMyRedeemCodeBinding((ConstraintLayout) rootView, tabLayout, titleBar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
