/*
 * Binds the activity_composition layout: frames, an image view, three linear layouts, a title bar,
 * a RecyclerView, and an included sub-layout that gets its own nested binding. The inflate
 * overloads produce the view tree and delegate to bind. bind resolves each view in order and stops
 * with an exception at the first one missing. The nested LayoutNoCompositionBinding is built from
 * the included view during the same pass, so a failure inside it also stops this bind.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.ai.R;

public final class ActivityCompositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSelectView;

  @NonNull
  public final FrameLayout flUCropComposition;

  @NonNull
  public final AppCompatImageView ivSelectView;

  /**
   * Holds a binding object, not a view. Its views are reached through its own fields and getRoot.
   */
  @NonNull
  public final LayoutNoCompositionBinding layoutNoComposition;

  @NonNull
  public final LinearLayoutCompat llConfirm;

  @NonNull
  public final LinearLayoutCompat llDelete;

  @NonNull
  public final LinearLayoutCompat llSelectAll;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final RecyclerView rvView;

  private ActivityCompositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSelectView, @NonNull FrameLayout flUCropComposition,
      @NonNull AppCompatImageView ivSelectView, @NonNull LayoutNoCompositionBinding layoutNoComposition,
      @NonNull LinearLayoutCompat llConfirm, @NonNull LinearLayoutCompat llDelete,
      @NonNull LinearLayoutCompat llSelectAll, @NonNull MyTitleBar myTitle,
      @NonNull RecyclerView rvView) {
    this.rootView = rootView;
    this.flSelectView = flSelectView;
    this.flUCropComposition = flUCropComposition;
    this.ivSelectView = ivSelectView;
    this.layoutNoComposition = layoutNoComposition;
    this.llConfirm = llConfirm;
    this.llDelete = llDelete;
    this.llSelectAll = llSelectAll;
    this.myTitle = myTitle;
    this.rvView = rvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching happens below, so bind always gets
    // the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_composition, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompositionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the failure path can name the view that was missing. If
    // the first three views resolve and layoutNoComposition does not, the message names
    // layoutNoComposition.
    missingId: {
      id = R.id.flSelectView;
      FrameLayout flSelectView = ViewBindings.findChildViewById(rootView, id);
      if (flSelectView == null) {
        break missingId;
      }

      id = R.id.flUCropComposition;
      FrameLayout flUCropComposition = ViewBindings.findChildViewById(rootView, id);
      if (flUCropComposition == null) {
        break missingId;
      }

      id = R.id.ivSelectView;
      AppCompatImageView ivSelectView = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectView == null) {
        break missingId;
      }

      id = R.id.layoutNoComposition;
      // Looked up as a plain View because the included layout's root type is fixed by its own
      // binding, not by this one.
      View layoutNoComposition = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoComposition == null) {
        break missingId;
      }
      // Binding the include here means it is bound before the views that follow are looked up. If
      // the include lacks one of its own views, LayoutNoCompositionBinding.bind throws before
      // llConfirm is searched.
      LayoutNoCompositionBinding binding_layoutNoComposition = LayoutNoCompositionBinding.bind(layoutNoComposition);

      id = R.id.llConfirm;
      LinearLayoutCompat llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayoutCompat llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llSelectAll;
      LinearLayoutCompat llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.rvView;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActivityCompositionBinding((ConstraintLayout) rootView, flSelectView,
          flUCropComposition, ivSelectView, binding_layoutNoComposition, llConfirm, llDelete,
          llSelectAll, myTitle, rvView);
    }
    // Converts the failed numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
