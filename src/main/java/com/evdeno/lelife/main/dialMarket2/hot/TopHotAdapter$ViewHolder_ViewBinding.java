/*
 * Links the seven view fields of the hot-list row holder to their views in the source view by id,
 * and unbind clears them once. ButterKnife raises an error when a required view is absent or of
 * the wrong type.
 */
package com.evdeno.lelife.main.dialMarket2.hot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdeno.lelife.R;

public class TopHotAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopHotAdapter.ViewHolder target;

  /**
   * Every field is set in this one pass, so the holder's views are usable as soon as the
   * constructor returns.
   */
  public TopHotAdapter$ViewHolder_ViewBinding(TopHotAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_top_hot = Utils.findRequiredViewAsType(source, R.id.iv_top_hot, "field 'iv_top_hot'", ImageView.class);
    target.tv_top_hot = Utils.findRequiredViewAsType(source, R.id.tv_top_hot, "field 'tv_top_hot'", TextView.class);
    target.siv_dial_image = Utils.findRequiredViewAsType(source, R.id.siv_dial_image, "field 'siv_dial_image'", ImageView.class);
    target.tv_dial_name = Utils.findRequiredViewAsType(source, R.id.tv_dial_name, "field 'tv_dial_name'", TextView.class);
    target.tv_dial_size = Utils.findRequiredViewAsType(source, R.id.tv_dial_size, "field 'tv_dial_size'", TextView.class);
    target.tv_dial_price = Utils.findRequiredViewAsType(source, R.id.tv_dial_price, "field 'tv_dial_price'", TextView.class);
    target.iv_cancel_collect = Utils.findRequiredViewAsType(source, R.id.iv_cancel_collect, "field 'iv_cancel_collect'", ImageView.class);
  }

  @Override
  public void unbind() {
    TopHotAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_top_hot = null;
    target.tv_top_hot = null;
    target.siv_dial_image = null;
    target.tv_dial_name = null;
    target.tv_dial_size = null;
    target.tv_dial_price = null;
    target.iv_cancel_collect = null;
  }
}
