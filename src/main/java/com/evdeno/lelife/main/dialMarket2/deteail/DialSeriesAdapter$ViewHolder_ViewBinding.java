/*
 * ButterKnife binding for DialSeriesAdapter.ViewHolder: the constructor fills the holder's title,
 * grid and more-button fields from the item view, and unbind sets them back to null.
 */
package com.evdeno.lelife.main.dialMarket2.deteail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdeno.lelife.R;

public class DialSeriesAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DialSeriesAdapter.ViewHolder target;

    /**
     * Each required lookup throws IllegalStateException naming the field if its id is missing from
     * source, so the layout must contain all three views.
     */
    public DialSeriesAdapter$ViewHolder_ViewBinding(DialSeriesAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_dial_type_name = Utils.findRequiredViewAsType(source, R.id.tv_dial_type_name, "field 'tv_dial_type_name'", TextView.class);
        target.rvGridView = Utils.findRequiredViewAsType(source, R.id.rvGridView, "field 'rvGridView'", RecyclerView.class);
        target.ref_more = Utils.findRequiredView(source, R.id.ref_more, "field 'ref_more'");
    }

    @Override
    public void unbind() {
        DialSeriesAdapter.ViewHolder target = this.target;
        // Unbinding twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_dial_type_name = null;
        target.rvGridView = null;
        target.ref_more = null;
    }
}
