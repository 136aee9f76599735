/*
 * Wraps the activity_sport_select_type layout, a LinearLayout root with a RecyclerView and three
 * TextViews, in one object whose public fields reach those views without casts. inflate creates
 * the tree and defers to bind, which resolves the four ids and throws if any is missing.
 */
package com.evdeno.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.sport.R;

public final class ActivitySportSelectTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTypeSport;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVal;

  private ActivitySportSelectTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTypeSport, @NonNull TextView tvTitle, @NonNull TextView tvUnit,
      @NonNull TextView tvVal) {
    this.rootView = rootView;
    this.rvTypeSport = rvTypeSport;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvVal = tvVal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. A true value instead adds root to parent
    // after inflation, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sport_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportSelectTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order rv_type_sport, tv_title, tv_unit, tv_val. The first miss ends the
    // block, so only that id is reported even when several views are absent.
    missingId: {
      id = R.id.rv_type_sport;
      RecyclerView rvTypeSport = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeSport == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // findChildViewById is generic, so a view under tv_title that is not a TextView fails here
      // with ClassCastException instead of being treated as missing.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_val;
      TextView tvVal = ViewBindings.findChildViewById(rootView, id);
      if (tvVal == null) {
        break missingId;
      }

      return new ActivitySportSelectTypeBinding((LinearLayout) rootView, rvTypeSport, tvTitle,
          tvUnit, tvVal);
    }
    // The id is named through the root's own resources, so the message shows the entry name, such
    // as one ending in id/tv_unit, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
