/*
 * Binds the mine-home fragment layout: a title text, a message icon and nine included layouts, the
 * status bar plus eight sections, each wrapped in its own binding. inflate builds the layout and
 * defers to bind. bind finds each child by id in field order and turns every included layout's
 * root view into its nested binding by calling that binding's own bind. Callers get one object
 * that reaches both the top-level views and every section's inner views, while getRoot returns the
 * LinearLayoutCompat at the top.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.databinding.StatusbarBinding;
import com.evdeno.feature.user.databinding.LayoutGoBindNotifyBinding;
import com.evdeno.lelife.R;

public final class FragmentMineHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivTitleMsg;

  /**
   * Comes from another module's binding class, so its required children are checked by that class,
   * not here.
   */
  @NonNull
  public final LayoutGoBindNotifyBinding layoutGoBindNotify;

  @NonNull
  public final LayoutMineEvaluateBinding layoutMineEvaluate;

  @NonNull
  public final LayoutMineFriendBinding layoutMineFriend;

  @NonNull
  public final LayoutMineFuncCardBinding layoutMineFuncCard;

  @NonNull
  public final LayoutMineLoginBinding layoutMineLogin;

  @NonNull
  public final LayoutMineOtherBinding layoutMineOther;

  @NonNull
  public final LayoutMinePersonBinding layoutMinePerson;

  @NonNull
  public final LayoutMineUserinfoBinding layoutMineUserInfo;

  /**
   * Bound from the view with id status_bar_layout; the field name differs from the id.
   */
  @NonNull
  public final StatusbarBinding statusBarLayout;

  @NonNull
  public final AppCompatTextView titleName;

  private FragmentMineHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivTitleMsg, @NonNull LayoutGoBindNotifyBinding layoutGoBindNotify,
      @NonNull LayoutMineEvaluateBinding layoutMineEvaluate,
      @NonNull LayoutMineFriendBinding layoutMineFriend,
      @NonNull LayoutMineFuncCardBinding layoutMineFuncCard,
      @NonNull LayoutMineLoginBinding layoutMineLogin,
      @NonNull LayoutMineOtherBinding layoutMineOther,
      @NonNull LayoutMinePersonBinding layoutMinePerson,
      @NonNull LayoutMineUserinfoBinding layoutMineUserInfo,
      @NonNull StatusbarBinding statusBarLayout, @NonNull AppCompatTextView titleName) {
    this.rootView = rootView;
    this.ivTitleMsg = ivTitleMsg;
    this.layoutGoBindNotify = layoutGoBindNotify;
    this.layoutMineEvaluate = layoutMineEvaluate;
    this.layoutMineFriend = layoutMineFriend;
    this.layoutMineFuncCard = layoutMineFuncCard;
    this.layoutMineLogin = layoutMineLogin;
    this.layoutMineOther = layoutMineOther;
    this.layoutMinePerson = layoutMinePerson;
    this.layoutMineUserInfo = layoutMineUserInfo;
    this.statusBarLayout = statusBarLayout;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a binding with no parent; attaching getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a parent only supplies layout params; the view is added below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Any null lookup breaks here with id set to the missing view, so later views are never looked
    // up.
    missingId: {
      id = R.id.ivTitleMsg;
      AppCompatImageView ivTitleMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleMsg == null) {
        break missingId;
      }

      id = R.id.layoutGoBindNotify;
      // Each included layout is looked up as a plain View because only its root is needed here;
      // the nested bind call then checks that layout's own children.
      View layoutGoBindNotify = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoBindNotify == null) {
        break missingId;
      }
      // A nested bind that fails throws its own NullPointerException naming the inner missing id.
      // That exception leaves this method directly rather than through the error path below, and
      // it stops the remaining lookups.
      LayoutGoBindNotifyBinding binding_layoutGoBindNotify = LayoutGoBindNotifyBinding.bind(layoutGoBindNotify);

      id = R.id.layoutMineEvaluate;
      View layoutMineEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineEvaluate == null) {
        break missingId;
      }
      LayoutMineEvaluateBinding binding_layoutMineEvaluate = LayoutMineEvaluateBinding.bind(layoutMineEvaluate);

      id = R.id.layoutMineFriend;
      View layoutMineFriend = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineFriend == null) {
        break missingId;
      }
      // For example, if layout_mine_friend lacks tv_friend, LayoutMineFriendBinding.bind throws
      // naming tv_friend, and titleName below is never checked.
      LayoutMineFriendBinding binding_layoutMineFriend = LayoutMineFriendBinding.bind(layoutMineFriend);

      id = R.id.layoutMineFuncCard;
      View layoutMineFuncCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineFuncCard == null) {
        break missingId;
      }
      LayoutMineFuncCardBinding binding_layoutMineFuncCard = LayoutMineFuncCardBinding.bind(layoutMineFuncCard);

      id = R.id.layoutMineLogin;
      View layoutMineLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineLogin == null) {
        break missingId;
      }
      LayoutMineLoginBinding binding_layoutMineLogin = LayoutMineLoginBinding.bind(layoutMineLogin);

      id = R.id.layoutMineOther;
      View layoutMineOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineOther == null) {
        break missingId;
      }
      LayoutMineOtherBinding binding_layoutMineOther = LayoutMineOtherBinding.bind(layoutMineOther);

      id = R.id.layoutMinePerson;
      View layoutMinePerson = ViewBindings.findChildViewById(rootView, id);
      if (layoutMinePerson == null) {
        break missingId;
      }
      LayoutMinePersonBinding binding_layoutMinePerson = LayoutMinePersonBinding.bind(layoutMinePerson);

      id = R.id.layoutMineUserInfo;
      View layoutMineUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineUserInfo == null) {
        break missingId;
      }
      LayoutMineUserinfoBinding binding_layoutMineUserInfo = LayoutMineUserinfoBinding.bind(layoutMineUserInfo);

      // The id is status_bar_layout, so a missing status bar is reported under that name, not
      // statusBarLayout.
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

      // The cast requires the bound root to be a LinearLayoutCompat; any other type throws
      // ClassCastException after all lookups succeed.
      return new FragmentMineHomeBinding((LinearLayoutCompat) rootView, ivTitleMsg,
          binding_layoutGoBindNotify, binding_layoutMineEvaluate, binding_layoutMineFriend,
          binding_layoutMineFuncCard, binding_layoutMineLogin, binding_layoutMineOther,
          binding_layoutMinePerson, binding_layoutMineUserInfo, binding_statusBarLayout, titleName);
    }
    // Reached only through a break, when a top-level lookup returned null; getResourceName turns
    // the int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
