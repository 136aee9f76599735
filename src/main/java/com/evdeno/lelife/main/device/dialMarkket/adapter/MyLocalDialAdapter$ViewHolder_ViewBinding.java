/*
 * Connects the five view fields of MyLocalDialAdapter.ViewHolder, including the install text and
 * the collect icon, to an item layout, and clears them on unbind.
 */
package com.evdeno.lelife.main.device.dialMarkket.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdeno.lelife.R;

public class MyLocalDialAdapter$ViewHolder_ViewBinding implements Unbinder
{
    private MyLocalDialAdapter.ViewHolder target;

    public MyLocalDialAdapter$ViewHolder_ViewBinding(MyLocalDialAdapter.ViewHolder target, View source)
    {
        this.target = target;

        // All lookups are required and typed, so the layout must hold each of these five ids with
        // a matching view class, or the constructor throws.
        target.siv_local_dial_image = Utils.findRequiredViewAsType(source, R.id.siv_local_dial_image, "field 'siv_local_dial_image'", ImageView.class);
        target.tv_local_dial_name = Utils.findRequiredViewAsType(source, R.id.tv_local_dial_name, "field 'tv_local_dial_name'", TextView.class);
        target.tv_dial_install = Utils.findRequiredViewAsType(source, R.id.tv_dial_install, "field 'tv_dial_install'", TextView.class);
        target.tv_local_dial_size = Utils.findRequiredViewAsType(source, R.id.tv_local_dial_size, "field 'tv_local_dial_size'", TextView.class);
        target.iv_cancel_collect = Utils.findRequiredViewAsType(source, R.id.iv_cancel_collect, "field 'iv_cancel_collect'", ImageView.class);
    }

    @Override
    public void unbind()
    {
        MyLocalDialAdapter.ViewHolder target = this.target;
        // Guards against double unbinding: target is set to null before the fields, which marks
        // this binding as used up.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.siv_local_dial_image = null;
        target.tv_local_dial_name = null;
        target.tv_dial_install = null;
        target.tv_local_dial_size = null;
        target.iv_cancel_collect = null;
    }
}
