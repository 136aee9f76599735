/*
 * Gives typed references to the views of the activity_health_total layout: a MyTitleBar, a
 * TabLayout, a LinearLayout with id tabLayout_ll and a ViewPager2, all under a LinearLayoutCompat
 * root. inflate creates the tree and passes its root to bind, which looks up the four views by id
 * and builds the binding through the private constructor. bind throws if any view is absent, so
 * every field of a returned instance is non-null.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.health.R;

public final class ActivityHealthTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tabLayoutLl;

  @NonNull
  public final ViewPager2 viewPage;

  private ActivityHealthTotalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyTitleBar mTopBar, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout tabLayoutLl, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.mTopBar = mTopBar;
    this.tabLayout = tabLayout;
    this.tabLayoutLl = tabLayoutLl;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_health_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthTotalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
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

      id = R.id.tabLayout_ll;
      LinearLayout tabLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutLl == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat, and it runs only after all four
      // child views are found.
      return new ActivityHealthTotalBinding((LinearLayoutCompat) rootView, mTopBar, tabLayout,
          tabLayoutLl, viewPage);
    }
    // If tabLayout_ll were absent, for example, id would still hold R.id.tabLayout_ll after the
    // break, and the message would name that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
