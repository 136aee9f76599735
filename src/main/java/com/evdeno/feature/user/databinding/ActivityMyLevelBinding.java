/*
 * Binds the my-level screen layout, a RelativeLayout root whose 28 required children include image
 * views, text views, a Banner, a ViewPager, a progress bar, scroll and recycler views, and three
 * task-list sections. Both inflate overloads pass the inflated root to bind, which looks up each
 * child id in field order, nests a LayoutMyLevelTaskListBinding for each of the three task
 * sections, and builds the instance only when every lookup succeeds. The first absent id ends the
 * search and is named in the thrown exception, so an instance exists only with every field
 * non-null.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evdeno.componentui.view.NoSlideRecyclerView;
import com.evdeno.feature.user.R;
import com.youth.banner.Banner;

/**
 * Instances come only from the static bind, since the constructor is private; getRoot exposes the
 * root as a RelativeLayout.
 */
public final class ActivityMyLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backImg;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clDialTitle;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ConstraintLayout clTabPar;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final LinearLayoutCompat dialModule;

  @NonNull
  public final AppCompatTextView dialTitle;

  @NonNull
  public final RecyclerView interestsRecyclerView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivTriangleIndicator1;

  @NonNull
  public final AppCompatImageView ivTriangleIndicator2;

  /**
   * These three fields hold bindings, not views: each wraps a separate section that uses the same
   * task-list binding type, so their inner views are reached through one more field access, such
   * as layoutDailyTasks followed by a field of that binding.
   */
  @NonNull
  public final LayoutMyLevelTaskListBinding layoutDailyTasks;

  @NonNull
  public final LayoutMyLevelTaskListBinding layoutNewbieTask;

  @NonNull
  public final LayoutMyLevelTaskListBinding layoutRechargeTask;

  @NonNull
  public final TextView levelTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout noNetworkLayout;

  @NonNull
  public final RelativeLayout rlLevelDetails;

  @NonNull
  public final NoSlideRecyclerView rvDial;

  @NonNull
  public final AppCompatTextView tvDialAll;

  @NonNull
  public final TextView tvDoTasks;

  @NonNull
  public final AppCompatTextView tvGrowthValue;

  @NonNull
  public final AppCompatTextView tvGrowthValueTarget;

  @NonNull
  public final AppCompatImageView tvTotalDial;

  @NonNull
  public final ViewPager vpLevelProgress;

  @NonNull
  public final ProgressBar weekProgressBar;

  /**
   * Parameters follow field order, and the call in bind must match them position by position; five
   * AppCompatImageView, three ConstraintLayout and three LayoutMyLevelTaskListBinding parameters
   * share types, so swapping two of the same type still compiles but wires the wrong view into a
   * field.
   */
  private ActivityMyLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backImg, @NonNull Banner banner,
      @NonNull ConstraintLayout clDialTitle, @NonNull ConstraintLayout clTab,
      @NonNull ConstraintLayout clTabPar, @NonNull CardView cvBanner,
      @NonNull LinearLayoutCompat dialModule, @NonNull AppCompatTextView dialTitle,
      @NonNull RecyclerView interestsRecyclerView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivSearch, @NonNull AppCompatImageView ivTriangleIndicator1,
      @NonNull AppCompatImageView ivTriangleIndicator2,
      @NonNull LayoutMyLevelTaskListBinding layoutDailyTasks,
      @NonNull LayoutMyLevelTaskListBinding layoutNewbieTask,
      @NonNull LayoutMyLevelTaskListBinding layoutRechargeTask, @NonNull TextView levelTitle,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout noNetworkLayout,
      @NonNull RelativeLayout rlLevelDetails, @NonNull NoSlideRecyclerView rvDial,
      @NonNull AppCompatTextView tvDialAll, @NonNull TextView tvDoTasks,
      @NonNull AppCompatTextView tvGrowthValue, @NonNull AppCompatTextView tvGrowthValueTarget,
      @NonNull AppCompatImageView tvTotalDial, @NonNull ViewPager vpLevelProgress,
      @NonNull ProgressBar weekProgressBar) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.banner = banner;
    this.clDialTitle = clDialTitle;
    this.clTab = clTab;
    this.clTabPar = clTabPar;
    this.cvBanner = cvBanner;
    this.dialModule = dialModule;
    this.dialTitle = dialTitle;
    this.interestsRecyclerView = interestsRecyclerView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivTriangleIndicator1 = ivTriangleIndicator1;
    this.ivTriangleIndicator2 = ivTriangleIndicator2;
    this.layoutDailyTasks = layoutDailyTasks;
    this.layoutNewbieTask = layoutNewbieTask;
    this.layoutRechargeTask = layoutRechargeTask;
    this.levelTitle = levelTitle;
    this.nestedScrollView = nestedScrollView;
    this.noNetworkLayout = noNetworkLayout;
    this.rlLevelDetails = rlLevelDetails;
    this.rvDial = rvDial;
    this.tvDialAll = tvDialAll;
    this.tvDoTasks = tvDoTasks;
    this.tvGrowthValue = tvGrowthValue;
    this.tvGrowthValueTarget = tvGrowthValueTarget;
    this.tvTotalDial = tvTotalDial;
    this.vpLevelProgress = vpLevelProgress;
    this.weekProgressBar = weekProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): nothing is attached, and the root's layout params are
   * not resolved against any container.
   */
  @NonNull
  public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that attaching happens only through the addView below; passing
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLevelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    // Lookups run in field order, from back_img through weekProgressBar, and stop at the first
    // absent id; with both banner and ivSearch missing, only banner reaches the message.
    missingId: {
      // Some ids are snake_case while fields are camelCase, as back_img for backImg,
      // cl_dial_title, rv_dial and tv_total_dial, so a search for a field name may not find its id
      // in the layout.
      id = R.id.back_img;
      AppCompatImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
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

      id = R.id.clTab;
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.clTabPar;
      ConstraintLayout clTabPar = ViewBindings.findChildViewById(rootView, id);
      if (clTabPar == null) {
        break missingId;
      }

      id = R.id.cvBanner;
      CardView cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.dialModule;
      LinearLayoutCompat dialModule = ViewBindings.findChildViewById(rootView, id);
      if (dialModule == null) {
        break missingId;
      }

      id = R.id.dialTitle;
      AppCompatTextView dialTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialTitle == null) {
        break missingId;
      }

      id = R.id.interestsRecyclerView;
      RecyclerView interestsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (interestsRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivTriangleIndicator1;
      AppCompatImageView ivTriangleIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleIndicator1 == null) {
        break missingId;
      }

      id = R.id.ivTriangleIndicator2;
      AppCompatImageView ivTriangleIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleIndicator2 == null) {
        break missingId;
      }

      id = R.id.layoutDailyTasks;
      // Typed as a plain View because only its presence is checked here; typed access to its
      // contents comes from the nested bind on the next line.
      View layoutDailyTasks = ViewBindings.findChildViewById(rootView, id);
      if (layoutDailyTasks == null) {
        break missingId;
      }
      // The nested bind runs before any later id is checked, so an exception it throws for the
      // task-list section propagates from here and skips the missing-id message below.
      LayoutMyLevelTaskListBinding binding_layoutDailyTasks = LayoutMyLevelTaskListBinding.bind(layoutDailyTasks);

      id = R.id.layoutNewbieTask;
      View layoutNewbieTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewbieTask == null) {
        break missingId;
      }
      // Same lookup-then-bind step as the daily tasks, on a different id, giving an independent
      // binding for the newbie section.
      LayoutMyLevelTaskListBinding binding_layoutNewbieTask = LayoutMyLevelTaskListBinding.bind(layoutNewbieTask);

      id = R.id.layoutRechargeTask;
      View layoutRechargeTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutRechargeTask == null) {
        break missingId;
      }
      // Third nested binding; the three sections share a binding type but not views, since each
      // bind gets its own root found under its own id.
      LayoutMyLevelTaskListBinding binding_layoutRechargeTask = LayoutMyLevelTaskListBinding.bind(layoutRechargeTask);

      id = R.id.levelTitle;
      TextView levelTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noNetworkLayout;
      RelativeLayout noNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.rlLevelDetails;
      RelativeLayout rlLevelDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlLevelDetails == null) {
        break missingId;
      }

      id = R.id.rv_dial;
      NoSlideRecyclerView rvDial = ViewBindings.findChildViewById(rootView, id);
      if (rvDial == null) {
        break missingId;
      }

      id = R.id.tvDialAll;
      AppCompatTextView tvDialAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDialAll == null) {
        break missingId;
      }

      id = R.id.tvDoTasks;
      TextView tvDoTasks = ViewBindings.findChildViewById(rootView, id);
      if (tvDoTasks == null) {
        break missingId;
      }

      id = R.id.tvGrowthValue;
      AppCompatTextView tvGrowthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthValue == null) {
        break missingId;
      }

      id = R.id.tvGrowthValueTarget;
      AppCompatTextView tvGrowthValueTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthValueTarget == null) {
        break missingId;
      }

      id = R.id.tv_total_dial;
      AppCompatImageView tvTotalDial = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDial == null) {
        break missingId;
      }

      id = R.id.vpLevelProgress;
      ViewPager vpLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (vpLevelProgress == null) {
        break missingId;
      }

      id = R.id.weekProgressBar;
      ProgressBar weekProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (weekProgressBar == null) {
        break missingId;
      }

      // Reached only after all 28 lookups and the three nested binds succeeded; the cast throws
      // ClassCastException if the view given to bind is not a RelativeLayout.
      return new ActivityMyLevelBinding((RelativeLayout) rootView, backImg, banner, clDialTitle,
          clTab, clTabPar, cvBanner, dialModule, dialTitle, interestsRecyclerView, ivBack, ivSearch,
          ivTriangleIndicator1, ivTriangleIndicator2, binding_layoutDailyTasks,
          binding_layoutNewbieTask, binding_layoutRechargeTask, levelTitle, nestedScrollView,
          noNetworkLayout, rlLevelDetails, rvDial, tvDialAll, tvDoTasks, tvGrowthValue,
          tvGrowthValueTarget, tvTotalDial, vpLevelProgress, weekProgressBar);
    }
    // If all children but weekProgressBar are present, 27 lookups pass and id still holds
    // R.id.weekProgressBar, so getResourceName yields that entry's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, which keeps the @NonNull contract
    // of bind and both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
