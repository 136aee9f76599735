/*
 * Binds the dialog_install_info layout to a holder of six child views under a LinearLayout root,
 * one of them a ColorfulProgressView. Both inflate overloads lead into bind. bind looks up every
 * child by id and builds the holder only if all six are found, and each field is final and set
 * once in the constructor.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;
import com.evdeno.lelife.widget.ColorfulProgressView;

public final class DialogInstallInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInstall;

  @NonNull
  public final ColorfulProgressView colorfulProgressView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView sivImage;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private DialogInstallInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnInstall,
      @NonNull ColorfulProgressView colorfulProgressView, @NonNull ImageView ivClose,
      @NonNull ImageView sivImage, @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnInstall = btnInstall;
    this.colorfulProgressView = colorfulProgressView;
    this.ivClose = ivClose;
    this.sivImage = sivImage;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstallInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstallInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that only its layout params are used. The
    // manual addView below runs only when attachToParent is true, so in that case the parent must
    // not be null.
    View root = inflater.inflate(R.layout.dialog_install_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstallInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null ends the labeled block with id set to that
    // view's id. For example, if btnInstall is found but colorfulProgressView is not, id becomes
    // R.id.colorfulProgressView, the later four views are never searched, and the exception names
    // that resource.
    missingId: {
      Button btnInstall = rootView.findViewById(R.id.btnInstall);
      if (btnInstall == null) {
        id = R.id.btnInstall;
        break missingId;
      }

      ColorfulProgressView colorfulProgressView = rootView.findViewById(R.id.colorfulProgressView);
      if (colorfulProgressView == null) {
        id = R.id.colorfulProgressView;
        break missingId;
      }

      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        id = R.id.iv_close;
        break missingId;
      }

      ImageView sivImage = rootView.findViewById(R.id.siv_image);
      if (sivImage == null) {
        id = R.id.siv_image;
        break missingId;
      }

      TextView tvInfo = rootView.findViewById(R.id.tvInfo);
      if (tvInfo == null) {
        id = R.id.tvInfo;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new DialogInstallInfoBinding((LinearLayout) rootView, btnInstall,
          colorfulProgressView, ivClose, sivImage, tvInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
