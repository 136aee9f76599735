/*
 * Builds a small popup with two entries from its binding layout. Tapping either entry closes the
 * popup and then reports a fixed code to the listener, which may be null. The popup takes focus
 * and closes on a tap outside it.
 */
package com.evdeno.lelife.widget.popupwindows;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import com.evdeno.lelife.databinding.MorePopupwindowLayoutBinding;

/**
 * The title bar's "more" menu: history data and the description of the data.
 */
public class MorePopupWindow extends PopupWindow {
    /**
     * Passed to onWindowClick when the history entry is tapped.
     */
    public static final int CLICK_HIS_DATA = 0;
    /**
     * Passed to onWindowClick when the description entry is tapped.
     */
    public static final int CLICK_DETAIL_DESC = 1;

    public MorePopupWindow(Context context, int width, int height, IWindowClickListener listener) {
        super(width, height);
        MorePopupwindowLayoutBinding binding = MorePopupwindowLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Focus lets the back key close the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background is what lets an outside tap dismiss the window on older platform
        // versions.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.hisData.setOnClickListener(v -> {
            // The popup is dismissed before the callback runs, so the listener can open another
            // screen or window without this one still showing.
            dismiss();
            if (listener != null) {
                listener.onWindowClick(CLICK_HIS_DATA);
            }
        });
        binding.detailDesc.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onWindowClick(CLICK_DETAIL_DESC);
            }
        });
    }

    public interface IWindowClickListener {
        void onWindowClick(int which);
    }
}
