/*
 * Binds UnitSettingActivity's two indicator images and routes clicks on both option rows into its
 * click method through debouncing listeners. The row views are kept in fields so that unbind can
 * detach their listeners and drop every reference. Calling unbind twice throws.
 */
package com.evdeno.lelife.main.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity_ViewBinding;

public class UnitSettingActivity_ViewBinding extends TitleActivity_ViewBinding {
  private UnitSettingActivity target;

  private View itemZHView;

  private View itemENView;

  public UnitSettingActivity_ViewBinding(UnitSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnitSettingActivity_ViewBinding(final UnitSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so a
    // layout mismatch shows up at bind time.
    target.ivZH = Utils.findRequiredViewAsType(source, R.id.ivZH, "field 'ivZH'", ImageView.class);
    target.ivEN = Utils.findRequiredViewAsType(source, R.id.ivEN, "field 'ivEN'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.itemZH, "method 'click'");
    itemZHView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap does not save and
    // send the setting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemEN, "method 'click'");
    itemENView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UnitSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivZH = null;
    target.ivEN = null;

    // Listeners are cleared before the fields are nulled, since these fields are the only handles
    // kept to the row views.
    itemZHView.setOnClickListener(null);
    itemZHView = null;
    itemENView.setOnClickListener(null);
    itemENView = null;

    super.unbind();
  }
}
