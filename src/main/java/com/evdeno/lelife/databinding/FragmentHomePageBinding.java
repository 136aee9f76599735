/*
 * Holds typed references to the views of the fragment_home_page layout, so callers reach them
 * without doing their own id lookups. Both inflate methods end in bind, and a caller can also pass
 * an already inflated root to bind directly. bind finds each required view below the root and
 * wraps the two included sub-layouts in their own binding objects. Only after all of that succeeds
 * does it build the instance, so every public field is assigned once and is non-null. The root
 * must be a LinearLayout and is returned by getRoot.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evdeno.componentui.expand.NestedStatusScrollView;
import com.evdeno.componentui.view.CommonNotifyView;
import com.evdeno.feature.health.databinding.LayoutMyActivityBinding;
import com.evdeno.lelife.R;

public final class FragmentHomePageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, stored after bind has cast the passed view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adBannerContainer;

  @NonNull
  public final ConstraintLayout clDialTitle;

  @NonNull
  public final ConstraintLayout clNoDeviceBg;

  @NonNull
  public final LottieAnimationView ivCheckIn;

  @NonNull
  public final LottieAnimationView ivMenuMore;

  @NonNull
  public final CommonNotifyView keepAliveView;

  /**
   * Nested binding built from the view with id layoutHomeFunction, giving typed access to the
   * views inside that include.
   */
  @NonNull
  public final LayoutHomeFunctionalZoneBinding layoutHomeFunction;

  @NonNull
  public final NestedStatusScrollView mNestedScrollView;

  /**
   * Nested binding whose type lives in the feature.health module, built from the view with id
   * my_Activity.
   */
  @NonNull
  public final LayoutMyActivityBinding myActivity;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvDial;

  @NonNull
  public final AppCompatTextView tvGoBindDevice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatImageView tvTotalDial;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private FragmentHomePageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adBannerContainer, @NonNull ConstraintLayout clDialTitle,
      @NonNull ConstraintLayout clNoDeviceBg, @NonNull LottieAnimationView ivCheckIn,
      @NonNull LottieAnimationView ivMenuMore, @NonNull CommonNotifyView keepAliveView,
      @NonNull LayoutHomeFunctionalZoneBinding layoutHomeFunction,
      @NonNull NestedStatusScrollView mNestedScrollView, @NonNull LayoutMyActivityBinding myActivity,
      @NonNull View placeholderView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvData, @NonNull RecyclerView rvDial,
      @NonNull AppCompatTextView tvGoBindDevice, @NonNull TextView tvTitle,
      @NonNull AppCompatImageView tvTotalDial) {
    this.rootView = rootView;
    this.adBannerContainer = adBannerContainer;
    this.clDialTitle = clDialTitle;
    this.clNoDeviceBg = clNoDeviceBg;
    this.ivCheckIn = ivCheckIn;
    this.ivMenuMore = ivMenuMore;
    this.keepAliveView = keepAliveView;
    this.layoutHomeFunction = layoutHomeFunction;
    this.mNestedScrollView = mNestedScrollView;
    this.myActivity = myActivity;
    this.placeholderView = placeholderView;
    this.refreshLayout = refreshLayout;
    this.rlTop = rlTop;
    this.rvData = rvData;
    this.rvDial = rvDial;
    this.tvGoBindDevice = tvGoBindDevice;
    this.tvTitle = tvTitle;
    this.tvTotalDial = tvTotalDial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, typed as LinearLayout rather than plain View.
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be resolved against it, but attachToRoot is
    // always false here because with true the inflater returns the parent instead of the layout
    // root; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so when a view is missing the root stays added to parent even
    // though bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding the id that failed;
    // the code after this block runs only through such a break.
    missingId: {
      id = R.id.adBannerContainer;
      // findChildViewById searches the descendants of rootView, so a view whose id sits on the
      // root itself would not be matched.
      FrameLayout adBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (adBannerContainer == null) {
        break missingId;
      }

      id = R.id.cl_dial_title;
      ConstraintLayout clDialTitle = ViewBindings.findChildViewById(rootView, id);
      if (clDialTitle == null) {
        break missingId;
      }

      id = R.id.cl_no_device_bg;
      ConstraintLayout clNoDeviceBg = ViewBindings.findChildViewById(rootView, id);
      if (clNoDeviceBg == null) {
        break missingId;
      }

      id = R.id.iv_check_in;
      LottieAnimationView ivCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckIn == null) {
        break missingId;
      }

      id = R.id.iv_menu_more;
      LottieAnimationView ivMenuMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuMore == null) {
        break missingId;
      }

      id = R.id.keep_alive_view;
      CommonNotifyView keepAliveView = ViewBindings.findChildViewById(rootView, id);
      if (keepAliveView == null) {
        break missingId;
      }

      id = R.id.layoutHomeFunction;
      // Looked up as a plain View because its concrete type is handled by the include's own
      // binding.
      View layoutHomeFunction = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeFunction == null) {
        break missingId;
      }
      // The nested bind does its own required-view checks and can throw its own missing-view
      // exception before the remaining ids here are checked.
      LayoutHomeFunctionalZoneBinding binding_layoutHomeFunction = LayoutHomeFunctionalZoneBinding.bind(layoutHomeFunction);

      id = R.id.mNestedScrollView;
      NestedStatusScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.my_Activity;
      View myActivity = ViewBindings.findChildViewById(rootView, id);
      if (myActivity == null) {
        break missingId;
      }
      LayoutMyActivityBinding binding_myActivity = LayoutMyActivityBinding.bind(myActivity);

      id = R.id.placeholder_view;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rv_dial;
      RecyclerView rvDial = ViewBindings.findChildViewById(rootView, id);
      if (rvDial == null) {
        break missingId;
      }

      id = R.id.tv_go_bind_device;
      AppCompatTextView tvGoBindDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBindDevice == null) {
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

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentHomePageBinding((LinearLayout) rootView, adBannerContainer, clDialTitle,
          clNoDeviceBg, ivCheckIn, ivMenuMore, keepAliveView, binding_layoutHomeFunction,
          mNestedScrollView, binding_myActivity, placeholderView, refreshLayout, rlTop, rvData,
          rvDial, tvGoBindDevice, tvTitle, tvTotalDial);
    }
    // Example: if rv_data is absent, id still equals R.id.rv_data here, and getResourceName yields
    // its full name in the form package:id/rv_data for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a binding with a null field keeps every @NonNull field
    // true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
