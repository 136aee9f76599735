/*
 * Binds the R.layout.activity_bind_success_layout hierarchy, rooted at a ConstraintLayout, to
 * seven typed fields; two of them are CircleImageView from the de.hdodenhof circleimageview
 * library. Both inflate overloads end in bind. bind finds each child by id in declaration order
 * and throws on the first one missing, so construction happens only with every field non-null.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityBindSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircleImageView, so the view with this id in the layout must be of that class. bind
   * assigns the generic lookup result without a check, and a mismatch surfaces there as
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final CircleImageView ivAvatarTwo;

  @NonNull
  public final ImageView ivCorrelation;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final TextView tvBindContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKnow;

  private ActivityBindSuccessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull CircleImageView ivAvatarTwo,
      @NonNull ImageView ivCorrelation, @NonNull MyTitleBar myTitle,
      @NonNull TextView tvBindContent, @NonNull TextView tvContent, @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarTwo = ivAvatarTwo;
    this.ivCorrelation = ivCorrelation;
    this.myTitle = myTitle;
    this.tvBindContent = tvBindContent;
    this.tvContent = tvContent;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, so the returned view is the layout root; a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_bind_success_layout, parent, false);
    // Attaching by hand needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindSuccessLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // ivAvatar is looked up first, so if it and tv_know were both absent the message would name
      // ivAvatar.
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The id is ivAvatar_two while the field is ivAvatarTwo; the lookup must use the layout's
      // exact id.
      id = R.id.ivAvatar_two;
      CircleImageView ivAvatarTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTwo == null) {
        break missingId;
      }

      id = R.id.iv_correlation;
      ImageView ivCorrelation = ViewBindings.findChildViewById(rootView, id);
      if (ivCorrelation == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tv_bind_content;
      TextView tvBindContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBindContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; rootView must be a ConstraintLayout or the
      // cast throws.
      return new ActivityBindSuccessLayoutBinding((ConstraintLayout) rootView, ivAvatar,
          ivAvatarTwo, ivCorrelation, myTitle, tvBindContent, tvContent, tvKnow);
    }
    // Resolving the id to its name makes the error readable: a missing tv_bind_content ends the
    // message with id/tv_bind_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
