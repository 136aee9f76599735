/*
 * Binds the handheld barrage screen's layout to typed, non-null references for nineteen child
 * views plus the root. The one-argument inflate delegates to the three-argument one, which
 * inflates the layout and passes its root to bind. bind looks each child up by id in a fixed order
 * and either builds the binding or throws on the first id it cannot find. An instance holds only
 * these final references, all set once at construction.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.device.R;
import com.evdeno.feature.device.func.barrage.view.ScrollTextView;

public final class ActivityHandheldBarrageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete CoordinatorLayout
   * type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ScrollTextView bigPhoneTextView;

  @NonNull
  public final AppCompatButton btnRetract;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatEditText etText;

  @NonNull
  public final AppCompatImageView ivBulletSend;

  @NonNull
  public final AppCompatImageView ivBulletSet;

  @NonNull
  public final AppCompatImageView ivFoldAndUnfold;

  @NonNull
  public final AppCompatImageView ivPenSrc;

  @NonNull
  public final AppCompatImageView ivRotate;

  @NonNull
  public final LinearLayout llSettingLayout;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final ScrollTextView phoneTextView;

  @NonNull
  public final RelativeLayout rlDeviceBarrage;

  @NonNull
  public final RelativeLayout rlEditView;

  @NonNull
  public final RelativeLayout rlYanContent;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final ViewPager2 vpContent;

  @NonNull
  public final ScrollTextView yanTextView;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup succeeded;
   * each field is therefore non-null for the binding's lifetime.
   */
  private ActivityHandheldBarrageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ScrollTextView bigPhoneTextView, @NonNull AppCompatButton btnRetract,
      @NonNull AppCompatButton btnSave, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull AppCompatEditText etText, @NonNull AppCompatImageView ivBulletSend,
      @NonNull AppCompatImageView ivBulletSet, @NonNull AppCompatImageView ivFoldAndUnfold,
      @NonNull AppCompatImageView ivPenSrc, @NonNull AppCompatImageView ivRotate,
      @NonNull LinearLayout llSettingLayout, @NonNull LinearLayout llView,
      @NonNull MyTitleBar myTitle, @NonNull ScrollTextView phoneTextView,
      @NonNull RelativeLayout rlDeviceBarrage, @NonNull RelativeLayout rlEditView,
      @NonNull RelativeLayout rlYanContent, @NonNull TabLayout tlTabs,
      @NonNull ViewPager2 vpContent, @NonNull ScrollTextView yanTextView) {
    this.rootView = rootView;
    this.bigPhoneTextView = bigPhoneTextView;
    this.btnRetract = btnRetract;
    this.btnSave = btnSave;
    this.coordinatorLayout = coordinatorLayout;
    this.etText = etText;
    this.ivBulletSend = ivBulletSend;
    this.ivBulletSet = ivBulletSet;
    this.ivFoldAndUnfold = ivFoldAndUnfold;
    this.ivPenSrc = ivPenSrc;
    this.ivRotate = ivRotate;
    this.llSettingLayout = llSettingLayout;
    this.llView = llView;
    this.myTitle = myTitle;
    this.phoneTextView = phoneTextView;
    this.rlDeviceBarrage = rlDeviceBarrage;
    this.rlEditView = rlEditView;
    this.rlYanContent = rlYanContent;
    this.tlTabs = tlTabs;
    this.vpContent = vpContent;
    this.yanTextView = yanTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandheldBarrageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached; the
    // caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandheldBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false so it can supply layout params for
    // the root without adding it; adding is done below only when asked.
    View root = inflater.inflate(R.layout.activity_handheld_barrage, parent, false);
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException, so a parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required view makes bind throw here, after the root may already have been added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHandheldBarrageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // The labeled block gives all failed lookups one exit: break skips the constructor and lands
    // on the error path with id still holding the failed id. Lookups stop at the first miss, so
    // later ids go unchecked.
    missingId: {
      id = R.id.bigPhoneTextView;
      // findChildViewById searches the root's descendants; its generic result is cast on
      // assignment, so a view with this id but another class fails with ClassCastException, not
      // the missing-view exception.
      ScrollTextView bigPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (bigPhoneTextView == null) {
        break missingId;
      }

      id = R.id.btn_retract;
      AppCompatButton btnRetract = ViewBindings.findChildViewById(rootView, id);
      if (btnRetract == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Cast rather than looked up because this view is the root; a root that is not a
      // CoordinatorLayout throws ClassCastException here, before the remaining lookups run.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.et_text;
      AppCompatEditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.iv_bullet_send;
      AppCompatImageView ivBulletSend = ViewBindings.findChildViewById(rootView, id);
      if (ivBulletSend == null) {
        break missingId;
      }

      id = R.id.iv_bullet_set;
      AppCompatImageView ivBulletSet = ViewBindings.findChildViewById(rootView, id);
      if (ivBulletSet == null) {
        break missingId;
      }

      id = R.id.iv_fold_and_unfold;
      AppCompatImageView ivFoldAndUnfold = ViewBindings.findChildViewById(rootView, id);
      if (ivFoldAndUnfold == null) {
        break missingId;
      }

      id = R.id.iv_pen_src;
      AppCompatImageView ivPenSrc = ViewBindings.findChildViewById(rootView, id);
      if (ivPenSrc == null) {
        break missingId;
      }

      id = R.id.iv_rotate;
      AppCompatImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.ll_setting_layout;
      LinearLayout llSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSettingLayout == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      ScrollTextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.rlDeviceBarrage;
      RelativeLayout rlDeviceBarrage = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceBarrage == null) {
        break missingId;
      }

      id = R.id.rl_edit_view;
      RelativeLayout rlEditView = ViewBindings.findChildViewById(rootView, id);
      if (rlEditView == null) {
        break missingId;
      }

      id = R.id.rl_yan_content;
      RelativeLayout rlYanContent = ViewBindings.findChildViewById(rootView, id);
      if (rlYanContent == null) {
        break missingId;
      }

      id = R.id.tl_tabs;
      TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      id = R.id.yanTextView;
      ScrollTextView yanTextView = ViewBindings.findChildViewById(rootView, id);
      if (yanTextView == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; the root is passed twice, as rootView
      // and as coordinatorLayout.
      return new ActivityHandheldBarrageBinding((CoordinatorLayout) rootView, bigPhoneTextView,
          btnRetract, btnSave, coordinatorLayout, etText, ivBulletSend, ivBulletSet,
          ivFoldAndUnfold, ivPenSrc, ivRotate, llSettingLayout, llView, myTitle, phoneTextView,
          rlDeviceBarrage, rlEditView, rlYanContent, tlTabs, vpContent, yanTextView);
    }
    // Only reached through a break, so id names the failed lookup: if btn_save is absent, the two
    // earlier lookups succeed, id is R.id.btn_save at the break, and the name ends in id/btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked, so callers of inflate or bind get no checked exception to handle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
