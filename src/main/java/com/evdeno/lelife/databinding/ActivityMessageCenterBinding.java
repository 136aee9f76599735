/*
 * Binds the activity_message_center layout: a MyTitleBar, a LinearLayoutCompat named noDataLayout
 * and a RecyclerView under a LinearLayout root. inflate produces the tree and passes it to bind,
 * which finds the three children in that order and throws naming the first one it cannot find. It
 * holds only the view references and sets no visibility, adapter or listener itself.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.lelife.R;

public final class ActivityMessageCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar myTitleBar;

  @NonNull
  public final LinearLayoutCompat noDataLayout;

  @NonNull
  public final RecyclerView rvView;

  private ActivityMessageCenterBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar myTitleBar, @NonNull LinearLayoutCompat noDataLayout, @NonNull RecyclerView rvView) {
    this.rootView = rootView;
    this.myTitleBar = myTitleBar;
    this.noDataLayout = noDataLayout;
    this.rvView = rvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only if asked; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the error path after the block report exactly which view
    // was missing.
    missingId: {
      id = R.id.myTitleBar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayoutCompat noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.rvView;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      // All three lookups succeeded here; the root must be a LinearLayout for the cast.
      return new ActivityMessageCenterBinding((LinearLayout) rootView, myTitleBar, noDataLayout, rvView);
    }
    // Only reached by a break; getResourceName turns the int id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
