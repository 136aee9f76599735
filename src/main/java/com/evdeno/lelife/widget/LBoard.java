/*
 * Shows a single reading as three text fields: a value, its unit and a time. The constructors
 * inflate the view_board layout into this LinearLayout and keep the three TextViews, which
 * setContent then fills.
 */
package com.evdeno.lelife.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdeno.lelife.R;

/**
 * The one- and two-argument constructors chain to the three-argument one, so every path runs
 * initView.
 */
public class LBoard extends LinearLayout {
    private Context context;
    private TextView tvBoardNum;
    private TextView tvBoardUnit;
    private TextView tvBoardTime;

    public LBoard(Context context) {
        this(context, null);
    }

    public LBoard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LBoard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        inflate(context, R.layout.view_board,this);
        tvBoardNum = findViewById(R.id.tvBoardNum);
        tvBoardUnit = findViewById(R.id.tvBoardUnit);
        tvBoardTime = findViewById(R.id.tvBoardTime);
    }

    /**
     * Each argument replaces its field's whole text; nothing is cached, so a later call fully
     * overwrites an earlier one.
     */
    public void setContent(String value,String unit,String time){
        tvBoardNum.setText(value);
        tvBoardUnit.setText(unit);
        tvBoardTime.setText(time);
    }
}
