/*
 * Wraps the recycle_item_health_panel layout: a LinearLayout root holding one ImageView and three
 * TextViews. The inflate overloads build the view tree and pass it to bind. bind looks up the four
 * children in a fixed order and creates the holder only when all of them are found. If any is
 * absent, it throws a NullPointerException that names the first absent ID. Every field is final
 * and is set once in the private constructor.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.lelife.R;

public final class RecycleItemHealthPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumUnit;

  private RecycleItemHealthPanelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvLabel, @NonNull TextView tvNum, @NonNull TextView tvNumUnit) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
    this.tvNum = tvNum;
    this.tvNumUnit = tvNumUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemHealthPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are ignored. Use the three-argument form
    // when the row will sit inside a container whose params should apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemHealthPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_health_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemHealthPanelBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip the constructor and jump to one shared error
    // path. Because id is set before each lookup, it holds the ID of the first missing view when
    // the block is left.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvNumUnit;
      TextView tvNumUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvNumUnit == null) {
        break missingId;
      }

      return new RecycleItemHealthPanelBinding((LinearLayout) rootView, ivIcon, tvLabel, tvNum,
          tvNumUnit);
    }
    // Example: if ivIcon and tvLabel are found but tvNum is not, id still holds R.id.tvNum. The
    // message then ends with the resource name of tvNum, and tvNumUnit is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
