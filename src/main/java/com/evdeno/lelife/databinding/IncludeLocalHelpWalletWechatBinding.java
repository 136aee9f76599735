/*
 * Gives typed access to a wallet help card with a LinearLayout root, a clickHelp TextView and an
 * llHelp LinearLayout. A caller inflates the layout or passes an existing root to bind. bind finds
 * both children and builds the binding, or throws with the name of the first ID it could not find.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.lelife.R;

public final class IncludeLocalHelpWalletWechatBinding implements ViewBinding {
  /**
   * Held as the LinearLayout that bind cast from its argument, and handed back unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clickHelp;

  @NonNull
  public final LinearLayout llHelp;

  private IncludeLocalHelpWalletWechatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clickHelp, @NonNull LinearLayout llHelp) {
    this.rootView = rootView;
    this.clickHelp = clickHelp;
    this.llHelp = llHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLocalHelpWalletWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLocalHelpWalletWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so a given parent only shapes layout params; when
    // attachToParent is true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.include_local_help_wallet_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLocalHelpWalletWechatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.clickHelp;
      TextView clickHelp = ViewBindings.findChildViewById(rootView, id);
      if (clickHelp == null) {
        break missingId;
      }

      id = R.id.llHelp;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      // Only reachable after both lookups succeed; the cast on rootView throws ClassCastException
      // if the root is not a LinearLayout.
      return new IncludeLocalHelpWalletWechatBinding((LinearLayout) rootView, clickHelp, llHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
