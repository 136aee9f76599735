/*
 * Binds the views of the activity_points_clover layout, whose root is a ConstraintLayout, to typed
 * final fields so callers reach them without repeated lookups. Both inflate overloads end in bind.
 * bind checks every required child in a fixed order and calls the private constructor only after
 * all seven are found, so every public field of a returned instance is non-null. A missing child
 * aborts binding with a NullPointerException naming its resource, and a root of another type fails
 * the cast.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPointsCloverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPointsMyClover;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final MyTitleBar myTitleBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvCurrentClover;

  @NonNull
  public final AppCompatTextView tvMyAward;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so instances come only from bind, after each argument has been looked up and
   * null-checked.
   */
  private ActivityPointsCloverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPointsMyClover, @NonNull CircleImageView ivAvatar,
      @NonNull MyTitleBar myTitleBar, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvCurrentClover, @NonNull AppCompatTextView tvMyAward,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clPointsMyClover = clPointsMyClover;
    this.ivAvatar = ivAvatar;
    this.myTitleBar = myTitleBar;
    this.tabLayout = tabLayout;
    this.tvCurrentClover = tvCurrentClover;
    this.tvMyAward = tvMyAward;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsCloverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not built from any container and
    // the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsCloverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only lets the root's layout params be
    // built for that container, and attaching happens separately below. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_points_clover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsCloverBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that view's id, skipping the
    // constructor and reaching the throw below, while success returns from inside.
    // findChildViewById searches rootView's children and their descendants, not rootView itself.
    missingId: {
      id = R.id.clPointsMyClover;
      ConstraintLayout clPointsMyClover = ViewBindings.findChildViewById(rootView, id);
      if (clPointsMyClover == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.myTitleBar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCurrentClover;
      AppCompatTextView tvCurrentClover = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentClover == null) {
        break missingId;
      }

      id = R.id.tvMyAward;
      AppCompatTextView tvMyAward = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAward == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; binding a root of another type throws
      // ClassCastException here, even after every lookup succeeded.
      return new ActivityPointsCloverBinding((ConstraintLayout) rootView, clPointsMyClover,
          ivAvatar, myTitleBar, tabLayout, tvCurrentClover, tvMyAward, viewPager);
    }
    // getResourceName turns the int id into its full resource name. Example: with tabLayout
    // absent, three lookups pass, the fourth sets id to R.id.tabLayout and breaks, and the message
    // ends in "id/tabLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
