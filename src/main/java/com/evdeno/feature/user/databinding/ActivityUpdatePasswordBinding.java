/*
 * Holds typed references to the views of the activity_update_password layout, so calling code
 * reaches each widget through a field instead of repeated lookups. Either inflate overload builds
 * the layout and hands the new root to bind, or bind is called directly on a hierarchy inflated
 * elsewhere. bind looks up nineteen child views by ID in a fixed order. Only when every one is
 * found does it call the private constructor, which stores them in final fields. If any lookup
 * comes back null, no binding is built and an exception names the first ID that was absent.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.componentui.view.StrengthIndicatorView;
import com.evdeno.feature.user.R;

public final class ActivityUpdatePasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it was given to LinearLayoutCompat, so a root of any
   * other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field below holds the view bind found under the matching R.id entry; all are final
   * and assigned once in the constructor, so a built binding holds no null view.
   */
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText etNewPwd;

  @NonNull
  public final AppCompatEditText etOldPwd;

  @NonNull
  public final AppCompatEditText etTureNewPwd;

  @NonNull
  public final AppCompatImageView ivCloseNewPwd;

  @NonNull
  public final AppCompatImageView ivCloseOldPwd;

  @NonNull
  public final AppCompatImageView ivCloseSureNewPwd;

  @NonNull
  public final AppCompatImageView ivShowNewPwd;

  @NonNull
  public final AppCompatImageView ivShowOldPwd;

  @NonNull
  public final AppCompatImageView ivShowPwdTwo;

  @NonNull
  public final LinearLayoutCompat llPassword;

  @NonNull
  public final LinearLayoutCompat llPwdNew;

  @NonNull
  public final LinearLayoutCompat llPwdNewTwo;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final StrengthIndicatorView sivPwdStrength;

  @NonNull
  public final TextView tvForgotPwd;

  @NonNull
  public final AppCompatTextView tvTipMessageFour;

  @NonNull
  public final AppCompatTextView tvTipMessageThree;

  @NonNull
  public final AppCompatTextView tvTipMessageTwo;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityUpdatePasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatEditText etNewPwd,
      @NonNull AppCompatEditText etOldPwd, @NonNull AppCompatEditText etTureNewPwd,
      @NonNull AppCompatImageView ivCloseNewPwd, @NonNull AppCompatImageView ivCloseOldPwd,
      @NonNull AppCompatImageView ivCloseSureNewPwd, @NonNull AppCompatImageView ivShowNewPwd,
      @NonNull AppCompatImageView ivShowOldPwd, @NonNull AppCompatImageView ivShowPwdTwo,
      @NonNull LinearLayoutCompat llPassword, @NonNull LinearLayoutCompat llPwdNew,
      @NonNull LinearLayoutCompat llPwdNewTwo, @NonNull MyTitleBar myTitle,
      @NonNull StrengthIndicatorView sivPwdStrength, @NonNull TextView tvForgotPwd,
      @NonNull AppCompatTextView tvTipMessageFour, @NonNull AppCompatTextView tvTipMessageThree,
      @NonNull AppCompatTextView tvTipMessageTwo) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.etTureNewPwd = etTureNewPwd;
    this.ivCloseNewPwd = ivCloseNewPwd;
    this.ivCloseOldPwd = ivCloseOldPwd;
    this.ivCloseSureNewPwd = ivCloseSureNewPwd;
    this.ivShowNewPwd = ivShowNewPwd;
    this.ivShowOldPwd = ivShowOldPwd;
    this.ivShowPwdTwo = ivShowPwdTwo;
    this.llPassword = llPassword;
    this.llPwdNew = llPwdNew;
    this.llPwdNewTwo = llPwdNewTwo;
    this.myTitle = myTitle;
    this.sivPwdStrength = sivPwdStrength;
    this.tvForgotPwd = tvForgotPwd;
    this.tvTipMessageFour = tvTipMessageFour;
    this.tvTipMessageThree = tvTipMessageThree;
    this.tvTipMessageTwo = tvTipMessageTwo;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no parent to derive layout params from, so the returned
   * root carries none until it is added to a container.
   */
  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets LayoutInflater build layout params for the root, while attachToRoot is
   * fixed at false so inflate returns the layout's own root rather than parent; attaching is then
   * done by hand with addView, which needs parent to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for the views below rootView, so rootView's own ID is never matched; any view whose
   * descendants carry all nineteen IDs can be bound.
   */
  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor; id always holds
    // the ID of the lookup just tried, so after a break it names the view that was missing.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById takes its return type from this local, so a view found under the ID but
      // of another class fails here with ClassCastException rather than giving null.
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      AppCompatEditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      // Lookups stop at the first null, so when several views are absent only the earliest in this
      // order is reported; with et_old_pwd and et_ture_new_pwd both missing, the message names
      // et_old_pwd.
      id = R.id.et_old_pwd;
      AppCompatEditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.et_ture_new_pwd;
      AppCompatEditText etTureNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etTureNewPwd == null) {
        break missingId;
      }

      id = R.id.iv_close_new_pwd;
      AppCompatImageView ivCloseNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseNewPwd == null) {
        break missingId;
      }

      id = R.id.iv_close_old_pwd;
      AppCompatImageView ivCloseOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseOldPwd == null) {
        break missingId;
      }

      id = R.id.iv_close_sure_new_pwd;
      AppCompatImageView ivCloseSureNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSureNewPwd == null) {
        break missingId;
      }

      id = R.id.iv_show_new_pwd;
      AppCompatImageView ivShowNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivShowNewPwd == null) {
        break missingId;
      }

      id = R.id.iv_show_old_pwd;
      AppCompatImageView ivShowOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivShowOldPwd == null) {
        break missingId;
      }

      id = R.id.iv_show_pwd_two;
      AppCompatImageView ivShowPwdTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPwdTwo == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayoutCompat llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_pwd_new;
      LinearLayoutCompat llPwdNew = ViewBindings.findChildViewById(rootView, id);
      if (llPwdNew == null) {
        break missingId;
      }

      id = R.id.ll_pwd_new_two;
      LinearLayoutCompat llPwdNewTwo = ViewBindings.findChildViewById(rootView, id);
      if (llPwdNewTwo == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.siv_pwd_strength;
      StrengthIndicatorView sivPwdStrength = ViewBindings.findChildViewById(rootView, id);
      if (sivPwdStrength == null) {
        break missingId;
      }

      id = R.id.tv_forgot_pwd;
      TextView tvForgotPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPwd == null) {
        break missingId;
      }

      id = R.id.tv_tip_message_four;
      AppCompatTextView tvTipMessageFour = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMessageFour == null) {
        break missingId;
      }

      id = R.id.tv_tip_message_three;
      AppCompatTextView tvTipMessageThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMessageThree == null) {
        break missingId;
      }

      id = R.id.tv_tip_message_two;
      AppCompatTextView tvTipMessageTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMessageTwo == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views.
      return new ActivityUpdatePasswordBinding((LinearLayoutCompat) rootView, btnSubmit, etNewPwd,
          etOldPwd, etTureNewPwd, ivCloseNewPwd, ivCloseOldPwd, ivCloseSureNewPwd, ivShowNewPwd,
          ivShowOldPwd, ivShowPwdTwo, llPassword, llPwdNew, llPwdNewTwo, myTitle, sivPwdStrength,
          tvForgotPwd, tvTipMessageFour, tvTipMessageThree, tvTipMessageTwo);
    }
    // getResourceName gives the full package:type/entry form, so a missing btn_submit yields a
    // message ending in id/btn_submit after its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException, at bind time rather than at a later
    // use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
