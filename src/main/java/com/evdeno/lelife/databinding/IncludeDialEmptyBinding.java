/*
 * Gives typed access to the include_dial_empty layout, a RelativeLayout root holding a TextView
 * and a Button. Both inflate methods end in bind, which looks the two views up in order and builds
 * the binding only when both are found.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.lelife.R;

public final class IncludeDialEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvEmptyTip;

  /**
   * Holds a Button, so click handling goes through the Button API rather than a TextView field.
   */
  @NonNull
  public final Button tvEmptyTryagin;

  /**
   * Private; only bind constructs instances, after both views are found.
   */
  private IncludeDialEmptyBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvEmptyTip,
      @NonNull Button tvEmptyTryagin) {
    this.rootView = rootView;
    this.tvEmptyTip = tvEmptyTip;
    this.tvEmptyTryagin = tvEmptyTryagin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDialEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDialEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching happens next, and
    // only with a non-null parent.
    View root = inflater.inflate(R.layout.include_dial_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays there.
    return bind(root);
  }

  @NonNull
  public static IncludeDialEmptyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is set before each search so that a break leaves it naming the missing view.
      id = R.id.tv_empty_tip;
      TextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      id = R.id.tv_empty_tryagin;
      Button tvEmptyTryagin = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTryagin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new IncludeDialEmptyBinding((RelativeLayout) rootView, tvEmptyTip, tvEmptyTryagin);
    }
    // Example: when tv_empty_tip is absent, the message ends with a name of the form
    // package:id/tv_empty_tip, and tv_empty_tryagin is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
