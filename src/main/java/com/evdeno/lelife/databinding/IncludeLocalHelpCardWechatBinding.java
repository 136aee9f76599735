/*
 * Gives typed access to a help card layout made of a TextView and a LinearLayout under a
 * LinearLayout root. Inflation hands the root to bind, which finds clickHelp and then llHelp by
 * ID. It returns a binding only when both exist and otherwise throws with the absent view's
 * resource name.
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

public final class IncludeLocalHelpCardWechatBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the supplied view to LinearLayout, so passing a view of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clickHelp;

  @NonNull
  public final LinearLayout llHelp;

  private IncludeLocalHelpCardWechatBinding(@NonNull LinearLayout rootView,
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
  public static IncludeLocalHelpCardWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLocalHelpCardWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off, so the parent only lends layout params; the explicit addView
    // below runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_local_help_card_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLocalHelpCardWechatBinding bind(@NonNull View rootView) {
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

      // Reached only after both lookups succeed, so every field of the new binding is non-null.
      return new IncludeLocalHelpCardWechatBinding((LinearLayout) rootView, clickHelp, llHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
