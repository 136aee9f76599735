/*
 * Binds the dialog_onekey_login layout to a holder with a RelativeLayout root and eight children:
 * a login button, a TextView held as btnOtherType, two ImageViews, a LinearLayout and three
 * TextViews. The inflate overloads end in bind. bind resolves every child by id before building
 * the holder, so a returned binding has all eight fields non-null.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class DialogOnekeyLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * The field is typed TextView even though its name starts with btn. The lookup below assigns to
   * that type, so the view with id btn_other_type must be a TextView or one of its subclasses.
   */
  @NonNull
  public final TextView btnOtherType;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final TextView tvDialogNumber;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvLoginRule;

  private DialogOnekeyLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull TextView btnOtherType, @NonNull ImageView ivCancel, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llPrivacy, @NonNull TextView tvDialogNumber,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvLoginRule) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnOtherType = btnOtherType;
    this.ivCancel = ivCancel;
    this.ivSelect = ivSelect;
    this.llPrivacy = llPrivacy;
    this.tvDialogNumber = tvDialogNumber;
    this.tvDialogTitle = tvDialogTitle;
    this.tvLoginRule = tvLoginRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attach is false here. The root is added by
    // the addView below only when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_onekey_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnekeyLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow declaration order. If btn_login, btn_other_type and iv_cancel are found but
    // iv_select is not, id is set to R.id.iv_select and the remaining four ids are never looked
    // up.
    missingId: {
      Button btnLogin = rootView.findViewById(R.id.btn_login);
      if (btnLogin == null) {
        id = R.id.btn_login;
        break missingId;
      }

      TextView btnOtherType = rootView.findViewById(R.id.btn_other_type);
      if (btnOtherType == null) {
        id = R.id.btn_other_type;
        break missingId;
      }

      ImageView ivCancel = rootView.findViewById(R.id.iv_cancel);
      if (ivCancel == null) {
        id = R.id.iv_cancel;
        break missingId;
      }

      ImageView ivSelect = rootView.findViewById(R.id.iv_select);
      if (ivSelect == null) {
        id = R.id.iv_select;
        break missingId;
      }

      LinearLayout llPrivacy = rootView.findViewById(R.id.ll_privacy);
      if (llPrivacy == null) {
        id = R.id.ll_privacy;
        break missingId;
      }

      TextView tvDialogNumber = rootView.findViewById(R.id.tv_dialog_number);
      if (tvDialogNumber == null) {
        id = R.id.tv_dialog_number;
        break missingId;
      }

      TextView tvDialogTitle = rootView.findViewById(R.id.tv_dialog_title);
      if (tvDialogTitle == null) {
        id = R.id.tv_dialog_title;
        break missingId;
      }

      TextView tvLoginRule = rootView.findViewById(R.id.tv_login_rule);
      if (tvLoginRule == null) {
        id = R.id.tv_login_rule;
        break missingId;
      }

      // Unlike the LinearLayout-rooted dialogs, this root is cast to RelativeLayout, so the
      // layout's top element must be one or the cast throws.
      return new DialogOnekeyLoginBinding((RelativeLayout) rootView, btnLogin, btnOtherType,
          ivCancel, ivSelect, llPrivacy, tvDialogNumber, tvDialogTitle, tvLoginRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
