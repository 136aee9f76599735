/*
 * Binds the dialog_sport_guide_clover layout: a ConstraintLayout root holding the text views
 * bt_got_it and tv_dec and the LinearLayout ll_clover_view. inflate hands the inflated root to
 * bind. bind finds each child by id in a fixed order and returns a binding whose fields are all
 * non-null, or throws naming the first id it could not find.
 */
package com.evdeno.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evdeno.feature.sport.R;

public final class DialogSportGuideCloverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btGotIt;

  @NonNull
  public final LinearLayout llCloverView;

  @NonNull
  public final AppCompatTextView tvDec;

  private DialogSportGuideCloverBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btGotIt, @NonNull LinearLayout llCloverView, @NonNull AppCompatTextView tvDec) {
    this.rootView = rootView;
    this.btGotIt = btGotIt;
    this.llCloverView = llCloverView;
    this.tvDec = tvDec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSportGuideCloverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSportGuideCloverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply the root's layout params. The root is
    // then added by hand, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_sport_guide_clover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSportGuideCloverBinding bind(@NonNull View rootView) {
    // The labelled block is left by break at the first lookup that returns null, and id still
    // holds that lookup's id for the error message.
    int id;
    missingId: {
      id = R.id.bt_got_it;
      AppCompatTextView btGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btGotIt == null) {
        break missingId;
      }
      id = R.id.ll_clover_view;
      LinearLayout llCloverView = ViewBindings.findChildViewById(rootView, id);
      if (llCloverView == null) {
        break missingId;
      }
      id = R.id.tv_dec;
      AppCompatTextView tvDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDec == null) {
        break missingId;
      }

      return new DialogSportGuideCloverBinding((ConstraintLayout) rootView, btGotIt, llCloverView, tvDec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
