/*
 * Wraps the view_rec_nodata layout: a LinearLayout root with one ImageView and one TextView. Both
 * inflate overloads finish by calling bind. bind looks up the icon and then the text by ID and
 * builds the holder only when both exist. It has the same shape and failure behaviour as the
 * health no-data binding, but targets a different layout resource.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.lelife.R;

public final class ViewRecNodataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvNodata;

  private ViewRecNodataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only supplies layout params. Attaching is done by addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_rec_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecNodataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The two lookups run icon first, then text. The exception therefore reports ivIcon whenever
      // ivIcon is missing, even if tvNodata is also absent.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      // Both children are non-null here. The only remaining failure is a root that is not a
      // LinearLayout, which gives a ClassCastException.
      return new ViewRecNodataBinding((LinearLayout) rootView, ivIcon, tvNodata);
    }
    // Turns the numeric ID of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
