/*
 * Wires a RecommendDialAdapter.ViewHolder to the views of one inflated row and later releases
 * them, following the Butter Knife generated-binding pattern. The constructor looks up every view
 * by id inside the row view and stores it directly into the holder's package-private fields. The
 * three numbered ids of each tile part are grouped into one array. unbind reverses this by nulling
 * the same fields, and it may run only once per binding object.
 */
package com.evdeno.lelife.main.device.dialMarkket.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdeno.lelife.R;

public class RecommendDialAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private RecommendDialAdapter.ViewHolder target;

    /**
     * Each findRequired lookup throws an exception naming the quoted field when its id is missing
     * from source. A layout that lacks any of these views therefore fails here, not later in the
     * adapter.
     */
    public RecommendDialAdapter$ViewHolder_ViewBinding(RecommendDialAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_dial_type_name = Utils.findRequiredViewAsType(source, R.id.tv_dial_type_name, "field 'tv_dial_type_name'", TextView.class);
        target.ref_more = Utils.findRequiredView(source, R.id.ref_more, "field 'ref_more'");
        // The required lookups never return null, so arrayFilteringNull keeps all three entries.
        // Array index i always holds the view whose id ends in i + 1, which is the index
        // handDataAndView uses.
        target.ll_dial = Utils.arrayFilteringNull(
            Utils.findRequiredViewAsType(source, R.id.ll_dial_1, "field 'll_dial'", LinearLayout.class), 
            Utils.findRequiredViewAsType(source, R.id.ll_dial_2, "field 'll_dial'", LinearLayout.class), 
            Utils.findRequiredViewAsType(source, R.id.ll_dial_3, "field 'll_dial'", LinearLayout.class));
        target.siv_dial_image = Utils.arrayFilteringNull(
            Utils.findRequiredViewAsType(source, R.id.siv_dial_image_1, "field 'siv_dial_image'", ImageView.class), 
            Utils.findRequiredViewAsType(source, R.id.siv_dial_image_2, "field 'siv_dial_image'", ImageView.class), 
            Utils.findRequiredViewAsType(source, R.id.siv_dial_image_3, "field 'siv_dial_image'", ImageView.class));
        target.tv_dial_name = Utils.arrayFilteringNull(
            Utils.findRequiredViewAsType(source, R.id.tv_dial_name_1, "field 'tv_dial_name'", TextView.class), 
            Utils.findRequiredViewAsType(source, R.id.tv_dial_name_2, "field 'tv_dial_name'", TextView.class), 
            Utils.findRequiredViewAsType(source, R.id.tv_dial_name_3, "field 'tv_dial_name'", TextView.class));
        target.tv_dial_price = Utils.arrayFilteringNull(
            Utils.findRequiredViewAsType(source, R.id.tv_dial_price_1, "field 'tv_dial_price'", TextView.class), 
            Utils.findRequiredViewAsType(source, R.id.tv_dial_price_2, "field 'tv_dial_price'", TextView.class), 
            Utils.findRequiredViewAsType(source, R.id.tv_dial_price_3, "field 'tv_dial_price'", TextView.class));
        target.tv_dial_size = Utils.arrayFilteringNull(
            Utils.findRequiredViewAsType(source, R.id.tv_dial_size_1, "field 'tv_dial_size'", TextView.class), 
            Utils.findRequiredViewAsType(source, R.id.tv_dial_size_2, "field 'tv_dial_size'", TextView.class), 
            Utils.findRequiredViewAsType(source, R.id.tv_dial_size_3, "field 'tv_dial_size'", TextView.class));
        target.iv_cancel_collect = Utils.arrayFilteringNull(
            Utils.findRequiredViewAsType(source, R.id.iv_cancel_collect_1, "field 'iv_cancel_collect'", ImageView.class), 
            Utils.findRequiredViewAsType(source, R.id.iv_cancel_collect_2, "field 'iv_cancel_collect'", ImageView.class), 
            Utils.findRequiredViewAsType(source, R.id.iv_cancel_collect_3, "field 'iv_cancel_collect'", ImageView.class));
    }

    @Override
    public void unbind() {
        // The target is read and cleared before the fields are nulled, so a repeat call throws
        // instead of touching a released holder.
        RecommendDialAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_dial_type_name = null;
        target.ref_more = null;
        target.ll_dial = null;
        target.siv_dial_image = null;
        target.tv_dial_name = null;
        target.tv_dial_price = null;
        target.tv_dial_size = null;
        target.iv_cancel_collect = null;
    }
}
