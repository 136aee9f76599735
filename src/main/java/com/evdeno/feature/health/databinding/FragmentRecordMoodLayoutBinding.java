/*
 * Wraps the fragment_record_mood_layout root, a ConstraintLayout with no child views exposed, so
 * the binding only supplies that root through getRoot. Both inflate methods end in bind, which
 * checks the root for null and casts it.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdeno.feature.health.R;

public final class FragmentRecordMoodLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentRecordMoodLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordMoodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordMoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching, when asked for, is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_record_mood_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordMoodLayoutBinding bind(@NonNull View rootView) {
    // No children are looked up, so this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentRecordMoodLayoutBinding((ConstraintLayout) rootView);
  }
}
