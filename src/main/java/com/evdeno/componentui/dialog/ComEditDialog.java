/*
 * Shows a modal dialog for editing one text value. The constructors store the title, the initial
 * text and a callback. onCreate then builds the view, fills it and wires the listeners in that
 * order, since the later two steps use fields that initView sets. Unless isEditDeviceName is set,
 * spaces are stripped from the field as they are typed. Confirm trims the text, shows a toast and
 * stays open if the result is empty, and otherwise dismisses the dialog and passes the text on.
 * show() makes the window focusable and asks for the soft keyboard.
 */
package com.evdeno.componentui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.evdeno.common.utils.ToastUtils;
import com.evdeno.componentui.R;
import com.evdeno.componentui.utils.EmojiInputFilter;

public class ComEditDialog extends AlertDialog {
    private Context mContext;
    private TextView tvTitle, tvTips;
    private EditText etContent;
    private Button btnCommit, btnCancel;
    private String title, content;
    private boolean isEditDeviceName = false;
    private LayoutInflater inflater;
    private Callback callback;

    /**
     * Used only in the counter text; the input filter is built with its own literal 20, so
     * changing this field alone changes only what the counter shows.
     */
    private int maxLength = 20;

    /**
     * Receives the trimmed, non-empty text after the dialog has been dismissed.
     */
    public interface Callback {
        void callback(String content);
    }

    /**
     * Leaves isEditDeviceName false, so spaces are removed and the counter stays visible.
     */
    public ComEditDialog(Context context, String title, String content, ComEditDialog.Callback callback) {
        super(context, R.style.BaseDialog);
        this.mContext = context;
        this.title = title;
        this.content = content;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.callback = callback;
    }

    public ComEditDialog(Context context, String title, String content, boolean isEditDeviceName, ComEditDialog.Callback callback) {
        super(context, R.style.BaseDialog);
        this.mContext = context;
        this.title = title;
        this.content = content;
        this.isEditDeviceName = isEditDeviceName;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.callback = callback;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        addListener();
    }

    private void initView() {
        View view = inflater.inflate(R.layout.dialog_com_edit, null);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvTips = view.findViewById(R.id.tvTips);
        etContent = view.findViewById(R.id.etContent);
        btnCancel = view.findViewById(R.id.btnCancel);
        btnCommit = view.findViewById(R.id.btnConfirm);
        setContentView(view);
        // Taps outside the dialog do not close it; the cancel button and back key still can.
        setCanceledOnTouchOutside(false);
        if (isEditDeviceName) {
            tvTips.setVisibility(View.GONE);
        }
    }

    private void initData() {
        tvTitle.setText(title);
        etContent.setText(content);
        // setFilters replaces any filters the layout set with this single one.
        etContent.setFilters(new InputFilter[]{new EmojiInputFilter(20)});
        // For null or empty content the counter keeps its layout text until the first edit.
        if (!TextUtils.isEmpty(content)) {
            tvTips.setText(content.length() + "/" + maxLength);
        }
    }

    private void addListener() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!isEditDeviceName) {
                    // Example: with "ab" and the cursor after 'a', typing a space gives s="a b",
                    // start=1, count=1; the prefix "a " loses its space, so the cursor goes to 1
                    // in the new text "ab".
                    if (s.toString().contains(" ")) {
                        String[] str = s.toString().split(" ");
                        StringBuffer newStr = new StringBuffer();
                        for (String s1 : str) {
                            newStr.append(s1);
                        }
                        int cursor = s.subSequence(0, start + count).toString().replace(" ", "").length();
                        // setText fires this listener again with no spaces left, and that pass
                        // takes the else branch, which updates the counter.
                        etContent.setText(newStr.toString());
                        // min keeps the cursor inside the new text.
                        etContent.setSelection(Math.min(cursor, etContent.length()));
                    } else {
                        tvTips.setText(s.length() + "/" + maxLength);
                    }
                } else {
                    // In device-name mode spaces are kept and counted, even though the counter
                    // view is hidden.
                    tvTips.setText(s.length() + "/" + maxLength);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        btnCancel.setOnClickListener((v) -> {
            ComEditDialog.this.dismiss();
        });
        btnCommit.setOnClickListener((v) -> {
            String content = etContent.getText().toString().trim();
            if ( TextUtils.isEmpty(content)||TextUtils.isEmpty(content.trim())) {
                ToastUtils.showToast(mContext.getString(R.string.login_nickname_Length_range_show));
                return;
            }
            // The dialog is dismissed before the callback runs.
            ComEditDialog.this.dismiss();
            callback.callback(content);
        });
    }

    @Override
    public void show() {
        super.show();
        // The window exists once super.show() has run.
        Window window = getWindow();
        // let the dialog take focus so the soft keyboard can be shown
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
