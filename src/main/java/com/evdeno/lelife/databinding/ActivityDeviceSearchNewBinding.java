/*
 * Binds the views of the activity_device_search_new layout to typed final fields, so callers need
 * no lookups of their own. Both inflate overloads end in bind, and a caller can also pass an
 * already inflated root to bind directly. bind looks up nine child views by id in a fixed order
 * and throws at the first one that is absent. When all nine are found it hands them to the private
 * constructor, so a returned instance never holds a null field.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

/**
 * Instances cannot change: every field is final and is set once by the private constructor, and
 * only bind calls that constructor.
 */
public final class ActivityDeviceSearchNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which bind casts to LinearLayout, so the layout's top element
   * must be a LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchHelp;

  @NonNull
  public final TextView tvStatus;

  private ActivityDeviceSearchNewBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llDevice,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvMac, @NonNull TextView tvName,
      @NonNull TextView tvSearch, @NonNull TextView tvSearchHelp, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.ivSearch = ivSearch;
    this.llDevice = llDevice;
    this.recyclerView = recyclerView;
    this.tvMac = tvMac;
    this.tvName = tvName;
    this.tvSearch = tvSearch;
    this.tvSearchHelp = tvSearchHelp;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to build matching layout params, and the addView below
    // does the attaching when asked. A true attachToParent needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_device_search_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceSearchNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnSearch;
      // findViewById searches rootView and its descendants, and a view with this id but another
      // class fails with ClassCastException when it is assigned here.
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llDevice;
      LinearLayout llDevice = rootView.findViewById(id);
      if (llDevice == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvMac;
      TextView tvMac = rootView.findViewById(id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchHelp;
      TextView tvSearchHelp = rootView.findViewById(id);
      if (tvSearchHelp == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups have succeeded.
      return new ActivityDeviceSearchNewBinding((LinearLayout) rootView, btnSearch, ivSearch,
          llDevice, recyclerView, tvMac, tvName, tvSearch, tvSearchHelp, tvStatus);
    }
    // Example: if only tvMac is absent, the first four lookups pass and id ends as R.id.tvMac. The
    // message is then the prefix followed by the resource name in package:type/entry form, ending
    // in id/tvMac.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
