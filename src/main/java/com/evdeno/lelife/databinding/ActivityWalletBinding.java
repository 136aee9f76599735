/*
 * Binds the activity_wallet layout, exposing a MyTitleBar and three RelativeLayout rows
 * (rlWalletAliPay, rlWalletPaypal and rlWalletWechat) under a LinearLayout root. inflate builds
 * the tree and hands it to bind. bind resolves the title bar and then the three rows in that
 * order, returning a binding only when all four are present. It sets no listeners or content, so
 * whatever the rows do is set up by whoever holds the binding.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.lelife.R;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar myTitleBar;

  @NonNull
  public final RelativeLayout rlWalletAliPay;

  @NonNull
  public final RelativeLayout rlWalletPaypal;

  @NonNull
  public final RelativeLayout rlWalletWechat;

  /**
   * Private constructor; bind is its only caller, so every field is known to be non-null.
   */
  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar myTitleBar, @NonNull RelativeLayout rlWalletAliPay, @NonNull RelativeLayout rlWalletPaypal, @NonNull RelativeLayout rlWalletWechat) {
    this.rootView = rootView;
    this.myTitleBar = myTitleBar;
    this.rlWalletAliPay = rlWalletAliPay;
    this.rlWalletPaypal = rlWalletPaypal;
    this.rlWalletWechat = rlWalletWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false here; if attachToParent is true, the next step adds the root to
    // parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    int id;
    // For example, with rlWalletPaypal missing, the first two lookups succeed. id holds
    // R.id.rlWalletPaypal when its lookup returns null, and the break carries that value to the
    // exception.
    missingId: {
      id = R.id.myTitleBar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      id = R.id.rlWalletAliPay;
      RelativeLayout rlWalletAliPay = ViewBindings.findChildViewById(rootView, id);
      if (rlWalletAliPay == null) {
        break missingId;
      }

      id = R.id.rlWalletPaypal;
      RelativeLayout rlWalletPaypal = ViewBindings.findChildViewById(rootView, id);
      if (rlWalletPaypal == null) {
        break missingId;
      }

      id = R.id.rlWalletWechat;
      RelativeLayout rlWalletWechat = ViewBindings.findChildViewById(rootView, id);
      if (rlWalletWechat == null) {
        break missingId;
      }

      // The three RelativeLayout arguments share a type, so their order must match the
      // constructor's or the rows would be bound to the wrong fields.
      return new ActivityWalletBinding((LinearLayout) rootView, myTitleBar, rlWalletAliPay, rlWalletPaypal, rlWalletWechat);
    }
    // Reached only by a break; names the failing view through its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
