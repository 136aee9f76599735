/*
 * Binds the sport-experience layout: a LinearLayoutCompat root with a close icon, four numbered
 * icons, four numbered containers and two text views. inflate builds the tree and hands it to
 * bind, which finds all eleven children by id before calling the private constructor. The numbers
 * in the runFeelIv and runFeelLayout names follow the run_feel_iv_N and run_feel_layout_N ids. The
 * binding is built once and its fields never change.
 */
package com.evdeno.feature.sport.databinding;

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

import com.evdeno.feature.sport.R;

public final class ActivityExperienceSportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * runFeelIv1 to runFeelIv4 map to run_feel_iv_1 to run_feel_iv_4 in that order; keep fields and
   * ids aligned when renumbering.
   */
  @NonNull
  public final AppCompatImageView runFeelIv1;

  @NonNull
  public final AppCompatImageView runFeelIv2;

  @NonNull
  public final AppCompatImageView runFeelIv3;

  @NonNull
  public final AppCompatImageView runFeelIv4;

  /**
   * runFeelLayout1 to runFeelLayout4 map to run_feel_layout_1 to run_feel_layout_4 in the same
   * order as the icon fields.
   */
  @NonNull
  public final LinearLayoutCompat runFeelLayout1;

  @NonNull
  public final LinearLayoutCompat runFeelLayout2;

  @NonNull
  public final LinearLayoutCompat runFeelLayout3;

  @NonNull
  public final LinearLayoutCompat runFeelLayout4;

  @NonNull
  public final AppCompatTextView sportCount;

  @NonNull
  public final AppCompatTextView sportType;

  /**
   * Private, so every instance comes from bind with all eleven views already checked for null.
   */
  private ActivityExperienceSportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView runFeelIv1,
      @NonNull AppCompatImageView runFeelIv2, @NonNull AppCompatImageView runFeelIv3,
      @NonNull AppCompatImageView runFeelIv4, @NonNull LinearLayoutCompat runFeelLayout1,
      @NonNull LinearLayoutCompat runFeelLayout2, @NonNull LinearLayoutCompat runFeelLayout3,
      @NonNull LinearLayoutCompat runFeelLayout4, @NonNull AppCompatTextView sportCount,
      @NonNull AppCompatTextView sportType) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.runFeelIv1 = runFeelIv1;
    this.runFeelIv2 = runFeelIv2;
    this.runFeelIv3 = runFeelIv3;
    this.runFeelIv4 = runFeelIv4;
    this.runFeelLayout1 = runFeelLayout1;
    this.runFeelLayout2 = runFeelLayout2;
    this.runFeelLayout3 = runFeelLayout3;
    this.runFeelLayout4 = runFeelLayout4;
    this.sportCount = sportCount;
    this.sportType = sportType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExperienceSportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from the layout's root element are not applied until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExperienceSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below attaches instead, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_experience_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExperienceSportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run close icon, icons 1 to 4, containers 1 to 4, sport_count, then sport_type. If
    // run_feel_iv_3 and sport_type are both missing, only run_feel_iv_3 is reported, because the
    // first null lookup ends the block.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.run_feel_iv_1;
      AppCompatImageView runFeelIv1 = ViewBindings.findChildViewById(rootView, id);
      if (runFeelIv1 == null) {
        break missingId;
      }

      id = R.id.run_feel_iv_2;
      AppCompatImageView runFeelIv2 = ViewBindings.findChildViewById(rootView, id);
      if (runFeelIv2 == null) {
        break missingId;
      }

      id = R.id.run_feel_iv_3;
      AppCompatImageView runFeelIv3 = ViewBindings.findChildViewById(rootView, id);
      if (runFeelIv3 == null) {
        break missingId;
      }

      id = R.id.run_feel_iv_4;
      AppCompatImageView runFeelIv4 = ViewBindings.findChildViewById(rootView, id);
      if (runFeelIv4 == null) {
        break missingId;
      }

      id = R.id.run_feel_layout_1;
      LinearLayoutCompat runFeelLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (runFeelLayout1 == null) {
        break missingId;
      }

      id = R.id.run_feel_layout_2;
      LinearLayoutCompat runFeelLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (runFeelLayout2 == null) {
        break missingId;
      }

      id = R.id.run_feel_layout_3;
      LinearLayoutCompat runFeelLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (runFeelLayout3 == null) {
        break missingId;
      }

      id = R.id.run_feel_layout_4;
      LinearLayoutCompat runFeelLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (runFeelLayout4 == null) {
        break missingId;
      }

      id = R.id.sport_count;
      AppCompatTextView sportCount = ViewBindings.findChildViewById(rootView, id);
      if (sportCount == null) {
        break missingId;
      }

      id = R.id.sport_type;
      AppCompatTextView sportType = ViewBindings.findChildViewById(rootView, id);
      if (sportType == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only here, after every lookup has succeeded; a root
      // of another type throws ClassCastException at this point.
      return new ActivityExperienceSportBinding((LinearLayoutCompat) rootView, ivClose, runFeelIv1,
          runFeelIv2, runFeelIv3, runFeelIv4, runFeelLayout1, runFeelLayout2, runFeelLayout3,
          runFeelLayout4, sportCount, sportType);
    }
    // id still holds the id of the failed lookup, so the message names exactly the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
