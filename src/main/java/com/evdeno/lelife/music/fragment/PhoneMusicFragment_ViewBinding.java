/*
 * Connects the phone music screen's fields and click handler to its layout. The constructor finds
 * six views by id and stores them in the fragment's fields. It gives the select-all icon and the
 * sync button debouncing click listeners that forward to the fragment's click method. unbind nulls
 * the fields and removes both listeners.
 */
package com.evdeno.lelife.music.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdeno.lelife.R;

public class PhoneMusicFragment_ViewBinding implements Unbinder {
  private PhoneMusicFragment target;

  /**
   * Held apart from target's fields, so unbind can still detach the listeners after target is
   * cleared.
   */
  private View cbChoiceView;

  private View syncView;

  public PhoneMusicFragment_ViewBinding(PhoneMusicFragment target, View source) {
    this.target = target;

    target.ref_layout = Utils.findRequiredViewAsType(source, R.id.ref_layout, "field 'ref_layout'", SwipeRefreshLayout.class);
    target.rv_musics = Utils.findRequiredViewAsType(source, R.id.rv_musics, "field 'rv_musics'", RecyclerView.class);
    View view;
    // cb_choice is both a field and a click source, so the view is fetched once, cast for the
    // field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.cb_choice, "field 'cb_choice' and method 'click'");
    target.cb_choice = Utils.castView(view, R.id.cb_choice, "field 'cb_choice'", ImageView.class);
    cbChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.tv_select_state = Utils.findRequiredViewAsType(source, R.id.tv_select_state, "field 'tv_select_state'", TextView.class);
    target.view_empty = Utils.findRequiredView(source, R.id.view_empty, "field 'view_empty'");
    target.tv_empty_tip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tv_empty_tip'", TextView.class);
    // btn_sync has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.btn_sync, "method 'click'");
    syncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneMusicFragment target = this.target;
    // Throws on a second unbind, as each binding may be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ref_layout = null;
    target.rv_musics = null;
    target.cb_choice = null;
    target.tv_select_state = null;
    target.view_empty = null;
    target.tv_empty_tip = null;

    cbChoiceView.setOnClickListener(null);
    cbChoiceView = null;
    syncView.setOnClickListener(null);
    syncView = null;
  }
}
