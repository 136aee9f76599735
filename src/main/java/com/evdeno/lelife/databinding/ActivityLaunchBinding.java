/*
 * Binds the activity_launch layout, exposing its splash_container FrameLayout and ll_logo
 * LinearLayout under a RelativeLayout root. inflate builds the tree and passes it to bind, which
 * finds both children in that order and throws naming the first one absent.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evdeno.lelife.R;

public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final LinearLayout llLogo;

  private ActivityLaunchBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout splashContainer, @NonNull LinearLayout llLogo) {
    this.rootView = rootView;
    this.splashContainer = splashContainer;
    this.llLogo = llLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, the root is added to parent in the
    // next step, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it pointing at the missing view, which the
    // code after the block reports.
    missingId: {
      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.ll_logo;
      LinearLayout llLogo = ViewBindings.findChildViewById(rootView, id);
      if (llLogo == null) {
        break missingId;
      }

      // Both lookups returned non-null; the root must be a RelativeLayout for this cast to
      // succeed.
      return new ActivityLaunchBinding((RelativeLayout) rootView, splashContainer, llLogo);
    }
    // Only reached via break; getResourceName turns the failing int id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
