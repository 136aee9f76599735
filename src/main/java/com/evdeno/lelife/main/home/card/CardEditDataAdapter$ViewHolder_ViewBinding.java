/*
 * Looks up each view that a CardEditDataAdapter.ViewHolder needs in the inflated row and stores it
 * in the holder's fields, using ButterKnife's required-view helpers. These throw if an id is
 * missing from the layout or, for the image and text fields, if the view has the wrong class.
 * unbind() clears those same fields so the holder stops referencing the views.
 */
package com.evdeno.lelife.main.home.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdeno.lelife.R;

public class CardEditDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CardEditDataAdapter.ViewHolder target;

  public CardEditDataAdapter$ViewHolder_ViewBinding(CardEditDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.item_header = Utils.findRequiredView(source, R.id.item_header, "field 'item_header'");
    target.ll_header_empty = Utils.findRequiredView(source, R.id.ll_header_empty, "field 'll_header_empty'");
    target.item_data_card = Utils.findRequiredView(source, R.id.item_data_card, "field 'item_data_card'");
    target.item_footer = Utils.findRequiredView(source, R.id.item_footer, "field 'item_footer'");
    target.ll_footer_empty = Utils.findRequiredView(source, R.id.ll_footer_empty, "field 'll_footer_empty'");
    target.iv_card_edit = Utils.findRequiredViewAsType(source, R.id.iv_card_edit, "field 'iv_card_edit'", ImageView.class);
    target.tv_card_name = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tv_card_name'", TextView.class);
  }

  @Override
  public void unbind() {
    CardEditDataAdapter.ViewHolder target = this.target;
    // A second unbind() fails here because target was nulled on the first call. Clearing
    // this.target before the fields makes the binding one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_header = null;
    target.ll_header_empty = null;
    target.item_data_card = null;
    target.item_footer = null;
    target.ll_footer_empty = null;
    target.iv_card_edit = null;
    target.tv_card_name = null;
  }
}
