/*
 * Holds typed references to the two required TextViews, tvAdd and tvSys, of R.layout.pop_add_sel
 * under a LinearLayout root. inflate builds the tree and bind checks both ids before the private
 * constructor runs.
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

public final class PopAddSelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSys;

  private PopAddSelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdd,
      @NonNull TextView tvSys) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvSys = tvSys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAddSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAddSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_add_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAddSelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvSys;
      TextView tvSys = ViewBindings.findChildViewById(rootView, id);
      if (tvSys == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new PopAddSelBinding((LinearLayout) rootView, tvAdd, tvSys);
    }
    // Example: with tvAdd missing, tvSys is never searched and the message names tvAdd in its full
    // resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
