/*
 * Binds a layout_create_composition_failed layout: its ConstraintLayout root, exposed also as
 * clMail, plus a Lottie animation view, a MyTitleBar and an AppCompatTextView found by id. The
 * inflate overloads pass the inflated root to bind. bind casts the root, then looks up the three
 * children in a fixed order and either builds the binding or throws with the first missing id. The
 * lvAide, myTitle and tvCreateAiDial ids are also used by the composition and no-data bindings, so
 * renaming one in a layout affects the R constant they share.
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

import com.airbnb.lottie.LottieAnimationView;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.ai.R;

public final class LayoutCreateCompositionFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMail;

  @NonNull
  public final LottieAnimationView lvAide;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final AppCompatTextView tvCreateAiDial;

  private LayoutCreateCompositionFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMail, @NonNull LottieAnimationView lvAide,
      @NonNull MyTitleBar myTitle, @NonNull AppCompatTextView tvCreateAiDial) {
    this.rootView = rootView;
    this.clMail = clMail;
    this.lvAide = lvAide;
    this.myTitle = myTitle;
    this.tvCreateAiDial = tvCreateAiDial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateCompositionFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with no LayoutParams taken from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateCompositionFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand means attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_create_composition_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateCompositionFailedBinding bind(@NonNull View rootView) {
    // The root view itself serves as clMail.
    ConstraintLayout clMail = (ConstraintLayout) rootView;

    // The root cast above comes before every lookup, so a non-ConstraintLayout root throws
    // ClassCastException regardless of which children exist.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, a layout missing myTitle and tvCreateAiDial
      // reports myTitle, and tvCreateAiDial is not searched.
      id = R.id.lvAide;
      LottieAnimationView lvAide = ViewBindings.findChildViewById(rootView, id);
      if (lvAide == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tvCreateAiDial;
      AppCompatTextView tvCreateAiDial = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAiDial == null) {
        break missingId;
      }

      return new LayoutCreateCompositionFailedBinding((ConstraintLayout) rootView, clMail, lvAide,
          myTitle, tvCreateAiDial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
