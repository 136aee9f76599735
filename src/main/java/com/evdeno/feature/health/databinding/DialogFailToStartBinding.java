/*
 * Holds a dialog layout's LinearLayout root together with a button, an image view, a
 * LinearLayoutCompat and two text views. inflate builds the view tree and hands it to bind. bind
 * resolves all five children by ID, then calls the private constructor; a missing ID yields a
 * NullPointerException with that ID's resource name. The root is the platform LinearLayout while
 * llBtnOne is the compat class, and each layout tag must match its declared type or the
 * assignments in bind throw ClassCastException.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class DialogFailToStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnGo;

  @NonNull
  public final AppCompatImageView ivMeasure;

  @NonNull
  public final LinearLayoutCompat llBtnOne;

  /**
   * A platform TextView, while the title is an AppCompatTextView; each lookup assigns to the
   * declared type, so each tag in the layout must be that class or a subclass.
   */
  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  private DialogFailToStartBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnGo,
      @NonNull AppCompatImageView ivMeasure, @NonNull LinearLayoutCompat llBtnOne,
      @NonNull TextView tvDialogContent, @NonNull AppCompatTextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.ivMeasure = ivMeasure;
    this.llBtnOne = llBtnOne;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFailToStartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFailToStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the dialog root, then attaches only on request;
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.dialog_fail_to_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFailToStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run btn_go, ivMeasure, ll_btn_one, tv_dialog_content, tv_dialog_title; if
      // ivMeasure is absent, the later three are never looked up and the message names ivMeasure.
      id = R.id.btn_go;
      AppCompatButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.ivMeasure;
      AppCompatImageView ivMeasure = ViewBindings.findChildViewById(rootView, id);
      if (ivMeasure == null) {
        break missingId;
      }

      id = R.id.ll_btn_one;
      LinearLayoutCompat llBtnOne = ViewBindings.findChildViewById(rootView, id);
      if (llBtnOne == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // All five children exist at this point; the cast requires the layout root to be a
      // LinearLayout.
      return new DialogFailToStartBinding((LinearLayout) rootView, btnGo, ivMeasure, llBtnOne,
          tvDialogContent, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
