/*
 * Binds WallpaperCenterFragment's preview views by id into its fields: the two alternative
 * layouts, the background container, the dial image, the time block and the three time images. It
 * routes taps on the edit button to the fragment's click(View). unbind nulls every field, detaches
 * the edit button's listener, and throws if called a second time, because target is cleared on the
 * first call.
 */
package com.evdeno.lelife.main.device.dialMarkket.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdeno.lelife.R;

public class WallpaperCenterFragment_ViewBinding implements Unbinder {
  private WallpaperCenterFragment target;

  private View btnEditView;

  @UiThread
  public WallpaperCenterFragment_ViewBinding(final WallpaperCenterFragment target, View source) {
    this.target = target;

    View view;
    target.ll_wallpaper_layout = Utils.findRequiredView(source, R.id.ll_wallpaper_layout, "field 'll_wallpaper_layout'");
    target.dial_for_p70_p80 = Utils.findRequiredView(source, R.id.dial_for_p70_p80, "field 'dial_for_p70_p80'");
    target.rl_dial_bg = Utils.findRequiredViewAsType(source, R.id.rl_dial_bg, "field 'rl_dial_bg'", RelativeLayout.class);
    target.skv_dial = Utils.findRequiredViewAsType(source, R.id.skv_dial, "field 'skv_dial'", ImageView.class);
    target.ll_time_content_layout = Utils.findRequiredViewAsType(source, R.id.ll_time_content_layout, "field 'll_time_content_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'click'");
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The three time images fill the timeUpDown array in top, middle, bottom order, which
    // initDialShow relies on through indexes 0, 1 and 2. The null-filtering step keeps that order.
    target.timeUpDown = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.iv_time_top, "field 'timeUpDown'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'timeUpDown'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_time_bottom, "field 'timeUpDown'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    WallpaperCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_wallpaper_layout = null;
    target.dial_for_p70_p80 = null;
    target.rl_dial_bg = null;
    target.skv_dial = null;
    target.ll_time_content_layout = null;
    target.timeUpDown = null;

    // Detaching the listener stops the button from calling click on a fragment whose views have
    // been released.
    btnEditView.setOnClickListener(null);
    btnEditView = null;
  }
}
