/*
 * Holds typed references to the four required views of R.layout.new_item_musics: a RelativeLayout,
 * an ImageView and two TextViews under a LinearLayout root. inflate creates the tree and hands its
 * root to bind, which checks every id before the private constructor runs, so the fields are
 * non-null on any built instance.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.lelife.R;

public final class NewItemMusicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContactSelectState;

  @NonNull
  public final RelativeLayout rlMusicItem;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvMusicSize;

  private NewItemMusicsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContactSelectState, @NonNull RelativeLayout rlMusicItem,
      @NonNull TextView tvMusicName, @NonNull TextView tvMusicSize) {
    this.rootView = rootView;
    this.ivContactSelectState = ivContactSelectState;
    this.rlMusicItem = rlMusicItem;
    this.tvMusicName = tvMusicName;
    this.tvMusicSize = tvMusicSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemMusicsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemMusicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only shapes layout params. Attaching happens in
    // the addView call and needs a non-null parent.
    View root = inflater.inflate(R.layout.new_item_musics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemMusicsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_contact_select_state;
      ImageView ivContactSelectState = ViewBindings.findChildViewById(rootView, id);
      if (ivContactSelectState == null) {
        break missingId;
      }

      // findChildViewById searches all descendants of the root, not just direct children, so the
      // nesting depth of this view in the layout does not matter.
      id = R.id.rlMusicItem;
      RelativeLayout rlMusicItem = ViewBindings.findChildViewById(rootView, id);
      if (rlMusicItem == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_music_size;
      TextView tvMusicSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicSize == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new NewItemMusicsBinding((LinearLayout) rootView, ivContactSelectState, rlMusicItem,
          tvMusicName, tvMusicSize);
    }
    // Example: if tv_music_name is missing, tv_music_size is never searched and the message names
    // tv_music_name by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
