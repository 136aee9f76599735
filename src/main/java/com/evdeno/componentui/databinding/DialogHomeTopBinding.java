package com.evdeno.componentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evdeno.componentui.R;

/**
 * Binding for dialog_home_top.
 */
public final class DialogHomeTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rvDialog;

  private DialogHomeTopBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llMain, @NonNull RecyclerView rvDialog) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.rvDialog = rvDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rv_dialog;
      RecyclerView rvDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvDialog == null) {
        break missingId;
      }

      return new DialogHomeTopBinding((ConstraintLayout) rootView, llMain, rvDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
