/*
 * Wraps the view_health_nodata layout, which holds an ImageView and a TextView under a
 * LinearLayout root. The inflate overloads delegate to bind. bind finds the icon and then the text
 * by ID and returns the holder only if both exist. The holder gives callers direct, final
 * references to these two views.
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

public final class ViewHealthNodataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvNodata;

  private ViewHealthNodataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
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
  public static ViewHealthNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHealthNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. When attachToParent is true,
    // parent.addView adds the row afterwards, so the returned binding's root is the inflated view
    // either way.
    View root = inflater.inflate(R.layout.view_health_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHealthNodataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is looked up first. If both children are missing, the exception reports the
      // icon's ID and never reaches the tvNodata lookup.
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

      return new ViewHealthNodataBinding((LinearLayout) rootView, ivIcon, tvNodata);
    }
    // The numeric id is turned into a readable resource name for the exception message. The
    // exception is a NullPointerException, not a layout-specific type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
