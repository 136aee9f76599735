/*
 * Binds WatchMusicFragment's views into its fields as soon as it is built from the inflated root
 * view. It also puts debounced click listeners on the choice icon and on the delete button, and
 * both listeners call the fragment's click(View). The two clickable views are kept in fields only
 * so that unbind() can detach their listeners later. After unbind() the fragment's view fields are
 * null again, and a second unbind() throws.
 */
package com.evdeno.lelife.music.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdeno.lelife.R;

/**
 * Binds the fragment's views and routes cb_choice and btn_delete clicks to click(View).
 */
public class WatchMusicFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), so a null target means the bindings were already released.
   */
  private WatchMusicFragment target;

  /**
   * Held only so unbind() can remove the listener it was given.
   */
  private View cbChoiceView;

  private View deleteView;

  public WatchMusicFragment_ViewBinding(WatchMusicFragment target, View source) {
    this.target = target;

    // The lookup fails with an exception, not null, when the layout lacks this id or the view has
    // a different type.
    target.rv_musics = Utils.findRequiredViewAsType(source, R.id.rv_musics, "field 'rv_musics'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click listener; the description names both so a
    // failure message points at the right binding.
    view = Utils.findRequiredView(source, R.id.cb_choice, "field 'cb_choice' and method 'click'");
    target.cb_choice = Utils.castView(view, R.id.cb_choice, "field 'cb_choice'", ImageView.class);
    cbChoiceView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.tv_select_state = Utils.findRequiredViewAsType(source, R.id.tv_select_state, "field 'tv_select_state'", TextView.class);
    target.view_empty = Utils.findRequiredView(source, R.id.view_empty, "field 'view_empty'");
    target.tv_empty_tip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tv_empty_tip'", TextView.class);
    // btn_delete has no field in the fragment; only its click is bound.
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'click'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    WatchMusicFragment target = this.target;
    // Reading the field into a local and clearing it first makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_musics = null;
    target.cb_choice = null;
    target.tv_select_state = null;
    target.view_empty = null;
    target.tv_empty_tip = null;

    // Removing the listeners drops the anonymous classes' reference to the fragment.
    cbChoiceView.setOnClickListener(null);
    cbChoiceView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
