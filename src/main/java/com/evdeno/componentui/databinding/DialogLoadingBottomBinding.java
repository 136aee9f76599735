/*
 * Gives typed access to the dialog_loading_bottom layout: a LinearLayout root holding a
 * LottieAnimationView and a TextView. The inflate overloads create the views and always finish
 * through bind. bind checks that lvLoading and tvTip exist under the root before the private
 * constructor stores them, so every public field is non-null once a binding exists.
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

public final class DialogLoadingBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lvLoading;

  @NonNull
  public final TextView tvTip;

  private DialogLoadingBottomBinding(@NonNull LinearLayout rootView,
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
  public static DialogLoadingBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so the returned root is the layout's own view rather than
   * parent. Adding to parent happens separately and needs parent to be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static DialogLoadingBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If lvLoading is found but tvTip is
    // not, id holds R.id.tvTip when the block exits.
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

      return new DialogLoadingBottomBinding((LinearLayout) rootView, lvLoading, tvTip);
    }
    // Only a break reaches here; getResourceName turns the numeric id into a readable resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
