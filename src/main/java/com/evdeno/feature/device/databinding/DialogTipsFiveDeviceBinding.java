/*
 * Binds the dialog_tips_five_device layout, a LinearLayout root with two AppCompat buttons and a
 * title text view. inflate creates the tree and passes its root to bind, which finds the three
 * children by id and returns a holder only when all are present. A missing child ends binding with
 * a NullPointerException that names it.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

public final class DialogTipsFiveDeviceBinding implements ViewBinding {
  /**
   * The layout's own root, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnGo;

  @NonNull
  public final AppCompatButton btnIgnore;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  /**
   * Reachable only from bind, after each lookup has returned a non-null view.
   */
  private DialogTipsFiveDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnGo, @NonNull AppCompatButton btnIgnore,
      @NonNull AppCompatTextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.btnIgnore = btnIgnore;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsFiveDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and false, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsFiveDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is asked for, so the attach step below stays explicit.
    View root = inflater.inflate(R.layout.dialog_tips_five_device, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsFiveDeviceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run btn_go, btn_ignore, tv_dialog_title; finding a view depends on its presence in
      // the tree, not on its visibility.
      id = R.id.btn_go;
      AppCompatButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btn_ignore;
      AppCompatButton btnIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown
      // even though all children were found.
      return new DialogTipsFiveDeviceBinding((LinearLayout) rootView, btnGo, btnIgnore,
          tvDialogTitle);
    }
    // If btn_go exists but btn_ignore does not, id is still R.id.btn_ignore here, so the message
    // names btn_ignore and tv_dialog_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
