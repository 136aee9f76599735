/*
 * Binds TitleActivity's titleBar. The constructors look up R.id.titleBar in the given root, which
 * defaults to the window's decor view, and unbind clears both the field and the stored target.
 */
package com.evdeno.lelife.common.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdeno.lelife.R;

import libs.tjd_module_base.widget.TitleBar;

public class TitleActivity_ViewBinding implements Unbinder {
  private TitleActivity target;

  @UiThread
  public TitleActivity_ViewBinding(TitleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TitleActivity_ViewBinding(TitleActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleActivity target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
