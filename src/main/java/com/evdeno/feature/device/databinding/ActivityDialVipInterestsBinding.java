/*
 * Binds the activity_dial_vip_interests layout to typed fields for its RelativeLayout root and
 * seven descendants. The inflate overloads produce the view tree and route it through bind. bind
 * checks each required ID in turn and builds the binding only if all seven are present. If any is
 * missing it stops at the first gap and throws NullPointerException carrying that view's resource
 * name. The binding holds no state besides these final references.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.device.R;

/**
 * Exposes the root privately through getRoot and each child as a public final field, all fixed at
 * construction.
 */
public final class ActivityDialVipInterestsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout found by ID among the root's descendants, separate from the root object even
   * though both share the type.
   */
  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final AppCompatImageView vipInterestsContent;

  @NonNull
  public final AppCompatTextView vipInterestsDescribe01;

  @NonNull
  public final AppCompatTextView vipInterestsDescribe02;

  @NonNull
  public final AppCompatTextView vipInterestsName;

  @NonNull
  public final RecyclerView vipRecyclerView;

  /**
   * Private and called only by bind once every lookup has returned non-null, so all eight
   * references are set and none is null.
   */
  private ActivityDialVipInterestsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBackground, @NonNull MyTitleBar titleBar,
      @NonNull AppCompatImageView vipInterestsContent,
      @NonNull AppCompatTextView vipInterestsDescribe01,
      @NonNull AppCompatTextView vipInterestsDescribe02, @NonNull AppCompatTextView vipInterestsName,
      @NonNull RecyclerView vipRecyclerView) {
    this.rootView = rootView;
    this.rlBackground = rlBackground;
    this.titleBar = titleBar;
    this.vipInterestsContent = vipInterestsContent;
    this.vipInterestsDescribe01 = vipInterestsDescribe01;
    this.vipInterestsDescribe02 = vipInterestsDescribe02;
    this.vipInterestsName = vipInterestsName;
    this.vipRecyclerView = vipRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, leaving the caller to place the returned root.
   */
  @NonNull
  public static ActivityDialVipInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialVipInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the result is the inflated root, not the parent. That lets
    // bind receive the layout's own root whatever attachToParent is.
    View root = inflater.inflate(R.layout.activity_dial_vip_interests, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialVipInterestsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // id is overwritten before each lookup, so breaking out of this block leaves the most recently
    // tried, missing ID for the error message.
    missingId: {
      id = R.id.rlBackground;
      RelativeLayout rlBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlBackground == null) {
        break missingId;
      }

      // Several IDs differ in spelling from their fields. title_bar fills titleBar, and
      // vipInterestsDescribe_01 and vipInterestsDescribe_02 fill the camel-cased fields, so
      // renaming one side requires renaming the other.
      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vipInterestsContent;
      AppCompatImageView vipInterestsContent = ViewBindings.findChildViewById(rootView, id);
      if (vipInterestsContent == null) {
        break missingId;
      }

      id = R.id.vipInterestsDescribe_01;
      AppCompatTextView vipInterestsDescribe01 = ViewBindings.findChildViewById(rootView, id);
      if (vipInterestsDescribe01 == null) {
        break missingId;
      }

      id = R.id.vipInterestsDescribe_02;
      AppCompatTextView vipInterestsDescribe02 = ViewBindings.findChildViewById(rootView, id);
      if (vipInterestsDescribe02 == null) {
        break missingId;
      }

      id = R.id.vipInterestsName;
      AppCompatTextView vipInterestsName = ViewBindings.findChildViewById(rootView, id);
      if (vipInterestsName == null) {
        break missingId;
      }

      id = R.id.vipRecyclerView;
      RecyclerView vipRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vipRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or ClassCastException is thrown.
      return new ActivityDialVipInterestsBinding((RelativeLayout) rootView, rlBackground, titleBar,
          vipInterestsContent, vipInterestsDescribe01, vipInterestsDescribe02, vipInterestsName,
          vipRecyclerView);
    }
    // For example, with vipRecyclerView missing but all earlier views present, id equals
    // R.id.vipRecyclerView and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
