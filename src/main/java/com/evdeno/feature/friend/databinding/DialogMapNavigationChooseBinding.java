/*
 * Gives typed access to the dialog_map_navigation_choose layout: a LinearLayout root and five
 * AppCompatTextView children, each held in a final field. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up the children by id in a fixed order and builds the
 * holder only once all five are found. The first absent child ends binding with a
 * NullPointerException that names its resource.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

public final class DialogMapNavigationChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvAmapMap;

  @NonNull
  public final AppCompatTextView tvBaiduMap;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvGoogleMap;

  @NonNull
  public final AppCompatTextView tvTencentMaps;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has returned
   * non-null; the fields are never reassigned.
   */
  private DialogMapNavigationChooseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvAmapMap, @NonNull AppCompatTextView tvBaiduMap,
      @NonNull AppCompatTextView tvClose, @NonNull AppCompatTextView tvGoogleMap,
      @NonNull AppCompatTextView tvTencentMaps) {
    this.rootView = rootView;
    this.tvAmapMap = tvAmapMap;
    this.tvBaiduMap = tvBaiduMap;
    this.tvClose = tvClose;
    this.tvGoogleMap = tvGoogleMap;
    this.tvTencentMaps = tvTencentMaps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapNavigationChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapNavigationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent is used only to derive layout params, and addView below does any
    // attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_map_navigation_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapNavigationChooseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block straight to the throw below, so the
    // constructor is skipped.
    missingId: {
      id = R.id.tv_amap_map;
      AppCompatTextView tvAmapMap = ViewBindings.findChildViewById(rootView, id);
      if (tvAmapMap == null) {
        break missingId;
      }

      id = R.id.tv_baidu_map;
      AppCompatTextView tvBaiduMap = ViewBindings.findChildViewById(rootView, id);
      if (tvBaiduMap == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_google_map;
      AppCompatTextView tvGoogleMap = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleMap == null) {
        break missingId;
      }

      id = R.id.tv_tencent_maps;
      AppCompatTextView tvTencentMaps = ViewBindings.findChildViewById(rootView, id);
      if (tvTencentMaps == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new DialogMapNavigationChooseBinding((LinearLayout) rootView, tvAmapMap, tvBaiduMap,
          tvClose, tvGoogleMap, tvTencentMaps);
    }
    // Example: if tv_close is absent, tv_amap_map and tv_baidu_map are found first, and id still
    // holds R.id.tv_close when the block exits, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
