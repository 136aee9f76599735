/*
 * Binds the activity_device_other_setting layout: a LinearLayout root with four ImageViews, a
 * MyTitleBar and a RelativeLayout found under it. inflate creates the view tree and passes it to
 * bind. bind fetches the six views by id in field order. It either builds the binding with all of
 * them or throws a NullPointerException carrying the resource name of the first view it could not
 * find.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.lelife.R;

public final class ActivityDeviceOtherSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHandLight;

  @NonNull
  public final ImageView ivTime12;

  @NonNull
  public final MyTitleBar myTitleBar;

  /**
   * Unlike the TextViews of the same names in ActivityContinueHrBinding, ref1 and ref2 here are
   * ImageViews, found under R.id.ref1 and R.id.ref2 without underscores.
   */
  @NonNull
  public final ImageView ref1;

  @NonNull
  public final ImageView ref2;

  @NonNull
  public final RelativeLayout rlMyOrder;

  /**
   * Private, so the only way to get an instance is through bind or inflate, which guarantee
   * non-null arguments.
   */
  private ActivityDeviceOtherSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHandLight, @NonNull ImageView ivTime12,
      @NonNull MyTitleBar myTitleBar, @NonNull ImageView ref1, @NonNull ImageView ref2,
      @NonNull RelativeLayout rlMyOrder) {
    this.rootView = rootView;
    this.ivHandLight = ivHandLight;
    this.ivTime12 = ivTime12;
    this.myTitleBar = myTitleBar;
    this.ref1 = ref1;
    this.ref2 = ref2;
    this.rlMyOrder = rlMyOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceOtherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceOtherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to size the root's layout params; attaching happens through addView
    // below and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_other_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceOtherSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With ivHandLight and ivTime12 found but myTitleBar absent, the block breaks with id set to
    // R.id.myTitleBar, and ref1, ref2 and rlMyOrder are not searched.
    missingId: {
      id = R.id.ivHandLight;
      ImageView ivHandLight = ViewBindings.findChildViewById(rootView, id);
      if (ivHandLight == null) {
        break missingId;
      }

      id = R.id.ivTime12;
      ImageView ivTime12 = ViewBindings.findChildViewById(rootView, id);
      if (ivTime12 == null) {
        break missingId;
      }

      id = R.id.myTitleBar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      id = R.id.ref1;
      ImageView ref1 = ViewBindings.findChildViewById(rootView, id);
      if (ref1 == null) {
        break missingId;
      }

      id = R.id.ref2;
      ImageView ref2 = ViewBindings.findChildViewById(rootView, id);
      if (ref2 == null) {
        break missingId;
      }

      id = R.id.rlMyOrder;
      RelativeLayout rlMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlMyOrder == null) {
        break missingId;
      }

      // Reached only when all six views exist. The cast requires the root to be a LinearLayout.
      return new ActivityDeviceOtherSettingBinding((LinearLayout) rootView, ivHandLight, ivTime12,
          myTitleBar, ref1, ref2, rlMyOrder);
    }
    // getResourceName maps the failing id back to its package:id/entry name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
