/*
 * Binds the activity_heat layout, a LinearLayoutCompat root with a MyTitleBar, a TabLayout and a
 * ViewPager2. The inflate overloads create the tree and pass it to bind. bind finds the three ids
 * in order, then either returns a holder with final references or throws NullPointerException
 * naming the first absent id.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.health.R;

public final class ActivityHeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPage;

  private ActivityHeatBinding(@NonNull LinearLayoutCompat rootView, @NonNull MyTitleBar mTopBar,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.mTopBar = mTopBar;
    this.tabLayout = tabLayout;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take the parent's layout params without being added
    // twice; attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.activity_heat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeatBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported by name.
    int id;
    // Every break leaves the block with id set to the lookup that failed. Falling through to the
    // return is the only way out when all three views are present.
    missingId: {
      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // getRoot later returns this same cast reference, so a root that is not a LinearLayoutCompat
      // fails here rather than later.
      return new ActivityHeatBinding((LinearLayoutCompat) rootView, mTopBar, tabLayout, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
