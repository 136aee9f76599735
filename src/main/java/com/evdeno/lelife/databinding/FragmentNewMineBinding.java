/*
 * Holds typed references to the views of the fragment_new_mine layout, with a LinearLayoutCompat
 * root exposed through getRoot. Both inflate methods end in bind, which can also be called on an
 * existing root. bind looks up fifteen ids in a fixed order. Five of those ids belong to included
 * layouts, and each of these is wrapped in its own binding through that binding's bind. The
 * instance is built only when every lookup succeeds, so no public field is ever null.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.databinding.StatusbarBinding;
import com.evdeno.feature.user.databinding.LayoutGoBindNotifyBinding;
import com.evdeno.lelife.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentNewMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarFrame;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivTitleMsg;

  /**
   * Nested binding whose type comes from the feature.user module, built from the view with id
   * layoutGoBindNotify.
   */
  @NonNull
  public final LayoutGoBindNotifyBinding layoutGoBindNotify;

  @NonNull
  public final LayoutMineEvaluateBinding layoutMineEvaluate;

  @NonNull
  public final LayoutMineOtherBinding layoutMineOther;

  @NonNull
  public final LayoutMineUserinfoBinding layoutMineUserInfo;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final ConstraintLayout rlInfo;

  /**
   * Nested binding whose type comes from the componentui module, built from the view with id
   * status_bar_layout.
   */
  @NonNull
  public final StatusbarBinding statusBarLayout;

  @NonNull
  public final AppCompatTextView titleName;

  @NonNull
  public final TextView tvHintContent;

  @NonNull
  public final TextView tvHintLogin;

  @NonNull
  public final TextView tvIds;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private FragmentNewMineBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivAvatarFrame,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivTitleMsg,
      @NonNull LayoutGoBindNotifyBinding layoutGoBindNotify,
      @NonNull LayoutMineEvaluateBinding layoutMineEvaluate,
      @NonNull LayoutMineOtherBinding layoutMineOther,
      @NonNull LayoutMineUserinfoBinding layoutMineUserInfo, @NonNull LinearLayout llAccount,
      @NonNull ConstraintLayout rlInfo, @NonNull StatusbarBinding statusBarLayout,
      @NonNull AppCompatTextView titleName, @NonNull TextView tvHintContent,
      @NonNull TextView tvHintLogin, @NonNull TextView tvIds) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarFrame = ivAvatarFrame;
    this.ivBack = ivBack;
    this.ivTitleMsg = ivTitleMsg;
    this.layoutGoBindNotify = layoutGoBindNotify;
    this.layoutMineEvaluate = layoutMineEvaluate;
    this.layoutMineOther = layoutMineOther;
    this.layoutMineUserInfo = layoutMineUserInfo;
    this.llAccount = llAccount;
    this.rlInfo = rlInfo;
    this.statusBarLayout = statusBarLayout;
    this.titleName = titleName;
    this.tvHintContent = tvHintContent;
    this.tvHintLogin = tvHintLogin;
    this.tvIds = tvIds;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root passed to bind, typed as LinearLayoutCompat.
    return rootView;
  }

  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root rather than parent;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_new_mine, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // The root is already attached when bind runs, so a missing-view exception leaves it inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNewMineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before each search, so when a lookup returns null the break leaves id naming
    // that missing view.
    missingId: {
      id = R.id.ivAvatar;
      // Searches only below rootView, not the root view itself.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarFrame;
      AppCompatImageView ivAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarFrame == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTitleMsg;
      AppCompatImageView ivTitleMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleMsg == null) {
        break missingId;
      }

      id = R.id.layoutGoBindNotify;
      // Kept as a plain View because the nested binding's bind takes the include root and resolves
      // its inner views itself.
      View layoutGoBindNotify = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoBindNotify == null) {
        break missingId;
      }
      // This nested bind can throw its own exception for a view missing inside the include, before
      // the later ids here are checked.
      LayoutGoBindNotifyBinding binding_layoutGoBindNotify = LayoutGoBindNotifyBinding.bind(layoutGoBindNotify);

      id = R.id.layoutMineEvaluate;
      View layoutMineEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineEvaluate == null) {
        break missingId;
      }
      LayoutMineEvaluateBinding binding_layoutMineEvaluate = LayoutMineEvaluateBinding.bind(layoutMineEvaluate);

      id = R.id.layoutMineOther;
      View layoutMineOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineOther == null) {
        break missingId;
      }
      LayoutMineOtherBinding binding_layoutMineOther = LayoutMineOtherBinding.bind(layoutMineOther);

      id = R.id.layoutMineUserInfo;
      View layoutMineUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineUserInfo == null) {
        break missingId;
      }
      LayoutMineUserinfoBinding binding_layoutMineUserInfo = LayoutMineUserinfoBinding.bind(layoutMineUserInfo);

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      ConstraintLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.status_bar_layout;
      View statusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLayout == null) {
        break missingId;
      }
      StatusbarBinding binding_statusBarLayout = StatusbarBinding.bind(statusBarLayout);

      id = R.id.titleName;
      AppCompatTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_hint_content;
      TextView tvHintContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHintContent == null) {
        break missingId;
      }

      id = R.id.tv_hint_login;
      TextView tvHintLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvHintLogin == null) {
        break missingId;
      }

      id = R.id.tvIds;
      TextView tvIds = ViewBindings.findChildViewById(rootView, id);
      if (tvIds == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null; the cast fails with
      // ClassCastException if the root is not a LinearLayoutCompat.
      return new FragmentNewMineBinding((LinearLayoutCompat) rootView, ivAvatar, ivAvatarFrame,
          ivBack, ivTitleMsg, binding_layoutGoBindNotify, binding_layoutMineEvaluate,
          binding_layoutMineOther, binding_layoutMineUserInfo, llAccount, rlInfo,
          binding_statusBarLayout, titleName, tvHintContent, tvHintLogin, tvIds);
    }
    // Example: if tvIds is absent, id equals R.id.tvIds at this point and the message ends with a
    // name of the form package:id/tvIds.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a partly filled binding, which keeps the @NonNull fields true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
