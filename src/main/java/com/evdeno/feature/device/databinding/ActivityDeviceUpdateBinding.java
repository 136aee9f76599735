/*
 * Turns the activity_device_update layout into one object holding typed references to nineteen
 * views: a button, an image, a divider, several containers, a circular progress bar, the title bar
 * and a set of text views. Both inflate overloads create the view tree and delegate to bind. bind
 * looks up each view by id, one after another, and stops at the first one it cannot find. The
 * object is built only when every lookup succeeds, so every public field is non-null.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.componentui.progress.CircleScaleProgressBar;
import com.evdeno.feature.device.R;

public final class ActivityDeviceUpdateBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it as a LinearLayout, which bind's cast requires the layout root to
   * be.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdata;

  @NonNull
  public final ImageView ivDeviceImage;

  /**
   * Typed as plain View, so whatever view class the layout declares for this id is accepted, but
   * only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCurrentVersion;

  /**
   * Unlike the sibling containers this one is a LinearLayoutCompat. If the layout declares a
   * different class for this id, bind fails with ClassCastException at the assignment, not with
   * the missing-view exception.
   */
  @NonNull
  public final LinearLayoutCompat llJl2OtaError;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final CircleScaleProgressBar mCircleScaleProgressBar;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvNewMessage;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStartSearch;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvValue;

  /**
   * Arguments follow the same order as the lookups in bind. Many share the TextView or
   * LinearLayout type, so swapping two still compiles but wires the wrong views to the fields.
   */
  private ActivityDeviceUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdata,
      @NonNull ImageView ivDeviceImage, @NonNull View line, @NonNull LinearLayout llCurrentVersion,
      @NonNull LinearLayoutCompat llJl2OtaError, @NonNull LinearLayout llMessage,
      @NonNull LinearLayout llProgress, @NonNull LinearLayout llValue,
      @NonNull CircleScaleProgressBar mCircleScaleProgressBar, @NonNull MyTitleBar titleBar,
      @NonNull TextView tv3, @NonNull TextView tvCurrentVersion, @NonNull TextView tvNewMessage,
      @NonNull TextView tvNote, @NonNull TextView tvProgress, @NonNull TextView tvStartSearch,
      @NonNull TextView tvStatus, @NonNull TextView tvTip, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.btnUpdata = btnUpdata;
    this.ivDeviceImage = ivDeviceImage;
    this.line = line;
    this.llCurrentVersion = llCurrentVersion;
    this.llJl2OtaError = llJl2OtaError;
    this.llMessage = llMessage;
    this.llProgress = llProgress;
    this.llValue = llValue;
    this.mCircleScaleProgressBar = mCircleScaleProgressBar;
    this.titleBar = titleBar;
    this.tv3 = tv3;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvNewMessage = tvNewMessage;
    this.tvNote = tvNote;
    this.tvProgress = tvProgress;
    this.tvStartSearch = tvStartSearch;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the root's XML layout_* attributes are then not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the result is the layout root
    // itself rather than the parent; attaching, when asked for, happens just below.
    View root = inflater.inflate(R.layout.activity_device_update, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, which is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the failing view.
    // Example: if tvStartSearch is absent, fifteen earlier lookups succeed, the break keeps
    // R.id.tvStartSearch, and tvStatus, tvTip and tvValue are never looked up.
    missingId: {
      id = R.id.btn_updata;
      // findChildViewById is generic; the declared local type decides the cast, and it returns
      // null when no view with the id is found under rootView.
      Button btnUpdata = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdata == null) {
        break missingId;
      }

      id = R.id.iv_deviceImage;
      ImageView ivDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_current_version;
      LinearLayout llCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentVersion == null) {
        break missingId;
      }

      id = R.id.llJl2OtaError;
      LinearLayoutCompat llJl2OtaError = ViewBindings.findChildViewById(rootView, id);
      if (llJl2OtaError == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.llValue;
      LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.mCircleScaleProgressBar;
      // The progress bar type comes from the componentui module; the same type-match rule as the
      // other lookups applies.
      CircleScaleProgressBar mCircleScaleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mCircleScaleProgressBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_current_version;
      TextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tv_newMessage;
      TextView tvNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMessage == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvStartSearch;
      TextView tvStartSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSearch == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityDeviceUpdateBinding((LinearLayout) rootView, btnUpdata, ivDeviceImage,
          line, llCurrentVersion, llJl2OtaError, llMessage, llProgress, llValue,
          mCircleScaleProgressBar, titleBar, tv3, tvCurrentVersion, tvNewMessage, tvNote,
          tvProgress, tvStartSearch, tvStatus, tvTip, tvValue);
    }
    // The resource name, in package:id/entry form, identifies exactly which required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
