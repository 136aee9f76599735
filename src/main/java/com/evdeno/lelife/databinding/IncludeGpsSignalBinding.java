/*
 * Binds the include_gps_signal layout, a LinearLayout holding five ImageViews with IDs
 * gps_signal_1 through gps_signal_5, exposed as gpsSignal1 to gpsSignal5. inflate creates the tree
 * and calls bind; bind looks up the five IDs in ascending order, and the first that returns null
 * ends the labeled block and leads to a NullPointerException naming that ID. No state is kept
 * beyond the final references.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class IncludeGpsSignalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gpsSignal1;

  @NonNull
  public final ImageView gpsSignal2;

  @NonNull
  public final ImageView gpsSignal3;

  @NonNull
  public final ImageView gpsSignal4;

  @NonNull
  public final ImageView gpsSignal5;

  private IncludeGpsSignalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gpsSignal1, @NonNull ImageView gpsSignal2,
      @NonNull ImageView gpsSignal3, @NonNull ImageView gpsSignal4,
      @NonNull ImageView gpsSignal5) {
    this.rootView = rootView;
    this.gpsSignal1 = gpsSignal1;
    this.gpsSignal2 = gpsSignal2;
    this.gpsSignal3 = gpsSignal3;
    this.gpsSignal4 = gpsSignal4;
    this.gpsSignal5 = gpsSignal5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGpsSignalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the returned root is detached and carries no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGpsSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_gps_signal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGpsSignalBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it identifies exactly which view
    // was missing; with gps_signal_1 to gps_signal_3 present and gps_signal_4 absent, the message
    // names gps_signal_4 and gps_signal_5 is never searched.
    missingId: {
      id = R.id.gps_signal_1;
      ImageView gpsSignal1 = rootView.findViewById(id);
      if (gpsSignal1 == null) {
        break missingId;
      }

      id = R.id.gps_signal_2;
      ImageView gpsSignal2 = rootView.findViewById(id);
      if (gpsSignal2 == null) {
        break missingId;
      }

      id = R.id.gps_signal_3;
      ImageView gpsSignal3 = rootView.findViewById(id);
      if (gpsSignal3 == null) {
        break missingId;
      }

      id = R.id.gps_signal_4;
      ImageView gpsSignal4 = rootView.findViewById(id);
      if (gpsSignal4 == null) {
        break missingId;
      }

      id = R.id.gps_signal_5;
      ImageView gpsSignal5 = rootView.findViewById(id);
      if (gpsSignal5 == null) {
        break missingId;
      }

      // The five images are passed in the order they were found, which matches the constructor's
      // parameter order.
      return new IncludeGpsSignalBinding((LinearLayout) rootView, gpsSignal1, gpsSignal2,
          gpsSignal3, gpsSignal4, gpsSignal5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
