/*
 * Connects the two view fields of DialAdapter.ViewHolder to their views in an item layout, and
 * sets them back to null on unbind.
 */
package com.evdeno.lelife.main.device.dialMarkket.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdeno.lelife.R;

public class DialAdapter$ViewHolder_ViewBinding implements Unbinder
{
    private DialAdapter.ViewHolder target;

    public DialAdapter$ViewHolder_ViewBinding(DialAdapter.ViewHolder target, View source)
    {
        this.target = target;

        // The required lookups throw if the id is absent from source, and the typed lookup also
        // throws if the view is not an ImageView.
        target.bg_dial_item = Utils.findRequiredView(source, R.id.bg_dial_item, "field 'bg_dial_item'");
        target.siv_dial_preview_img = Utils.findRequiredViewAsType(source, R.id.siv_dial_preview_img, "field 'siv_dial_preview_img'", ImageView.class);
    }

    @Override
    public void unbind()
    {
        DialAdapter.ViewHolder target = this.target;
        // target doubles as the bound flag, so a second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bg_dial_item = null;
        target.siv_dial_preview_img = null;
    }
}
