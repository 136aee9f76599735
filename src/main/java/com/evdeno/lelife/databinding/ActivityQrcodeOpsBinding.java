/*
 * Gives field access to the six required views of the activity_qrcode_ops layout, whose root is a
 * LinearLayout. The inflate overloads create that tree and hand it to bind, which looks up the two
 * buttons, the two image views, the inner LinearLayout and the MyTitleBar in turn, then calls the
 * private constructor with all of them. A lookup that fails stops bind with a
 * NullPointerException, so a returned binding never has an unset field.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.lelife.R;

public final class ActivityQrcodeOpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final Button btnSend;

  /**
   * ivQRCode and ivQrCpde are separate fields bound to separate IDs, so code must pick the one it
   * means.
   */
  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final ImageView ivQrCpde;

  @NonNull
  public final LinearLayout llLocalHelp;

  @NonNull
  public final MyTitleBar myTitleBar;

  private ActivityQrcodeOpsBinding(@NonNull LinearLayout rootView, @NonNull Button btnBind,
      @NonNull Button btnSend, @NonNull ImageView ivQRCode, @NonNull ImageView ivQrCpde,
      @NonNull LinearLayout llLocalHelp, @NonNull MyTitleBar myTitleBar) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.btnSend = btnSend;
    this.ivQRCode = ivQRCode;
    this.ivQrCpde = ivQrCpde;
    this.llLocalHelp = llLocalHelp;
    this.myTitleBar = myTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeOpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeOpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent shape the root's layout parameters,
    // while the decision to add it stays with the branch below. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_qrcode_ops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeOpsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnBind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.ivQrCpde;
      ImageView ivQrCpde = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCpde == null) {
        break missingId;
      }

      id = R.id.llLocalHelp;
      LinearLayout llLocalHelp = ViewBindings.findChildViewById(rootView, id);
      if (llLocalHelp == null) {
        break missingId;
      }

      id = R.id.myTitleBar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout, which the layout's root element must
      // match.
      return new ActivityQrcodeOpsBinding((LinearLayout) rootView, btnBind, btnSend, ivQRCode,
          ivQrCpde, llLocalHelp, myTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when some lookup came back null. getResourceName turns the saved integer ID
    // into its full resource name, for example one ending in id/btnBind when the first button is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
