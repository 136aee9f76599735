/*
 * Binds the dialog_msg_notity layout: two buttons and two text views under a LinearLayout root.
 * inflate creates the tree and passes its root to bind, which looks up the four children by id,
 * one after another, and fails fast on the first one it cannot find. A finished instance holds
 * final references only, so it reflects the tree as it was at bind time.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

public final class DialogMsgNotityBinding implements ViewBinding {
  /**
   * Root kept private; callers reach it only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvDialogMsg;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogMsgNotityBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull TextView tvDialogMsg, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvDialogMsg = tvDialogMsg;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMsgNotityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMsgNotityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so this method controls the attach step and the returned root is
    // always the layout's own root.
    View root = inflater.inflate(R.layout.dialog_msg_notity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMsgNotityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookup searches below rootView, and the order of these checks decides which id a
      // failure names.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_msg;
      TextView tvDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMsg == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Built only after all four views are non-null, which keeps the @NonNull fields honest.
      return new DialogMsgNotityBinding((LinearLayout) rootView, btnCancel, btnConfirm, tvDialogMsg,
          tvDialogTitle);
    }
    // id is the one from the failed check; getResourceName turns it into a package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
