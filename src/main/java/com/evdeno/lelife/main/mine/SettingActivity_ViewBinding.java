/*
 * Connects SettingActivity's unit label to its view in the layout and releases it on unbind, after
 * which the base binding releases its own references.
 */
package com.evdeno.lelife.main.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity_ViewBinding;

public class SettingActivity_ViewBinding extends TitleActivity_ViewBinding {
  private SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnit = null;

    super.unbind();
  }
}
