/*
 * Holds typed references to the views of the friend-notice item layout so callers can use them
 * without their own id lookups. Both inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind finds each required child by id in a fixed order and
 * gives them all to the private constructor. bind also accepts a view tree inflated elsewhere. If
 * any required child is absent, bind throws rather than return a partial object, so every public
 * field of a returned instance is set.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFriendNoticesBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view given to bind, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llHandle;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvNikName;

  @NonNull
  public final AppCompatTextView tvReject;

  @NonNull
  public final AppCompatTextView tvRequestRemark;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Private, so instances come only from bind, after all eight child views have been found.
   */
  private ItemFriendNoticesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleImageView ivAvatar, @NonNull View line, @NonNull LinearLayoutCompat llHandle,
      @NonNull AppCompatTextView tvAgree, @NonNull AppCompatTextView tvNikName,
      @NonNull AppCompatTextView tvReject, @NonNull AppCompatTextView tvRequestRemark,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.line = line;
    this.llHandle = llHandle;
    this.tvAgree = tvAgree;
    this.tvNikName = tvNikName;
    this.tvReject = tvReject;
    this.tvRequestRemark = tvRequestRemark;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no container-specific layout params and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for that parent's type.
    // Inflation never attaches here, so attachToParent alone decides whether the root is added to
    // parent.
    View root = inflater.inflate(R.layout.item_friend_notices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendNoticesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that failed. Later lookups are skipped, so only the first missing view is reported.
    // For example, if iv_avatar, line and ll_handle are found but tv_agree is not, the message
    // names tv_agree.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_handle;
      LinearLayoutCompat llHandle = ViewBindings.findChildViewById(rootView, id);
      if (llHandle == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      AppCompatTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_nikName;
      AppCompatTextView tvNikName = ViewBindings.findChildViewById(rootView, id);
      if (tvNikName == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      AppCompatTextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_requestRemark;
      AppCompatTextView tvRequestRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestRemark == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeed. The cast throws ClassCastException if rootView
      // is not a LinearLayoutCompat.
      return new ItemFriendNoticesBinding((LinearLayoutCompat) rootView, ivAvatar, line, llHandle,
          tvAgree, tvNikName, tvReject, tvRequestRemark, tvType);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
