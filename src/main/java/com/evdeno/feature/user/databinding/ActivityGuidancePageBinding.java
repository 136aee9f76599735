/*
 * Connects the activity_guidance_page layout to a LinearLayout root, a horizontal LinearLayout of
 * dots, a ViewPager and a title bar. Both inflate overloads inflate the layout and forward its
 * root to bind. bind searches for the three children in turn and creates the binding only when
 * every one is present; otherwise it reports the first missing id through an exception.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.user.R;

public final class ActivityGuidancePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child found by id under the root, separate from rootView even though both have
   * the same type.
   */
  @NonNull
  public final LinearLayout dotHorizontal;

  @NonNull
  public final ViewPager introductoryViewPager;

  @NonNull
  public final MyTitleBar myTitle;

  private ActivityGuidancePageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dotHorizontal, @NonNull ViewPager introductoryViewPager,
      @NonNull MyTitleBar myTitle) {
    this.rootView = rootView;
    this.dotHorizontal = dotHorizontal;
    this.introductoryViewPager = introductoryViewPager;
    this.myTitle = myTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidancePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidancePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the optional parent for layout parameters but without attaching, then attaches
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guidance_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidancePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dot_horizontal;
      LinearLayout dotHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dotHorizontal == null) {
        break missingId;
      }

      // Each lookup is preceded by updating id, so if the ViewPager is the first view missing, the
      // resource name of introductory_viewPager is what the exception reports.
      id = R.id.introductory_viewPager;
      ViewPager introductoryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (introductoryViewPager == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout here, after all three lookups have succeeded.
      return new ActivityGuidancePageBinding((LinearLayout) rootView, dotHorizontal,
          introductoryViewPager, myTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
