/*
 * Connects a ViewHolder's widget fields to the views in its item layout, and later releases them.
 * The constructor looks up each id under the given root view and stores the typed view in the
 * holder. unbind clears the same fields, so the holder stops referring to those views.
 */
package com.evdeno.lelife.main.dialMarket2.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdeno.lelife.R;

public class SearchTopHotAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * This is the holder being filled. unbind sets it to null, which also marks this binding as
     * used up.
     */
    private SearchTopHotAdapter.ViewHolder target;

    public SearchTopHotAdapter$ViewHolder_ViewBinding(SearchTopHotAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is missing or the view has
        // another type. A layout change therefore fails here, at bind time, instead of as a null
        // later.
        target.iv_top_hot = Utils.findRequiredViewAsType(source, R.id.iv_top_hot, "field 'iv_top_hot'", ImageView.class);
        target.tv_top_hot = Utils.findRequiredViewAsType(source, R.id.tv_top_hot, "field 'tv_top_hot'", TextView.class);
        target.siv_dial_image = Utils.findRequiredViewAsType(source, R.id.siv_dial_image, "field 'siv_dial_image'", ImageView.class);
        target.tv_dial_name = Utils.findRequiredViewAsType(source, R.id.tv_dial_name, "field 'tv_dial_name'", TextView.class);
        target.tv_dial_size = Utils.findRequiredViewAsType(source, R.id.tv_dial_size, "field 'tv_dial_size'", TextView.class);
        target.tv_dial_price = Utils.findRequiredViewAsType(source, R.id.tv_dial_price, "field 'tv_dial_price'", TextView.class);
        target.iv_cancel_collect = Utils.findRequiredViewAsType(source, R.id.iv_cancel_collect, "field 'iv_cancel_collect'", ImageView.class);
    }

    @Override
    public void unbind() {
        SearchTopHotAdapter.ViewHolder target = this.target;
        // A second call to unbind ends here and throws, rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_top_hot = null;
        target.tv_top_hot = null;
        target.siv_dial_image = null;
        target.tv_dial_name = null;
        target.tv_dial_size = null;
        target.tv_dial_price = null;
        target.iv_cancel_collect = null;
    }
}
