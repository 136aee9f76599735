/*
 * Holds a typed reference to the single FlipImageView inside one inflated item_points_prize_draw
 * item, whose root is a LinearLayoutCompat. Inflating goes through bind, which builds the holder
 * only when that view is found and otherwise throws with its resource name.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.view.FlipImageView;
import com.evdeno.feature.user.R;

public final class ItemPointsPrizeDrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FlipImageView flipImageView;

  private ItemPointsPrizeDrawBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FlipImageView flipImageView) {
    this.rootView = rootView;
    this.flipImageView = flipImageView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsPrizeDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsPrizeDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the item itself is returned; the parent, when present, supplies
    // layout params and receives the view through addView only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_points_prize_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsPrizeDrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flipImageView;
      FlipImageView flipImageView = ViewBindings.findChildViewById(rootView, id);
      if (flipImageView == null) {
        break missingId;
      }

      return new ItemPointsPrizeDrawBinding((LinearLayoutCompat) rootView, flipImageView);
    }
    // Reached only when flipImageView was not found, so id always holds R.id.flipImageView here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
