/*
 * Wraps the dialog_game_renew_pay layout, whose root is a LinearLayout. Its final fields hold a
 * Button, two AppCompatImageViews, a LinearLayoutCompat, a RecyclerView and a TextView. inflate
 * builds the view tree and delegates to bind. bind resolves six children by ID and fails fast with
 * a NullPointerException naming the first missing one.
 */
package com.evdeno.feature.smgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.smgame.R;

public final class DialogGameRenewPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPayDial;

  @NonNull
  public final AppCompatImageView ivPayClose;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final LinearLayoutCompat llPrivacy;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final TextView tvLoginRule;

  private DialogGameRenewPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnPayDial,
      @NonNull AppCompatImageView ivPayClose, @NonNull AppCompatImageView ivSelect,
      @NonNull LinearLayoutCompat llPrivacy, @NonNull RecyclerView rvVip,
      @NonNull TextView tvLoginRule) {
    this.rootView = rootView;
    this.btnPayDial = btnPayDial;
    this.ivPayClose = ivPayClose;
    this.ivSelect = ivSelect;
    this.llPrivacy = llPrivacy;
    this.rvVip = rvVip;
    this.tvLoginRule = tvLoginRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameRenewPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no parent-derived layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameRenewPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachToParent is honoured by the explicit
    // addView below, so the binding always wraps the freshly inflated root. True with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_game_renew_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameRenewPayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and a null result breaks to the throw with id set to that
    // lookup's ID. Unlike some sibling bindings, no field here aliases the root, so getRoot is the
    // only handle on it.
    missingId: {
      id = R.id.btnPayDial;
      Button btnPayDial = ViewBindings.findChildViewById(rootView, id);
      if (btnPayDial == null) {
        break missingId;
      }

      id = R.id.iv_pay_close;
      AppCompatImageView ivPayClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPayClose == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.llPrivacy;
      LinearLayoutCompat llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.rv_vip;
      RecyclerView rvVip = ViewBindings.findChildViewById(rootView, id);
      if (rvVip == null) {
        break missingId;
      }

      id = R.id.tv_login_rule;
      TextView tvLoginRule = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRule == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups succeed. A root of
      // another type therefore passes every check and then throws ClassCastException.
      return new DialogGameRenewPayBinding((LinearLayout) rootView, btnPayDial, ivPayClose, ivSelect,
          llPrivacy, rvVip, tvLoginRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a missing ID, so code
    // handling lookup failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
