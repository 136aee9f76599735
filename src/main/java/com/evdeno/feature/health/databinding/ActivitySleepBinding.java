/*
 * Binds the activity_sleep layout, including a nested binding for an included bottom section, a
 * title bar, a RecyclerView, a TabLayout and a ViewPager2. inflate creates the layout and passes
 * its root to bind. bind finds each child in order and binds the included layout through
 * LayoutHealthBottomViewBinding as soon as its container view is found. It throws with the first
 * missing ID's resource name if any of its own lookups fail.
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

public final class ActivitySleepBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Unlike the other fields, this holds a binding rather than a view; its own fields give access
   * to the views inside the included layout.
   */
  @NonNull
  public final LayoutHealthBottomViewBinding layoutHealthBottom;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final RecyclerView rvAdv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPage;

  private ActivitySleepBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutHealthBottomViewBinding layoutHealthBottom, @NonNull MyTitleBar mTopBar,
      @NonNull RecyclerView rvAdv, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.layoutHealthBottom = layoutHealthBottom;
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
  public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.layoutHealthBottom;
      // The included layout is found as a plain View, because its contents are bound by their own
      // binding class rather than here.
      View layoutHealthBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutHealthBottom == null) {
        break missingId;
      }
      // Binding happens right after the lookup, before mTopBar is checked; a missing view inside
      // the included layout is not reported through this block's id.
      LayoutHealthBottomViewBinding binding_layoutHealthBottom = LayoutHealthBottomViewBinding.bind(layoutHealthBottom);

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      // For example, if layoutHealthBottom and mTopBar are found but rv_adv is not, id is
      // R.id.rv_adv when the block exits, and that is the name in the exception.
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

      // The nested binding, not the raw included view, is what the constructor stores; the root
      // must be a LinearLayoutCompat for the cast.
      return new ActivitySleepBinding((LinearLayoutCompat) rootView, binding_layoutHealthBottom,
          mTopBar, rvAdv, tabLayout, viewPage);
    }
    // The message carries the package:id/name form of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
