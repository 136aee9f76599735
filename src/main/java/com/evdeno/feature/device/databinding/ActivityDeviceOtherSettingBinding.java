/*
 * Binds the activity_device_other_setting layout to seven typed child-view fields plus a
 * LinearLayout root. inflate builds the tree and hands the root to bind. bind resolves each child
 * in a fixed order and either constructs the binding or throws NullPointerException naming the
 * first ID it could not find. The fields are final and set once, so a binding keeps pointing at
 * the views of the tree it was built from, even if that tree is later detached.
 */
package com.evdeno.feature.device.databinding;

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
import com.evdeno.feature.device.R;

public final class ActivityDeviceOtherSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHandLight;

  @NonNull
  public final ImageView ivTime12;

  @NonNull
  public final MyTitleBar myTitleBar;

  @NonNull
  public final ImageView ref1;

  @NonNull
  public final ImageView ref2;

  @NonNull
  public final RelativeLayout rvLightScreen;

  @NonNull
  public final RelativeLayout rvTimeRule;

  /**
   * Reached only from bind, after all seven lookups have succeeded, so no argument is null.
   */
  private ActivityDeviceOtherSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHandLight, @NonNull ImageView ivTime12, @NonNull MyTitleBar myTitleBar,
      @NonNull ImageView ref1, @NonNull ImageView ref2, @NonNull RelativeLayout rvLightScreen,
      @NonNull RelativeLayout rvTimeRule) {
    this.rootView = rootView;
    this.ivHandLight = ivHandLight;
    this.ivTime12 = ivTime12;
    this.myTitleBar = myTitleBar;
    this.ref1 = ref1;
    this.ref2 = ref2;
    this.rvLightScreen = rvLightScreen;
    this.rvTimeRule = rvTimeRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the returned root is unattached and its layout
   * params are not resolved against any container.
   */
  @NonNull
  public static ActivityDeviceOtherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceOtherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but a real parent lets the inflater derive layout params from
    // that parent while still returning the layout root.
    View root = inflater.inflate(R.layout.activity_device_other_setting, parent, false);
    // Adding the view here rather than through inflate keeps root pointing at the layout root.
    // Callers passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceOtherSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in declaration order. When several views are missing, only the earliest in this
    // sequence is reported: a layout lacking both ivTime12 and rv_time_rule reports ivTime12.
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

      // The resource ID names rv_light_screen and rv_time_rule use underscores, while the fields
      // are camel-cased. A rename in the layout must be matched here.
      id = R.id.rv_light_screen;
      RelativeLayout rvLightScreen = ViewBindings.findChildViewById(rootView, id);
      if (rvLightScreen == null) {
        break missingId;
      }

      id = R.id.rv_time_rule;
      RelativeLayout rvTimeRule = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeRule == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityDeviceOtherSettingBinding((LinearLayout) rootView, ivHandLight, ivTime12,
          myTitleBar, ref1, ref2, rvLightScreen, rvTimeRule);
    }
    // getResourceName turns the int ID into a readable name, so the exception shows which view is
    // absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
