/*
 * Gives typed access to activity_phone_permission's LinearLayout root and its three required
 * children: a settings Button, a title bar and a WebView. The inflate overloads create the tree
 * and pass its root to bind. bind resolves btnSetting, myTitleBar and webView in that order, stops
 * at the first one that is absent, and returns a binding only when all three exist.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.lelife.R;

public final class ActivityPhonePermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class sets no click listener on the button; any handler is attached by the code that
   * holds the binding.
   */
  @NonNull
  public final Button btnSetting;

  @NonNull
  public final MyTitleBar myTitleBar;

  @NonNull
  public final WebView webView;

  private ActivityPhonePermissionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSetting, @NonNull MyTitleBar myTitleBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.myTitleBar = myTitleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhonePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false lets the inflater size the root from the parent's
   * layout params. attachToParent true needs a non-null parent, since addView is called on it
   * directly, and bind runs only after that add.
   */
  @NonNull
  public static ActivityPhonePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhonePermissionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnSetting;
      Button btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.myTitleBar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityPhonePermissionBinding((LinearLayout) rootView, btnSetting, myTitleBar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
