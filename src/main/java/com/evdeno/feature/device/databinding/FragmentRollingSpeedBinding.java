/*
 * Binds the fragment_rolling_speed layout, a RelativeLayout holding one SeekBar and three
 * TextViews. inflate creates the tree, attaches it to a parent only on request, and hands it to
 * bind, which resolves all four children by id before building the holder. Any missing child
 * aborts the bind with a NullPointerException naming its resource id.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

public final class FragmentRollingSpeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.sb_text_size, the same id FragmentFontSizeBinding uses; each binding searches
   * only inside its own root, so the two layouts can share it.
   */
  @NonNull
  public final SeekBar sbTextSize;

  @NonNull
  public final TextView tvSpeed1;

  @NonNull
  public final TextView tvSpeed2;

  @NonNull
  public final TextView tvSpeed3;

  private FragmentRollingSpeedBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar sbTextSize, @NonNull TextView tvSpeed1, @NonNull TextView tvSpeed2,
      @NonNull TextView tvSpeed3) {
    this.rootView = rootView;
    this.sbTextSize = sbTextSize;
    this.tvSpeed1 = tvSpeed1;
    this.tvSpeed2 = tvSpeed2;
    this.tvSpeed3 = tvSpeed3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRollingSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRollingSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null, inflate has no parent to build layout params from, so the root's
    // layout_ attributes are not applied until a later addView by the caller.
    View root = inflater.inflate(R.layout.fragment_rolling_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRollingSpeedBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out here with id set to the lookup that failed; for example, if
    // tv_speed_2 is absent, tv_speed_3 is never searched for and the message names tv_speed_2.
    missingId: {
      id = R.id.sb_text_size;
      SeekBar sbTextSize = ViewBindings.findChildViewById(rootView, id);
      if (sbTextSize == null) {
        break missingId;
      }

      id = R.id.tv_speed_1;
      TextView tvSpeed1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed1 == null) {
        break missingId;
      }

      id = R.id.tv_speed_2;
      TextView tvSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed2 == null) {
        break missingId;
      }

      id = R.id.tv_speed_3;
      TextView tvSpeed3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed3 == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so each public field is set exactly
      // once and never null.
      return new FragmentRollingSpeedBinding((RelativeLayout) rootView, sbTextSize, tvSpeed1,
          tvSpeed2, tvSpeed3);
    }
    // Resources come from rootView, so the name is resolved against the context that inflated or
    // holds the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
