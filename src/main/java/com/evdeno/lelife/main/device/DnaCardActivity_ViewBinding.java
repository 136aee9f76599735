/*
 * Binds DnaCardActivity's webView field to the R.id.webView view, chains to
 * TitleActivity_ViewBinding for the title-bar views, and clears the field again on unbind.
 */
package com.evdeno.lelife.main.device;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity_ViewBinding;

public class DnaCardActivity_ViewBinding extends TitleActivity_ViewBinding {
  private DnaCardActivity target;

  @UiThread
  public DnaCardActivity_ViewBinding(DnaCardActivity target) {
    // Searches the window's decor view, so the layout must already be set on the activity or the
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DnaCardActivity_ViewBinding(DnaCardActivity target, View source) {
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    DnaCardActivity target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    // This class clears its own field before the parent clears the fields it bound.
    super.unbind();
  }
}
