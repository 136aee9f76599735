/*
 * Fills the dial-category row holder's name label, "more" view and grid list from the given source
 * view. It uses ButterKnife's required lookups, which fail when a view is absent or of the wrong
 * type; unbind later clears the same three fields.
 */
package com.evdeno.lelife.main.dialMarket2.dial;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdeno.lelife.R;

public class DialTypesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DialTypesAdapter.ViewHolder target;

  public DialTypesAdapter$ViewHolder_ViewBinding(DialTypesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_dial_type_name = Utils.findRequiredViewAsType(source, R.id.tv_dial_type_name, "field 'tv_dial_type_name'", TextView.class);
    target.ref_more = Utils.findRequiredView(source, R.id.ref_more, "field 'ref_more'");
    target.rvGridView = Utils.findRequiredViewAsType(source, R.id.rvGridView, "field 'rvGridView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialTypesAdapter.ViewHolder target = this.target;
    // Unbinding works once: the first call nulls target, so a second call throws here and does not
    // touch the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_dial_type_name = null;
    target.ref_more = null;
    target.rvGridView = null;
  }
}
