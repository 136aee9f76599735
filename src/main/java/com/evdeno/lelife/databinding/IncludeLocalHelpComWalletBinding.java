/*
 * Gives typed access to a wallet help layout: a LinearLayout root holding a clickHelp TextView and
 * an llHelp LinearLayout. The inflate overloads route through bind, which resolves the children by
 * ID in a fixed order. It either builds the immutable binding or throws, naming the first view not
 * found.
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

public final class IncludeLocalHelpComWalletBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clickHelp;

  @NonNull
  public final LinearLayout llHelp;

  private IncludeLocalHelpComWalletBinding(@NonNull LinearLayout rootView,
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
  public static IncludeLocalHelpComWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root are not turned into layout params, and the
    // root stays detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLocalHelpComWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_local_help_com_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLocalHelpComWalletBinding bind(@NonNull View rootView) {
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

      return new IncludeLocalHelpComWalletBinding((LinearLayout) rootView, clickHelp, llHelp);
    }
    // A missing clickHelp stops at the first check, so llHelp is never looked up and the message
    // names clickHelp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
