/*
 * Binds layout_friend_health_overview_mc, a LinearLayoutCompat holding two RecyclerView children
 * and one AppCompatTextView, and exposes them as final public fields. The inflate overloads
 * inflate that layout and go through bind. bind checks each child in a fixed order and either
 * returns a fully filled binding or throws.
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

public final class LayoutFriendHealthOverviewMcBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Only the view is bound here; this class sets no adapter or layout manager on either
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView rvDysmenorrhea;

  @NonNull
  public final RecyclerView rvFlow;

  @NonNull
  public final AppCompatTextView tvSate;

  private LayoutFriendHealthOverviewMcBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvDysmenorrhea, @NonNull RecyclerView rvFlow,
      @NonNull AppCompatTextView tvSate) {
    this.rootView = rootView;
    this.rvDysmenorrhea = rvDysmenorrhea;
    this.rvFlow = rvFlow;
    this.tvSate = tvSate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendHealthOverviewMcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendHealthOverviewMcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so attaching only happens in the branch below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_friend_health_overview_mc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendHealthOverviewMcBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its ID is reported.
    int id;
    missingId: {
      // Checked in the order rv_dysmenorrhea, rv_flow, tv_sate; if rv_flow and tv_sate are both
      // missing, the exception names rv_flow.
      id = R.id.rv_dysmenorrhea;
      RecyclerView rvDysmenorrhea = ViewBindings.findChildViewById(rootView, id);
      if (rvDysmenorrhea == null) {
        break missingId;
      }

      id = R.id.rv_flow;
      RecyclerView rvFlow = ViewBindings.findChildViewById(rootView, id);
      if (rvFlow == null) {
        break missingId;
      }

      id = R.id.tv_sate;
      AppCompatTextView tvSate = ViewBindings.findChildViewById(rootView, id);
      if (tvSate == null) {
        break missingId;
      }

      // The cast is reached only after all three children were found, and it throws
      // ClassCastException if the root is not a LinearLayoutCompat.
      return new LayoutFriendHealthOverviewMcBinding((LinearLayoutCompat) rootView, rvDysmenorrhea,
          rvFlow, tvSate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
