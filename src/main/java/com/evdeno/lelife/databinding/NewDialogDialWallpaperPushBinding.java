/*
 * Provides the ten views of the new_dialog_dial_wallpaper_push layout, whose root is a
 * RelativeLayout: two buttons, an ImageView, an NpRectProgressView, a RelativeLayout rlTitle and
 * five TextViews. Callers get an instance through inflate, which builds the tree and calls bind,
 * or by calling bind on a tree they inflated. bind checks all ten IDs in order and constructs the
 * binding only at the end, so no half-filled instance can exist.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

import npwidget.nopointer.progress.NpRectProgressView;

public final class NewDialogDialWallpaperPushBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnStartPush;

  @NonNull
  public final ImageView imagePush;

  @NonNull
  public final NpRectProgressView npRectProgressView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountPush;

  @NonNull
  public final TextView tvSizePush;

  @NonNull
  public final TextView tvSizePushKb;

  @NonNull
  public final TextView tvTitle;

  private NewDialogDialWallpaperPushBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnStartPush, @NonNull ImageView imagePush,
      @NonNull NpRectProgressView npRectProgressView, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvCount, @NonNull TextView tvCountPush, @NonNull TextView tvSizePush,
      @NonNull TextView tvSizePushKb, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnStartPush = btnStartPush;
    this.imagePush = imagePush;
    this.npRectProgressView = npRectProgressView;
    this.rlTitle = rlTitle;
    this.tvCount = tvCount;
    this.tvCountPush = tvCountPush;
    this.tvSizePush = tvSizePush;
    this.tvSizePushKb = tvSizePushKb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDialogDialWallpaperPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDialogDialWallpaperPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the layout's top view, not parent, because attachToRoot is false; bind
    // depends on that to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.new_dialog_dial_wallpaper_push, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDialogDialWallpaperPushBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Each found view is only a local inside this block, so a failure at, say, tv_count discards
    // the five views already found and nothing partial escapes.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_start_push;
      Button btnStartPush = rootView.findViewById(id);
      if (btnStartPush == null) {
        break missingId;
      }

      id = R.id.image_push;
      ImageView imagePush = rootView.findViewById(id);
      if (imagePush == null) {
        break missingId;
      }

      id = R.id.npRectProgressView;
      NpRectProgressView npRectProgressView = rootView.findViewById(id);
      if (npRectProgressView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_push;
      TextView tvCountPush = rootView.findViewById(id);
      if (tvCountPush == null) {
        break missingId;
      }

      id = R.id.tv_size_push;
      TextView tvSizePush = rootView.findViewById(id);
      if (tvSizePush == null) {
        break missingId;
      }

      id = R.id.tv_size_push_kb;
      TextView tvSizePushKb = rootView.findViewById(id);
      if (tvSizePushKb == null) {
        break missingId;
      }

      // tv_title is checked last, so the message names it only after the nine lookups before it
      // have all succeeded.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; five parameters share the
      // TextView type, so a swap would still compile but bind the wrong views.
      return new NewDialogDialWallpaperPushBinding((RelativeLayout) rootView, btnClose,
          btnStartPush, imagePush, npRectProgressView, rlTitle, tvCount, tvCountPush, tvSizePush,
          tvSizePushKb, tvTitle);
    }
    // The message joins the fixed prefix with the resource name, for example Missing required view
    // with ID: com.evdeno.lelife:id/btn_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
