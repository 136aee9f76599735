/*
 * Binds the activity_continue_hr layout: a LinearLayout root with two ImageViews, two TextViews,
 * two RelativeLayouts and a MyTitleBar found beneath it. Either inflate overload builds the tree
 * and defers to bind. bind collects the seven views by id and builds the binding only when all are
 * present. A missing view stops the lookup and raises a NullPointerException naming that id.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.lelife.R;

public final class ActivityContinueHrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHrRealtime;

  @NonNull
  public final ImageView ivHrSmart;

  @NonNull
  public final MyTitleBar myTitleBar;

  /**
   * Found under R.id.ref_1; the underscore in the resource name is dropped in the field name, as
   * with ref2 and ref_2.
   */
  @NonNull
  public final TextView ref1;

  @NonNull
  public final TextView ref2;

  @NonNull
  public final RelativeLayout rlHrRealtime;

  @NonNull
  public final RelativeLayout rlHrSmart;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view.
   */
  private ActivityContinueHrBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHrRealtime, @NonNull ImageView ivHrSmart,
      @NonNull MyTitleBar myTitleBar, @NonNull TextView ref1, @NonNull TextView ref2,
      @NonNull RelativeLayout rlHrRealtime, @NonNull RelativeLayout rlHrSmart) {
    this.rootView = rootView;
    this.ivHrRealtime = ivHrRealtime;
    this.ivHrSmart = ivHrSmart;
    this.myTitleBar = myTitleBar;
    this.ref1 = ref1;
    this.ref2 = ref2;
    this.rlHrRealtime = rlHrRealtime;
    this.rlHrSmart = rlHrSmart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContinueHrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContinueHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added with addView, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_continue_hr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContinueHrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // ivHrRealtime is tried first and rlHrSmart last. If only rlHrSmart is missing, six lookups
    // succeed before the break, and the message reports rlHrSmart.
    missingId: {
      id = R.id.ivHrRealtime;
      ImageView ivHrRealtime = ViewBindings.findChildViewById(rootView, id);
      if (ivHrRealtime == null) {
        break missingId;
      }

      id = R.id.ivHrSmart;
      ImageView ivHrSmart = ViewBindings.findChildViewById(rootView, id);
      if (ivHrSmart == null) {
        break missingId;
      }

      id = R.id.myTitleBar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      id = R.id.ref_1;
      TextView ref1 = ViewBindings.findChildViewById(rootView, id);
      if (ref1 == null) {
        break missingId;
      }

      id = R.id.ref_2;
      TextView ref2 = ViewBindings.findChildViewById(rootView, id);
      if (ref2 == null) {
        break missingId;
      }

      id = R.id.rlHrRealtime;
      RelativeLayout rlHrRealtime = ViewBindings.findChildViewById(rootView, id);
      if (rlHrRealtime == null) {
        break missingId;
      }

      id = R.id.rlHrSmart;
      RelativeLayout rlHrSmart = ViewBindings.findChildViewById(rootView, id);
      if (rlHrSmart == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityContinueHrBinding((LinearLayout) rootView, ivHrRealtime, ivHrSmart,
          myTitleBar, ref1, ref2, rlHrRealtime, rlHrSmart);
    }
    // Builds the message from the resource name of whichever id was being looked up when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
