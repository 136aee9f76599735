/*
 * Wraps the activity_shared_user_info layout: a LinearLayoutCompat root holding a title bar, a
 * share button and five included sections, each kept as a final field. inflate builds the view
 * tree, optionally adds it to a parent and passes the root to bind. bind looks up every child by
 * id in a fixed order and wraps each included section in its own binding type. It returns a fully
 * populated instance or throws, naming the first id it could not find, so a caller never gets back
 * a partly filled binding.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.friend.R;

public final class ActivitySharedUserInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayoutCompat, so the layout's top
   * element must be that type or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each included section is held as its own binding rather than as a raw View, so its inner views
   * are reached through that field and not through this class.
   */
  @NonNull
  public final LayoutFriendActivitiesDataBinding layoutFriendActivitiesData;

  @NonNull
  public final LayoutFriendHealthDataBinding layoutFriendHealthData;

  @NonNull
  public final LayoutFriendInteractionDataBinding layoutFriendInteractionData;

  @NonNull
  public final LayoutFriendMapNewAddBinding layoutFriendMapNewAdd;

  @NonNull
  public final LayoutFriendSportDataBinding layoutFriendSportData;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final AppCompatButton toShare;

  private ActivitySharedUserInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutFriendActivitiesDataBinding layoutFriendActivitiesData,
      @NonNull LayoutFriendHealthDataBinding layoutFriendHealthData,
      @NonNull LayoutFriendInteractionDataBinding layoutFriendInteractionData,
      @NonNull LayoutFriendMapNewAddBinding layoutFriendMapNewAdd,
      @NonNull LayoutFriendSportDataBinding layoutFriendSportData, @NonNull MyTitleBar titleBar,
      @NonNull AppCompatButton toShare) {
    this.rootView = rootView;
    this.layoutFriendActivitiesData = layoutFriendActivitiesData;
    this.layoutFriendHealthData = layoutFriendHealthData;
    this.layoutFriendInteractionData = layoutFriendInteractionData;
    this.layoutFriendMapNewAdd = layoutFriendMapNewAdd;
    this.layoutFriendSportData = layoutFriendSportData;
    this.titleBar = titleBar;
    this.toShare = toShare;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharedUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's
    // layout_* attributes are not applied until the view is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharedUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; attaching, if asked for, happens separately below, so bind always receives the right
    // view.
    View root = inflater.inflate(R.layout.activity_shared_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharedUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_friend_activities_data;
      // Lookups run in declaration order and stop at the first miss, so if both title_bar and
      // to_share are absent, the error names title_bar, because it is checked first.
      View layoutFriendActivitiesData = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendActivitiesData == null) {
        break missingId;
      }
      // The nested bind runs straight after its view is found, so anything it throws propagates
      // before the remaining ids are checked.
      LayoutFriendActivitiesDataBinding binding_layoutFriendActivitiesData = LayoutFriendActivitiesDataBinding.bind(layoutFriendActivitiesData);

      id = R.id.layout_friend_health_data;
      View layoutFriendHealthData = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendHealthData == null) {
        break missingId;
      }
      LayoutFriendHealthDataBinding binding_layoutFriendHealthData = LayoutFriendHealthDataBinding.bind(layoutFriendHealthData);

      id = R.id.layout_friend_interaction_data;
      View layoutFriendInteractionData = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendInteractionData == null) {
        break missingId;
      }
      LayoutFriendInteractionDataBinding binding_layoutFriendInteractionData = LayoutFriendInteractionDataBinding.bind(layoutFriendInteractionData);

      id = R.id.layout_friend_map_new_add;
      View layoutFriendMapNewAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendMapNewAdd == null) {
        break missingId;
      }
      LayoutFriendMapNewAddBinding binding_layoutFriendMapNewAdd = LayoutFriendMapNewAddBinding.bind(layoutFriendMapNewAdd);

      id = R.id.layout_friend_sport_data;
      View layoutFriendSportData = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendSportData == null) {
        break missingId;
      }
      LayoutFriendSportDataBinding binding_layoutFriendSportData = LayoutFriendSportDataBinding.bind(layoutFriendSportData);

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.to_share;
      AppCompatButton toShare = ViewBindings.findChildViewById(rootView, id);
      if (toShare == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every @NonNull field is set.
      return new ActivitySharedUserInfoBinding((LinearLayoutCompat) rootView,
          binding_layoutFriendActivitiesData, binding_layoutFriendHealthData,
          binding_layoutFriendInteractionData, binding_layoutFriendMapNewAdd,
          binding_layoutFriendSportData, titleBar, toShare);
    }
    // id still holds the last value assigned before the break, which is the missing view's id;
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here keeps the non-null promise of the public fields instead of passing nulls
    // on to callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
