/*
 * ButterKnife binding for BigTypeAdapter.ViewHolder that sets the category icon and name fields
 * from the item view and clears them on unbind.
 */
package com.evdeno.lelife.main.dialMarket2.dial;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdeno.lelife.R;

public class BigTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BigTypeAdapter.ViewHolder target;

    public BigTypeAdapter$ViewHolder_ViewBinding(BigTypeAdapter.ViewHolder target, View source) {
        this.target = target;

        // If either id is missing from source, the lookup throws IllegalStateException.
        target.ivType = Utils.findRequiredViewAsType(source, R.id.ivType, "field 'ivType'", ImageView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    }

    @Override
    public void unbind() {
        BigTypeAdapter.ViewHolder target = this.target;
        // A repeat unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivType = null;
        target.tvType = null;
    }
}
