// Stand-in for Android-PickerView: a dialog with a title bar (cancel, title, submit) over a row of wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    private final ViewGroup contentContainer;
    protected final LinearLayout wheels;
    private final Dialog mDialog;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        FrameLayout root = new FrameLayout(options.context);
        LinearLayout content = new LinearLayout(options.context);
        content.setOrientation(LinearLayout.VERTICAL);
        root.addView(content, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        contentContainer = content;
        LinearLayout bar = new LinearLayout(options.context);
        bar.setBackgroundColor(options.bgColorTitle);
        bar.addView(text(options.textContentCancel, options.textColorCancel, options.textSizeSubmitCancel, v -> dismiss()));
        bar.addView(text(options.textContentTitle, options.textColorTitle, options.textSizeTitle, null),
                new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(text(options.textContentConfirm, options.textColorConfirm, options.textSizeSubmitCancel, v -> {
            onSubmit(v);
            dismiss();
        }));
        content.addView(bar);
        wheels = new LinearLayout(options.context);
        wheels.setBackgroundColor(options.bgColorWheel);
        content.addView(wheels);
        // This is always a Dialog here, whatever isDialog holds, so getDialog never returns null;
        // the library builds a Dialog only in dialog mode.
        mDialog = new Dialog(options.context);
        mDialog.setContentView(root);
    }

    private TextView text(String s, int color, int size, View.OnClickListener l) {
        TextView tv = new TextView(mPickerOptions.context);
        tv.setText(s);
        tv.setTextColor(color);
        tv.setTextSize(size);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(30, 20, 30, 20);
        tv.setOnClickListener(l);
        return tv;
    }

    protected WheelView addWheel(String label) {
        WheelView w = new WheelView(mPickerOptions.context);
        w.setTextColorCenter(mPickerOptions.textColorCenter);
        w.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        w.setCyclic(false);
        if (label != null && !label.isEmpty()) w.setLabel(label);
        wheels.addView(w, new LinearLayout.LayoutParams(0, -2, 1));
        return w;
    }

    protected abstract void onSubmit(View v);

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
