/*
 * Lets the user pick a sport filter from four options, all, run, walk and ride, which map to
 * positions 0 to 3. A click on any option or on the close icon dismisses the dialog; an option
 * click first reports its position to the subclass through onItemClick. The highlighted option is
 * set by show(int), and to 0 by initView, not by the click itself.
 */
package com.evdeno.lelife.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.evdeno.lelife.R;

public abstract class SelectSportTypeDialog extends BaseBottomDialog implements View.OnClickListener {

    private TextView[] textViews;

    public SelectSportTypeDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        // The array order fixes the index each option has in updateSelect and must match the
        // positions that onClick passes.
        textViews = new TextView[4];
        textViews[0] = (TextView) findViewById(R.id.tv_sport_all);
        textViews[1] = (TextView) findViewById(R.id.tv_sport_run);
        textViews[2] = (TextView) findViewById(R.id.tv_sport_walk);
        textViews[3] = (TextView) findViewById(R.id.tv_sport_ride);
        findViewById(R.id.iv_close).setOnClickListener(this);

        for (TextView textView : textViews) {
            textView.setOnClickListener(this);
        }

        updateSelect(0);
    }

    public void show(int index) {
        show();
        updateSelect(index);
    }


    /**
     * Resets all four options to the plain style, then bolds and shades the one at index; index
     * must be 0 to 3 or the array access throws.
     */
    private void updateSelect(int index) {
        for (TextView textView : textViews) {
            textView.setTextColor(getContext().getResources().getColor(R.color.colorSubTitle));
            textView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            textView.setTypeface(Typeface.DEFAULT);
        }

        textViews[index].setTextColor(getContext().getResources().getColor(R.color.black));
        textViews[index].setBackgroundColor(getContext().getResources().getColor(R.color.comBg));
        textViews[index].setTypeface(Typeface.DEFAULT_BOLD);
    }


    @Override
    protected int loadLayoutId() {
        return R.layout.dialog_select_sport_type;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sport_all:
                onItemClick(0);
                break;
            case R.id.tv_sport_ride:
                onItemClick(3);
                break;
            case R.id.tv_sport_run:
                onItemClick(1);
                break;
            case R.id.tv_sport_walk:
                onItemClick(2);
                break;
            default:
                break;
        }
        // Runs for the close icon too, which falls through to the default branch.
        dismiss();
    }

    protected abstract void onItemClick(int position);
}
