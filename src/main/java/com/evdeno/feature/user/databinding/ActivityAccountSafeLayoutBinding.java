/*
 * Maps the R.layout.activity_account_safe_layout hierarchy, rooted at a ConstraintLayout, onto
 * twenty-three typed child fields: three CheckBoxes, seven ConstraintLayouts, one MyTitleBar and
 * twelve TextViews. The two inflate overloads create the hierarchy and hand its root to bind; bind
 * may also be called directly on a root inflated elsewhere. bind walks the ids in a fixed order,
 * stops at the first view it cannot find and throws with that view's resource name. Construction
 * therefore happens only when all twenty-three children exist, and every public field is non-null.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.user.R;

public final class ActivityAccountSafeLayoutBinding implements ViewBinding {
  /**
   * Root view, kept private and handed out by getRoot; bind stores the passed view here after
   * casting it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three CheckBox fields are found by id like every other field; bind neither reads nor sets
   * their checked state.
   */
  @NonNull
  public final CheckBox cbGoogle;

  @NonNull
  public final CheckBox cbQq;

  @NonNull
  public final CheckBox cbWechat;

  /**
   * The seven ConstraintLayout fields are containers located inside the root. The root itself
   * cannot fill one of them, because findChildViewById searches only below rootView.
   */
  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clLogOff;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clSetPwd;

  @NonNull
  public final ConstraintLayout clSwOne;

  @NonNull
  public final ConstraintLayout clSwThree;

  @NonNull
  public final ConstraintLayout clSwTwo;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailModify;

  @NonNull
  public final TextView tvEmailNum;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintTripartite;

  @NonNull
  public final TextView tvLogOff;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvSetPwd;

  @NonNull
  public final TextView tvSetState;

  /**
   * Private, so the only route to an instance is bind, which passes arguments in declaration
   * order. Swapping two same-typed arguments, such as clSwOne and clSwThree, would still compile
   * but would silently cross the fields.
   */
  private ActivityAccountSafeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbGoogle, @NonNull CheckBox cbQq, @NonNull CheckBox cbWechat,
      @NonNull ConstraintLayout clEmail, @NonNull ConstraintLayout clLogOff,
      @NonNull ConstraintLayout clPhone, @NonNull ConstraintLayout clSetPwd,
      @NonNull ConstraintLayout clSwOne, @NonNull ConstraintLayout clSwThree,
      @NonNull ConstraintLayout clSwTwo, @NonNull MyTitleBar myTitle, @NonNull TextView tvEmail,
      @NonNull TextView tvEmailModify, @NonNull TextView tvEmailNum, @NonNull TextView tvHint,
      @NonNull TextView tvHintTripartite, @NonNull TextView tvLogOff, @NonNull TextView tvLoginOut,
      @NonNull TextView tvModify, @NonNull TextView tvPhone, @NonNull TextView tvPhoneNum,
      @NonNull TextView tvSetPwd, @NonNull TextView tvSetState) {
    this.rootView = rootView;
    this.cbGoogle = cbGoogle;
    this.cbQq = cbQq;
    this.cbWechat = cbWechat;
    this.clEmail = clEmail;
    this.clLogOff = clLogOff;
    this.clPhone = clPhone;
    this.clSetPwd = clSetPwd;
    this.clSwOne = clSwOne;
    this.clSwThree = clSwThree;
    this.clSwTwo = clSwTwo;
    this.myTitle = myTitle;
    this.tvEmail = tvEmail;
    this.tvEmailModify = tvEmailModify;
    this.tvEmailNum = tvEmailNum;
    this.tvHint = tvHint;
    this.tvHintTripartite = tvHintTripartite;
    this.tvLogOff = tvLogOff;
    this.tvLoginOut = tvLoginOut;
    this.tvModify = tvModify;
    this.tvPhone = tvPhone;
    this.tvPhoneNum = tvPhoneNum;
    this.tvSetPwd = tvSetPwd;
    this.tvSetState = tvSetState;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than the plain View declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no container to supply layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so that inflate returns the layout root and
    // not the parent; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_account_safe_layout, parent, false);
    // parent must be non-null when the flag is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps the same root that was just inflated, and attached if requested.
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    // One id variable serves all twenty-three checks, so each assignment must come before its
    // lookup. Moving an assignment after its null test would report the previous view's id
    // instead.
    missingId: {
      // cb_google is checked first, so a layout missing both cb_google and tv_set_state reports
      // cb_google.
      id = R.id.cb_google;
      CheckBox cbGoogle = ViewBindings.findChildViewById(rootView, id);
      if (cbGoogle == null) {
        break missingId;
      }

      id = R.id.cb_qq;
      CheckBox cbQq = ViewBindings.findChildViewById(rootView, id);
      if (cbQq == null) {
        break missingId;
      }

      id = R.id.cb_wechat;
      CheckBox cbWechat = ViewBindings.findChildViewById(rootView, id);
      if (cbWechat == null) {
        break missingId;
      }

      id = R.id.cl_email;
      ConstraintLayout clEmail = ViewBindings.findChildViewById(rootView, id);
      if (clEmail == null) {
        break missingId;
      }

      id = R.id.cl_log_off;
      ConstraintLayout clLogOff = ViewBindings.findChildViewById(rootView, id);
      if (clLogOff == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.cl_set_pwd;
      ConstraintLayout clSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (clSetPwd == null) {
        break missingId;
      }

      id = R.id.cl_sw_one;
      ConstraintLayout clSwOne = ViewBindings.findChildViewById(rootView, id);
      if (clSwOne == null) {
        break missingId;
      }

      id = R.id.cl_sw_three;
      ConstraintLayout clSwThree = ViewBindings.findChildViewById(rootView, id);
      if (clSwThree == null) {
        break missingId;
      }

      id = R.id.cl_sw_two;
      ConstraintLayout clSwTwo = ViewBindings.findChildViewById(rootView, id);
      if (clSwTwo == null) {
        break missingId;
      }

      // This lookup uses the camel-case id R.id.myTitle, unlike the snake-case ids around it, and
      // must match the layout exactly.
      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_modify;
      TextView tvEmailModify = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailModify == null) {
        break missingId;
      }

      id = R.id.tv_email_num;
      TextView tvEmailNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailNum == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_tripartite;
      TextView tvHintTripartite = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTripartite == null) {
        break missingId;
      }

      id = R.id.tv_log_off;
      TextView tvLogOff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOff == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_set_pwd;
      TextView tvSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPwd == null) {
        break missingId;
      }

      id = R.id.tv_set_state;
      TextView tvSetState = ViewBindings.findChildViewById(rootView, id);
      if (tvSetState == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new ActivityAccountSafeLayoutBinding((ConstraintLayout) rootView, cbGoogle, cbQq,
          cbWechat, clEmail, clLogOff, clPhone, clSetPwd, clSwOne, clSwThree, clSwTwo, myTitle,
          tvEmail, tvEmailModify, tvEmailNum, tvHint, tvHintTripartite, tvLogOff, tvLoginOut,
          tvModify, tvPhone, tvPhoneNum, tvSetPwd, tvSetState);
    }
    // Converts the saved int id into its resource name. For example, a missing tv_hint_tripartite
    // leaves id equal to R.id.tv_hint_tripartite, and the message ends with id/tv_hint_tripartite.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull promise of bind, so no partly bound object escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
