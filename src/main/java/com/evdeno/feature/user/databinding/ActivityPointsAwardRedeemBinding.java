/*
 * Binds the points award redeem layout into one object of typed references, ten in all. One of
 * them is an included layout wrapped in its own LayoutPointsNoDataBinding. inflate builds
 * activity_points_award_redeem and passes the root to bind. bind looks the views up in a fixed
 * order, binds the included layout as soon as its root is found, throws naming the first id it
 * cannot find, and only then constructs the object.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPointsAwardRedeemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPointsMyClover;

  @NonNull
  public final ConstraintLayout clTaskCardTitle;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivTaskCard;

  /**
   * Holds a binding of the included layout rather than a plain view.
   */
  @NonNull
  public final LayoutPointsNoDataBinding layoutPointsNoData;

  @NonNull
  public final MyTitleBar myTitleBar;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final AppCompatTextView tvCurrentClover;

  @NonNull
  public final AppCompatTextView tvListTitle;

  @NonNull
  public final AppCompatTextView tvMyAward;

  /**
   * Private, so the nested binding and every view arrive here already checked by bind.
   */
  private ActivityPointsAwardRedeemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPointsMyClover, @NonNull ConstraintLayout clTaskCardTitle,
      @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivTaskCard,
      @NonNull LayoutPointsNoDataBinding layoutPointsNoData, @NonNull MyTitleBar myTitleBar,
      @NonNull RecyclerView rvData, @NonNull AppCompatTextView tvCurrentClover,
      @NonNull AppCompatTextView tvListTitle, @NonNull AppCompatTextView tvMyAward) {
    this.rootView = rootView;
    this.clPointsMyClover = clPointsMyClover;
    this.clTaskCardTitle = clTaskCardTitle;
    this.ivAvatar = ivAvatar;
    this.ivTaskCard = ivTaskCard;
    this.layoutPointsNoData = layoutPointsNoData;
    this.myTitleBar = myTitleBar;
    this.rvData = rvData;
    this.tvCurrentClover = tvCurrentClover;
    this.tvListTitle = tvListTitle;
    this.tvMyAward = tvMyAward;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsAwardRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsAwardRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching. The parent only shapes the root's layout params,
    // and the root itself is added below so that bind receives it.
    View root = inflater.inflate(R.layout.activity_points_award_redeem, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsAwardRedeemBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the id whose lookup returned null, and control goes to the exception
    // after this block.
    missingId: {
      id = R.id.clPointsMyClover;
      ConstraintLayout clPointsMyClover = ViewBindings.findChildViewById(rootView, id);
      if (clPointsMyClover == null) {
        break missingId;
      }

      id = R.id.clTaskCardTitle;
      ConstraintLayout clTaskCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTaskCardTitle == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivTaskCard;
      AppCompatImageView ivTaskCard = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskCard == null) {
        break missingId;
      }

      id = R.id.layoutPointsNoData;
      // Found as a plain View because it is the root of the included layout, which the nested bind
      // below then wraps.
      View layoutPointsNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointsNoData == null) {
        break missingId;
      }
      // This runs before myTitleBar and the later views are searched. Anything this nested bind
      // throws propagates directly rather than through the missing-id report, and the later views
      // are never checked.
      LayoutPointsNoDataBinding binding_layoutPointsNoData = LayoutPointsNoDataBinding.bind(layoutPointsNoData);

      id = R.id.myTitleBar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvCurrentClover;
      AppCompatTextView tvCurrentClover = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentClover == null) {
        break missingId;
      }

      id = R.id.tvListTitle;
      AppCompatTextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tvMyAward;
      AppCompatTextView tvMyAward = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAward == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all ten lookups and the nested bind have
      // succeeded.
      return new ActivityPointsAwardRedeemBinding((ConstraintLayout) rootView, clPointsMyClover,
          clTaskCardTitle, ivAvatar, ivTaskCard, binding_layoutPointsNoData, myTitleBar, rvData,
          tvCurrentClover, tvListTitle, tvMyAward);
    }
    // Example: with rvData absent, the first six lookups pass, id ends as R.id.rvData, and its
    // entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
