/*
 * Gives typed access to eleven views of the activity_user_info_perfect_layout layout, rooted at a
 * ConstraintLayout. inflate creates the hierarchy and passes its root to bind, which can also be
 * used on an already-inflated view. bind checks each ID in a fixed order and builds the binding
 * through the private constructor only when all are found; otherwise it throws with the first
 * missing ID's resource name.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.user.R;

public final class ActivityUserInfoPerfectLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this field; bind's cast means the view passed to it must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final ConstraintLayout clNikeName;

  @NonNull
  public final ConstraintLayout clUserIcon;

  @NonNull
  public final AppCompatEditText etNickName;

  /**
   * Typed as plain ImageView, so any ImageView subclass found under this ID binds, while ivVipBg
   * below accepts only a ShapeableImageView.
   */
  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final ShapeableImageView ivVipBg;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final ProgressBar pbVal;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; reached only through bind once all eleven views are known to be non-null.
   */
  private ActivityUserInfoPerfectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btNext, @NonNull ConstraintLayout clNikeName,
      @NonNull ConstraintLayout clUserIcon, @NonNull AppCompatEditText etNickName,
      @NonNull ImageView ivUserIcon, @NonNull ShapeableImageView ivVipBg,
      @NonNull MyTitleBar myTitle, @NonNull ProgressBar pbVal, @NonNull TextView tvContent,
      @NonNull TextView tvProgress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.clNikeName = clNikeName;
    this.clUserIcon = clUserIcon;
    this.etNickName = etNickName;
    this.ivUserIcon = ivUserIcon;
    this.ivVipBg = ivVipBg;
    this.myTitle = myTitle;
    this.pbVal = pbVal;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoPerfectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoPerfectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root, not parent; attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_info_perfect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoPerfectLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out of this block with id holding the failed ID, so the code after
    // it can name the view that was missing.
    missingId: {
      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.cl_nike_name;
      ConstraintLayout clNikeName = ViewBindings.findChildViewById(rootView, id);
      if (clNikeName == null) {
        break missingId;
      }

      id = R.id.cl_user_icon;
      ConstraintLayout clUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (clUserIcon == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      AppCompatEditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      // Lookups stop at the first null; if both ivUserIcon and tv_content are absent, only
      // ivUserIcon is reported because it is tried first.
      id = R.id.ivUserIcon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg;
      ShapeableImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.pb_val;
      ProgressBar pbVal = ViewBindings.findChildViewById(rootView, id);
      if (pbVal == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new ActivityUserInfoPerfectLayoutBinding((ConstraintLayout) rootView, btNext,
          clNikeName, clUserIcon, etNickName, ivUserIcon, ivVipBg, myTitle, pbVal, tvContent,
          tvProgress, tvTitle);
    }
    // The message carries the full resource name, for example the package name followed by
    // :id/bt_next when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
