/*
 * Binds PhonePermissionActivity's webView field to the R.id.webView view and nulls it on unbind.
 * It implements Unbinder directly, with no parent binding.
 */
package com.evdeno.lelife.main.device;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evdeno.lelife.R;
import butterknife.Unbinder;

public class PhonePermissionActivity_ViewBinding implements Unbinder {
  private PhonePermissionActivity target;

  @UiThread
  public PhonePermissionActivity_ViewBinding(PhonePermissionActivity target) {
    // Searches the window decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhonePermissionActivity_ViewBinding(PhonePermissionActivity target, View source) {

    this.target = target;

    // Throws, naming field 'webView', if the id is absent or is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    PhonePermissionActivity target = this.target;
    // A second unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
