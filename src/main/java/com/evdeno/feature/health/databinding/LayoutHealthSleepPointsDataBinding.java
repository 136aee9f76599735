/*
 * Wraps the inflated sleep-points layout so callers reach its child views through typed fields
 * instead of repeated lookups. Both inflate overloads build the view tree from
 * R.layout.layout_health_sleep_points_data and pass its root to bind. bind looks up each required
 * child by id and builds the binding only when every lookup finds a view. The first lookup that
 * finds nothing stops the search, and bind throws with that view's resource name. No lookup is
 * done for llMail: bind casts the root to LinearLayoutCompat, so llMail and rootView are the same
 * object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

/**
 * Only bind can create an instance, because the constructor is private, so every field of an
 * instance refers to a view that was found.
 */
public final class LayoutHealthSleepPointsDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivSleepStar1;

  @NonNull
  public final AppCompatImageView ivSleepStar2;

  @NonNull
  public final AppCompatImageView ivSleepStar3;

  @NonNull
  public final AppCompatImageView ivSleepStar4;

  @NonNull
  public final AppCompatImageView ivSleepStar5;

  /**
   * Not found by id: bind assigns the cast root view here, so changes to llMail also change
   * getRoot().
   */
  @NonNull
  public final LinearLayoutCompat llMail;

  @NonNull
  public final AppCompatTextView tvLieHour;

  @NonNull
  public final AppCompatTextView tvLieMinute;

  @NonNull
  public final AppCompatTextView tvSleepContentTitle;

  @NonNull
  public final AppCompatTextView tvSleepHour;

  @NonNull
  public final AppCompatTextView tvSleepLieContentTitle;

  @NonNull
  public final AppCompatTextView tvSleepMinute;

  @NonNull
  public final AppCompatTextView tvSleepOvercome;

  @NonNull
  public final AppCompatTextView tvSleepPoints;

  @NonNull
  public final View viewMarkLine1;

  @NonNull
  public final View viewMarkLine2;

  /**
   * Stores the references as given, without checks; bind has already rejected a null for each view
   * it looks up.
   */
  private LayoutHealthSleepPointsDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivSleepStar1, @NonNull AppCompatImageView ivSleepStar2,
      @NonNull AppCompatImageView ivSleepStar3, @NonNull AppCompatImageView ivSleepStar4,
      @NonNull AppCompatImageView ivSleepStar5, @NonNull LinearLayoutCompat llMail,
      @NonNull AppCompatTextView tvLieHour, @NonNull AppCompatTextView tvLieMinute,
      @NonNull AppCompatTextView tvSleepContentTitle, @NonNull AppCompatTextView tvSleepHour,
      @NonNull AppCompatTextView tvSleepLieContentTitle, @NonNull AppCompatTextView tvSleepMinute,
      @NonNull AppCompatTextView tvSleepOvercome, @NonNull AppCompatTextView tvSleepPoints,
      @NonNull View viewMarkLine1, @NonNull View viewMarkLine2) {
    this.rootView = rootView;
    this.ivSleepStar1 = ivSleepStar1;
    this.ivSleepStar2 = ivSleepStar2;
    this.ivSleepStar3 = ivSleepStar3;
    this.ivSleepStar4 = ivSleepStar4;
    this.ivSleepStar5 = ivSleepStar5;
    this.llMail = llMail;
    this.tvLieHour = tvLieHour;
    this.tvLieMinute = tvLieMinute;
    this.tvSleepContentTitle = tvSleepContentTitle;
    this.tvSleepHour = tvSleepHour;
    this.tvSleepLieContentTitle = tvSleepLieContentTitle;
    this.tvSleepMinute = tvSleepMinute;
    this.tvSleepOvercome = tvSleepOvercome;
    this.tvSleepPoints = tvSleepPoints;
    this.viewMarkLine1 = viewMarkLine1;
    this.viewMarkLine2 = viewMarkLine2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthSleepPointsDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthSleepPointsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned View is the layout's own root and
    // not the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_health_sleep_points_data, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthSleepPointsDataBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block: each null lookup breaks out to the throw after the block. The return inside
    // the block is reached only when all fourteen lookups succeed.
    missingId: {
      id = R.id.ivSleepStar1;
      AppCompatImageView ivSleepStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSleepStar1 == null) {
        break missingId;
      }

      id = R.id.ivSleepStar2;
      AppCompatImageView ivSleepStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSleepStar2 == null) {
        break missingId;
      }

      id = R.id.ivSleepStar3;
      AppCompatImageView ivSleepStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSleepStar3 == null) {
        break missingId;
      }

      id = R.id.ivSleepStar4;
      AppCompatImageView ivSleepStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSleepStar4 == null) {
        break missingId;
      }

      id = R.id.ivSleepStar5;
      AppCompatImageView ivSleepStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivSleepStar5 == null) {
        break missingId;
      }

      // The root itself is used here, so this is a cast and not a search. It throws
      // ClassCastException if the layout root is not a LinearLayoutCompat.
      LinearLayoutCompat llMail = (LinearLayoutCompat) rootView;

      id = R.id.tvLieHour;
      AppCompatTextView tvLieHour = ViewBindings.findChildViewById(rootView, id);
      if (tvLieHour == null) {
        break missingId;
      }

      id = R.id.tvLieMinute;
      AppCompatTextView tvLieMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvLieMinute == null) {
        break missingId;
      }

      id = R.id.tvSleepContentTitle;
      AppCompatTextView tvSleepContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepContentTitle == null) {
        break missingId;
      }

      id = R.id.tvSleepHour;
      AppCompatTextView tvSleepHour = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepHour == null) {
        break missingId;
      }

      id = R.id.tvSleepLieContentTitle;
      AppCompatTextView tvSleepLieContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepLieContentTitle == null) {
        break missingId;
      }

      id = R.id.tvSleepMinute;
      AppCompatTextView tvSleepMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepMinute == null) {
        break missingId;
      }

      id = R.id.tvSleepOvercome;
      AppCompatTextView tvSleepOvercome = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepOvercome == null) {
        break missingId;
      }

      id = R.id.tvSleepPoints;
      AppCompatTextView tvSleepPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepPoints == null) {
        break missingId;
      }

      id = R.id.viewMarkLine1;
      View viewMarkLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewMarkLine1 == null) {
        break missingId;
      }

      id = R.id.viewMarkLine2;
      View viewMarkLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewMarkLine2 == null) {
        break missingId;
      }

      // Casts the root again; it is the same object already held in llMail.
      return new LayoutHealthSleepPointsDataBinding((LinearLayoutCompat) rootView, ivSleepStar1,
          ivSleepStar2, ivSleepStar3, ivSleepStar4, ivSleepStar5, llMail, tvLieHour, tvLieMinute,
          tvSleepContentTitle, tvSleepHour, tvSleepLieContentTitle, tvSleepMinute, tvSleepOvercome,
          tvSleepPoints, viewMarkLine1, viewMarkLine2);
    }
    // For example, if tvSleepHour is absent, id still holds R.id.tvSleepHour. The message then
    // ends with that id's full resource name, in the form package:id/tvSleepHour.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
