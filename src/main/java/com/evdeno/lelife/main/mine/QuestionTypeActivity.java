/*
 * Lets the user pick one of six question types, shown as radio-style images, and returns the pick
 * to the caller. The starting pick comes from the incoming "type" extra and defaults to 0. Tapping
 * a row only marks it. The submit button returns the current index as the "type" extra with
 * RESULT_OK.
 */
package com.evdeno.lelife.main.mine;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindViews;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity;

/** 问题类型 */
public class QuestionTypeActivity extends TitleActivity {

    /**
     * Index i in qTArray belongs to row rlTy(i+1), so valid types are 0 to 5.
     */
    @BindViews({R.id.qT1, R.id.qT2, R.id.qT3, R.id.qT4, R.id.qT5, R.id.qT6})
    ImageView[] qTArray;

    private int type = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleBar.setTitle(R.string.question_type);
        // select indexes qTArray directly, so an incoming value outside 0 to 5 throws
        // ArrayIndexOutOfBoundsException.
        type = getIntent().getIntExtra("type", type);
        select(type);

        findViewById(R.id.rlTy1).setOnClickListener(v -> { select(0); });
        findViewById(R.id.rlTy2).setOnClickListener(v -> select(1));
        findViewById(R.id.rlTy3).setOnClickListener(v -> select(2));
        findViewById(R.id.rlTy4).setOnClickListener(v -> select(3));
        findViewById(R.id.rlTy5).setOnClickListener(v -> select(4));
        findViewById(R.id.rlTy6).setOnClickListener(v -> select(5));
        // Only the submit button sets a result here; leaving any other way returns none from this
        // class.
        findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("type", type));
            finish();
        });
    }

    /**
     * Clears all six marks and then sets one, so exactly one image shows as selected. For example,
     * select(2) marks the third image, qT3.
     */
    private void select(int type) {
        this.type = type;
        for (ImageView q : qTArray) {
            q.setImageResource(R.mipmap.circle_no);
        }
        qTArray[type].setImageResource(R.mipmap.circle_yes_point);
    }

    @Override
    protected int loadLayoutId() {
        return R.layout.activity_question_type;
    }
}
