/*
 * Fills the two @BindView text fields of MineDialAdapter.ViewHolder from an item view through
 * ButterKnife, and clears them again on unbind. The image view is not bound here, because the
 * holder finds it itself in its constructor. Calling unbind a second time throws instead of
 * failing silently.
 */
package com.evdeno.lelife.main.dialMarket2.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdeno.lelife.R;

public class MineDialAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineDialAdapter.ViewHolder target;

  public MineDialAdapter$ViewHolder_ViewBinding(MineDialAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the layout lacks the id or it
    // has another type.
    target.tvDialInfoName = Utils.findRequiredViewAsType(source, R.id.tvDialInfoName, "field 'tvDialInfoName'", TextView.class);
    target.tv_dial_price_1 = Utils.findRequiredViewAsType(source, R.id.tv_dial_price_1, "field 'tv_dial_price_1'", TextView.class);
  }

  @Override
  public void unbind() {
    MineDialAdapter.ViewHolder target = this.target;
    // A second unbind is treated as a misuse and reported by an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialInfoName = null;
    target.tv_dial_price_1 = null;
  }
}
