/*
 * Binds the market screen's radio group, pager and "customize" button to the activity's fields, on
 * top of the title binding. `unbind` clears them exactly once.
 */
package com.evdeno.lelife.main.device.dialMarkket;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity_ViewBinding;
import com.evdeno.lelife.widget.TjdViewPager;

public class NewDialMarketActivity_ViewBinding extends TitleActivity_ViewBinding {
    private NewDialMarketActivity target;

    /**
     * Searches from the window's decor view, so the layout must already be set when this runs.
     */
    public NewDialMarketActivity_ViewBinding(NewDialMarketActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewDialMarketActivity_ViewBinding(NewDialMarketActivity target, View source) {
        super(target, source);

        this.target = target;

        // The pager is looked up as `TjdViewPager`, so the layout's view with this id must be that
        // type or the cast fails.
        target.dial_market_gp = Utils.findRequiredViewAsType(source, R.id.dial_market_gp,
                "field 'dial_market_gp'", RadioGroup.class);
        target.dial_market_viewPage = Utils.findRequiredViewAsType(source, R.id.dial_market_viewPage,
                "field 'dial_market_viewPage'", TjdViewPager.class);
        target.dial_market_gb_customize = Utils.findRequiredViewAsType(source, R.id.dial_market_gb_customize,
                "field 'dial_market_gb_customize'", RadioButton.class);
    }

    @Override
    public void unbind() {
        NewDialMarketActivity target = this.target;
        // `target` is nulled on the first call, so a second unbind throws here rather than
        // clearing fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.dial_market_gp = null;
        target.dial_market_viewPage = null;
        target.dial_market_gb_customize = null;

        // Called after this class's fields are cleared, leaving the title bindings to the base
        // class.
        super.unbind();
    }
}
