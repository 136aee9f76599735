/*
 * Shows a bottom-anchored AlertDialog with a scrolling picker over a list of strings and reports
 * the chosen position through Callback. The constructor only stores the title, label, starting
 * index and list. onCreate inflates, fills and wires the views in that order, because initData and
 * addListener use the fields that initView sets. The field index is shared state: it starts as
 * curIndex, is overwritten each time the picker finishes a scroll, and is the value the confirm
 * button passes to the callback. show stretches the window to the current screen width after the
 * base show call.
 */
package com.evdeno.componentui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.Button;
import android.widget.TextView;

import com.evdeno.componentui.R;
import com.evdeno.componentui.utils.EasyPickerView;

import java.util.ArrayList;
import java.util.List;

public class ComSelDialog extends AlertDialog {

    private Context mContext;
    private String title;
    private String label;
    /**
     * The position reported on confirm; onScrollFinished updates it, onScrollChanged does not.
     */
    private int index;
    private List<String> strings;
    private LayoutInflater inflater;
    private TextView tvTitle, tvLabel;
    private Button btnCancel, btnConfirm;
    private EasyPickerView epvData;

    private Callback callback;

    public ComSelDialog(Context context, String title, int curIndex, String label, List<String> dataList, Callback callback) {
        super(context, R.style.BaseDialog);
        this.mContext=context;
        this.title=title;
        this.index=curIndex;
        this.label=label;
        // A null list becomes an empty one, so later size checks never dereference null; the
        // picker then gets no data.
        if (dataList==null){
            this.strings=new ArrayList<>();
        }else {
            this.strings=dataList;
        }
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.callback=callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        initData();
        addListener();
    }

    private void initView() {
        // 引用自定义的布局
        View view = inflater.inflate(R.layout.dialog_com_sel_picker, null);
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        tvLabel = (TextView) view.findViewById(R.id.tvLabel);
        btnCancel = (Button) view.findViewById(R.id.btnCancel);
        btnConfirm = (Button) view.findViewById(R.id.btnConfirm);
        epvData = (EasyPickerView) view.findViewById(R.id.epvData);

        setContentView(view);
        // Touches outside the dialog don't close it, which leaves the two buttons and back
        // navigation to do so.
        setCanceledOnTouchOutside(false);
    }

    private void initData() {
        // Data and the starting position are pushed to the picker only when the list has at least
        // one item; with an empty list neither setter is called.
        if (strings != null && strings.size() > 0) {
            epvData.setDataList(strings);
            epvData.setCurIndex(index);
        }
        tvTitle.setText(title);

        // A null or empty label hides the label view with GONE, so it takes no space; otherwise
        // the label is shown with its text.
        if (!TextUtils.isEmpty(label)) {
            tvLabel.setText(label);
            tvLabel.setVisibility(View.VISIBLE);
            return;
        }
        tvLabel.setVisibility(View.GONE);
    }

    private void addListener() {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then calls back with index as last set by a finished scroll;
                // for example, with curIndex 2 and no scrolling, callback receives 2.
                dismiss();
                callback.callback(index);
            }
        });

        epvData.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {

            @Override
            public void onScrollFinished(int curIndex) {
                // Only the finished-scroll event updates the selection; intermediate positions
                // reported through onScrollChanged are ignored.
                index = curIndex;
            }

            @Override
            public void onScrollChanged(int curIndex) {
            }

        });
    }

    @Override
    public void show() {
        super.show();
        final Window window = this.getWindow();
        // The window is anchored to the bottom edge and then widened to the full screen width
        // below.
        window.setGravity(Gravity.BOTTOM);

        //获取当前屏幕宽度--铺满bottom
        int width = 0;
        // On API 30 and above the width comes from the bounds of the current window metrics, and
        // older versions use the default display width; both paths cast mContext to Activity, so
        // the dialog needs an Activity context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics wm = ((Activity) mContext).getWindowManager().getCurrentWindowMetrics();
            Rect rect = wm.getBounds();
            width = rect.width();
        } else {
            width = ((Activity) mContext).getWindowManager().getDefaultDisplay().getWidth();
        }
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Only the width is changed; the height keeps whatever value the window attributes already
        // hold.
        params.width = width;
        getWindow().setAttributes(params);
        // Clearing these two flags and asking for a visible soft-input state lets the window take
        // focus and request the keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * Receives the picker position that is current when confirm is pressed.
     */
    public interface Callback {
        void callback(int index);
    }
}
