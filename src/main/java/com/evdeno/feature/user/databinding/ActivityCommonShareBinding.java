/*
 * Wraps the root of the activity_common_share layout and holds typed references to sixteen views
 * beneath it: containers, image views, a scroll view and text views. Both inflate overloads pass
 * the inflated tree to bind. bind looks up each id in declaration order and, only when all sixteen
 * are present, passes them positionally to the private constructor. The first id that returns null
 * ends the lookup, and its resource name is thrown in a NullPointerException. Callers then use the
 * public fields directly and getRoot for the tree as a whole.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCommonShareBinding implements ViewBinding {
  /**
   * The object passed to bind, narrowed to LinearLayoutCompat. getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field below is assigned once by the constructor and is non-null whenever bind
   * returns.
   */
  @NonNull
  public final ConstraintLayout clQrcodeView;

  @NonNull
  public final ConstraintLayout clShareView;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarPendant;

  /**
   * The four numbered image views are separate fields with separate ids. Code that treats them as
   * a group has to list all four itself.
   */
  @NonNull
  public final AppCompatImageView ivContent1;

  @NonNull
  public final AppCompatImageView ivContent2;

  @NonNull
  public final AppCompatImageView ivContent3;

  @NonNull
  public final AppCompatImageView ivContent4;

  @NonNull
  public final AppCompatImageView ivLauncher;

  @NonNull
  public final AppCompatImageView ivQrcode;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayoutCompat outerCardView;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvUserNickName;

  /**
   * Private and purely positional. Reordering these parameters without changing the call in bind
   * would silently swap fields of the same type, such as the four ivContent views, with no compile
   * error.
   */
  private ActivityCommonShareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clQrcodeView, @NonNull ConstraintLayout clShareView,
      @NonNull ConstraintLayout clUserInfo, @NonNull CircleImageView ivAvatar,
      @NonNull AppCompatImageView ivAvatarPendant, @NonNull AppCompatImageView ivContent1,
      @NonNull AppCompatImageView ivContent2, @NonNull AppCompatImageView ivContent3,
      @NonNull AppCompatImageView ivContent4, @NonNull AppCompatImageView ivLauncher,
      @NonNull AppCompatImageView ivQrcode, @NonNull MyTitleBar myTitle,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayoutCompat outerCardView,
      @NonNull AppCompatTextView tvCreateTime, @NonNull AppCompatTextView tvUserNickName) {
    this.rootView = rootView;
    this.clQrcodeView = clQrcodeView;
    this.clShareView = clShareView;
    this.clUserInfo = clUserInfo;
    this.ivAvatar = ivAvatar;
    this.ivAvatarPendant = ivAvatarPendant;
    this.ivContent1 = ivContent1;
    this.ivContent2 = ivContent2;
    this.ivContent3 = ivContent3;
    this.ivContent4 = ivContent4;
    this.ivLauncher = ivLauncher;
    this.ivQrcode = ivQrcode;
    this.myTitle = myTitle;
    this.nestedScrollView = nestedScrollView;
    this.outerCardView = outerCardView;
    this.tvCreateTime = tvCreateTime;
    this.tvUserNickName = tvUserNickName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here. With attachToParent true, parent must be non-null
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_common_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Sixteen lookups run in field order. Only the earliest missing id is reported, even if later
    // ones are absent too.
    missingId: {
      id = R.id.clQrcodeView;
      ConstraintLayout clQrcodeView = ViewBindings.findChildViewById(rootView, id);
      if (clQrcodeView == null) {
        break missingId;
      }

      id = R.id.clShareView;
      ConstraintLayout clShareView = ViewBindings.findChildViewById(rootView, id);
      if (clShareView == null) {
        break missingId;
      }

      id = R.id.clUserInfo;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarPendant;
      AppCompatImageView ivAvatarPendant = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPendant == null) {
        break missingId;
      }

      // Each numbered image view is checked on its own, so the message identifies exactly which of
      // the four is absent.
      id = R.id.ivContent1;
      AppCompatImageView ivContent1 = ViewBindings.findChildViewById(rootView, id);
      if (ivContent1 == null) {
        break missingId;
      }

      id = R.id.ivContent2;
      AppCompatImageView ivContent2 = ViewBindings.findChildViewById(rootView, id);
      if (ivContent2 == null) {
        break missingId;
      }

      id = R.id.ivContent3;
      AppCompatImageView ivContent3 = ViewBindings.findChildViewById(rootView, id);
      if (ivContent3 == null) {
        break missingId;
      }

      id = R.id.ivContent4;
      AppCompatImageView ivContent4 = ViewBindings.findChildViewById(rootView, id);
      if (ivContent4 == null) {
        break missingId;
      }

      id = R.id.ivLauncher;
      AppCompatImageView ivLauncher = ViewBindings.findChildViewById(rootView, id);
      if (ivLauncher == null) {
        break missingId;
      }

      id = R.id.ivQrcode;
      AppCompatImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      // This lookup and the ones after it are still descendants of rootView, since each search
      // starts from the root, not from the previous result.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.outerCardView;
      LinearLayoutCompat outerCardView = ViewBindings.findChildViewById(rootView, id);
      if (outerCardView == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      AppCompatTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvUserNickName;
      AppCompatTextView tvUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat. The argument order here must match the
      // constructor's parameter order one for one.
      return new ActivityCommonShareBinding((LinearLayoutCompat) rootView, clQrcodeView, clShareView,
          clUserInfo, ivAvatar, ivAvatarPendant, ivContent1, ivContent2, ivContent3, ivContent4,
          ivLauncher, ivQrcode, myTitle, nestedScrollView, outerCardView, tvCreateTime,
          tvUserNickName);
    }
    // For example, with fifteen ids found and only tvUserNickName absent, every earlier lookup
    // succeeds, id ends as R.id.tvUserNickName, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a catch by type alone cannot tell this case
    // apart from other null dereferences. Only the message identifies the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
