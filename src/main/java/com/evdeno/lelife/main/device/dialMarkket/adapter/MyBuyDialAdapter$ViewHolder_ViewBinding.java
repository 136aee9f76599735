/*
 * Connects the image, name and time views of MyBuyDialAdapter.ViewHolder to an item layout, and
 * clears them on unbind.
 */
package com.evdeno.lelife.main.device.dialMarkket.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdeno.lelife.R;

public class MyBuyDialAdapter$ViewHolder_ViewBinding implements Unbinder
{
    private MyBuyDialAdapter.ViewHolder target;

    public MyBuyDialAdapter$ViewHolder_ViewBinding(MyBuyDialAdapter.ViewHolder target, View source)
    {
        this.target = target;

        // Each typed lookup throws when its id is absent from source or the view has a different
        // type.
        target.siv_dial_image = Utils.findRequiredViewAsType(source, R.id.siv_dial_image, "field 'siv_dial_image'", ImageView.class);
        target.tv_dial_name = Utils.findRequiredViewAsType(source, R.id.tv_dial_name, "field 'tv_dial_name'", TextView.class);
        target.tv_dial_time = Utils.findRequiredViewAsType(source, R.id.tv_dial_time, "field 'tv_dial_time'", TextView.class);
    }

    @Override
    public void unbind()
    {
        MyBuyDialAdapter.ViewHolder target = this.target;
        // target doubles as the bound flag: once it is null, any later unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.siv_dial_image = null;
        target.tv_dial_name = null;
        target.tv_dial_time = null;
    }
}
