/*
 * Binds HelpNetActivity's webView and left_icon_view fields to views found by id, and nulls both
 * on unbind. It implements Unbinder directly, with no parent binding to chain to. If either id is
 * missing from the layout, or is of the wrong view type, ButterKnife throws during construction.
 */
package com.evdeno.lelife.main.device;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdeno.lelife.R;

public class HelpNetActivity_ViewBinding implements Unbinder {
  private HelpNetActivity target;

  @UiThread
  public HelpNetActivity_ViewBinding(HelpNetActivity target) {
    // Uses the window decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpNetActivity_ViewBinding(HelpNetActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.left_icon_view = Utils.findRequiredViewAsType(source, R.id.left_icon_view, "field 'left_icon_view'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpNetActivity target = this.target;
    // Only one unbind is allowed; target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.left_icon_view = null;
  }
}
