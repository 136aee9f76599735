/*
 * Gives typed access to the fifteen child views of the personal data layout. Either inflate
 * overload builds the tree from activity_personal_data and passes its root to bind. bind finds
 * each required view by id, throws naming the first id it cannot find, and only then calls the
 * private constructor. The object keeps no state beyond these final references, which are fixed at
 * bind time.
 */
package com.evdeno.feature.user.databinding;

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

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each public field is final and non-null, since the private constructor is reached only after
 * bind has found every view.
 */
public final class ActivityPersonalDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat clAvatarView;

  @NonNull
  public final LinearLayoutCompat clBirthdayView;

  @NonNull
  public final LinearLayoutCompat clHeightView;

  @NonNull
  public final LinearLayoutCompat clNickNameView;

  @NonNull
  public final LinearLayoutCompat clSexView;

  @NonNull
  public final LinearLayoutCompat clWeightView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarPendant;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvHeight;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvWeight;

  /**
   * Bound from the resource id view_1, so the field name and the layout id differ.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind with every reference already checked; the
   * constructor just stores them.
   */
  private ActivityPersonalDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clAvatarView, @NonNull LinearLayoutCompat clBirthdayView,
      @NonNull LinearLayoutCompat clHeightView, @NonNull LinearLayoutCompat clNickNameView,
      @NonNull LinearLayoutCompat clSexView, @NonNull LinearLayoutCompat clWeightView,
      @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivAvatarPendant,
      @NonNull MyTitleBar myTitle, @NonNull AppCompatTextView tvBirthday,
      @NonNull AppCompatTextView tvGender, @NonNull AppCompatTextView tvHeight,
      @NonNull AppCompatTextView tvNickName, @NonNull AppCompatTextView tvWeight,
      @NonNull View view1) {
    this.rootView = rootView;
    this.clAvatarView = clAvatarView;
    this.clBirthdayView = clBirthdayView;
    this.clHeightView = clHeightView;
    this.clNickNameView = clNickNameView;
    this.clSexView = clSexView;
    this.clWeightView = clWeightView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarPendant = ivAvatarPendant;
    this.myTitle = myTitle;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvHeight = tvHeight;
    this.tvNickName = tvNickName;
    this.tvWeight = tvWeight;
    this.view1 = view1;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no container supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching. The parent still supplies layout params for the root,
    // and adding the root below keeps the value handed to bind as the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDataBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    // A break leaves this block and lands on the exception below; a full pass returns from inside
    // the block.
    missingId: {
      id = R.id.clAvatarView;
      // Searches the descendants of rootView; null means the inflated layout has no view with this
      // id.
      LinearLayoutCompat clAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (clAvatarView == null) {
        break missingId;
      }

      id = R.id.clBirthdayView;
      LinearLayoutCompat clBirthdayView = ViewBindings.findChildViewById(rootView, id);
      if (clBirthdayView == null) {
        break missingId;
      }

      id = R.id.clHeightView;
      LinearLayoutCompat clHeightView = ViewBindings.findChildViewById(rootView, id);
      if (clHeightView == null) {
        break missingId;
      }

      id = R.id.clNickNameView;
      LinearLayoutCompat clNickNameView = ViewBindings.findChildViewById(rootView, id);
      if (clNickNameView == null) {
        break missingId;
      }

      id = R.id.clSexView;
      LinearLayoutCompat clSexView = ViewBindings.findChildViewById(rootView, id);
      if (clSexView == null) {
        break missingId;
      }

      id = R.id.clWeightView;
      LinearLayoutCompat clWeightView = ViewBindings.findChildViewById(rootView, id);
      if (clWeightView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarPendant;
      AppCompatImageView ivAvatarPendant = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPendant == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      AppCompatTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvGender;
      AppCompatTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      AppCompatTextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      AppCompatTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException after every
      // lookup has succeeded.
      return new ActivityPersonalDataBinding((LinearLayoutCompat) rootView, clAvatarView,
          clBirthdayView, clHeightView, clNickNameView, clSexView, clWeightView, ivAvatar,
          ivAvatarPendant, myTitle, tvBirthday, tvGender, tvHeight, tvNickName, tvWeight, view1);
    }
    // Turns the numeric id into its full name. For example, if clAvatarView is found but
    // clBirthdayView is not, id is R.id.clBirthdayView and the name reads in the form
    // package:id/clBirthdayView.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException carries that name to the caller, and no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
