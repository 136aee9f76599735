/*
 * Binds the label management screen's layout to three typed child views plus the root. inflate
 * inflates the layout and passes the root to bind, which checks each id in order and builds the
 * binding only when all are found, otherwise throwing with the name of the first missing id.
 */
package com.evdeno.feature.device.databinding;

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
import com.evdeno.feature.device.R;

public final class ActivityLabelManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, after all three lookups succeeded, so each field is non-null.
   */
  private ActivityLabelManageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout llNoData, @NonNull MyTitleBar myTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.myTitle = myTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabelManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabelManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; it is added to below only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_label_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabelManageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to it, skipping the constructor; later lookups
    // do not run.
    missingId: {
      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException at this cast.
      return new ActivityLabelManageBinding((LinearLayoutCompat) rootView, llNoData, myTitle,
          recyclerView);
    }
    // For example, if recyclerView is absent after the first two lookups succeed, the message ends
    // in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
