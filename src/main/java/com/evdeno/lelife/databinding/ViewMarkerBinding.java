/*
 * Binds the marker layout, whose LinearLayout root holds one TextView for the unit position.
 * inflate creates the layout, and bind checks that this TextView exists, throwing with its
 * resource name if it does not.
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

public final class ViewMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUnitPosition;

  private ViewMarkerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvUnitPosition) {
    this.rootView = rootView;
    this.tvUnitPosition = tvUnitPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachment, if requested, happens through addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required child; if it is absent, the return is skipped and control falls
      // through to the exception below.
      id = R.id.tv_unit_position;
      TextView tvUnitPosition = rootView.findViewById(id);
      if (tvUnitPosition == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type getRoot returns.
      return new ViewMarkerBinding((LinearLayout) rootView, tvUnitPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
