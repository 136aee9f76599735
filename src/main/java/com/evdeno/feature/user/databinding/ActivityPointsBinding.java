/*
 * Binds the points screen, whose LinearLayoutCompat root holds two image views, a
 * LinearLayoutCompat under llPointTitle, and five included layouts. Each included layout is
 * wrapped in its own binding: four of these bindings come from this package and the status bar one
 * comes from the componentui binding package. inflate builds activity_points and passes the root
 * to bind. bind looks up each view in order, binds each include right after finding it, and throws
 * naming the first id not found.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.databinding.StatusbarBinding;
import com.evdeno.feature.user.R;

public final class ActivityPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMore;

  /**
   * This field, the next three, and statusBarLayout hold bindings of included layouts rather than
   * views.
   */
  @NonNull
  public final LayoutPointsCollectBinding layoutPointsCollect;

  @NonNull
  public final LayoutPointsDailyTaskBinding layoutPointsDailyTask;

  @NonNull
  public final LayoutPointsExchangeTaskBinding layoutPointsExchangeTask;

  @NonNull
  public final LayoutPointsNewbieTaskBinding layoutPointsNewbieTask;

  @NonNull
  public final LinearLayoutCompat llPointTitle;

  /**
   * Bound from the resource id status_bar_layout; the field uses a different name for the same
   * include.
   */
  @NonNull
  public final StatusbarBinding statusBarLayout;

  private ActivityPointsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivMore,
      @NonNull LayoutPointsCollectBinding layoutPointsCollect,
      @NonNull LayoutPointsDailyTaskBinding layoutPointsDailyTask,
      @NonNull LayoutPointsExchangeTaskBinding layoutPointsExchangeTask,
      @NonNull LayoutPointsNewbieTaskBinding layoutPointsNewbieTask,
      @NonNull LinearLayoutCompat llPointTitle, @NonNull StatusbarBinding statusBarLayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.layoutPointsCollect = layoutPointsCollect;
    this.layoutPointsDailyTask = layoutPointsDailyTask;
    this.layoutPointsExchangeTask = layoutPointsExchangeTask;
    this.layoutPointsNewbieTask = layoutPointsNewbieTask;
    this.llPointTitle = llPointTitle;
    this.statusBarLayout = statusBarLayout;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that bind gets the inflated root; passing true here
    // would make the inflater return the parent instead.
    View root = inflater.inflate(R.layout.activity_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for reporting: the first id in this sequence that cannot be found is the
    // one named.
    missingId: {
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

      id = R.id.layoutPointsCollect;
      View layoutPointsCollect = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointsCollect == null) {
        break missingId;
      }
      // Each include is bound as soon as its root is found. A failure inside one nested bind
      // therefore propagates before later ids are searched and skips the missing-id report.
      LayoutPointsCollectBinding binding_layoutPointsCollect = LayoutPointsCollectBinding.bind(layoutPointsCollect);

      id = R.id.layoutPointsDailyTask;
      View layoutPointsDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointsDailyTask == null) {
        break missingId;
      }
      LayoutPointsDailyTaskBinding binding_layoutPointsDailyTask = LayoutPointsDailyTaskBinding.bind(layoutPointsDailyTask);

      id = R.id.layoutPointsExchangeTask;
      View layoutPointsExchangeTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointsExchangeTask == null) {
        break missingId;
      }
      LayoutPointsExchangeTaskBinding binding_layoutPointsExchangeTask = LayoutPointsExchangeTaskBinding.bind(layoutPointsExchangeTask);

      id = R.id.layoutPointsNewbieTask;
      View layoutPointsNewbieTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointsNewbieTask == null) {
        break missingId;
      }
      LayoutPointsNewbieTaskBinding binding_layoutPointsNewbieTask = LayoutPointsNewbieTaskBinding.bind(layoutPointsNewbieTask);

      id = R.id.llPointTitle;
      LinearLayoutCompat llPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPointTitle == null) {
        break missingId;
      }

      id = R.id.status_bar_layout;
      View statusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLayout == null) {
        break missingId;
      }
      // StatusbarBinding comes from the componentui binding package; its bind is applied to the
      // view found under status_bar_layout.
      StatusbarBinding binding_statusBarLayout = StatusbarBinding.bind(statusBarLayout);

      // Reached only once every lookup is done; the cast requires a LinearLayoutCompat root.
      return new ActivityPointsBinding((LinearLayoutCompat) rootView, ivBack, ivMore,
          binding_layoutPointsCollect, binding_layoutPointsDailyTask,
          binding_layoutPointsExchangeTask, binding_layoutPointsNewbieTask, llPointTitle,
          binding_statusBarLayout);
    }
    // Example: if ivBack and ivMore are found but layoutPointsCollect is not, id is
    // R.id.layoutPointsCollect and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
