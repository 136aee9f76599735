/*
 * Wraps the layout_friend_processed_notices layout, whose only required child is the rv_Processed
 * RecyclerView. inflate builds the tree, and bind finds that list under the LinearLayoutCompat
 * root, throwing with its resource name if it is missing.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

public final class LayoutFriendProcessedNoticesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * One RecyclerView under a LinearLayoutCompat root; nothing here sets its adapter or layout
   * manager, so callers must.
   */
  @NonNull
  public final RecyclerView rvProcessed;

  private LayoutFriendProcessedNoticesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvProcessed) {
    this.rootView = rootView;
    this.rvProcessed = rvProcessed;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendProcessedNoticesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static LayoutFriendProcessedNoticesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_friend_processed_notices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendProcessedNoticesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // rv_Processed is matched with its capital P, and it is the only id this block can report.
    missingId: {
      id = R.id.rv_Processed;
      RecyclerView rvProcessed = ViewBindings.findChildViewById(rootView, id);
      if (rvProcessed == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayoutCompat.
      return new LayoutFriendProcessedNoticesBinding((LinearLayoutCompat) rootView, rvProcessed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
