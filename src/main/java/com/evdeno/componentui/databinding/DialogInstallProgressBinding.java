/*
 * Wraps the dialog_install_progress layout in typed references: a LinearLayoutCompat root, an
 * IndicateProgressBar and an AppCompatTextView. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds each child by id and builds the binding only when both
 * children exist; otherwise it throws with the resource name of the missing view.
 */
package com.evdeno.componentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.R;
import com.evdeno.componentui.view.IndicateProgressBar;

public final class DialogInstallProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final IndicateProgressBar IndicateProgressBar;

  @NonNull
  public final AppCompatTextView tvDialogDialInstall;

  private DialogInstallProgressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull IndicateProgressBar IndicateProgressBar,
      @NonNull AppCompatTextView tvDialogDialInstall) {
    this.rootView = rootView;
    this.IndicateProgressBar = IndicateProgressBar;
    this.tvDialogDialInstall = tvDialogDialInstall;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstallProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout params and the returned view
   * is the layout's own root. It then adds that root to parent when attachToParent is true, a path
   * that needs a non-null parent.
   */
  @NonNull
  public static DialogInstallProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_install_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstallProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup sets id before searching, so a break leaves id on the view that failed.
    // Example: the progress bar is present but tvDialogDialInstall is absent, so id equals
    // R.id.tvDialogDialInstall at the throw.
    missingId: {
      id = R.id.IndicateProgressBar;
      IndicateProgressBar IndicateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (IndicateProgressBar == null) {
        break missingId;
      }

      id = R.id.tvDialogDialInstall;
      AppCompatTextView tvDialogDialInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDialInstall == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type raises
      // ClassCastException.
      return new DialogInstallProgressBinding((LinearLayoutCompat) rootView,
          IndicateProgressBar, tvDialogDialInstall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
