/*
 * Binds the help card layout whose LinearLayout root contains a clickHelp TextView and an llHelp
 * LinearLayout. Callers either inflate the layout or pass an existing root to bind. Both paths end
 * in bind, which looks up the two children in order and throws on the first missing one instead of
 * returning a partial result.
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

public final class IncludeLocalHelpComCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clickHelp;

  @NonNull
  public final LinearLayout llHelp;

  /**
   * Private, so bind is the single place instances come from, and only after both views are found.
   */
  private IncludeLocalHelpComCardBinding(@NonNull LinearLayout rootView,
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
  public static IncludeLocalHelpComCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLocalHelpComCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling the inflater with attach false keeps the returned view the layout root, which bind
    // expects; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.include_local_help_com_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLocalHelpComCardBinding bind(@NonNull View rootView) {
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

      return new IncludeLocalHelpComCardBinding((LinearLayout) rootView, clickHelp, llHelp);
    }
    // For example, if clickHelp is present but llHelp is not, id holds R.id.llHelp here and the
    // message names id/llHelp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
