/*
 * Wires NewRecommendFragment's views: it looks up the empty-state view and tip, the refresh
 * layout, the dial list, the ad group and the banner by id, and stores each in the fragment's
 * field. Five clickable views, the retry text and four category entries, all forward taps to the
 * fragment's single click(View) method, which must therefore tell them apart by view id. unbind
 * nulls the fragment fields and detaches each listener.
 */
package com.evdeno.lelife.main.device.dialMarkket.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evdeno.lelife.R;
import com.zhpan.bannerview.BannerViewPager;

public class NewRecommendFragment_ViewBinding implements Unbinder {
  private NewRecommendFragment target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  private View tvEmptyTryaginView;

  private View bigTypeNewView;

  private View bigTypeHotView;

  private View bigTypeCatoryView;

  private View bigTypeFreeView;

  @UiThread
  public NewRecommendFragment_ViewBinding(final NewRecommendFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is absent from the given root view, so the layout must contain
    // every one of these ids.
    target.view_empty = Utils.findRequiredView(source, R.id.view_empty, "field 'view_empty'");
    target.tv_empty_tip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tv_empty_tip'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rv_dial_recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_dial_recyclerView, "field 'rv_dial_recyclerView'", RecyclerView.class);
    target.ad_viewGroup = Utils.findRequiredViewAsType(source, R.id.ad_viewGroup, "field 'ad_viewGroup'", ViewGroup.class);
    target.banner_ad = Utils.findRequiredViewAsType(source, R.id.banner_ad, "field 'banner_ad'", BannerViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_empty_tryagin, "method 'click'");
    tvEmptyTryaginView = view;
    // The debouncing listener filters rapid repeat taps before forwarding the view to
    // target.click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.big_type_new, "method 'click'");
    bigTypeNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.big_type_hot, "method 'click'");
    bigTypeHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.big_type_catory, "method 'click'");
    bigTypeCatoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.big_type_free, "method 'click'");
    bigTypeFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a second unbind throws instead of clearing the fields twice.
    this.target = null;

    target.view_empty = null;
    target.tv_empty_tip = null;
    target.smartRefreshLayout = null;
    target.rv_dial_recyclerView = null;
    target.ad_viewGroup = null;
    target.banner_ad = null;

    // Listeners are removed so the views no longer call back into the released fragment.
    tvEmptyTryaginView.setOnClickListener(null);
    tvEmptyTryaginView = null;
    bigTypeNewView.setOnClickListener(null);
    bigTypeNewView = null;
    bigTypeHotView.setOnClickListener(null);
    bigTypeHotView = null;
    bigTypeCatoryView.setOnClickListener(null);
    bigTypeCatoryView = null;
    bigTypeFreeView.setOnClickListener(null);
    bigTypeFreeView = null;
  }
}
