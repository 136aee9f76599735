/*
 * Binds the label barrage screen's layout to five typed view references plus its root. inflate
 * inflates the layout and hands the root to bind, which looks each child up in a fixed order. The
 * binding is built only when every lookup finds a view; otherwise bind throws with the resource
 * name of the first missing id.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.device.R;

public final class ActivityLabelBarrageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etLabel;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final TextView tvLabelManage;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup succeeded; no
   * field here is ever null.
   */
  private ActivityLabelBarrageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etLabel, @NonNull MyTitleBar myTitle,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlDialog,
      @NonNull TextView tvLabelManage) {
    this.rootView = rootView;
    this.etLabel = etLabel;
    this.myTitle = myTitle;
    this.recyclerView = recyclerView;
    this.rlDialog = rlDialog;
    this.tvLabelManage = tvLabelManage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabelBarrageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabelBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it can supply layout params without the inflater
    // adding the root; adding happens below only on request.
    View root = inflater.inflate(R.layout.activity_label_barrage, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabelBarrageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // A break from any check jumps past the constructor to the error path, with id left on the
    // failed lookup; the first miss stops the rest.
    missingId: {
      id = R.id.etLabel;
      // The result is cast on assignment, so a view with this id but a different class throws
      // ClassCastException instead of the missing-view error.
      AppCompatEditText etLabel = ViewBindings.findChildViewById(rootView, id);
      if (etLabel == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_dialog;
      RelativeLayout rlDialog = ViewBindings.findChildViewById(rootView, id);
      if (rlDialog == null) {
        break missingId;
      }

      id = R.id.tv_label_manage;
      TextView tvLabelManage = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelManage == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ActivityLabelBarrageBinding((LinearLayoutCompat) rootView, etLabel, myTitle,
          recyclerView, rlDialog, tvLabelManage);
    }
    // For example, with etLabel present and myTitle absent, id is R.id.myTitle at the break and
    // the name ends in id/myTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
