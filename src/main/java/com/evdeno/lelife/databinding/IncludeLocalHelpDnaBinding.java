/*
 * Binds a help layout with a LinearLayout root, a clickHelp TextView and an llHelp LinearLayout.
 * Both inflate overloads end in bind, which checks clickHelp and then llHelp. It throws a
 * NullPointerException naming the first one absent, so a returned binding always holds both views.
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

public final class IncludeLocalHelpDnaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clickHelp;

  @NonNull
  public final LinearLayout llHelp;

  /**
   * Private; bind calls it only once both children have been found.
   */
  private IncludeLocalHelpDnaBinding(@NonNull LinearLayout rootView, @NonNull TextView clickHelp,
      @NonNull LinearLayout llHelp) {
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
  public static IncludeLocalHelpDnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLocalHelpDnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root rather than the parent; the
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_local_help_dna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLocalHelpDnaBinding bind(@NonNull View rootView) {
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

      return new IncludeLocalHelpDnaBinding((LinearLayout) rootView, clickHelp, llHelp);
    }
    // id is updated before each lookup, so it names whichever view ended the block early.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
