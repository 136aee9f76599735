/*
 * Binds the activity_e_book_import layout to a LinearLayoutCompat root plus tab, title bar and
 * ViewPager2 fields. inflate produces the tree and passes its root to bind. bind resolves the
 * three children in order and constructs the binding, or throws NullPointerException naming the
 * first missing ID. Nothing here links the TabLayout to the ViewPager2.
 */
package com.evdeno.feature.device.databinding;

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
import com.evdeno.feature.device.R;

public final class ActivityEBookImportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityEBookImportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout tabLayout, @NonNull MyTitleBar titleBar,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Null parent and false mean the root is returned detached, with no layout params derived from a
   * container.
   */
  @NonNull
  public static ActivityEBookImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEBookImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so root is the layout root; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_e_book_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEBookImportBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // id is set before every lookup, so after a break it names the view that was not found.
    // Example: with tabLayout present but title_bar absent, the message carries the title_bar
    // resource name.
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

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root, otherwise ClassCastException.
      return new ActivityEBookImportBinding((LinearLayoutCompat) rootView, tabLayout, titleBar,
          viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
