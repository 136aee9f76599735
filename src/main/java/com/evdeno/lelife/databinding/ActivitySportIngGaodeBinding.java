/*
 * Gives typed access to the views of R.layout.activity_sport_ing_gaode: a RelativeLayout root, two
 * included layouts wrapped in IncludeGpsSignalBinding and IncludeSportIngDataBinding, and a
 * com.amap.api.maps MapView. inflate builds the tree and hands it to bind, which resolves the
 * three ids in order and throws on the first one missing.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.evdeno.lelife.R;

public final class ActivitySportIngGaodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeGpsSignalBinding includeGpsSignal;

  @NonNull
  public final IncludeSportIngDataBinding includeSportIngData;

  @NonNull
  public final MapView mapSport;

  private ActivitySportIngGaodeBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeGpsSignalBinding includeGpsSignal,
      @NonNull IncludeSportIngDataBinding includeSportIngData, @NonNull MapView mapSport) {
    this.rootView = rootView;
    this.includeGpsSignal = includeGpsSignal;
    this.includeSportIngData = includeSportIngData;
    this.mapSport = mapSport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportIngGaodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportIngGaodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment is done below, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sport_ing_gaode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportIngGaodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On a null lookup, the break leaves id at that lookup's value. For example, a missing
    // map_sport reaches the error code with id equal to R.id.map_sport.
    missingId: {
      id = R.id.include_gps_signal;
      View includeGpsSignal = rootView.findViewById(id);
      if (includeGpsSignal == null) {
        break missingId;
      }
      // Any exception from IncludeGpsSignalBinding.bind passes through unchanged, so the data
      // include and the map are not looked up.
      IncludeGpsSignalBinding binding_includeGpsSignal = IncludeGpsSignalBinding.bind(includeGpsSignal);

      id = R.id.include_sport_ing_data;
      View includeSportIngData = rootView.findViewById(id);
      if (includeSportIngData == null) {
        break missingId;
      }
      IncludeSportIngDataBinding binding_includeSportIngData = IncludeSportIngDataBinding.bind(includeSportIngData);

      id = R.id.map_sport;
      MapView mapSport = rootView.findViewById(id);
      if (mapSport == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivitySportIngGaodeBinding((RelativeLayout) rootView, binding_includeGpsSignal,
          binding_includeSportIngData, mapSport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
