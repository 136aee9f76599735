/*
 * Binds the R.layout.activity_account_cancel_layout hierarchy, rooted at a LinearLayoutCompat, to
 * eight typed fields: three ImageViews, the MyTitleBar and four TextViews. Both inflate overloads
 * funnel into bind. bind resolves each child by id and throws before construction if one is
 * missing, so an existing instance never holds a null field.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.user.R;

public final class ActivityAccountCancelLayoutBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivPointOne;

  @NonNull
  public final ImageView ivPointThree;

  @NonNull
  public final ImageView ivPointTwo;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final TextView tvGoOn;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  private ActivityAccountCancelLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivPointOne, @NonNull ImageView ivPointThree, @NonNull ImageView ivPointTwo,
      @NonNull MyTitleBar myTitle, @NonNull TextView tvGoOn, @NonNull TextView tvOne,
      @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.ivPointOne = ivPointOne;
    this.ivPointThree = ivPointThree;
    this.ivPointTwo = ivPointTwo;
    this.myTitle = myTitle;
    this.tvGoOn = tvGoOn;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCancelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root. The parent, when
    // given, only supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_account_cancel_layout, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCancelLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // Lookups run in the order point_one, point_three, point_two, then the title and the texts.
      // If iv_point_three and tv_two were both absent, the message would name iv_point_three.
      id = R.id.iv_point_one;
      ImageView ivPointOne = ViewBindings.findChildViewById(rootView, id);
      if (ivPointOne == null) {
        break missingId;
      }

      id = R.id.iv_point_three;
      ImageView ivPointThree = ViewBindings.findChildViewById(rootView, id);
      if (ivPointThree == null) {
        break missingId;
      }

      id = R.id.iv_point_two;
      ImageView ivPointTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivPointTwo == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tv_go_on;
      TextView tvGoOn = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOn == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; a root that is not a
      // LinearLayoutCompat makes this cast throw ClassCastException.
      return new ActivityAccountCancelLayoutBinding((LinearLayoutCompat) rootView, ivPointOne,
          ivPointThree, ivPointTwo, myTitle, tvGoOn, tvOne, tvThree, tvTwo);
    }
    // For example, a missing tv_go_on leaves id at R.id.tv_go_on, and the message ends with that
    // view's resource name, id/tv_go_on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
