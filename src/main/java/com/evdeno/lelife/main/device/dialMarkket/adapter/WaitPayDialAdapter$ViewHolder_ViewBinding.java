/*
 * Connects a WaitPayDialAdapter.ViewHolder to the seven views of one pending-order row by id,
 * throwing at bind time if any of them is missing from the layout. unbind nulls the same fields
 * and may run only once.
 */
package com.evdeno.lelife.main.device.dialMarkket.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdeno.lelife.R;

public class WaitPayDialAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WaitPayDialAdapter.ViewHolder target;

    public WaitPayDialAdapter$ViewHolder_ViewBinding(WaitPayDialAdapter.ViewHolder target,
        View source) {
        this.target = target;

        target.siv_dial_order_iamge = Utils.findRequiredViewAsType(source, R.id.siv_dial_order_iamge, "field 'siv_dial_order_iamge'", ImageView.class);
        // The order number field is bound from the id tvOrderNumber, the one view here whose id
        // differs from its field name. A layout change must keep that id.
        target.tv_dial_order_number = Utils.findRequiredViewAsType(source, R.id.tvOrderNumber, "field 'tv_dial_order_number'", TextView.class);
        target.tv_dial_order_name = Utils.findRequiredViewAsType(source, R.id.tv_dial_order_name, "field 'tv_dial_order_name'", TextView.class);
        target.tv_dial_order_price = Utils.findRequiredViewAsType(source, R.id.tv_dial_order_price, "field 'tv_dial_order_price'", TextView.class);
        target.tv_dial_order_size = Utils.findRequiredViewAsType(source, R.id.tv_dial_order_size, "field 'tv_dial_order_size'", TextView.class);
        target.btn_dial_order_cancel = Utils.findRequiredViewAsType(source, R.id.btn_dial_order_cancel, "field 'btn_dial_order_cancel'", TextView.class);
        target.btn_dial_order_pay = Utils.findRequiredViewAsType(source, R.id.btn_dial_order_pay, "field 'btn_dial_order_pay'", TextView.class);
    }

    @Override
    public void unbind() {
        WaitPayDialAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail with IllegalStateException instead of
        // nulling an already released holder.
        this.target = null;

        target.siv_dial_order_iamge = null;
        target.tv_dial_order_number = null;
        target.tv_dial_order_name = null;
        target.tv_dial_order_price = null;
        target.tv_dial_order_size = null;
        target.btn_dial_order_cancel = null;
        target.btn_dial_order_pay = null;
    }
}
