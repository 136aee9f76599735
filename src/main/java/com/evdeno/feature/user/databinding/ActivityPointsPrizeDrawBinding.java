/*
 * Binds the activity_points_prize_draw layout, rooted at a LinearLayoutCompat, to typed final
 * fields, two of which are nested bindings for included sub-layouts. Both inflate overloads end in
 * bind. bind checks twelve children in a fixed order and builds the instance only when each one is
 * present, so every public field is non-null. For the two included views, the located view is
 * passed to the nested binding class's bind and the field stores the result. A missing child
 * raises a NullPointerException naming its resource.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.databinding.StatusbarBinding;
import com.evdeno.feature.user.R;

public final class ActivityPointsPrizeDrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat clRulesTitle;

  @NonNull
  public final LinearLayoutCompat clTaskCardTitle;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivTitleLottery;

  /**
   * Holds the nested binding built from the view found under R.id.layoutRulesTips, not that view
   * itself.
   */
  @NonNull
  public final LayoutPointsDrawRulesBinding layoutRulesTips;

  @NonNull
  public final LinearLayoutCompat llDefaultLottery;

  @NonNull
  public final LinearLayoutCompat llPointTitle;

  @NonNull
  public final RecyclerView rvView;

  /**
   * Likewise holds a StatusbarBinding from the componentui module, built from the view found under
   * R.id.status_bar_layout.
   */
  @NonNull
  public final StatusbarBinding statusBarLayout;

  @NonNull
  public final AppCompatTextView tvRedeemPodcast;

  /**
   * Private; only bind calls it, once all twelve lookups have succeeded and both nested bindings
   * are built.
   */
  private ActivityPointsPrizeDrawBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clRulesTitle, @NonNull LinearLayoutCompat clTaskCardTitle,
      @NonNull GridView gridView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivTitleLottery,
      @NonNull LayoutPointsDrawRulesBinding layoutRulesTips,
      @NonNull LinearLayoutCompat llDefaultLottery, @NonNull LinearLayoutCompat llPointTitle,
      @NonNull RecyclerView rvView, @NonNull StatusbarBinding statusBarLayout,
      @NonNull AppCompatTextView tvRedeemPodcast) {
    this.rootView = rootView;
    this.clRulesTitle = clRulesTitle;
    this.clTaskCardTitle = clTaskCardTitle;
    this.gridView = gridView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivTitleLottery = ivTitleLottery;
    this.layoutRulesTips = layoutRulesTips;
    this.llDefaultLottery = llDefaultLottery;
    this.llPointTitle = llPointTitle;
    this.rvView = rvView;
    this.statusBarLayout = statusBarLayout;
    this.tvRedeemPodcast = tvRedeemPodcast;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsPrizeDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not built for any container and the
    // caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsPrizeDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent here only supplies layout params, and the
    // manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_points_prize_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsPrizeDrawBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so a break leaves id at the failing view and control skips to the
    // throw. When several views are absent, the lookup order decides which one is reported.
    missingId: {
      id = R.id.clRulesTitle;
      LinearLayoutCompat clRulesTitle = ViewBindings.findChildViewById(rootView, id);
      if (clRulesTitle == null) {
        break missingId;
      }

      id = R.id.clTaskCardTitle;
      LinearLayoutCompat clTaskCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTaskCardTitle == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // Field and resource names differ here: the field is ivTitleLottery but the id is
      // iv_title_lottery, and the error message would show the underscore form.
      id = R.id.iv_title_lottery;
      AppCompatImageView ivTitleLottery = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLottery == null) {
        break missingId;
      }

      id = R.id.layoutRulesTips;
      // Looked up as a plain View because only the nested binding needs the concrete types inside
      // it.
      View layoutRulesTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutRulesTips == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it throws leaves this bind before later
      // views are checked.
      LayoutPointsDrawRulesBinding binding_layoutRulesTips = LayoutPointsDrawRulesBinding.bind(layoutRulesTips);

      id = R.id.llDefaultLottery;
      LinearLayoutCompat llDefaultLottery = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultLottery == null) {
        break missingId;
      }

      id = R.id.llPointTitle;
      LinearLayoutCompat llPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPointTitle == null) {
        break missingId;
      }

      id = R.id.rvView;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      // A missing include is reported as status_bar_layout, the resource name, not as the field
      // name statusBarLayout.
      id = R.id.status_bar_layout;
      View statusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLayout == null) {
        break missingId;
      }
      StatusbarBinding binding_statusBarLayout = StatusbarBinding.bind(statusBarLayout);

      id = R.id.tv_redeemPodcast;
      AppCompatTextView tvRedeemPodcast = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemPodcast == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; any other root type throws
      // ClassCastException.
      return new ActivityPointsPrizeDrawBinding((LinearLayoutCompat) rootView, clRulesTitle,
          clTaskCardTitle, gridView, ivBack, ivMore, ivTitleLottery, binding_layoutRulesTips,
          llDefaultLottery, llPointTitle, rvView, binding_statusBarLayout, tvRedeemPodcast);
    }
    // Example: if only rvView is missing, nine lookups pass, the tenth breaks with id =
    // R.id.rvView, and the message ends in "id/rvView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
