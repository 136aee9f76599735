/*
 * Inflates or wraps the layout_friend_sport_overview layout and holds its root plus four required
 * child views as final typed fields. Both inflate overloads end in bind, which looks the children
 * up by id and either builds the holder or throws, naming the first id it could not find.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

public final class LayoutFriendSportOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llSportsOverview;

  @NonNull
  public final RecyclerView rvSportsRecord;

  @NonNull
  public final AppCompatTextView tvDurationExercise;

  @NonNull
  public final AppCompatTextView tvSportsConsumption;

  private LayoutFriendSportOverviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llSportsOverview, @NonNull RecyclerView rvSportsRecord,
      @NonNull AppCompatTextView tvDurationExercise,
      @NonNull AppCompatTextView tvSportsConsumption) {
    this.rootView = rootView;
    this.llSportsOverview = llSportsOverview;
    this.rvSportsRecord = rvSportsRecord;
    this.tvDurationExercise = tvDurationExercise;
    this.tvSportsConsumption = tvSportsConsumption;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendSportOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendSportOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so attaching happens only in the addView below; a given
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_friend_sport_overview, parent, false);
    // A true value needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendSportOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view, checked
    // in the order ll_sports_overview, rv_sports_record, tv_duration_exercise,
    // tv_sports_consumption.
    missingId: {
      id = R.id.ll_sports_overview;
      LinearLayoutCompat llSportsOverview = ViewBindings.findChildViewById(rootView, id);
      if (llSportsOverview == null) {
        break missingId;
      }

      id = R.id.rv_sports_record;
      RecyclerView rvSportsRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvSportsRecord == null) {
        break missingId;
      }

      id = R.id.tv_duration_exercise;
      AppCompatTextView tvDurationExercise = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationExercise == null) {
        break missingId;
      }

      id = R.id.tv_sports_consumption;
      AppCompatTextView tvSportsConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsConsumption == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new LayoutFriendSportOverviewBinding((LinearLayoutCompat) rootView, llSportsOverview,
          rvSportsRecord, tvDurationExercise, tvSportsConsumption);
    }
    // Reached only by a break: for a missing rv_sports_record, the message ends with the name
    // getResourceName gives, in package:id/rv_sports_record form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
