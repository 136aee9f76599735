/*
 * Gives typed access to the views of R.layout.activity_sport_ing_google: a RelativeLayout root
 * plus two included layouts wrapped in IncludeGpsSignalBinding and IncludeSportIngDataBinding. It
 * has no map field, unlike ActivitySportIngGaodeBinding. inflate builds the tree and calls bind,
 * which resolves both includes in order and throws a NullPointerException naming the first one
 * absent.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class ActivitySportIngGoogleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeGpsSignalBinding includeGpsSignal;

  @NonNull
  public final IncludeSportIngDataBinding includeSportIngData;

  private ActivitySportIngGoogleBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeGpsSignalBinding includeGpsSignal,
      @NonNull IncludeSportIngDataBinding includeSportIngData) {
    this.rootView = rootView;
    this.includeGpsSignal = includeGpsSignal;
    this.includeSportIngData = includeSportIngData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportIngGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportIngGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, so attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sport_ing_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportIngGoogleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still holding that lookup's id. For example, a missing
    // include_sport_ing_data is reported by that name.
    missingId: {
      id = R.id.include_gps_signal;
      View includeGpsSignal = rootView.findViewById(id);
      if (includeGpsSignal == null) {
        break missingId;
      }
      // An exception from IncludeGpsSignalBinding.bind propagates as is, before
      // include_sport_ing_data is checked.
      IncludeGpsSignalBinding binding_includeGpsSignal = IncludeGpsSignalBinding.bind(includeGpsSignal);

      id = R.id.include_sport_ing_data;
      View includeSportIngData = rootView.findViewById(id);
      if (includeSportIngData == null) {
        break missingId;
      }
      IncludeSportIngDataBinding binding_includeSportIngData = IncludeSportIngDataBinding.bind(includeSportIngData);

      // The layout's root must be a RelativeLayout for this cast to succeed.
      return new ActivitySportIngGoogleBinding((RelativeLayout) rootView, binding_includeGpsSignal,
          binding_includeSportIngData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
