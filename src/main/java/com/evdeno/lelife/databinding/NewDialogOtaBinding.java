/*
 * Gives typed access to the seven required child views of R.layout.new_dialog_ota. inflate builds
 * the view tree and passes its root to bind. bind looks up each id and calls the private
 * constructor only when every lookup succeeded. Because bind is the only way to get an instance,
 * every public field is non-null on a built object, and a missing view ends in an exception
 * instead of a half-filled binding.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.lelife.R;

public final class NewDialogOtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStartPush;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressBarPush;

  @NonNull
  public final TextView tvInfoShow;

  @NonNull
  public final TextView tvJlOtaPro;

  @NonNull
  public final TextView tvJlOtaType;

  @NonNull
  public final TextView tvTitle;

  private NewDialogOtaBinding(@NonNull LinearLayout rootView, @NonNull Button btnStartPush,
      @NonNull ImageView ivClose, @NonNull ProgressBar progressBarPush,
      @NonNull TextView tvInfoShow, @NonNull TextView tvJlOtaPro, @NonNull TextView tvJlOtaType,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStartPush = btnStartPush;
    this.ivClose = ivClose;
    this.progressBarPush = progressBarPush;
    this.tvInfoShow = tvInfoShow;
    this.tvJlOtaPro = tvJlOtaPro;
    this.tvJlOtaType = tvJlOtaType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDialogOtaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDialogOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. The addView
    // below does the attaching, which means attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.new_dialog_ota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDialogOtaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order. If btn_start_push and iv_close are both absent, the
      // exception names btn_start_push and the later ids are never searched.
      id = R.id.btn_start_push;
      Button btnStartPush = ViewBindings.findChildViewById(rootView, id);
      if (btnStartPush == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progress_bar_push;
      ProgressBar progressBarPush = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPush == null) {
        break missingId;
      }

      id = R.id.tv_info_show;
      TextView tvInfoShow = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoShow == null) {
        break missingId;
      }

      id = R.id.tv_jl_ota_pro;
      TextView tvJlOtaPro = ViewBindings.findChildViewById(rootView, id);
      if (tvJlOtaPro == null) {
        break missingId;
      }

      id = R.id.tv_jl_ota_type;
      TextView tvJlOtaType = ViewBindings.findChildViewById(rootView, id);
      if (tvJlOtaType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A root of another type passed to
      // bind throws ClassCastException here.
      return new NewDialogOtaBinding((LinearLayout) rootView, btnStartPush, ivClose,
          progressBarPush, tvInfoShow, tvJlOtaPro, tvJlOtaType, tvTitle);
    }
    // getResourceName turns the int left in id into its full package:type/entry name, so a missing
    // iv_close is reported by name rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
