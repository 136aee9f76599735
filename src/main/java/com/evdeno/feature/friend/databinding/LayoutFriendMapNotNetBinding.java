/*
 * Gives typed access to the two children of the layout_friend_map_not_net layout, an image and a
 * refresh text. inflate builds the tree from that layout, and bind looks up iv_sheet_flag and then
 * tv_refresh, throwing with the resource name of the first one absent.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

public final class LayoutFriendMapNotNetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivSheetFlag;

  /**
   * Only the view is bound; any click handling for refresh has to be set by callers.
   */
  @NonNull
  public final AppCompatTextView tvRefresh;

  private LayoutFriendMapNotNetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivSheetFlag, @NonNull AppCompatTextView tvRefresh) {
    this.rootView = rootView;
    this.ivSheetFlag = ivSheetFlag;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendMapNotNetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params; it is added to only when attachToParent
   * is true, and it must not be null in that case.
   */
  @NonNull
  public static LayoutFriendMapNotNetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_friend_map_not_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendMapNotNetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If iv_sheet_flag is missing, tv_refresh is never looked up, so the message names
    // iv_sheet_flag even when both are absent.
    missingId: {
      id = R.id.iv_sheet_flag;
      AppCompatImageView ivSheetFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSheetFlag == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      AppCompatTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // Casting rootView here fails with ClassCastException if the layout root is not a
      // LinearLayoutCompat.
      return new LayoutFriendMapNotNetBinding((LinearLayoutCompat) rootView, ivSheetFlag, tvRefresh
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
