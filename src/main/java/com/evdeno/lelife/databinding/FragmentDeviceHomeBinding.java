/*
 * Binds the fragment_device_home layout to typed references. Either inflate method creates the
 * view tree and hands its root to bind, which resolves required children by id in a fixed order
 * and throws on the first one absent. Two entries, layoutNoNetwork and statusBarLayout, come from
 * included layouts: bind finds their root view and wraps it in that layout's own binding class.
 * The result holds the root LinearLayoutCompat, 23 child views and those 2 nested bindings in
 * final fields.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evdeno.componentui.databinding.LayoutNoNetworkNotifyBinding;
import com.evdeno.componentui.databinding.StatusbarBinding;
import com.evdeno.componentui.view.CommonNotifyView;
import com.evdeno.lelife.R;
import com.youth.banner.Banner;

/**
 * Instances come only from bind, and all fields are assigned once. A binding therefore describes
 * exactly one inflated tree, and a fresh inflate needs a fresh binding.
 */
public final class FragmentDeviceHomeBinding implements ViewBinding {
  /**
   * This is the exact view given to bind, cast to its concrete class. It is exposed only via
   * getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonNotifyView audioNotifyView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clDialTitle;

  @NonNull
  public final ConstraintLayout clFeaturesTitle;

  @NonNull
  public final ConstraintLayout clMyDeviceList;

  @NonNull
  public final ConstraintLayout clNoDeviceBg;

  @NonNull
  public final AppCompatImageView deviceKeepAliveIcon;

  @NonNull
  public final ConstraintLayout deviceKeepAliveLayout;

  @NonNull
  public final AppCompatTextView deviceKeepAliveTip;

  @NonNull
  public final AppCompatTextView deviceKeepAliveTipDesc;

  @NonNull
  public final LottieAnimationView ibAdd;

  @NonNull
  public final AppCompatImageView ivTotalFeatures;

  /**
   * This field holds a nested binding object, not a view. Views inside the included layout are
   * reached through its fields, and the included root is not stored here as a view.
   */
  @NonNull
  public final LayoutNoNetworkNotifyBinding layoutNoNetwork;

  @NonNull
  public final CommonNotifyView notifyView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final RecyclerView rvDial;

  @NonNull
  public final RecyclerView rvFeatures;

  /**
   * Like layoutNoNetwork, this is the binding of an included layout and not a raw view.
   */
  @NonNull
  public final StatusbarBinding statusBarLayout;

  @NonNull
  public final AppCompatTextView tvDelDevice;

  @NonNull
  public final AppCompatTextView tvDialAll;

  @NonNull
  public final AppCompatTextView tvGoBindDevice;

  /**
   * This field is declared as an image view despite its prefix, so the layout element under
   * tv_more_device must be an AppCompatImageView or a subclass of it. Otherwise the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView tvMoreDevice;

  @NonNull
  public final TextView tvTitle;

  /**
   * The same typing rule as tvMoreDevice applies: the tv_total_dial element must be an
   * AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView tvTotalDial;

  /**
   * Only bind calls this constructor, after null-checking every view. The two nested bindings are
   * created inside bind and passed in here.
   */
  private FragmentDeviceHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonNotifyView audioNotifyView, @NonNull Banner banner,
      @NonNull ConstraintLayout clDialTitle, @NonNull ConstraintLayout clFeaturesTitle,
      @NonNull ConstraintLayout clMyDeviceList, @NonNull ConstraintLayout clNoDeviceBg,
      @NonNull AppCompatImageView deviceKeepAliveIcon,
      @NonNull ConstraintLayout deviceKeepAliveLayout,
      @NonNull AppCompatTextView deviceKeepAliveTip,
      @NonNull AppCompatTextView deviceKeepAliveTipDesc, @NonNull LottieAnimationView ibAdd,
      @NonNull AppCompatImageView ivTotalFeatures,
      @NonNull LayoutNoNetworkNotifyBinding layoutNoNetwork, @NonNull CommonNotifyView notifyView,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvDevice, @NonNull RecyclerView rvDial,
      @NonNull RecyclerView rvFeatures, @NonNull StatusbarBinding statusBarLayout,
      @NonNull AppCompatTextView tvDelDevice, @NonNull AppCompatTextView tvDialAll,
      @NonNull AppCompatTextView tvGoBindDevice, @NonNull AppCompatImageView tvMoreDevice,
      @NonNull TextView tvTitle, @NonNull AppCompatImageView tvTotalDial) {
    this.rootView = rootView;
    this.audioNotifyView = audioNotifyView;
    this.banner = banner;
    this.clDialTitle = clDialTitle;
    this.clFeaturesTitle = clFeaturesTitle;
    this.clMyDeviceList = clMyDeviceList;
    this.clNoDeviceBg = clNoDeviceBg;
    this.deviceKeepAliveIcon = deviceKeepAliveIcon;
    this.deviceKeepAliveLayout = deviceKeepAliveLayout;
    this.deviceKeepAliveTip = deviceKeepAliveTip;
    this.deviceKeepAliveTipDesc = deviceKeepAliveTipDesc;
    this.ibAdd = ibAdd;
    this.ivTotalFeatures = ivTotalFeatures;
    this.layoutNoNetwork = layoutNoNetwork;
    this.notifyView = notifyView;
    this.rlTop = rlTop;
    this.rvDevice = rvDevice;
    this.rvDial = rvDial;
    this.rvFeatures = rvFeatures;
    this.statusBarLayout = statusBarLayout;
    this.tvDelDevice = tvDelDevice;
    this.tvDialAll = tvDialAll;
    this.tvGoBindDevice = tvGoBindDevice;
    this.tvMoreDevice = tvMoreDevice;
    this.tvTitle = tvTitle;
    this.tvTotalDial = tvTotalDial;
  }

  /**
   * This overrides ViewBinding's getRoot with the narrower LinearLayoutCompat return type, which
   * removes casts at call sites.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * This inflates without any container, so layout parameters are not fitted to a parent and
   * nothing is attached.
   */
  @NonNull
  public static FragmentDeviceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, because addView is called on
   * parent whenever the flag is true.
   */
  @NonNull
  public static FragmentDeviceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root (LayoutInflater returns the
    // parent when it is true). The parent argument still shapes the generated layout parameters.
    View root = inflater.inflate(R.layout.fragment_device_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required view is missing, the root is already in
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat containing every id below. Any lookup that returns null
   * stops the sequence before the binding is constructed.
   */
  @NonNull
  public static FragmentDeviceHomeBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // Each lookup first stores its id. A break therefore leaves the failing id behind for the
    // message. Example: if banner is the first absent view, id = R.id.banner and the search stops
    // before cl_dial_title.
    missingId: {
      id = R.id.audio_notify_view;
      CommonNotifyView audioNotifyView = ViewBindings.findChildViewById(rootView, id);
      if (audioNotifyView == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_dial_title;
      ConstraintLayout clDialTitle = ViewBindings.findChildViewById(rootView, id);
      if (clDialTitle == null) {
        break missingId;
      }

      id = R.id.cl_features_title;
      ConstraintLayout clFeaturesTitle = ViewBindings.findChildViewById(rootView, id);
      if (clFeaturesTitle == null) {
        break missingId;
      }

      id = R.id.cl_my_device_list;
      ConstraintLayout clMyDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (clMyDeviceList == null) {
        break missingId;
      }

      id = R.id.cl_no_device_bg;
      ConstraintLayout clNoDeviceBg = ViewBindings.findChildViewById(rootView, id);
      if (clNoDeviceBg == null) {
        break missingId;
      }

      id = R.id.device_keep_alive_icon;
      AppCompatImageView deviceKeepAliveIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceKeepAliveIcon == null) {
        break missingId;
      }

      id = R.id.device_keep_alive_layout;
      ConstraintLayout deviceKeepAliveLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceKeepAliveLayout == null) {
        break missingId;
      }

      id = R.id.device_keep_alive_tip;
      AppCompatTextView deviceKeepAliveTip = ViewBindings.findChildViewById(rootView, id);
      if (deviceKeepAliveTip == null) {
        break missingId;
      }

      id = R.id.device_keep_alive_tip_desc;
      AppCompatTextView deviceKeepAliveTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (deviceKeepAliveTipDesc == null) {
        break missingId;
      }

      id = R.id.ibAdd;
      LottieAnimationView ibAdd = ViewBindings.findChildViewById(rootView, id);
      if (ibAdd == null) {
        break missingId;
      }

      id = R.id.iv_total_features;
      AppCompatImageView ivTotalFeatures = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalFeatures == null) {
        break missingId;
      }

      id = R.id.layoutNoNetwork;
      // An include is located like any view and typed only as View here. Its class is decided by
      // the included layout's root.
      View layoutNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // The nested binding is created immediately after the include is found, in the middle of the
      // sequence, before the notify_view lookup.
      LayoutNoNetworkNotifyBinding binding_layoutNoNetwork = LayoutNoNetworkNotifyBinding.bind(layoutNoNetwork);

      id = R.id.notify_view;
      CommonNotifyView notifyView = ViewBindings.findChildViewById(rootView, id);
      if (notifyView == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.rv_dial;
      RecyclerView rvDial = ViewBindings.findChildViewById(rootView, id);
      if (rvDial == null) {
        break missingId;
      }

      id = R.id.rv_features;
      RecyclerView rvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rvFeatures == null) {
        break missingId;
      }

      id = R.id.status_bar_layout;
      View statusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLayout == null) {
        break missingId;
      }
      // StatusbarBinding.bind receives the include's root view. Its result, not the View, is what
      // the statusBarLayout field receives.
      StatusbarBinding binding_statusBarLayout = StatusbarBinding.bind(statusBarLayout);

      id = R.id.tv_del_device;
      AppCompatTextView tvDelDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDelDevice == null) {
        break missingId;
      }

      id = R.id.tvDialAll;
      AppCompatTextView tvDialAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDialAll == null) {
        break missingId;
      }

      id = R.id.tv_go_bind_device;
      AppCompatTextView tvGoBindDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBindDevice == null) {
        break missingId;
      }

      id = R.id.tv_more_device;
      AppCompatImageView tvMoreDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDevice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_dial;
      AppCompatImageView tvTotalDial = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDial == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root that is not a LinearLayoutCompat
      // throws ClassCastException here instead of the missing-view exception.
      return new FragmentDeviceHomeBinding((LinearLayoutCompat) rootView, audioNotifyView, banner,
          clDialTitle, clFeaturesTitle, clMyDeviceList, clNoDeviceBg, deviceKeepAliveIcon,
          deviceKeepAliveLayout, deviceKeepAliveTip, deviceKeepAliveTipDesc, ibAdd, ivTotalFeatures,
          binding_layoutNoNetwork, notifyView, rlTop, rvDevice, rvDial, rvFeatures,
          binding_statusBarLayout, tvDelDevice, tvDialAll, tvGoBindDevice, tvMoreDevice, tvTitle,
          tvTotalDial);
    }
    // The local String reuses the label's name, which is allowed because labels live in their own
    // namespace. The resource name gives the package:type/entry of the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though this is a layout mismatch. Callers
    // see the missing entry's name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
