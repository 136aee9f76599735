/*
 * Holds typed references to the eight required views of R.layout.new_dialog_sync_music, including
 * two NpRectProgressView widgets and two nested LinearLayout sections. inflate creates the view
 * tree and hands its root to bind. bind resolves each id in turn and constructs the object only
 * when all eight are present, so no field is null on a built instance.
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
import androidx.viewbinding.ViewBindings;

import com.evdeno.lelife.R;

import npwidget.nopointer.progress.NpRectProgressView;

public final class NewDialogSyncMusicBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, while the child views are public final
   * fields assigned once in the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llPro;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final NpRectProgressView nrpvCurrentProgress;

  @NonNull
  public final NpRectProgressView nrpvTotalProgress;

  @NonNull
  public final TextView tvResultInfo;

  @NonNull
  public final TextView tvResultTitle;

  private NewDialogSyncMusicBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull ImageView ivLoading, @NonNull LinearLayout llPro, @NonNull LinearLayout llResult,
      @NonNull NpRectProgressView nrpvCurrentProgress, @NonNull NpRectProgressView nrpvTotalProgress,
      @NonNull TextView tvResultInfo, @NonNull TextView tvResultTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivLoading = ivLoading;
    this.llPro = llPro;
    this.llResult = llResult;
    this.nrpvCurrentProgress = nrpvCurrentProgress;
    this.nrpvTotalProgress = nrpvTotalProgress;
    this.tvResultInfo = tvResultInfo;
    this.tvResultTitle = tvResultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDialogSyncMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and leaves the view detached, so layout_*
    // attributes on the root do not become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDialogSyncMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used here only for layout params. Attaching happens separately
    // below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.new_dialog_sync_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDialogSyncMusicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ll_pro;
      LinearLayout llPro = ViewBindings.findChildViewById(rootView, id);
      if (llPro == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.nrpv_current_progress;
      // The result is assigned to the declared type. If the view with this id is of another class,
      // the assignment throws ClassCastException instead of taking the missing-id path.
      NpRectProgressView nrpvCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (nrpvCurrentProgress == null) {
        break missingId;
      }

      id = R.id.nrpv_total_progress;
      NpRectProgressView nrpvTotalProgress = ViewBindings.findChildViewById(rootView, id);
      if (nrpvTotalProgress == null) {
        break missingId;
      }

      id = R.id.tv_result_info;
      TextView tvResultInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvResultInfo == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeeded. The cast requires the layout
      // root to be a LinearLayout.
      return new NewDialogSyncMusicBinding((LinearLayout) rootView, btnCancel, ivLoading, llPro,
          llResult, nrpvCurrentProgress, nrpvTotalProgress, tvResultInfo, tvResultTitle);
    }
    // Example: with both ll_pro and tv_result_info absent, id still holds R.id.ll_pro here, so the
    // message names only ll_pro, in its full resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
