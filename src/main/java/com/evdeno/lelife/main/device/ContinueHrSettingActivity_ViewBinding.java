/*
 * Binds the two heart-rate choice icons of ContinueHrSettingActivity on top of the title views
 * bound by TitleActivity_ViewBinding, and releases both sets on unbind.
 */
package com.evdeno.lelife.main.device;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity_ViewBinding;

public class ContinueHrSettingActivity_ViewBinding extends TitleActivity_ViewBinding {
  private ContinueHrSettingActivity target;

  public ContinueHrSettingActivity_ViewBinding(ContinueHrSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContinueHrSettingActivity_ViewBinding(ContinueHrSettingActivity target, View source) {
    // The parent binding runs first, so the title bar fields are set before this class's own
    // fields.
    super(target, source);
    this.target = target;

    target.ivHrRealtime = Utils.findRequiredViewAsType(source, R.id.ivHrRealtime, "field 'ivHrRealtime'", ImageView.class);
    target.ivHrSmart = Utils.findRequiredViewAsType(source, R.id.ivHrSmart, "field 'ivHrSmart'", ImageView.class);
  }

  @Override
  public void unbind() {
    ContinueHrSettingActivity target = this.target;
    // Only one unbind is allowed; the target is nulled before clearing, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHrRealtime = null;
    target.ivHrSmart = null;

    // The parent's fields are cleared last, after this class's own fields.
    super.unbind();
  }
}
