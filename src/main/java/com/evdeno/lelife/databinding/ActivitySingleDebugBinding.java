/*
 * Binds the activity_single_debug layout, a LinearLayout root with a single TextView, logtv.
 * inflate builds the tree, and bind either returns a binding holding both or throws if logtv is
 * absent.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.lelife.R;

public final class ActivitySingleDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logtv;

  private ActivitySingleDebugBinding(@NonNull LinearLayout rootView, @NonNull TextView logtv) {
    this.rootView = rootView;
    this.logtv = logtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the branch below, not by the inflater, so bind always receives the
    // layout's own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_single_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleDebugBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.logtv;
      TextView logtv = ViewBindings.findChildViewById(rootView, id);
      if (logtv == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout without a check.
      return new ActivitySingleDebugBinding((LinearLayout) rootView, logtv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only a missing logtv can reach this point, since it is the sole lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
