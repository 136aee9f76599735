/*
 * Binds the three required children of the activity_menstrual_record_dates layout to final fields:
 * a RecyclerView, a title bar and a second LinearLayoutCompat. It follows the same path as the
 * larger binding: inflate, then bind, then a private constructor. bind checks each id in turn and
 * throws on the first absent one. Otherwise it casts the root to LinearLayoutCompat and builds the
 * instance.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.health.R;

public final class ActivityMenstrualRecordDatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView exRecycle;

  @NonNull
  public final MyTitleBar myTitle;

  /**
   * bind requires this view and exRecycle alike. The layout must contain both.
   */
  @NonNull
  public final LinearLayoutCompat noDataLayout;

  private ActivityMenstrualRecordDatesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView exRecycle, @NonNull MyTitleBar myTitle,
      @NonNull LinearLayoutCompat noDataLayout) {
    this.rootView = rootView;
    this.exRecycle = exRecycle;
    this.myTitle = myTitle;
    this.noDataLayout = noDataLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenstrualRecordDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenstrualRecordDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binding, attachToParent true needs a non-null parent, and bind runs only
    // after addView.
    View root = inflater.inflate(R.layout.activity_menstrual_record_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenstrualRecordDatesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message below.
    int id;
    // When several ids are absent, the message names the first one in the order exRecycle,
    // myTitle, no_data_layout.
    missingId: {
      id = R.id.exRecycle;
      RecyclerView exRecycle = ViewBindings.findChildViewById(rootView, id);
      if (exRecycle == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      LinearLayoutCompat noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed. A wrong root type with all
      // children present throws ClassCastException rather than the missing-view error.
      return new ActivityMenstrualRecordDatesBinding((LinearLayoutCompat) rootView, exRecycle,
          myTitle, noDataLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
