/*
 * Binds the home_card_item_dial_empty layout, whose LinearLayout root must contain a TextView with
 * ID tvBind; inflate creates the tree, bind resolves the view, and the result exposes both.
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

import com.evdeno.lelife.R;

public final class HomeCardItemDialEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBind;

  private HomeCardItemDialEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBind) {
    this.rootView = rootView;
    this.tvBind = tvBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardItemDialEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardItemDialEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_card_item_dial_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardItemDialEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches rootView and its descendants; a null result breaks out, and the throw
      // after the block turns id into its resource name for the NullPointerException message.
      id = R.id.tvBind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a LinearLayout.
      return new HomeCardItemDialEmptyBinding((LinearLayout) rootView, tvBind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
