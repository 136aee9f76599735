/*
 * Collects a feedback report (question type, description, optional time, contact fields, firmware
 * and hardware versions, up to four images and an optional crash log) and uploads it as one map
 * through RequestClient.addProblemList. initView builds the image adapter and fills the version
 * fields from the connected band, then wires the listeners. onClick opens the time picker, opens
 * the question-type screen whose answer returns through onActivityResult with request 1100, or
 * submits. Images arrive through onImageSelect with request code 101 and are kept in imgList,
 * which the adapter, the counter label and the upload loop all read. A successful upload opens
 * FeedbackResultActivity and closes this screen.
 */
package com.evdeno.lelife.main.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.evdeno.common.utils.Base64Helper;
import com.evdeno.common.utils.BleDeviceUtil;
import com.evdeno.common.utils.ClickUtils;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.api.ProgressObserver;
import com.evdeno.lelife.common.api.RequestClient;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.lelife.common.bigimage.BigImageActivity;
import com.evdeno.lelife.databinding.ActivityFeedbackBinding;
import com.evdeno.lelife.main.mine.adapter.UploadImgAdapter;
import com.evdeno.lelife.utils.CrashHandler;
import com.evdeno.lelife.widget.LTimePickerDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import lib.tjd.tjd_data_lib.data.wristband.device.WristbandInfo;
import lib.tjd.tjd_sdk_lib.manager.core.BtManager;

import libs.tjd_module_base.util.infos.PhoneInfoUtils;

public class FeedbackActiity extends TitleActivity implements View.OnClickListener {

    private ActivityFeedbackBinding binding;
    /**
     * Selected question type, 0 to 5; it picks the label in updateType and is sent as the "type"
     * field.
     */
    private int mIndex = 0;
    /**
     * Used both for the time label and for the submitted dateTime, so both share the "yyyy-MM-dd
     * HH:mm" form.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private ArrayList<String> imgList;
    private UploadImgAdapter adapter;
    /**
     * Image cap, passed to the adapter and used to work out how many more images may be picked.
     */
    private int maxCount = 4;
    private Date selDate;

    private Handler handler = new Handler();

    @Override
    protected View loadLayoutView() {
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitle(binding.includeTitleBar.titleBar);
        binding.includeTitleBar.titleBar.setTitle(R.string.question_and_feedback);
        initData();
        addListener();
    }

    private void initData() {
        imgList = new ArrayList<>();
        adapter = new UploadImgAdapter(mContext, imgList, maxCount);
        binding.gvImg.setAdapter(adapter);
        // Shows the label for the default type 0 before the user picks one.
        updateType(mIndex);
        updateVersionInfo();
    }

    /**
     * Indices outside 0 to 5 match no case and leave the current label unchanged.
     */
    private void updateType(int index) {
        switch (index) {
            case 0:
                binding.tvQuestionType.setText(R.string.qs_type_1);
                break;
            case 1:
                binding.tvQuestionType.setText(R.string.qs_type_2);
                break;
            case 2:
                binding.tvQuestionType.setText(R.string.qs_type_3);
                break;
            case 3:
                binding.tvQuestionType.setText(R.string.qs_type_4);
                break;
            case 4:
                binding.tvQuestionType.setText(R.string.qs_type_5);
                break;
            case 5:
                binding.tvQuestionType.setText(R.string.qs_type_6);
                break;
            default:
                break;
        }
    }

    private void addListener() {
        binding.btnSubmit.setOnClickListener(this);
        binding.llTime.setOnClickListener(this);
        binding.tvQustionType.setOnClickListener(this);

        adapter.setListener(new UploadImgAdapter.OnListener() {
            @Override
            public void onListener(int index, int type) {
                if (type == 1) {// 添加图片
                    // Asks only for the free slots, for example 4 - 3 = 1 when three images are
                    // already chosen; 101 is the request code onImageSelect checks.
                    chooseImg(101, maxCount - imgList.size());
                } else if (type == 2) {
                    BigImageActivity.start(mContext, imgList, index);
                } else if (type == 3) {// 移除
                    // The list is shared with the adapter, so the removal is followed by a redraw
                    // and a new "n/4" counter.
                    imgList.remove(index);
                    adapter.notifyDataSetChanged();
                    binding.tvNumImg.setText(imgList.size() + "/" + maxCount);
                }
            }
        });

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only updates the "length/500" counter; no length limit is applied here.
                binding.tvNumContent.setText(editable.length() + "/500");
            }
        });
    }

    private void showTimePicker() {
        // The picker opens on the last chosen time, or on now the first time.
        if (selDate == null) {
            selDate = new Date();
        }
        LTimePickerDialog dialog = new LTimePickerDialog(mContext, selDate, new LTimePickerDialog.CallBack() {
            @Override
            public void callback(Date date) {
                // A future time is replaced by the current time, so dateTime never lies ahead of
                // submission.
                if (date.after(new Date())) {
                    selDate = new Date();
                } else {
                    selDate = date;
                }
                binding.tvTime.setText(format.format(selDate));
            }
        });
        dialog.show();
    }

    /**
     * Checks in order that the description, firmware and hardware fields are filled. The first
     * empty one stops the submit, with a toast for the description or a shake for a version field.
     * It then builds the request map and uploads it.
     */
    private void addProblemList() {
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.left_right_shake2);
        File logFile = CrashHandler.getInstance().getCrashFile();
        String content = binding.etContent.getText().toString();
        String phone = binding.etPhone.getText().toString();
        String email = binding.etEmail.getText().toString();
        String wx = binding.etWx.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showToast(R.string.pls_input_your_feedback);
            return;
        }
        if (TextUtils.isEmpty(binding.edFirmwareVersion.getText().toString().trim())) {
            binding.edFirmwareVersion.startAnimation(shake);
            return;
        }
        if (TextUtils.isEmpty(binding.edHardwareVersion.getText().toString().trim())) {
            binding.edHardwareVersion.startAnimation(shake);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", mIndex);
        map.put("problemTheme", "");
        // The device summary from getVersionInfo is placed in front of the user's text, so one
        // field carries both.
        map.put("problemContent", getVersionInfo() + content);
        // dateTime is left out entirely when no time was ever picked.
        if (selDate != null) {
            map.put("dateTime", format.format(selDate));
        }
        map.put("phone", phone);
        map.put("email", email);
        map.put("wechatName", wx);
        // The log goes along only if the box is ticked and the crash file exists; it is sent as a
        // base64 data URI together with its file name.
        if (binding.ckbLog.isChecked() && logFile != null && logFile.exists()) {
            map.put("logFileName", logFile.getName());
            String base64Str = Base64Helper.encodeBase64File(logFile);
            base64Str = "data:text/plain;base64," + base64Str;
            map.put("logFile", base64Str);
        }
        // Each image goes to a fixed key by position (One to Five). A file that no longer exists
        // still sends empty strings under its key, so later images keep their slots.
        for (int i = 0; i < imgList.size(); i++) {
            File file = new File(imgList.get(i));
            String base64Str = "";
            String filename = "";
            if (file.exists()) {
                base64Str = "data:image/png;base64," + Base64Helper.encodeBase64File(file);
                filename = file.getName();
            }
            if (i == 0) {
                map.put("problemImgOne", base64Str);
                map.put("problemImgOneName", filename);
            } else if (i == 1) {
                map.put("problemImgTwo", base64Str);
                map.put("problemImgTwoName", filename);
            } else if (i == 2) {
                map.put("problemImgThree", base64Str);
                map.put("problemImgThreeName", filename);
            } else if (i == 3) {
                map.put("problemImgFour", base64Str);
                map.put("problemImgFourName", filename);
            } else if (i == 4) {
                map.put("problemImgFive", base64Str);
                map.put("problemImgFiveName", filename);
            }
        }
        showLoadingDialog();
        RequestClient.getInstance().addProblemList(map).subscribe(new ProgressObserver<Object>(mContext, true) {
            @Override
            public void onNext(Object o) {
                // The log is cleared whenever the box was ticked, even if no log file was
                // attached.
                if (binding.ckbLog.isChecked()) {
                    CrashHandler.getInstance().clearLog();
                }
                dismissLoadingDialog();
                // The result screen is opened before this one finishes, so the user lands there
                // and not on the previous screen.
                startActivity(FeedbackResultActivity.class);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                // The base observer's error handling runs first, then the loading dialog shown
                // before the request is closed.
                super.onError(e);
                dismissLoadingDialog();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Rapid repeat taps are dropped, which keeps a double tap from submitting twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.btnSubmit) {
            addProblemList();
        } else if (viewId == R.id.llTime) {
            showTimePicker();
        } else if (viewId == R.id.tvQustionType) {
            Intent intent = new Intent(this, QuestionTypeActivity.class);
            intent.putExtra("type", mIndex);
            // The current type is passed so the chooser can mark it; 1100 is matched in
            // onActivityResult.
            startActivityForResult(intent, 1100);
        }
    }

    @Override
    protected void onImageSelect(int requestCode, String imgPath) {
        super.onImageSelect(requestCode, imgPath);
        // Only results for request 101 from the image picker are added; other request codes pass
        // through to the base class.
        if (requestCode == 101) {
            imgList.add(imgPath);
            adapter.notifyDataSetChanged();
            binding.tvNumImg.setText(imgList.size() + "/" + maxCount);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, FeedbackActiity.class);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the returned intent has no "type" extra, the current index is kept.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1100) {
                mIndex = data.getIntExtra("type", mIndex);
                updateType(mIndex);
            }
        }
    }

    //是否已经连接对设备
    public void updateVersionInfo() {
        // Public and able to run before the layout is inflated, so it returns quietly until the
        // binding exists.
        if (binding == null) {
            return;
        }
        boolean isConnected = BtManager.getInstance().isBtConnected();
        WristbandInfo bleDeviceInfo = BleDeviceUtil.getInstance().getBleBaseInfo();
        // With a band connected and its info known, both versions are filled with a "V" prefix and
        // locked, so validation passes without typing; otherwise the fields stay editable for
        // manual entry.
        if (isConnected && bleDeviceInfo != null) {
            binding.edFirmwareVersion.setText("V" + bleDeviceInfo.getSoftwareVersion());
            binding.edFirmwareVersion.setEnabled(false);
            binding.edHardwareVersion.setText("V" + bleDeviceInfo.getHardwareVersion());
            binding.edHardwareVersion.setEnabled(false);
        } else {
            binding.edFirmwareVersion.setEnabled(true);
            binding.edHardwareVersion.setEnabled(true);
        }
    }

    /**
     * Builds a bracketed summary of the phone and the entered versions, separated by "*". For
     * example, brand B, model M, locale US-en, Android 13 and versions V1.2 and V3 give
     * "[B-M*US-en*android 13*固件V1.2*硬件V3]".
     */
    private String getVersionInfo() {
        String brand = PhoneInfoUtils.getDeviceBrand();
        String model = PhoneInfoUtils.getSystemModel();
        String version = PhoneInfoUtils.getSystemVersion();
        Locale locale = mContext.getResources().getConfiguration().locale;
        String country = locale.getCountry();
        String language = locale.getLanguage();
        StringBuilder builder = new StringBuilder();
        builder.append("[").append(brand).append("-").append(model).append("*").append(country).append("-").append(language).append("*");
        builder.append("android").append(" ").append(version).append("*");
        builder.append("固件").append(binding.edFirmwareVersion.getText().toString().trim()).append("*");
        builder.append("硬件").append(binding.edHardwareVersion.getText().toString().trim());
        builder.append("]");
        return builder.toString();
    }
}
