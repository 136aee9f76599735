/*
 * Wraps the view tree of the home_card_item_bp layout in a typed holder: the inflate overloads
 * build the tree and hand it to bind, which looks up the one required TextView and throws if it is
 * absent, so a returned instance always holds both references non-null.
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

public final class HomeCardItemBpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLastBpValue;

  private HomeCardItemBpBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLastBpValue) {
    this.rootView = rootView;
    this.tvLastBpValue = tvLastBpValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardItemBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardItemBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the parent only supplies layout parameters; attaching is
    // done by the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.home_card_item_bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardItemBpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_last_bp_value;
      TextView tvLastBpValue = rootView.findViewById(id);
      if (tvLastBpValue == null) {
        break missingId;
      }

      return new HomeCardItemBpBinding((LinearLayout) rootView, tvLastBpValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
