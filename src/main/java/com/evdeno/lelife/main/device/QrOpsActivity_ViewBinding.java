/*
 * Looks up three views, by id, inside a QrOpsActivity's window or a given root and stores them in
 * the activity's fields; unbind sets those fields back to null. findRequiredViewAsType fails when
 * an id is missing or has the wrong type, and its message names the field.
 */
package com.evdeno.lelife.main.device;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.evdeno.lelife.R;
import butterknife.Unbinder;

public class QrOpsActivity_ViewBinding implements Unbinder {
  private QrOpsActivity target;

  public QrOpsActivity_ViewBinding(QrOpsActivity target) {
    // Uses the decor view, so the search covers the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public QrOpsActivity_ViewBinding(QrOpsActivity target, View source) {

    this.target = target;

    target.llLocalHelp = Utils.findRequiredViewAsType(source, R.id.llLocalHelp, "field 'llLocalHelp'", LinearLayout.class);
    target.ivQrCpde = Utils.findRequiredViewAsType(source, R.id.ivQrCpde, "field 'ivQrCpde'", ImageView.class);
    target.btnBind = Utils.findRequiredViewAsType(source, R.id.btnBind, "field 'btnBind'", Button.class);
  }

  @Override
  public void unbind() {
    QrOpsActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLocalHelp = null;
    target.ivQrCpde = null;
    target.btnBind = null;
  }
}
