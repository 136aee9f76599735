/*
 * Wraps a view tree inflated from layout_friend_health_overview_end and exposes its four
 * ConstraintLayout children as final public fields. Both inflate overloads inflate that layout and
 * then pass the tree to bind, and bind can also be called directly on a tree the caller already
 * holds. bind finds every child before the constructor runs, so a returned binding never holds a
 * null reference, and a missing child makes it throw instead. The object keeps no state beyond
 * these references.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

public final class LayoutFriendHealthOverviewEndBinding implements ViewBinding {
  /**
   * Returned by getRoot; because bind casts to this type, the layout's top element must be a
   * LinearLayoutCompat or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clCheckPosition;

  @NonNull
  public final ConstraintLayout clFriendMap;

  @NonNull
  public final ConstraintLayout clMemberSettings;

  @NonNull
  public final ConstraintLayout clRankTop;

  private LayoutFriendHealthOverviewEndBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clCheckPosition, @NonNull ConstraintLayout clFriendMap,
      @NonNull ConstraintLayout clMemberSettings, @NonNull ConstraintLayout clRankTop) {
    this.rootView = rootView;
    this.clCheckPosition = clCheckPosition;
    this.clFriendMap = clFriendMap;
    this.clMemberSettings = clMemberSettings;
    this.clRankTop = clRankTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendHealthOverviewEndBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params built for a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendHealthOverviewEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are made for it, while false keeps the
    // inflater from attaching; attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.layout_friend_health_overview_end, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException; addView also runs before bind, so if bind throws, the root stays in
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendHealthOverviewEndBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its ID is reported.
    int id;
    missingId: {
      id = R.id.cl_check_position;
      ConstraintLayout clCheckPosition = ViewBindings.findChildViewById(rootView, id);
      if (clCheckPosition == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported: if both cl_friend_map and cl_rank_top are
      // absent, the message names cl_friend_map.
      id = R.id.cl_friend_map;
      ConstraintLayout clFriendMap = ViewBindings.findChildViewById(rootView, id);
      if (clFriendMap == null) {
        break missingId;
      }

      id = R.id.cl_member_settings;
      ConstraintLayout clMemberSettings = ViewBindings.findChildViewById(rootView, id);
      if (clMemberSettings == null) {
        break missingId;
      }

      id = R.id.cl_rank_top;
      ConstraintLayout clRankTop = ViewBindings.findChildViewById(rootView, id);
      if (clRankTop == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new LayoutFriendHealthOverviewEndBinding((LinearLayoutCompat) rootView,
          clCheckPosition, clFriendMap, clMemberSettings, clRankTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
