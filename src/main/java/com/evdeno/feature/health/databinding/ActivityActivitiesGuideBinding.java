/*
 * Holds typed references to the views of the activity_activities_guide layout. inflate builds the
 * layout through a LayoutInflater and passes its root to bind, which looks up each required child
 * by id in a fixed order and hands them all to the private constructor. A missing child stops bind
 * at the first gap and raises NullPointerException naming that id, so a returned binding has every
 * field set. The root must be a LinearLayoutCompat, because bind casts it for both rootView and
 * llActivitiesGuide.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.componentui.view.SegmentView;
import com.evdeno.feature.health.R;

public final class ActivityActivitiesGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btGotIt;

  @NonNull
  public final AppCompatImageView ivTaskIcon;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root instead of doing a
   * lookup.
   */
  @NonNull
  public final LinearLayoutCompat llActivitiesGuide;

  @NonNull
  public final LinearLayoutCompat llCheck;

  @NonNull
  public final ConstraintLayout llCloverView;

  @NonNull
  public final LinearLayoutCompat llPage;

  @NonNull
  public final ConstraintLayout llStep;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final SegmentView segment;

  @NonNull
  public final AppCompatTextView tvKnow;

  @NonNull
  public final AppCompatTextView tvPage;

  @NonNull
  public final AppCompatTextView tvPageContent;

  @NonNull
  public final AppCompatTextView tvStep;

  @NonNull
  public final AppCompatTextView tvStepGrandTotal;

  @NonNull
  public final AppCompatTextView tvTargetView;

  @NonNull
  public final AppCompatTextView tvTaskName;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivityActivitiesGuideBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btGotIt, @NonNull AppCompatImageView ivTaskIcon,
      @NonNull LinearLayoutCompat llActivitiesGuide, @NonNull LinearLayoutCompat llCheck,
      @NonNull ConstraintLayout llCloverView, @NonNull LinearLayoutCompat llPage,
      @NonNull ConstraintLayout llStep, @NonNull MyTitleBar mTopBar, @NonNull SegmentView segment,
      @NonNull AppCompatTextView tvKnow, @NonNull AppCompatTextView tvPage,
      @NonNull AppCompatTextView tvPageContent, @NonNull AppCompatTextView tvStep,
      @NonNull AppCompatTextView tvStepGrandTotal, @NonNull AppCompatTextView tvTargetView,
      @NonNull AppCompatTextView tvTaskName) {
    this.rootView = rootView;
    this.btGotIt = btGotIt;
    this.ivTaskIcon = ivTaskIcon;
    this.llActivitiesGuide = llActivitiesGuide;
    this.llCheck = llCheck;
    this.llCloverView = llCloverView;
    this.llPage = llPage;
    this.llStep = llStep;
    this.mTopBar = mTopBar;
    this.segment = segment;
    this.tvKnow = tvKnow;
    this.tvPage = tvPage;
    this.tvPageContent = tvPageContent;
    this.tvStep = tvStep;
    this.tvStepGrandTotal = tvStepGrandTotal;
    this.tvTargetView = tvTargetView;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivitiesGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // resolved against any parent's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivitiesGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout parameters are built for it, but always with attachToRoot
    // false so the inflater returns the layout root that bind needs rather than the parent.
    // Attaching is done by hand below, so a true attachToParent needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_activities_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivitiesGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first view not
    // found and the later views are not checked; for example, if tv_know and tvPage are both
    // absent, the error names only tv_know.
    missingId: {
      id = R.id.btGotIt;
      AppCompatButton btGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btGotIt == null) {
        break missingId;
      }

      id = R.id.iv_task_icon;
      AppCompatImageView ivTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView and never matches the root itself, so the
      // root is taken directly; a root that is not a LinearLayoutCompat throws ClassCastException
      // here.
      LinearLayoutCompat llActivitiesGuide = (LinearLayoutCompat) rootView;

      id = R.id.ll_check;
      LinearLayoutCompat llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_clover_view;
      ConstraintLayout llCloverView = ViewBindings.findChildViewById(rootView, id);
      if (llCloverView == null) {
        break missingId;
      }

      id = R.id.llPage;
      LinearLayoutCompat llPage = ViewBindings.findChildViewById(rootView, id);
      if (llPage == null) {
        break missingId;
      }

      id = R.id.ll_step;
      ConstraintLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.segment;
      SegmentView segment = ViewBindings.findChildViewById(rootView, id);
      if (segment == null) {
        break missingId;
      }

      id = R.id.tv_know;
      AppCompatTextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tvPage;
      AppCompatTextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tvPageContent;
      AppCompatTextView tvPageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPageContent == null) {
        break missingId;
      }

      id = R.id.tv_step;
      AppCompatTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_grand_total;
      AppCompatTextView tvStepGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvStepGrandTotal == null) {
        break missingId;
      }

      id = R.id.tvTargetView;
      AppCompatTextView tvTargetView = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetView == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      AppCompatTextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      // Reached only when all fifteen child lookups succeeded, so every constructor argument is
      // non-null.
      return new ActivityActivitiesGuideBinding((LinearLayoutCompat) rootView, btGotIt, ivTaskIcon,
          llActivitiesGuide, llCheck, llCloverView, llPage, llStep, mTopBar, segment, tvKnow, tvPage,
          tvPageContent, tvStep, tvStepGrandTotal, tvTargetView, tvTaskName);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
