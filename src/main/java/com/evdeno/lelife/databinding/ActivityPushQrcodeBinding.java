/*
 * Binds the QR-code push screen layout to typed references: a Button, the included title bar and
 * an ImageView under a LinearLayout root. inflate produces the view tree and bind turns it into
 * one immutable holder, resolving the button, title bar and image in that order. When a lookup
 * returns null, the chain breaks off and a NullPointerException carries the resource name of that
 * id.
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

import com.evdeno.lelife.R;

public final class ActivityPushQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final NewIncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final ImageView ivQRCode;

  private ActivityPushQrcodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull NewIncludeTitleBarBinding includeTitleBar, @NonNull ImageView ivQRCode) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.includeTitleBar = includeTitleBar;
    this.ivQRCode = ivQRCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attachToParent must stay false; otherwise the three-argument form would call
    // addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_push_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushQrcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSend;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.include_titleBar;
      View include_titleBar = rootView.findViewById(id);
      if (include_titleBar == null) {
        break missingId;
      }
      NewIncludeTitleBarBinding binding_includeTitleBar = NewIncludeTitleBarBinding.bind(include_titleBar);

      id = R.id.ivQRCode;
      ImageView ivQRCode = rootView.findViewById(id);
      if (ivQRCode == null) {
        break missingId;
      }

      return new ActivityPushQrcodeBinding((LinearLayout) rootView, btnSend, binding_includeTitleBar,
          ivQRCode);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message points
    // at the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
