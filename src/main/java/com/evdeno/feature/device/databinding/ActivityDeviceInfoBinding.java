/*
 * Binds the device info layout to a holder with 28 public fields. One field is a nested
 * LayoutDeviceDetailsBinding for the devInfo view; the rest are direct references to constraint
 * and linear containers, image views, text views, a RecyclerView, a SwitchCompat and a title bar.
 * inflate builds the tree from R.layout.activity_device_info and passes the root to bind. bind
 * resolves every id in a fixed sequence and reaches the private constructor only when all are
 * present. A missing view stops the sequence at once and raises a NullPointerException carrying
 * that view's resource name, so a partly filled holder is never returned.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.device.R;

public final class ActivityDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clDeviceStatus;

  @NonNull
  public final ConstraintLayout clDialList;

  @NonNull
  public final ConstraintLayout clDialTitle;

  @NonNull
  public final ConstraintLayout clIconLauncher;

  @NonNull
  public final ConstraintLayout clLogcatSwitch;

  /**
   * Holds a binding object, not a View: the view found under devInfo is wrapped by
   * LayoutDeviceDetailsBinding.bind, so its children are reached through this field's own members.
   */
  @NonNull
  public final LayoutDeviceDetailsBinding devInfo;

  @NonNull
  public final AppCompatImageView ivBattery;

  @NonNull
  public final AppCompatImageView ivBluetoothStatus;

  @NonNull
  public final AppCompatImageView ivDeviceConnecting;

  @NonNull
  public final AppCompatImageView ivIconLauncher;

  @NonNull
  public final AppCompatImageView ivNoDeviceBg;

  @NonNull
  public final AppCompatImageView ivScreenType;

  @NonNull
  public final LinearLayoutCompat llDeviceBg;

  @NonNull
  public final LinearLayoutCompat llDeviceData;

  /**
   * Typed as ConstraintLayout; the layout's view with id ll_device_electricity must be that class,
   * or bind fails with ClassCastException at its lookup.
   */
  @NonNull
  public final ConstraintLayout llDeviceElectricity;

  @NonNull
  public final LinearLayoutCompat llDeviceInfo;

  /**
   * Only the RecyclerView reference is captured; this class sets no adapter or layout manager, so
   * the caller must supply both.
   */
  @NonNull
  public final RecyclerView rvDial;

  @NonNull
  public final SwitchCompat switchMode;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvBattery;

  @NonNull
  public final AppCompatTextView tvBluetoothRe;

  @NonNull
  public final AppCompatTextView tvBluetoothStatus;

  @NonNull
  public final AppCompatTextView tvCalorieUnit;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDistanceUnit;

  @NonNull
  public final AppCompatTextView tvKcal;

  @NonNull
  public final AppCompatTextView tvStep;

  /**
   * Typed as plain TextView, unlike the other text fields, so the layout view under tv_total_dial
   * only needs to be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView tvTotalDial;

  /**
   * Parameters arrive in the same order bind passes them. Many share a type, so swapping two of
   * the same type would still compile but store views in the wrong fields.
   */
  private ActivityDeviceInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clDeviceStatus, @NonNull ConstraintLayout clDialList,
      @NonNull ConstraintLayout clDialTitle, @NonNull ConstraintLayout clIconLauncher,
      @NonNull ConstraintLayout clLogcatSwitch, @NonNull LayoutDeviceDetailsBinding devInfo,
      @NonNull AppCompatImageView ivBattery, @NonNull AppCompatImageView ivBluetoothStatus,
      @NonNull AppCompatImageView ivDeviceConnecting, @NonNull AppCompatImageView ivIconLauncher,
      @NonNull AppCompatImageView ivNoDeviceBg, @NonNull AppCompatImageView ivScreenType,
      @NonNull LinearLayoutCompat llDeviceBg, @NonNull LinearLayoutCompat llDeviceData,
      @NonNull ConstraintLayout llDeviceElectricity, @NonNull LinearLayoutCompat llDeviceInfo,
      @NonNull RecyclerView rvDial, @NonNull SwitchCompat switchMode,
      @NonNull MyTitleBar titleBar, @NonNull AppCompatTextView tvBattery,
      @NonNull AppCompatTextView tvBluetoothRe, @NonNull AppCompatTextView tvBluetoothStatus,
      @NonNull AppCompatTextView tvCalorieUnit, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvDistanceUnit, @NonNull AppCompatTextView tvKcal,
      @NonNull AppCompatTextView tvStep, @NonNull TextView tvTotalDial) {
    this.rootView = rootView;
    this.clDeviceStatus = clDeviceStatus;
    this.clDialList = clDialList;
    this.clDialTitle = clDialTitle;
    this.clIconLauncher = clIconLauncher;
    this.clLogcatSwitch = clLogcatSwitch;
    this.devInfo = devInfo;
    this.ivBattery = ivBattery;
    this.ivBluetoothStatus = ivBluetoothStatus;
    this.ivDeviceConnecting = ivDeviceConnecting;
    this.ivIconLauncher = ivIconLauncher;
    this.ivNoDeviceBg = ivNoDeviceBg;
    this.ivScreenType = ivScreenType;
    this.llDeviceBg = llDeviceBg;
    this.llDeviceData = llDeviceData;
    this.llDeviceElectricity = llDeviceElectricity;
    this.llDeviceInfo = llDeviceInfo;
    this.rvDial = rvDial;
    this.switchMode = switchMode;
    this.titleBar = titleBar;
    this.tvBattery = tvBattery;
    this.tvBluetoothRe = tvBluetoothRe;
    this.tvBluetoothStatus = tvBluetoothStatus;
    this.tvCalorieUnit = tvCalorieUnit;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvKcal = tvKcal;
    this.tvStep = tvStep;
    this.tvTotalDial = tvTotalDial;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root the binding was built from; every field view was found as a descendant of
    // it.
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a parent, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach false so the root receives parent-derived layout params, while
    // attaching stays under this method's control below.
    View root = inflater.inflate(R.layout.activity_device_info, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run top to bottom and id is reassigned before each lookup, so the message after
      // the block names exactly the first absent view. For example, with cl_dial_list and rv_dial
      // both missing, it reports cl_dial_list.
      id = R.id.cl_device_status;
      ConstraintLayout clDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceStatus == null) {
        break missingId;
      }

      id = R.id.cl_dial_list;
      ConstraintLayout clDialList = ViewBindings.findChildViewById(rootView, id);
      if (clDialList == null) {
        break missingId;
      }

      id = R.id.cl_dial_title;
      ConstraintLayout clDialTitle = ViewBindings.findChildViewById(rootView, id);
      if (clDialTitle == null) {
        break missingId;
      }

      id = R.id.clIconLauncher;
      ConstraintLayout clIconLauncher = ViewBindings.findChildViewById(rootView, id);
      if (clIconLauncher == null) {
        break missingId;
      }

      id = R.id.clLogcatSwitch;
      ConstraintLayout clLogcatSwitch = ViewBindings.findChildViewById(rootView, id);
      if (clLogcatSwitch == null) {
        break missingId;
      }

      id = R.id.devInfo;
      // Looked up as a plain View because the typed wrapper is built from it on the next step
      // rather than stored directly.
      View devInfo = ViewBindings.findChildViewById(rootView, id);
      if (devInfo == null) {
        break missingId;
      }
      // The nested binding is created before the remaining ids are checked. Any exception from
      // LayoutDeviceDetailsBinding.bind leaves this method directly and is not reported through
      // the missing-view message below.
      LayoutDeviceDetailsBinding binding_devInfo = LayoutDeviceDetailsBinding.bind(devInfo);

      id = R.id.ivBattery;
      AppCompatImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.iv_bluetooth_status;
      AppCompatImageView ivBluetoothStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetoothStatus == null) {
        break missingId;
      }

      id = R.id.iv_device_connecting;
      AppCompatImageView ivDeviceConnecting = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceConnecting == null) {
        break missingId;
      }

      id = R.id.iv_icon_launcher;
      AppCompatImageView ivIconLauncher = ViewBindings.findChildViewById(rootView, id);
      if (ivIconLauncher == null) {
        break missingId;
      }

      id = R.id.iv_no_device_bg;
      AppCompatImageView ivNoDeviceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDeviceBg == null) {
        break missingId;
      }

      id = R.id.ivScreenType;
      AppCompatImageView ivScreenType = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenType == null) {
        break missingId;
      }

      id = R.id.ll_device_bg;
      LinearLayoutCompat llDeviceBg = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceBg == null) {
        break missingId;
      }

      id = R.id.ll_device_data;
      LinearLayoutCompat llDeviceData = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceData == null) {
        break missingId;
      }

      id = R.id.ll_device_electricity;
      ConstraintLayout llDeviceElectricity = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceElectricity == null) {
        break missingId;
      }

      id = R.id.ll_device_info;
      LinearLayoutCompat llDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceInfo == null) {
        break missingId;
      }

      id = R.id.rv_dial;
      RecyclerView rvDial = ViewBindings.findChildViewById(rootView, id);
      if (rvDial == null) {
        break missingId;
      }

      id = R.id.switchMode;
      // Must be an appcompat SwitchCompat in the layout; a platform Switch does not extend this
      // class and would fail the cast.
      SwitchCompat switchMode = ViewBindings.findChildViewById(rootView, id);
      if (switchMode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBattery;
      AppCompatTextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth_re;
      AppCompatTextView tvBluetoothRe = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothRe == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth_status;
      AppCompatTextView tvBluetoothStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothStatus == null) {
        break missingId;
      }

      id = R.id.tv_calorie_unit;
      AppCompatTextView tvCalorieUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieUnit == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      AppCompatTextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tvKcal;
      AppCompatTextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tvStep;
      AppCompatTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_total_dial;
      // This is the last lookup. Once it succeeds every local is non-null, so the constructor
      // below is reached only with a complete set.
      TextView tvTotalDial = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDial == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayoutCompat. The arguments follow the
      // constructor's parameter order, with binding_devInfo in place of the raw devInfo view.
      return new ActivityDeviceInfoBinding((LinearLayoutCompat) rootView, clDeviceStatus, clDialList,
          clDialTitle, clIconLauncher, clLogcatSwitch, binding_devInfo, ivBattery,
          ivBluetoothStatus, ivDeviceConnecting, ivIconLauncher, ivNoDeviceBg, ivScreenType,
          llDeviceBg, llDeviceData, llDeviceElectricity, llDeviceInfo, rvDial, switchMode,
          titleBar, tvBattery, tvBluetoothRe, tvBluetoothStatus, tvCalorieUnit, tvDistance,
          tvDistanceUnit, tvKcal, tvStep, tvTotalDial);
    }
    // Reached only via break. getResourceName converts id into its package:type/entry name, so the
    // missing view is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
