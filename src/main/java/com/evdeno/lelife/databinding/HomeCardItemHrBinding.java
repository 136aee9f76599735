/*
 * Wraps the home_card_item_hr layout: inflate builds the tree under an optional parent and always
 * delegates to bind, which requires the TextView tv_last_hr_value and casts the root to
 * LinearLayout.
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

public final class HomeCardItemHrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLastHrValue;

  private HomeCardItemHrBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLastHrValue) {
    this.rootView = rootView;
    this.tvLastHrValue = tvLastHrValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardItemHrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardItemHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_card_item_hr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardItemHrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_last_hr_value;
      TextView tvLastHrValue = rootView.findViewById(id);
      if (tvLastHrValue == null) {
        break missingId;
      }

      return new HomeCardItemHrBinding((LinearLayout) rootView, tvLastHrValue);
    }
    // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
