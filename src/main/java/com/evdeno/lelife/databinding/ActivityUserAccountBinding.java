/*
 * Gives typed access to the ten required views of the activity_user_account layout, a LinearLayout
 * root holding a CircleImageView, a MyTitleBar, two ImageViews, two RelativeLayouts and four
 * TextViews. The inflate overloads build the tree and pass it to bind, which can also take an
 * existing tree. bind finds the views one at a time in field order and calls the private
 * constructor only after all ten are found. The first view missing stops it with a
 * NullPointerException naming its ID, so a binding never has an unset field.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.lelife.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library, not from the platform
   * widget set.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final MyTitleBar myTitleBar;

  /**
   * ref1 and ref2 share a type, so only their IDs tell them apart. Swapping the fields compiles
   * but binds the wrong views.
   */
  @NonNull
  public final ImageView ref1;

  @NonNull
  public final ImageView ref2;

  @NonNull
  public final RelativeLayout rlGender;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUserID;

  /**
   * The argument order must follow the order used by bind, since several adjacent parameters share
   * a type and a swap would still compile.
   */
  private ActivityUserAccountBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull MyTitleBar myTitleBar, @NonNull ImageView ref1,
      @NonNull ImageView ref2, @NonNull RelativeLayout rlGender,
      @NonNull RelativeLayout rlUserInfo, @NonNull TextView tvGender, @NonNull TextView tvName,
      @NonNull TextView tvNickName, @NonNull TextView tvUserID) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.myTitleBar = myTitleBar;
    this.ref1 = ref1;
    this.ref2 = ref2;
    this.rlGender = rlGender;
    this.rlUserInfo = rlUserInfo;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
    this.tvUserID = tvUserID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The root is added to parent below only when asked, which
    // requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_user_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      id = R.id.ref1;
      ImageView ref1 = ViewBindings.findChildViewById(rootView, id);
      if (ref1 == null) {
        break missingId;
      }

      id = R.id.ref2;
      ImageView ref2 = ViewBindings.findChildViewById(rootView, id);
      if (ref2 == null) {
        break missingId;
      }

      id = R.id.rlGender;
      RelativeLayout rlGender = ViewBindings.findChildViewById(rootView, id);
      if (rlGender == null) {
        break missingId;
      }

      id = R.id.rlUserInfo;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvUserID;
      TextView tvUserID = ViewBindings.findChildViewById(rootView, id);
      if (tvUserID == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root element to be a LinearLayout.
      return new ActivityUserAccountBinding((LinearLayout) rootView, ivAvatar, myTitleBar, ref1,
          ref2, rlGender, rlUserInfo, tvGender, tvName, tvNickName, tvUserID);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with ivAvatar and myTitleBar present but ref1 absent, id holds the ref1 ID and
    // the message ends with id/ref1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
