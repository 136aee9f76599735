/*
 * Connects OtherSettingActivity's ivHandLight and ivTime12 image views to their layout ids and
 * releases them on unbind. It implements Unbinder directly, with no parent binding. A missing id,
 * or a view that is not an ImageView, makes construction throw.
 */
package com.evdeno.lelife.main.device;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evdeno.lelife.R;
import butterknife.Unbinder;

public class OtherSettingActivity_ViewBinding implements Unbinder {
  private OtherSettingActivity target;

  @UiThread
  public OtherSettingActivity_ViewBinding(OtherSettingActivity target) {
    // Uses the window decor view as the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherSettingActivity_ViewBinding(OtherSettingActivity target, View source) {

    this.target = target;

    target.ivHandLight = Utils.findRequiredViewAsType(source, R.id.ivHandLight, "field 'ivHandLight'", ImageView.class);
    target.ivTime12 = Utils.findRequiredViewAsType(source, R.id.ivTime12, "field 'ivTime12'", ImageView.class);
  }

  @Override
  public void unbind() {
    OtherSettingActivity target = this.target;
    // unbind works once; target is nulled on the first call, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHandLight = null;
    target.ivTime12 = null;
  }
}
