// Stand-in for Android-PickerView: the settings both builders collect.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public String textContentConfirm = "OK", textContentCancel = "Cancel", textContentTitle = "";
    public int textColorConfirm = Color.BLUE, textColorCancel = Color.BLUE, textColorTitle = Color.BLACK;
    public int textColorCenter = Color.BLACK, bgColorTitle = Color.WHITE, bgColorWheel = Color.WHITE;
    public int textSizeSubmitCancel = 17, textSizeTitle = 18;
    public float lineSpacingMultiplier = 1.6f;
    public boolean isDialog, isCenterLabel = true;
    public String[] labels = new String[6];
    public int[] selectOptions = new int[3];
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar startDate, endDate;
}
