/*
 * Exposes the two TextViews of the home_card_item_sleep layout under its LinearLayout root. The
 * inflate overloads create the tree and delegate to bind, which looks up tv_last_sleep_h_value and
 * then tv_last_sleep_m_value; if either is missing, the shared id variable still holds the failing
 * ID and bind throws with its resource name.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class HomeCardItemSleepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLastSleepHValue;

  @NonNull
  public final TextView tvLastSleepMValue;

  private HomeCardItemSleepBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLastSleepHValue, @NonNull TextView tvLastSleepMValue) {
    this.rootView = rootView;
    this.tvLastSleepHValue = tvLastSleepHValue;
    this.tvLastSleepMValue = tvLastSleepMValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardItemSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardItemSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because addView below does the
    // attaching; passing true would make the inflater return the parent instead of the new root,
    // and bind would then run on the wrong view.
    View root = inflater.inflate(R.layout.home_card_item_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardItemSleepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_last_sleep_h_value;
      TextView tvLastSleepHValue = rootView.findViewById(id);
      if (tvLastSleepHValue == null) {
        break missingId;
      }

      id = R.id.tv_last_sleep_m_value;
      TextView tvLastSleepMValue = rootView.findViewById(id);
      if (tvLastSleepMValue == null) {
        break missingId;
      }

      return new HomeCardItemSleepBinding((LinearLayout) rootView, tvLastSleepHValue,
          tvLastSleepMValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
