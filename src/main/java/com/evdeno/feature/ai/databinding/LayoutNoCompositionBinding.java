/*
 * Binds the empty-state layout layout_no_composition: a ConstraintLayout root with one required
 * AppCompatTextView, tvCreateAiDial. inflate builds the view and hands it to bind. bind fills the
 * final fields once, so callers reach the text view through the field without searching again.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.ai.R;

/**
 * 空页面
 */
@SuppressWarnings("all")
public final class LayoutNoCompositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMail;

  @NonNull
  public final AppCompatTextView tvCreateAiDial;

  private LayoutNoCompositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMail, @NonNull AppCompatTextView tvCreateAiDial) {
    this.rootView = rootView;
    this.clMail = clMail;
    this.tvCreateAiDial = tvCreateAiDial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is attached by hand only when asked, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_no_composition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoCompositionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clMail is not looked up but taken as the root by a cast, so it can never trigger the
      // missing-id path. Only tvCreateAiDial can.
      ConstraintLayout clMail = (ConstraintLayout) rootView;

      id = R.id.tvCreateAiDial;
      AppCompatTextView tvCreateAiDial = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAiDial == null) {
        break missingId;
      }

      return new LayoutNoCompositionBinding((ConstraintLayout) rootView, clMail, tvCreateAiDial);
    }
    // This is reached only through break missingId, so id is always R.id.tvCreateAiDial here. The
    // message reads "Missing required view with ID: " followed by the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
