/*
 * A fixed message view: every constructor leads to the three-argument one, which inflates
 * view_rec_nodata into this layout and sets its text to the nodata string resource.
 */
package com.evdeno.lelife.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdeno.lelife.R;

public class RecNoDataView extends LinearLayout {

    private Context context;
    private TextView tvNodata;

    public RecNoDataView(Context context) {
        this(context,null);
    }

    public RecNoDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecNoDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        inflate(context, R.layout.view_rec_nodata, this);
        tvNodata = (TextView) findViewById(R.id.tvNodata);
        // The text is set in code on each construction, so it always comes from the nodata
        // resource.
        tvNodata.setText(getResources().getString(R.string.nodata));
    }

}
