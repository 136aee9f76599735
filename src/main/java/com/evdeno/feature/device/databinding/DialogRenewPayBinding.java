/*
 * Binds the dialog_renew_pay layout: a LinearLayout root holding a button, two image views, a
 * LinearLayoutCompat, a RecyclerView and a text view. inflate builds the tree and bind finds the
 * six children by id in order, throwing on the first that is absent. The holder keeps only
 * references; it sets no listeners, adapters or text.
 */
package com.evdeno.feature.device.databinding;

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

import com.evdeno.feature.device.R;

public final class DialogRenewPayBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires it to be a LinearLayout.
   */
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

  /**
   * bind only finds this list; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final TextView tvLoginRule;

  /**
   * Takes every child already found, so an instance never holds a null view.
   */
  private DialogRenewPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnPayDial,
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
  public static DialogRenewPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenewPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToRoot argument is fixed at false; attaching, when asked, is done below by
    // addView.
    View root = inflater.inflate(R.layout.dialog_renew_pay, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenewPayBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order matters only for reporting: with both iv_select and rv_vip missing, the break comes
      // at iv_select and rv_vip is never looked up.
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

      // Found like any other child; a RecyclerView with no adapter still passes this check.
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

      // All six lookups passed; the cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new DialogRenewPayBinding((LinearLayout) rootView, btnPayDial, ivPayClose, ivSelect,
          llPrivacy, rvVip, tvLoginRule);
    }
    // id holds the failed lookup's id, and getResourceName gives its package:id/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
