/*
 * Gives typed access to the fifteen views of the user login layout: two buttons, two text inputs,
 * five image views, two LinearLayouts, one RelativeLayout and three text views. Callers inflate it
 * through either inflate overload or pass an existing root to bind. bind performs fifteen id
 * lookups in the same order as the fields and builds the binding only after all succeed, so the
 * constructor never receives a null view. The first absent id aborts bind with a
 * NullPointerException that names it, and no partial binding is returned.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class ActivityUserLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCode;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClearCode;

  @NonNull
  public final ImageView ivLoginQQ;

  @NonNull
  public final ImageView ivLoginWechat;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout refLoginType;

  @NonNull
  public final RelativeLayout rlThirdLogin;

  @NonNull
  public final TextView tvLoginRule;

  @NonNull
  public final TextView tvLoginTip;

  @NonNull
  public final TextView tvNotCodeHelp;

  /**
   * Private, so bind is the only way to create an instance. The arguments follow the same order as
   * the lookups in bind.
   */
  private ActivityUserLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnCode,
      @NonNull Button btnLogin, @NonNull EditText etAccount, @NonNull EditText etCode,
      @NonNull ImageView ivClear, @NonNull ImageView ivClearCode, @NonNull ImageView ivLoginQQ,
      @NonNull ImageView ivLoginWechat, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llArea, @NonNull LinearLayout refLoginType,
      @NonNull RelativeLayout rlThirdLogin, @NonNull TextView tvLoginRule,
      @NonNull TextView tvLoginTip, @NonNull TextView tvNotCodeHelp) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.ivClear = ivClear;
    this.ivClearCode = ivClearCode;
    this.ivLoginQQ = ivLoginQQ;
    this.ivLoginWechat = ivLoginWechat;
    this.ivSelect = ivSelect;
    this.llArea = llArea;
    this.refLoginType = refLoginType;
    this.rlThirdLogin = rlThirdLogin;
    this.tvLoginRule = tvLoginRule;
    this.tvLoginTip = tvLoginTip;
    this.tvNotCodeHelp = tvNotCodeHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself rather than parent.
    // addView then attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. With
      // both btnCode and etCode absent, only btnCode appears in the message.
      id = R.id.btnCode;
      Button btnCode = rootView.findViewById(id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etAccount;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivClearCode;
      ImageView ivClearCode = rootView.findViewById(id);
      if (ivClearCode == null) {
        break missingId;
      }

      // Each step assigns id before searching, so at any break id matches the view that was just
      // found missing.
      id = R.id.ivLoginQQ;
      ImageView ivLoginQQ = rootView.findViewById(id);
      if (ivLoginQQ == null) {
        break missingId;
      }

      id = R.id.ivLoginWechat;
      ImageView ivLoginWechat = rootView.findViewById(id);
      if (ivLoginWechat == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = rootView.findViewById(id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ref_login_type;
      LinearLayout refLoginType = rootView.findViewById(id);
      if (refLoginType == null) {
        break missingId;
      }

      id = R.id.rl_third_login;
      RelativeLayout rlThirdLogin = rootView.findViewById(id);
      if (rlThirdLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginRule;
      TextView tvLoginRule = rootView.findViewById(id);
      if (tvLoginRule == null) {
        break missingId;
      }

      id = R.id.tv_login_tip;
      TextView tvLoginTip = rootView.findViewById(id);
      if (tvLoginTip == null) {
        break missingId;
      }

      id = R.id.tvNotCodeHelp;
      TextView tvNotCodeHelp = rootView.findViewById(id);
      if (tvNotCodeHelp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. It runs only after all fifteen
      // lookups succeed.
      return new ActivityUserLoginBinding((LinearLayout) rootView, btnCode, btnLogin, etAccount,
          etCode, ivClear, ivClearCode, ivLoginQQ, ivLoginWechat, ivSelect, llArea, refLoginType,
          rlThirdLogin, tvLoginRule, tvLoginTip, tvNotCodeHelp);
    }
    // Reached only through a break, since the success path has already returned. getResourceName
    // turns the int id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
