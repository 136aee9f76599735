/*
 * Exposes the views of the dialog_loading_new layout: a LinearLayout root with a
 * LottieAnimationView and a TextView. inflate creates the tree and passes its root to bind. bind
 * resolves both ids under that root and either returns a binding holding all three views or throws
 * naming the first id it could not find.
 */
package com.evdeno.componentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evdeno.componentui.R;

public final class DialogLoadingNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lvLoading;

  @NonNull
  public final TextView tvTip;

  private DialogLoadingNewBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lvLoading, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.lvLoading = lvLoading;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent contributes only layout params. The root is then added to
   * parent if attachToParent is set, which requires a non-null parent.
   */
  @NonNull
  public static DialogLoadingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup so that the exception can report which view was missing.
    // With lvLoading absent, the first break fires and tvTip is never searched.
    missingId: {
      id = R.id.lvLoading;
      LottieAnimationView lvLoading = ViewBindings.findChildViewById(rootView, id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Succeeds only when the layout root is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new DialogLoadingNewBinding((LinearLayout) rootView, lvLoading, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
