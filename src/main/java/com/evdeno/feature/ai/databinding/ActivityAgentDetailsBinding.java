/*
 * Binds the activity_agent_details layout, a LinearLayoutCompat root holding a circular avatar, a
 * MyTitleBar and four pairs of AppCompatTextView children: tvName/tvNameTitle, tvDec/tvDecTitle,
 * tvLike/tvLikeTitle and tvDislike/tvDislikeTitle. inflate builds the tree from the layout
 * resource and hands the root to bind, and bind can also be called on a root inflated elsewhere.
 * bind walks ten ids in a fixed order and throws a NullPointerException naming the first one that
 * is absent. A returned binding therefore has all ten view fields set.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.ai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAgentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final MyTitleBar myTitle;

  /**
   * Each value view has a matching title view; the two are separate fields with separate lookups,
   * so either one missing makes bind fail.
   */
  @NonNull
  public final AppCompatTextView tvDec;

  @NonNull
  public final AppCompatTextView tvDecTitle;

  @NonNull
  public final AppCompatTextView tvDislike;

  @NonNull
  public final AppCompatTextView tvDislikeTitle;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvLikeTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameTitle;

  private ActivityAgentDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleImageView ivAvatar, @NonNull MyTitleBar myTitle,
      @NonNull AppCompatTextView tvDec, @NonNull AppCompatTextView tvDecTitle,
      @NonNull AppCompatTextView tvDislike, @NonNull AppCompatTextView tvDislikeTitle,
      @NonNull AppCompatTextView tvLike, @NonNull AppCompatTextView tvLikeTitle,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNameTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.myTitle = myTitle;
    this.tvDec = tvDec;
    this.tvDecTitle = tvDecTitle;
    this.tvDislike = tvDislike;
    this.tvDislikeTitle = tvDislikeTitle;
    this.tvLike = tvLike;
    this.tvLikeTitle = tvLikeTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no parent layout params are applied and the attach branch
    // is never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agent_details, parent, false);
    // Attaching is a separate step after inflation; when attachToParent is true, parent must be
    // supplied.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id for the error message.
    int id;
    missingId: {
      // The first two ids are the same as in the custom-details binding, but each binding searches
      // only the children of the root it is given.
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tv_dec;
      AppCompatTextView tvDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tv_dec_title;
      AppCompatTextView tvDecTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDecTitle == null) {
        break missingId;
      }

      // Ids are checked in the alphabetical order of the field names: if tv_dislike and tv_name
      // are both missing, the message names tv_dislike.
      id = R.id.tv_dislike;
      AppCompatTextView tvDislike = ViewBindings.findChildViewById(rootView, id);
      if (tvDislike == null) {
        break missingId;
      }

      id = R.id.tv_dislike_title;
      AppCompatTextView tvDislikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDislikeTitle == null) {
        break missingId;
      }

      id = R.id.tv_like;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_like_title;
      AppCompatTextView tvLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      AppCompatTextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      // The argument order must match the private constructor, where views of the same type placed
      // next to each other could be swapped without a compile error.
      return new ActivityAgentDetailsBinding((LinearLayoutCompat) rootView, ivAvatar, myTitle,
          tvDec, tvDecTitle, tvDislike, tvDislikeTitle, tvLike, tvLikeTitle, tvName, tvNameTitle);
    }
    // id still holds the id from the failed step, so if only tv_like_title is absent, the message
    // carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
