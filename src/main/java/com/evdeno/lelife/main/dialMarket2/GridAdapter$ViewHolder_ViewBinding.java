/*
 * Binds the three views of a GridAdapter.ViewHolder by resource id, and releases them. The
 * constructor looks up each view in the item view and casts it to its field type. unbind clears
 * those fields and its own target, so a second unbind call throws IllegalStateException.
 */
package com.evdeno.lelife.main.dialMarket2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdeno.lelife.R;

public class GridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GridAdapter.ViewHolder target;

  public GridAdapter$ViewHolder_ViewBinding(GridAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or has
    // another type.
    target.sivDialImage = Utils.findRequiredViewAsType(source, R.id.sivDialImage, "field 'sivDialImage'", ImageView.class);
    target.tvDialInfoName = Utils.findRequiredViewAsType(source, R.id.tvDialInfoName, "field 'tvDialInfoName'", TextView.class);
    target.tv_dial_price_1 = Utils.findRequiredViewAsType(source, R.id.tv_dial_price_1, "field 'tv_dial_price_1'", TextView.class);
  }

  @Override
  public void unbind() {
    GridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sivDialImage = null;
    target.tvDialInfoName = null;
    target.tv_dial_price_1 = null;
  }
}
