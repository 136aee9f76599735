/*
 * View binding for the device-search screen, holding a search button, the title bar binding, an
 * image, a container, a list view and five text views. inflate builds the layout and hands its
 * root to bind. bind resolves each required view by ID in declaration order and returns one
 * binding, or throws a NullPointerException naming the first ID it could not find.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class ActivityDeviceSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final NewIncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final ListView lvDatas;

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

  /**
   * Private constructor that only stores the views; bind is the sole caller and guarantees none of
   * them is null.
   */
  private ActivityDeviceSearchBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull NewIncludeTitleBarBinding includeTitleBar, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llDevice, @NonNull ListView lvDatas, @NonNull TextView tvMac,
      @NonNull TextView tvName, @NonNull TextView tvSearch, @NonNull TextView tvSearchHelp,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.includeTitleBar = includeTitleBar;
    this.ivSearch = ivSearch;
    this.llDevice = llDevice;
    this.lvDatas = lvDatas;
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
  public static ActivityDeviceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; attachment is done by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceSearchBinding bind(@NonNull View rootView) {
    int id;
    // Every check breaks out of this labeled block on null, so the error path after it sees id set
    // to the failed lookup and no binding is built.
    missingId: {
      id = R.id.btnSearch;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      // The include is located before its binding is made, so a missing title bar is reported as
      // include_titleBar.
      id = R.id.include_titleBar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      NewIncludeTitleBarBinding binding_includeTitleBar = NewIncludeTitleBarBinding.bind(includeTitleBar);

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llDevice;
      // This child is requested as a LinearLayout; a view with this ID of another type makes the
      // assignment throw a ClassCastException rather than take the missing-view path.
      LinearLayout llDevice = rootView.findViewById(id);
      if (llDevice == null) {
        break missingId;
      }

      id = R.id.lvDatas;
      // The ListView is only located here; filling it is left to the code that uses the binding.
      ListView lvDatas = rootView.findViewById(id);
      if (lvDatas == null) {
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

      // Ten lookups have succeeded by this point; the root cast needs the layout's top element to
      // be a LinearLayout.
      return new ActivityDeviceSearchBinding((LinearLayout) rootView, btnSearch,
          binding_includeTitleBar, ivSearch, llDevice, lvDatas, tvMac, tvName, tvSearch,
          tvSearchHelp, tvStatus);
    }
    // The numeric ID is resolved to its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
