/*
 * Wires a music row's ViewHolder to its layout. The constructor looks up three required child
 * views of the given row view by id and stores them, already typed, in the holder's name, size and
 * selection-icon fields; unbind clears those fields again.
 */
package com.evdeno.lelife.music.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdeno.lelife.R;

public class MusicsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MusicsAdapter.ViewHolder target;

  public MusicsAdapter$ViewHolder_ViewBinding(MusicsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_music_name = Utils.findRequiredViewAsType(source, R.id.tv_music_name, "field 'tv_music_name'", TextView.class);
    target.tv_music_size = Utils.findRequiredViewAsType(source, R.id.tv_music_size, "field 'tv_music_size'", TextView.class);
    target.iv_contact_select_state = Utils.findRequiredViewAsType(source, R.id.iv_contact_select_state, "field 'iv_contact_select_state'", ImageView.class);
  }

  @Override
  public void unbind() {
    MusicsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_music_name = null;
    target.tv_music_size = null;
    target.iv_contact_select_state = null;
  }
}
