/*
 * Binds the activity_main_ui layout, exposing a Material BottomNavigationView and an androidx
 * ViewPager2 beneath a LinearLayout root. inflate builds the tree from the layout and calls bind,
 * which finds bottomNavigationView first and viewPage second. bind builds the binding only when
 * both exist; otherwise it throws with the name of the first missing id.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.evdeno.lelife.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ViewPager2 viewPage;

  private ActivityMainUiBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView bottomNavigationView, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; parent, if given, only supplies layout params, and it must be
    // non-null when attachToParent is true, since addView is called on it next.
    View root = inflater.inflate(R.layout.activity_main_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainUiBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityMainUiBinding((LinearLayout) rootView, bottomNavigationView, viewPage);
    }
    // Reached only by a break; gives the missing id a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
