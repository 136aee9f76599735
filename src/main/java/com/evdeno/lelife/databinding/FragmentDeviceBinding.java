/*
 * Binds the fragment_device layout to typed fields, one per required child view, under a
 * LinearLayout root. inflate creates the tree from that layout and passes it to bind. bind checks
 * each id in turn and builds the object through the private constructor only when all of them are
 * found. This layout has no included sub-layout, so every field is a direct view rather than a
 * nested binding. A missing child aborts with a NullPointerException naming the first absent id,
 * and a root of another type fails the LinearLayout cast.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class FragmentDeviceBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view a caller attaches or uses as content, and every other
   * field was looked up from it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ImageButton ibAdd;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final LinearLayout llBattery;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final LinearLayout llNoDevice;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the RecyclerView itself is supplied here; no adapter or layout manager is attached by
   * this binding.
   */
  @NonNull
  public final RecyclerView recyclerPanel;

  @NonNull
  public final RelativeLayout rlBandMusic;

  @NonNull
  public final RelativeLayout rlFota;

  @NonNull
  public final RelativeLayout rlPhonePermission;

  @NonNull
  public final RelativeLayout rlReset;

  @NonNull
  public final RelativeLayout rlSync;

  @NonNull
  public final RelativeLayout rlUnbind;

  @NonNull
  public final NestedScrollView sclDevice;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so it runs only from bind, once all eighteen child lookups have returned non-null
   * views.
   */
  private FragmentDeviceBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull ImageButton ibAdd, @NonNull ImageView ivConnect, @NonNull ImageView ivDevice,
      @NonNull LinearLayout llBattery, @NonNull LinearLayout llDevice,
      @NonNull LinearLayout llNoDevice, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerPanel, @NonNull RelativeLayout rlBandMusic,
      @NonNull RelativeLayout rlFota, @NonNull RelativeLayout rlPhonePermission,
      @NonNull RelativeLayout rlReset, @NonNull RelativeLayout rlSync,
      @NonNull RelativeLayout rlUnbind, @NonNull NestedScrollView sclDevice,
      @NonNull TextView tvDeviceName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ibAdd = ibAdd;
    this.ivConnect = ivConnect;
    this.ivDevice = ivDevice;
    this.llBattery = llBattery;
    this.llDevice = llDevice;
    this.llNoDevice = llNoDevice;
    this.progressBar = progressBar;
    this.recyclerPanel = recyclerPanel;
    this.rlBandMusic = rlBandMusic;
    this.rlFota = rlFota;
    this.rlPhonePermission = rlPhonePermission;
    this.rlReset = rlReset;
    this.rlSync = rlSync;
    this.rlUnbind = rlUnbind;
    this.sclDevice = sclDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root comes back detached and without layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate hands back the layout's own root; passing true would make it
    // return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    // Adding the root by hand keeps the returned value the same whether or not it is attached; a
    // true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all these ids, such as a tree inflated elsewhere. For
   * example, if only tvStatus is absent, seventeen lookups succeed, id is left at R.id.tvStatus,
   * and the exception names that view.
   */
  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnAdd;
      // The result of findViewById is cast by the typed assignment, so a view of another class at
      // this id throws ClassCastException instead of reaching the null check.
      Button btnAdd = rootView.findViewById(R.id.btnAdd);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ibAdd;
      ImageButton ibAdd = rootView.findViewById(R.id.ibAdd);
      if (ibAdd == null) {
        break missingId;
      }

      id = R.id.ivConnect;
      ImageView ivConnect = rootView.findViewById(R.id.ivConnect);
      if (ivConnect == null) {
        break missingId;
      }

      id = R.id.ivDevice;
      ImageView ivDevice = rootView.findViewById(R.id.ivDevice);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.llBattery;
      LinearLayout llBattery = rootView.findViewById(R.id.llBattery);
      if (llBattery == null) {
        break missingId;
      }

      id = R.id.llDevice;
      LinearLayout llDevice = rootView.findViewById(R.id.llDevice);
      if (llDevice == null) {
        break missingId;
      }

      id = R.id.llNoDevice;
      LinearLayout llNoDevice = rootView.findViewById(R.id.llNoDevice);
      if (llNoDevice == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerPanel;
      RecyclerView recyclerPanel = rootView.findViewById(R.id.recyclerPanel);
      if (recyclerPanel == null) {
        break missingId;
      }

      id = R.id.rlBandMusic;
      RelativeLayout rlBandMusic = rootView.findViewById(R.id.rlBandMusic);
      if (rlBandMusic == null) {
        break missingId;
      }

      id = R.id.rlFota;
      RelativeLayout rlFota = rootView.findViewById(R.id.rlFota);
      if (rlFota == null) {
        break missingId;
      }

      id = R.id.rlPhonePermission;
      RelativeLayout rlPhonePermission = rootView.findViewById(R.id.rlPhonePermission);
      if (rlPhonePermission == null) {
        break missingId;
      }

      id = R.id.rlReset;
      RelativeLayout rlReset = rootView.findViewById(R.id.rlReset);
      if (rlReset == null) {
        break missingId;
      }

      id = R.id.rlSync;
      RelativeLayout rlSync = rootView.findViewById(R.id.rlSync);
      if (rlSync == null) {
        break missingId;
      }

      id = R.id.rlUnbind;
      RelativeLayout rlUnbind = rootView.findViewById(R.id.rlUnbind);
      if (rlUnbind == null) {
        break missingId;
      }

      id = R.id.sclDevice;
      NestedScrollView sclDevice = rootView.findViewById(R.id.sclDevice);
      if (sclDevice == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = rootView.findViewById(R.id.tvDeviceName);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(R.id.tvStatus);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, or this throws
      // ClassCastException after every lookup has passed.
      return new FragmentDeviceBinding((LinearLayout) rootView, btnAdd, ibAdd, ivConnect, ivDevice,
          llBattery, llDevice, llNoDevice, progressBar, recyclerPanel, rlBandMusic, rlFota,
          rlPhonePermission, rlReset, rlSync, rlUnbind, sclDevice, tvDeviceName, tvStatus);
    }
    // Reached only through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
