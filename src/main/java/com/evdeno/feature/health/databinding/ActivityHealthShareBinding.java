/*
 * Binds the views of one inflated layout resource to typed final fields, so callers reach them
 * without repeated lookups. An instance comes from one of the inflate overloads or from bind:
 * inflate builds the view tree from the layout and hands its root to bind. bind looks up fourteen
 * descendant views by resource id in a fixed order and constructs the binding only once every one
 * of them is found. Otherwise it throws, naming the first id it could not find. The root view is
 * held privately and exposed through getRoot.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.health.R;

public final class ActivityHealthShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clQrcodeView;

  @NonNull
  public final ConstraintLayout clShareView;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final AppCompatImageView ivContent1;

  @NonNull
  public final AppCompatImageView ivContent2;

  @NonNull
  public final AppCompatImageView ivLauncher;

  @NonNull
  public final AppCompatImageView ivQrcode;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CardView outerCardView;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvUserNickName;

  /**
   * Private, so bind is the only path that creates an instance, and only after every lookup has
   * succeeded. That is why each field can be marked NonNull.
   */
  private ActivityHealthShareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout clQrcodeView,
      @NonNull ConstraintLayout clShareView, @NonNull ConstraintLayout clUserInfo,
      @NonNull AppCompatImageView ivContent1, @NonNull AppCompatImageView ivContent2,
      @NonNull AppCompatImageView ivLauncher, @NonNull AppCompatImageView ivQrcode,
      @NonNull ShapeableImageView ivUserAvatar, @NonNull MyTitleBar myTitle,
      @NonNull NestedScrollView nestedScrollView, @NonNull CardView outerCardView,
      @NonNull AppCompatTextView tvCreateTime, @NonNull AppCompatTextView tvUserNickName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clQrcodeView = clQrcodeView;
    this.clShareView = clShareView;
    this.clUserInfo = clUserInfo;
    this.ivContent1 = ivContent1;
    this.ivContent2 = ivContent2;
    this.ivLauncher = ivLauncher;
    this.ivQrcode = ivQrcode;
    this.ivUserAvatar = ivUserAvatar;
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
  public static ActivityHealthShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand. Inflating with attach
    // true would return the parent rather than the layout's root, and bind needs the root. Passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_health_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthShareBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup skip the constructor call and fall through to the
    // error path, while id still holds the failing id.
    missingId: {
      id = R.id.cardView;
      // findChildViewById searches the descendants of rootView for the id. Lookups run in the
      // order written, so if both cardView and myTitle are absent, only cardView is reported.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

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

      id = R.id.ivUserAvatar;
      ShapeableImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.outerCardView;
      CardView outerCardView = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all fourteen lookups returned non-null. The cast requires the root to be
      // a LinearLayoutCompat; a root of another type fails here with a ClassCastException rather
      // than the missing-view error.
      return new ActivityHealthShareBinding((LinearLayoutCompat) rootView, cardView, clQrcodeView,
          clShareView, clUserInfo, ivContent1, ivContent2, ivLauncher, ivQrcode, ivUserAvatar,
          myTitle, nestedScrollView, outerCardView, tvCreateTime, tvUserNickName);
    }
    // Reached only through a break. getResourceName turns the numeric id into the readable
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
