/*
 * Binds the RecyclerView with id rv_dial_recyclerView from a root view into the matching
 * DialFreeFragment field, and clears that field on unbind.
 */
package com.evdeno.lelife.main.device.dialMarkket.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdeno.lelife.R;

public class DialFreeFragment_ViewBinding implements Unbinder {
  private DialFreeFragment target;

  @UiThread
  public DialFreeFragment_ViewBinding(DialFreeFragment target, View source) {
    this.target = target;

    target.rv_dial_recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_dial_recyclerView, "field 'rv_dial_recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialFreeFragment target = this.target;
    // Unbinding works only once, because target is set to null on the first call and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_dial_recyclerView = null;
  }
}
