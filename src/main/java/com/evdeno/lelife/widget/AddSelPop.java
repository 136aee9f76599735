/*
 * Shows a two-choice popup under an anchor and reports the choice through Callback: 1 for tvSys
 * and 2 for tvAdd. While the popup is shown as a drop-down, the host activity window is dimmed to
 * alpha 0.35. Dismissal brings it back to 1.0. The constructor must call initView before
 * addListener, because addListener attaches to the views that initView finds.
 */
package com.evdeno.lelife.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evdeno.common.utils.ClickUtils;
import com.evdeno.lelife.R;

public class AddSelPop extends PopupWindow  implements View.OnClickListener,PopupWindow.OnDismissListener{
    private View conentView;
    private TextView tvSys,tvAdd;
    protected Context context;
    private Callback callback;

    /**
     * The context must be an Activity, because backgroundAlpha casts it to read and write the
     * window attributes. Any other context throws ClassCastException when the popup is shown or
     * dismissed.
     */
    public AddSelPop(Context context, Callback callback){
        super(context);
        this.context = context;
        this.callback=callback;
        initView();
        initData();
        addListener();
    }

    private void initData() {

    }

    private void addListener() {
        tvSys.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        setOnDismissListener(this);
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.pop_add_sel, null);
        tvSys = (TextView)conentView.findViewById(R.id.tvSys);
        tvAdd = (TextView)conentView.findViewById(R.id.tvAdd);
        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);

        // With the popup focusable and outside touches enabled, a tap outside closes it and runs
        // onDismiss, which restores full window alpha.
        this.setOutsideTouchable(true);

        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
    }

    @Override
    public void onClick(View view) {
        // The dismiss comes before the fast-click check. A rapid repeat tap still closes the popup
        // but fires no callback.
        dismiss();
        if (ClickUtils.isFastClick()) {
            return;
        }
        // The view ids map to callback codes: tvAdd gives 2 and tvSys gives 1. Clicks on any other
        // id only dismiss.
        int i = view.getId();
        if (i == R.id.tvAdd) {
            callback.onCallback(2);
        } else if (i == R.id.tvSys) {
            callback.onCallback(1);
        }

    }

    @Override
    public void onDismiss() {
        backgroundAlpha(1.0f);
    }

    @Override
    public void showAsDropDown(View parent, int xoff, int yoff) {
        // Dimming starts only after the popup is on screen.
        super.showAsDropDown(parent, xoff, yoff);
        //设置背景半透明
        backgroundAlpha(0.35f);
    }

    /**
     * Sets the alpha of the whole activity window, where 1.0 is opaque and 0.35 is dimmed.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity)context).getWindow().setAttributes(lp);
    }

    public interface Callback{
        void onCallback(int type);
    }
}
