/*
 * Gives typed, final access to the eight required children of the fragment_sport_pace layout under
 * its ConstraintLayout root. Both inflate overloads funnel into bind. The one-argument form acts
 * as if there were no parent and no attaching. The three-argument form calls bind after optionally
 * adding the new root to parent. bind resolves the children in a fixed order and either builds the
 * object through the private constructor or throws, naming the first id it could not find.
 */
package com.evdeno.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.sport.R;

public final class FragmentSportPaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPace;

  @NonNull
  public final AppCompatTextView tvPaceAvg;

  @NonNull
  public final LinearLayoutCompat tvPaceAvgLayout;

  @NonNull
  public final AppCompatTextView tvPaceAvgTitle;

  @NonNull
  public final AppCompatTextView tvPaceFlag;

  @NonNull
  public final AppCompatTextView tvPaceMax;

  @NonNull
  public final LinearLayoutCompat tvPaceMaxLayout;

  @NonNull
  public final AppCompatTextView tvPaceMaxTitle;

  private FragmentSportPaceBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvPace,
      @NonNull AppCompatTextView tvPaceAvg, @NonNull LinearLayoutCompat tvPaceAvgLayout,
      @NonNull AppCompatTextView tvPaceAvgTitle, @NonNull AppCompatTextView tvPaceFlag,
      @NonNull AppCompatTextView tvPaceMax, @NonNull LinearLayoutCompat tvPaceMaxLayout,
      @NonNull AppCompatTextView tvPaceMaxTitle) {
    this.rootView = rootView;
    this.rvPace = rvPace;
    this.tvPaceAvg = tvPaceAvg;
    this.tvPaceAvgLayout = tvPaceAvgLayout;
    this.tvPaceAvgTitle = tvPaceAvgTitle;
    this.tvPaceFlag = tvPaceFlag;
    this.tvPaceMax = tvPaceMax;
    this.tvPaceMaxLayout = tvPaceMaxLayout;
    this.tvPaceMaxTitle = tvPaceMaxTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportPaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportPaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; parent only supplies layout params. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sport_pace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportPaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to the id just
    // searched, so later views are never looked up. Example: with rv_pace and tv_pace_avg present
    // but tv_pace_avg_layout absent, id is R.id.tv_pace_avg_layout when the block exits.
    missingId: {
      id = R.id.rv_pace;
      // findChildViewById is generic, so if the view under this id is of another class, the
      // assignment fails with ClassCastException instead of yielding null.
      RecyclerView rvPace = ViewBindings.findChildViewById(rootView, id);
      if (rvPace == null) {
        break missingId;
      }

      id = R.id.tv_pace_avg;
      AppCompatTextView tvPaceAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceAvg == null) {
        break missingId;
      }

      id = R.id.tv_pace_avg_layout;
      LinearLayoutCompat tvPaceAvgLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceAvgLayout == null) {
        break missingId;
      }

      id = R.id.tv_pace_avg_title;
      AppCompatTextView tvPaceAvgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceAvgTitle == null) {
        break missingId;
      }

      id = R.id.tv_pace_flag;
      AppCompatTextView tvPaceFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceFlag == null) {
        break missingId;
      }

      id = R.id.tv_pace_max;
      AppCompatTextView tvPaceMax = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceMax == null) {
        break missingId;
      }

      id = R.id.tv_pace_max_layout;
      LinearLayoutCompat tvPaceMaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceMaxLayout == null) {
        break missingId;
      }

      id = R.id.tv_pace_max_title;
      AppCompatTextView tvPaceMaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceMaxTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentSportPaceBinding((ConstraintLayout) rootView, rvPace, tvPaceAvg,
          tvPaceAvgLayout, tvPaceAvgTitle, tvPaceFlag, tvPaceMax, tvPaceMaxLayout,
          tvPaceMaxTitle);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
