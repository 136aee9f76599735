/*
 * Holds typed references to the views of the activity_blood_fat layout: a title bar, a tab strip,
 * a ViewPager2, a RecyclerView and an add area. inflate builds the layout and passes its root to
 * bind, which finds the five children by id in order and fails with NullPointerException naming
 * the first id it cannot find. The root must be a LinearLayoutCompat because bind casts it without
 * checking.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.health.R;

public final class ActivityBloodFatBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llAdd;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final RecyclerView rvAdv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPage;

  private ActivityBloodFatBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llAdd, @NonNull MyTitleBar mTopBar, @NonNull RecyclerView rvAdv,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.mTopBar = mTopBar;
    this.rvAdv = rvAdv;
    this.tabLayout = tabLayout;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodFatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root's layout_ attributes unresolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodFatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the layout root, which is
    // what bind needs; a true attachToParent adds the root by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_blood_fat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodFatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's id; if
    // rv_adv is absent, tabLayout and viewPage are never looked up.
    missingId: {
      id = R.id.llAdd;
      LinearLayoutCompat llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.rv_adv;
      RecyclerView rvAdv = ViewBindings.findChildViewById(rootView, id);
      if (rvAdv == null) {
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

      // The cast throws ClassCastException if the root is another view type.
      return new ActivityBloodFatBinding((LinearLayoutCompat) rootView, llAdd, mTopBar, rvAdv,
          tabLayout, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
