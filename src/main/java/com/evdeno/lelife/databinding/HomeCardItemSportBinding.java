/*
 * Binds the home_card_item_sport layout, whose root is a RelativeLayout rather than a
 * LinearLayout, so getRoot returns that type. Callers get an instance only through the static
 * inflate or bind methods, since the constructor is private; bind checks four IDs, one image view
 * and three text views, in declaration order and stops at the first absent one.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class HomeCardItemSportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLastSportType;

  @NonNull
  public final TextView tvLastSportDistance;

  @NonNull
  public final TextView tvLastSportDuration;

  @NonNull
  public final TextView tvLastSportType;

  /**
   * Private so every instance comes from bind, after all four lookups have succeeded.
   */
  private HomeCardItemSportBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLastSportType, @NonNull TextView tvLastSportDistance,
      @NonNull TextView tvLastSportDuration, @NonNull TextView tvLastSportType) {
    this.rootView = rootView;
    this.ivLastSportType = ivLastSportType;
    this.tvLastSportDistance = tvLastSportDistance;
    this.tvLastSportDuration = tvLastSportDuration;
    this.tvLastSportType = tvLastSportType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardItemSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardItemSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_card_item_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardItemSportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the error only: when several views are missing, the message names the
      // first in this sequence, so with both iv_last_sport_type and tv_last_sport_type absent it
      // reports iv_last_sport_type.
      id = R.id.iv_last_sport_type;
      ImageView ivLastSportType = rootView.findViewById(id);
      if (ivLastSportType == null) {
        break missingId;
      }

      id = R.id.tv_last_sport_distance;
      TextView tvLastSportDistance = rootView.findViewById(id);
      if (tvLastSportDistance == null) {
        break missingId;
      }

      id = R.id.tv_last_sport_duration;
      TextView tvLastSportDuration = rootView.findViewById(id);
      if (tvLastSportDuration == null) {
        break missingId;
      }

      id = R.id.tv_last_sport_type;
      TextView tvLastSportType = rootView.findViewById(id);
      if (tvLastSportType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root view that is not a
      // RelativeLayout.
      return new HomeCardItemSportBinding((RelativeLayout) rootView, ivLastSportType,
          tvLastSportDistance, tvLastSportDuration, tvLastSportType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
