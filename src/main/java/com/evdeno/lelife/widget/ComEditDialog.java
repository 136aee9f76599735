/*
 * Shows a modal dialog with a title and a text field prefilled with content, plus a live length
 * counter against maxLength. Views are inflated and wired in onCreate, so they exist only after
 * the dialog is first shown. Spaces are stripped from the field as soon as they appear. Confirm
 * trims the text, shows a toast and stays open when nothing is left, and otherwise dismisses and
 * hands the text to the Callback; cancel only dismisses.
 */
package com.evdeno.lelife.widget;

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
import com.evdeno.componentui.utils.EmojiInputFilter;
import com.evdeno.lelife.R;

public class ComEditDialog extends AlertDialog {

    private Context mContext;

    private ComEditDialog.Callback callback;

    private LayoutInflater inflater;

    private TextView tvTitle;

    private TextView tvTips;

    private EditText etContent;

    private Button btnCancel;

    private Button btnConfirm;

    private String title;

    private String content;

    /**
     * Passed to the input filter and shown as the counter's denominator, as in 7/20.
     */
    private int maxLength=20;

    public ComEditDialog(Context context, String title,String content, ComEditDialog.Callback callback){
        super(context, R.style.dialog);
        mContext = context;
        this.title = title;
        this.content = content;
        inflater = (LayoutInflater)mContext.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first because initData and addListener use the views it finds.
        initView();
        initData();
        addListener();
    }

    private void initView(){
        View v = inflater.inflate(R.layout.dialog_com_edit,null);
        tvTitle = v.findViewById(R.id.tvTitle);
        tvTips = v.findViewById(R.id.tvTips);
        etContent = v.findViewById(R.id.etContent);
        btnCancel = v.findViewById(R.id.btnCancel);
        btnConfirm = v.findViewById(R.id.btnConfirm);
        setContentView(v);
        // Touches outside the dialog do not dismiss it; only the buttons or a cancel action close
        // it.
        setCanceledOnTouchOutside(false);
    }

    private void initData(){

        tvTitle.setText(title);
        // Set before the watcher is added, so the initial text is not filtered by it; the counter
        // is set by hand below.
        etContent.setText(content);

        etContent.setFilters(new InputFilter[]{new EmojiInputFilter(maxLength)});

        // With empty content the tips view keeps whatever text the layout gives it.
        if(!TextUtils.isEmpty(content)){
            tvTips.setText(content.length()+"/"+maxLength);
        }

    }

    private void addListener(){
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Spaces are removed by rewriting the text. That setText re-enters this watcher,
                // which then updates the counter for the text without spaces. The cursor goes back
                // to where the edit began, or to the end if the text is now shorter.
                if(s.toString().contains(" ")){
                    String[] str = s.toString().split(" ");
                    StringBuffer sb = new StringBuffer();
                    // split drops trailing empty strings, so "a b " is rebuilt as "ab".
                    for(int i=0;i<str.length;i++){
                        sb.append(str[i]);
                    }
                    etContent.setText(sb.toString());
                    etContent.setSelection(Math.min(start, etContent.getText().length()));
                }else{
                    tvTips.setText(s.length()+"/"+ maxLength);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first makes whitespace-only input count as empty.
                String inputContent = etContent.getText().toString().trim();
                if(TextUtils.isEmpty(inputContent)||TextUtils.isEmpty(inputContent.trim())){
                    ToastUtils.showToast(getContext().getString(R.string.setting_nickname_cannot_empty));
                    return ;
                }
                dismiss();
                // Called after dismiss and without a null check, so the constructor must receive a
                // non-null callback.
                callback.callback(inputContent);
            }
        });
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        // Runs after super.show so the window exists; clearing these flags lets the edit field
        // take focus and the soft keyboard, and the mode asks for the keyboard to open.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public interface Callback{
        void callback(String content);
    }
}
