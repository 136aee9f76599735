/*
 * Maps the app_activity_personal_data layout onto final fields. The layout is a LinearLayout root
 * holding a CircleImageView, a title bar, ten RelativeLayouts, nine TextViews and four plain
 * Views. Either inflate overload builds the tree and passes its root to bind, which walks the
 * required IDs in a fixed order and builds the binding only when all of them resolve. The first
 * unresolved ID ends the walk with an exception naming that resource. Callers therefore never
 * receive a binding with an unset field and need no null checks on these fields.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Binding for R.layout.app_activity_personal_data. All 25 child views are required, and a layout
 * missing any of them makes bind throw.
 */
public final class ActivityPersonalDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The element with this ID must be a CircleImageView from the de.hdodenhof library, or a
   * subclass of it. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * lineBirthday, lineHeight, lineSex and lineWeight are bound as plain View, so only View-level
   * members such as visibility can be used without a cast.
   */
  @NonNull
  public final View lineBirthday;

  @NonNull
  public final View lineHeight;

  @NonNull
  public final View lineSex;

  @NonNull
  public final View lineWeight;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlGender;

  @NonNull
  public final RelativeLayout rlHeight;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final RelativeLayout rlNickName;

  @NonNull
  public final RelativeLayout rlTarget;

  @NonNull
  public final RelativeLayout rlTimer;

  @NonNull
  public final RelativeLayout rlUnit;

  @NonNull
  public final RelativeLayout rlWeight;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHeight;

  /**
   * tvNickName and tvNickname are two separate views, taken from R.id.tvNickName and
   * R.id.tv_nickname. Their names differ only in case, so using the wrong one still compiles but
   * changes the other TextView.
   */
  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeight;

  /**
   * Takes all 26 references by position. Many parameters share a type, so swapping two of the same
   * type in the call from bind would compile and quietly wire the fields to the wrong views.
   */
  private ActivityPersonalDataBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull View lineBirthday, @NonNull View lineHeight,
      @NonNull View lineSex, @NonNull View lineWeight, @NonNull MyTitleBar myTitle,
      @NonNull RelativeLayout rlAvatar, @NonNull RelativeLayout rlBirthday,
      @NonNull RelativeLayout rlGender, @NonNull RelativeLayout rlHeight,
      @NonNull RelativeLayout rlLogout, @NonNull RelativeLayout rlNickName,
      @NonNull RelativeLayout rlTarget, @NonNull RelativeLayout rlTimer,
      @NonNull RelativeLayout rlUnit, @NonNull RelativeLayout rlWeight,
      @NonNull TextView tvBirthday, @NonNull TextView tvGender, @NonNull TextView tvHeight,
      @NonNull TextView tvNickName, @NonNull TextView tvNickname, @NonNull TextView tvTarget,
      @NonNull TextView tvTimer, @NonNull TextView tvUnit, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.lineBirthday = lineBirthday;
    this.lineHeight = lineHeight;
    this.lineSex = lineSex;
    this.lineWeight = lineWeight;
    this.myTitle = myTitle;
    this.rlAvatar = rlAvatar;
    this.rlBirthday = rlBirthday;
    this.rlGender = rlGender;
    this.rlHeight = rlHeight;
    this.rlLogout = rlLogout;
    this.rlNickName = rlNickName;
    this.rlTarget = rlTarget;
    this.rlTimer = rlTimer;
    this.rlUnit = rlUnit;
    this.rlWeight = rlWeight;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvHeight = tvHeight;
    this.tvNickName = tvNickName;
    this.tvNickname = tvNickname;
    this.tvTarget = tvTarget;
    this.tvTimer = tvTimer;
    this.tvUnit = tvUnit;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater.inflate, so the root takes layout params from parent
   * without joining it, then adds the root only when asked. bind runs after the add, so a throwing
   * bind still leaves the root attached to parent. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_activity_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDataBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out to the error path with id still set to the ID that failed.
    // For example, if all views through rlLogout resolve but rlNickName is missing, id holds
    // R.id.rlNickName at the break, the eleven views found so far are discarded, and the message
    // reports the rlNickName resource name.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The ID is spelled line_Birthday, with an upper-case B, unlike line_height, line_sex and
      // line_weight. The R constant follows the XML spelling exactly.
      id = R.id.line_Birthday;
      View lineBirthday = ViewBindings.findChildViewById(rootView, id);
      if (lineBirthday == null) {
        break missingId;
      }

      id = R.id.line_height;
      View lineHeight = ViewBindings.findChildViewById(rootView, id);
      if (lineHeight == null) {
        break missingId;
      }

      id = R.id.line_sex;
      View lineSex = ViewBindings.findChildViewById(rootView, id);
      if (lineSex == null) {
        break missingId;
      }

      id = R.id.line_weight;
      View lineWeight = ViewBindings.findChildViewById(rootView, id);
      if (lineWeight == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.rlAvatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rlBirthday;
      RelativeLayout rlBirthday = ViewBindings.findChildViewById(rootView, id);
      if (rlBirthday == null) {
        break missingId;
      }

      id = R.id.rlGender;
      RelativeLayout rlGender = ViewBindings.findChildViewById(rootView, id);
      if (rlGender == null) {
        break missingId;
      }

      id = R.id.rlHeight;
      RelativeLayout rlHeight = ViewBindings.findChildViewById(rootView, id);
      if (rlHeight == null) {
        break missingId;
      }

      id = R.id.rlLogout;
      RelativeLayout rlLogout = ViewBindings.findChildViewById(rootView, id);
      if (rlLogout == null) {
        break missingId;
      }

      id = R.id.rlNickName;
      RelativeLayout rlNickName = ViewBindings.findChildViewById(rootView, id);
      if (rlNickName == null) {
        break missingId;
      }

      id = R.id.rlTarget;
      RelativeLayout rlTarget = ViewBindings.findChildViewById(rootView, id);
      if (rlTarget == null) {
        break missingId;
      }

      id = R.id.rlTimer;
      RelativeLayout rlTimer = ViewBindings.findChildViewById(rootView, id);
      if (rlTimer == null) {
        break missingId;
      }

      id = R.id.rlUnit;
      RelativeLayout rlUnit = ViewBindings.findChildViewById(rootView, id);
      if (rlUnit == null) {
        break missingId;
      }

      id = R.id.rlWeight;
      RelativeLayout rlWeight = ViewBindings.findChildViewById(rootView, id);
      if (rlWeight == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Looked up under tv_nickname, a different ID from the tvNickName checked just above. A
      // layout has to contain both, or bind throws at whichever one is missing.
      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type getRoot returns. The cast is reached only after
      // all 25 lookups succeed, so a root of another type fails here rather than earlier.
      return new ActivityPersonalDataBinding((LinearLayout) rootView, ivAvatar, lineBirthday,
          lineHeight, lineSex, lineWeight, myTitle, rlAvatar, rlBirthday, rlGender, rlHeight,
          rlLogout, rlNickName, rlTarget, rlTimer, rlUnit, rlWeight, tvBirthday, tvGender, tvHeight,
          tvNickName, tvNickname, tvTarget, tvTimer, tvUnit, tvWeight);
    }
    // Converts the failed numeric ID into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
